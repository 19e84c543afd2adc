// Stands in for the ferry company's backend: its GraphQL API, the GTFS zip, the realtime database's REST paths and the SDK web pages.
package com.velraria.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A server on 127.0.0.1 over an in-memory store seeded from stubs/backend-data.json. */
public class BackendServer {
    static final ObjectMapper JSON = new ObjectMapper();

    final Map<String, Object> db;
    private final HttpServer http;

    /** port 0 takes a free port. */
    @SuppressWarnings("unchecked")
    public BackendServer(int port) throws IOException {
        db = JSON.readValue(read("stubs/backend-data.json"), Map.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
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

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.endsWith(".zip")) {
                send(ex, 200, "application/zip", gtfsZip());
            } else if (path.endsWith(".json")) {
                Object value = db.get("realtime");
                for (String key : path.substring(1, path.length() - 5).split("/")) {
                    if (value instanceof Map) value = ((Map<?, ?>) value).get(key);
                    else if (value instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) value).size()) value = ((List<?>) value).get(Integer.parseInt(key));
                    else value = null;
                }
                send(ex, 200, "application/json", JSON.writeValueAsBytes(value));
            } else {
                send(ex, 404, "text/plain", path.getBytes(StandardCharsets.UTF_8));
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
