// Stands in for the ferry company's backend: its GraphQL API, the GTFS zip, the realtime database's REST paths and the SDK web pages.
package com.velraria.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.IntStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A server on 127.0.0.1 over an in-memory store seeded from stubs/backend-data.json. */
@SuppressWarnings("unchecked")
public class BackendServer {
    static final ObjectMapper JSON = new ObjectMapper();

    final Store store;
    final Map<String, Object> db;
    private final HttpServer http;

    /** port 0 takes a free port. */
    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // "{base}" in the data is this server's address
        db = JSON.readValue(new String(read("stubs/backend-data.json"), StandardCharsets.UTF_8).replace("{base}", baseUrl()), Map.class);
        store = new Store(db, read("src/main/graphql/schema.graphqls"));
        http.createContext("/", this::handle);
        http.createContext("/directions/v5/", MapboxDirections::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("Backend stand-in at " + server.baseUrl());
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** e.g. http://127.0.0.1:8765/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A project file, or the class path's copy of it. */
    static byte[] read(String path) throws IOException {
        File file = new File(path);
        if (file.exists()) return Files.readAllBytes(file.toPath());
        try (InputStream in = BackendServer.class.getResourceAsStream("/" + file.getName())) {
            if (in == null) throw new IOException("missing " + path);
            return in.readAllBytes();
        }
    }

    /**
     * The SDK web page: the web wallet (xprops.flags.initialPage '/my-wallet') stores a card; the web store lists
     * the booking type's tickets for today and checks out (Google Pay through the app's bridge), telling the app through xprops.
     */
    static final String PAGE = "<!doctype html><html><head><meta name='viewport' content='width=device-width'><title>Clearwater Ferry</title></head><body>\n"
            + "<form id='f'></form><p id='m'></p><script>\n"
            + "function gql(q, v) { return fetch('/graphql', {method: 'POST', body: JSON.stringify({query: q, variables: v})}).then(r => r.json()); }\n"
            + "function say(t) { document.getElementById('m').textContent = t; }\n"
            + "onload = () => {\n"
            + "var x = window.xprops || {flags: {}}, f = document.getElementById('f'), c = 'web', today = new Date().toLocaleDateString('en-US', {month: '2-digit', day: '2-digit', year: 'numeric'});\n"
            + "if (x.flags.initialPage == '/my-wallet') {\n"
            + "  f.innerHTML = \"<input name='number' placeholder='Card number'><input name='expMonth' placeholder='MM'><input name='expYear' placeholder='YYYY'><button>Save card</button>\";\n"
            + "  f.onsubmit = e => { e.preventDefault(); fetch('/wallet', {method: 'POST', body: JSON.stringify({token: x.customerInfo.token, number: f.number.value, expMonth: f.expMonth.value, expYear: f.expYear.value})})\n"
            + "    .then(r => r.ok ? x.onStoredPaymentComplete() : say('The card was not saved')); };\n"
            + "  return;\n"
            + "}\n"
            + "gql('query($p:String!,$c:String!,$d:String!,$b:String!){ticketAvailability(propertyId:$p,correlationId:$c,date:$d,bookingType:$b){TimedTicketTypeId ticketsData{ticketId ticketPrice ticketDescription}}}', {p: x.propertyId, c: c, d: today, b: String(x.bookingTypeId)}).then(r => {\n"
            + "  var a = (r.data.ticketAvailability || [])[0]; if (!a) return say('No tickets today');\n"
            + "  f.t = a.TimedTicketTypeId;\n"
            + "  f.innerHTML = a.ticketsData.map(t => '<label>' + t.ticketDescription + ' $' + t.ticketPrice + ' <input type=number min=0 value=0 data-id=' + t.ticketId + ' data-price=' + t.ticketPrice + '></label><br>').join('')\n"
            + "    + \"<input name='email' placeholder='Email' value='\" + ((x.billingInfo || {}).email || '') + \"'><button>Pay</button>\"; });\n"
            + "f.onsubmit = e => { e.preventDefault(); var q = [...f.querySelectorAll('[data-id]')].filter(i => i.value > 0), total = q.reduce((s, i) => s + i.value * i.dataset.price, 0);\n"
            + "  (total > 0 ? x.doGooglePay({totalPrice: total}) : Promise.resolve('')).then(pay => pay === undefined ? say('The payment was cancelled') : x.getAccessToken().then(token =>\n"
            + "    gql('mutation($p:String!,$t:String!,$c:String!,$i:[TicketReservationInput]!,$e:String,$y:Payment!){checkout(propertyId:$p,token:$t,correlationId:$c,items:$i,email:$e,payment:$y){error order{bookingId}}}',\n"
            + "    {p: x.propertyId, t: token, c: c, e: f.email.value, y: total > 0 ? {type: 'googlePay', commonWalletPaymentData: pay} : {type: 'comp'},\n"
            + "     i: [{date: today, timedTicketTypeId: f.t, bookingTypeId: x.bookingTypeId, qtys: q.map(i => ({ticketId: +i.dataset.id, qty: +i.value}))}]}))\n"
            + "  .then(r => !r.data || !r.data.checkout || r.data.checkout.error ? say('The payment failed') : x.onOrderComplete({payload: {order: {bookingId: r.data.checkout.order.bookingId, email: f.email.value}}}))); };\n"
            + "};\n"
            + "</script></body></html>\n";

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/graphql")) {
                Map<String, Object> request = JSON.readValue(ex.getRequestBody(), Map.class);
                ExecutionInput input = ExecutionInput.newExecutionInput().query((String) request.get("query")).operationName((String) request.get("operationName"))
                        .variables(request.get("variables") == null ? Map.of() : (Map<String, Object>) request.get("variables")).build();
                Map<String, Object> result;
                synchronized (store) {
                    result = store.graphql.execute(input).toSpecification();
                }
                send(ex, 200, "application/json", JSON.writeValueAsBytes(result));
            } else if (path.equals("/wallet")) {
                Map<String, Object> card = JSON.readValue(ex.getRequestBody(), Map.class);
                synchronized (store) {
                    store.addCard((String) card.get("token"), (String) card.get("number"), Integer.parseInt((String) card.get("expMonth")), Integer.parseInt((String) card.get("expYear")));
                }
                send(ex, 200, "application/json", "true".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".png")) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, 64, 64, IntStream.range(0, 64 * 64).map(i -> 0x1E6FD9).toArray(), 0, 64);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(ex, 200, "image/png", png.toByteArray());
            } else if (path.endsWith(".zip")) {
                send(ex, 200, "application/zip", gtfsZip());
            } else if (path.endsWith(".json")) {
                // Any request method on a path ending in .json only reads here, and the query
                // string (orderBy, limitToFirst, auth and the like) is ignored, unlike the
                // Firebase Realtime Database REST API, where PUT, PATCH, POST and DELETE write and
                // those query parameters filter or authorise the result.
                Object value = db.get("realtime");
                for (String key : path.substring(1, path.length() - 5).split("/")) {
                    if (value instanceof Map) value = ((Map<?, ?>) value).get(key);
                    else if (value instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) value).size()) value = ((List<?>) value).get(Integer.parseInt(key));
                    else value = null;
                }
                send(ex, 200, "application/json", JSON.writeValueAsBytes(value));
            } else {
                send(ex, 200, "text/html", PAGE.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The feed's files (each a list of CSV lines) zipped at the zip's root. */
    private byte[] gtfsZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<?, ?> file : ((Map<?, ?>) db.get("gtfs")).entrySet()) {
                zip.putNextEntry(new ZipEntry((String) file.getKey()));
                zip.write((String.join("\n", (List<String>) file.getValue()) + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
