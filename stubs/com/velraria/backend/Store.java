// Stands in for the ferry company's backend: the in-memory store and the GraphQL resolvers of the backend stand-in server.
package com.velraria.backend;

import graphql.GraphQL;
import graphql.GraphqlErrorException;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

/** The seed data in memory; every resolver reads and changes it. */
@SuppressWarnings("unchecked")
class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final int PAGE = 2;

    final Map<String, Object> db;
    final GraphQL graphql;
    /** The payment gateway: billing answers unpaid. Only tests switch it. */
    private boolean paid;

    Store(Map<String, Object> db, byte[] schema) {
        this.db = db;
        TypeDefinitionRegistry types = new SchemaParser().parse(new String(schema, StandardCharsets.UTF_8));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        for (String scalar : types.scalars().keySet()) {
            if (!List.of("Int", "Float", "String", "Boolean", "ID").contains(scalar)) wiring.scalar(GraphQLScalarType.newScalar().name(scalar).coercing(PLAIN).build());
        }
        wiring.type("Query", t -> t
                .dataFetcher("appBuilder", e -> property(e).get("appBuilder"))
                .dataFetcher("customerProfile", this::customerProfile)
                .dataFetcher("enabledDates", this::enabledDates)
                .dataFetcher("order", this::order)
                .dataFetcher("orderHistory", this::orderHistory)
                .dataFetcher("paymentGatewayInfo", e -> property(e).get("paymentGatewayInfo"))
                .dataFetcher("propertyConfig", e -> property(e).get("propertyConfig"))
                .dataFetcher("searchProducts", e -> tickets(e.getArgument("propertyId")).stream().map(p -> Map.of("id", p.get("ticketId"), "name", p.get("ticketDescription"),
                        "isExpired", LocalDate.now().isAfter(day(p.get("to"))))).collect(Collectors.toList()))
                .dataFetcher("searchVessels", e -> property(e).get("vessels"))
                .dataFetcher("ticketAvailability", this::ticketAvailability)
                .dataFetcher("Tour", e -> property(e).get("tours")));
        wiring.type("Mutation", t -> t
                .dataFetcher("activatePasses", e -> changePasses(e, "activations", (pass, a) -> {
                    pass.put("isActive", true);
                    pass.put("isUsable", false);
                    pass.put("activationTimestamp", a.get("timestamp"));
                    pass.put("validUntil", ((Number) a.get("timestamp")).longValue() + 60L * ((Number) pass.getOrDefault("validMinutes", 120)).longValue());
                }))
                .dataFetcher("applyDiscount", this::applyDiscount)
                .dataFetcher("checkout", this::checkout)
                .dataFetcher("deleteCustomer", e -> list("customers").remove(customer(e.getArgument("token"))))
                .dataFetcher("lockPasses", e -> changePasses(e, "locks", (pass, l) -> pass.put("deviceId", l.get("deviceId"))))
                .dataFetcher("stripeIntent", e -> {
                    return charge(customer(e.getArgument("token")), Map.of("type", "stripe")) ? "pi_" + e.getArgument("orderId") : refuse("The payment was declined");
                })
                .dataFetcher("unlockPasses", e -> changePasses(e, "unlocks", (pass, u) -> pass.put("deviceId", null)))
                .dataFetcher("updateCustomerAccount", this::updateCustomerAccount)
                .dataFetcher("updateStoredPayment", this::updateStoredPayment));
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(types, wiring.build())).build();
    }

    /** Package-private: only src/test switches the gateway to paid. */
    void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** A charge to a stored card of the customer, Google Pay or Stripe. */
    private boolean charge(Map<String, Object> customer, Map<String, Object> payment) {
        return paid && (!"storedPayment".equals(payment.get("type")) || find((List<Map<String, Object>>) customer.get("storedPayments"), "id", payment.get("storedPaymentId")) != null);
    }

    static <T> T refuse(String message) {
        throw GraphqlErrorException.newErrorException().message(message).build();
    }

    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) db.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        return items.stream().filter(i -> Objects.equals(String.valueOf(i.get(key)), String.valueOf(value))).findFirst().orElse(null);
    }

    private Map<String, Object> property(DataFetchingEnvironment e) {
        Map<String, Object> property = find(list("properties"), "propertyId", e.getArgument("propertyId"));
        return property != null ? property : refuse("Unknown property");
    }

    /** The customer whom the sign-in token names (the signed-in user's uid). */
    Map<String, Object> customer(String token) {
        Map<String, Object> customer = token == null ? null : find(list("customers"), "token", token);
        return customer != null ? customer : refuse("Not signed in");
    }

    private List<Map<String, Object>> orders(Map<String, Object> customer) {
        return list("orders").stream().filter(o -> customer.get("token").equals(o.get("token"))).collect(Collectors.toList());
    }

    private List<Map<String, Object>> tickets(String propertyId) {
        return list("tickets").stream().filter(t -> propertyId.equals(t.get("propertyId"))).collect(Collectors.toList());
    }

    static LocalDate day(Object mmddyyyy) {
        return LocalDate.parse((String) mmddyyyy, DAY);
    }

    /** Seats left on a ticket for a day: none outside its dates or on a closed day. */
    private int seats(Map<String, Object> ticket, LocalDate day) {
        if (day.isBefore(day(ticket.get("from"))) || day.isAfter(day(ticket.get("to"))) || ((List<?>) ticket.get("closed")).contains(day.format(DAY))) return 0;
        Map<String, Object> sold = (Map<String, Object>) db.computeIfAbsent("sold", k -> new HashMap<>());
        return (Integer) ticket.get("seats") - (Integer) sold.getOrDefault(ticket.get("ticketId") + " " + day.format(DAY), 0);
    }

    private static double price(Map<String, Object> ticket, Object costRateId) {
        Map<String, Number> prices = (Map<String, Number>) ticket.get("prices");
        return prices.getOrDefault(String.valueOf(costRateId), prices.get("1")).doubleValue();
    }

    private Object customerProfile(DataFetchingEnvironment e) {
        Map<String, Object> c = customer(e.getArgument("token"));
        Map<String, Object> profile = new HashMap<>(c);
        profile.put("passes", orders(c).stream().filter(o -> o.get("propertyId").equals(e.getArgument("propertyId")))
                .flatMap(o -> ((List<Object>) o.get("passes")).stream()).collect(Collectors.toList()));
        profile.put("properties", List.of(Map.of("costRate", c.get("costRate"), "storedPayments", c.get("storedPayments"))));
        return profile;
    }

    /** Days with seats left for the booking type, by year and month. */
    private Object enabledDates(DataFetchingEnvironment e) {
        List<Map<String, Object>> tickets = tickets(e.getArgument("propertyId")).stream()
                .filter(t -> String.valueOf(t.get("bookingTypeId")).equals(e.getArgument("bookingTypeId"))).collect(Collectors.toList());
        Map<Integer, Map<Integer, List<Map<String, Object>>>> years = new TreeMap<>();
        for (LocalDate d = day(e.getArgument("startDate")); !d.isAfter(day(e.getArgument("endDate"))); d = d.plusDays(1)) {
            LocalDate at = d;
            int seats = tickets.stream().mapToInt(t -> seats(t, at)).sum();
            if (seats > 0) years.computeIfAbsent(d.getYear(), y -> new TreeMap<>()).computeIfAbsent(d.getMonthValue(), m -> new ArrayList<>())
                    .add(Map.of("day", d.getDayOfMonth(), "availability", seats));
        }
        return years.entrySet().stream().map(y -> Map.of("year", y.getKey(), "months", y.getValue().entrySet().stream().map(m -> Map.of("month", m.getKey(),
                "days", m.getValue().stream().map(a -> a.get("day")).collect(Collectors.toList()), "availability", m.getValue())).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    /** By order id, or by booking id with the buyer's email. */
    private Object order(DataFetchingEnvironment e) {
        String orderId = e.getArgument("orderId"), bookingId = e.getArgument("bookingId"), email = e.getArgument("email");
        return list("orders").stream().filter(o -> orderId != null ? orderId.equals(o.get("orderId"))
                : bookingId != null && bookingId.equals(o.get("bookingId")) && email != null && email.equalsIgnoreCase((String) o.get("email"))).findFirst().orElse(null);
    }

    /** The customer's orders of the properties, newest first, PAGE at a time; the last page says "endOfPages". */
    private Object orderHistory(DataFetchingEnvironment e) {
        List<String> propertyIds = e.getArgument("propertyIds");
        List<Map<String, Object>> orders = orders(customer(e.getArgument("token"))).stream().filter(o -> propertyIds.contains(o.get("propertyId")))
                .sorted((a, b) -> Integer.compare(Integer.parseInt((String) b.get("orderId")), Integer.parseInt((String) a.get("orderId")))).collect(Collectors.toList());
        String page = e.getArgument("nextPage");
        int from = page == null || page.isEmpty() ? 0 : Integer.parseInt(page), to = Math.min(from + PAGE, orders.size());
        Map<String, Object> history = new HashMap<>();
        history.put("orders", orders.subList(Math.min(from, to), to));
        history.put("nextPage", to < orders.size() ? String.valueOf(to) : "endOfPages");
        return history;
    }

    /** The booking type's tickets with seats on the date, by timed ticket type, priced for the cost rate. */
    private Object ticketAvailability(DataFetchingEnvironment e) {
        LocalDate date = day(e.getArgument("date"));
        Map<Object, List<Map<String, Object>>> byType = new TreeMap<>();
        for (Map<String, Object> t : tickets(e.getArgument("propertyId"))) {
            if (!String.valueOf(t.get("bookingTypeId")).equals(e.getArgument("bookingType")) || seats(t, date) < 1) continue;
            Map<String, Object> data = new HashMap<>(t);
            data.put("ticketPrice", price(t, e.getArgument("costRateId")));
            byType.computeIfAbsent(t.get("TimedTicketTypeId"), k -> new ArrayList<>()).add(data);
        }
        return byType.entrySet().stream().map(b -> Map.of("TimedTicketTypeId", b.getKey(), "ticketsData", b.getValue())).collect(Collectors.toList());
    }

    /** The reservation's price: each quantity at its ticket's price for the cost rate; a ticket without seats for the quantity is refused. */
    private double total(Map<String, Object> reservation, Object costRateId) {
        double total = 0;
        for (Map<String, Object> qty : (List<Map<String, Object>>) reservation.get("qtys")) {
            Map<String, Object> ticket = find(list("tickets"), "ticketId", qty.get("ticketId"));
            if (ticket == null || seats(ticket, day(reservation.get("date"))) < (Integer) qty.get("qty")) refuse("Not available");
            total += price(ticket, costRateId) * (Integer) qty.get("qty");
        }
        return total;
    }

    /** Holds each known coupon's discount on the reservation; an unknown code is refused. */
    private Object applyDiscount(DataFetchingEnvironment e) {
        // Without a cost rate, the reservation is priced at that of the customer the token names (the list price for a guest).
        Map<String, Object> customer = find(list("customers"), "token", e.getArgument("token"));
        double total = total(e.getArgument("reservation"), Objects.requireNonNullElse(e.getArgument("costRateId"), customer == null ? 1 : customer.get("costRate")));
        List<Map<String, Object>> holds = new ArrayList<>();
        for (String code : Objects.requireNonNullElse(e.<List<String>>getArgument("couponCodes"), List.<String>of())) {
            Map<String, Object> coupon = list("coupons").stream().filter(c -> ((String) c.get("code")).equalsIgnoreCase(code)).findFirst().orElse(null);
            if (coupon == null) return refuse("The coupon code " + code + " is not valid");
            double off = coupon.containsKey("percent") ? total * ((Number) coupon.get("percent")).doubleValue() / 100 : Math.min(total, ((Number) coupon.get("amount")).doubleValue());
            total -= off;
            Map<String, Object> hold = new HashMap<>(Map.of("couponCode", coupon.get("code"), "couponHold", "H" + (list("holds").size() + 1),
                    "discount", off, "totalDiscount", off, "discountInCurrency", off, "totalDiscountInCurrency", off, "taxes", List.of(), "taxesInCurrency", List.of()));
            list("holds").add(hold);
            holds.add(hold);
        }
        return Map.of("giftcardHolds", List.of(), "couponHolds", holds);
    }

    /**
     * Prices the items, takes off the held coupons, and charges the rest to the payment; an order that costs
     * nothing completes without a charge. A completed order gets a pass and a barcode for each ticket bought.
     */
    private Object checkout(DataFetchingEnvironment e) {
        Map<String, Object> c = customer(e.getArgument("token")), payment = e.getArgument("payment");
        List<Map<String, Object>> items = e.getArgument("items");
        double total = 0;
        for (Map<String, Object> item : items) total += total(item, e.getArgument("costRateId"));
        List<Object> holdIds = (List<Object>) payment.getOrDefault("couponHolds", null);
        List<Map<String, Object>> holds = holdIds == null ? List.of() : list("holds").stream().filter(h -> holdIds.contains(h.get("couponHold"))).collect(Collectors.toList());
        for (Map<String, Object> hold : holds) total -= (Double) hold.get("totalDiscount");
        boolean comp = "comp".equals(payment.get("type"));
        if (total > 0.005 && (comp || !charge(c, payment))) return Map.of("error", true);
        list("holds").removeAll(holds);

        String orderId = String.valueOf(5001 + list("orders").size());
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> first = find(list("tickets"), "ticketId", ((List<Map<String, Object>>) items.get(0).get("qtys")).get(0).get("ticketId"));
        List<Map<String, Object>> passes = new ArrayList<>(), barcodes = new ArrayList<>(), products = new ArrayList<>();
        Map<String, Object> sold = (Map<String, Object>) db.computeIfAbsent("sold", k -> new HashMap<>());
        for (Map<String, Object> item : items) {
            for (Map<String, Object> qty : (List<Map<String, Object>>) item.get("qtys")) {
                Map<String, Object> ticket = find(list("tickets"), "ticketId", qty.get("ticketId"));
                sold.merge(ticket.get("ticketId") + " " + item.get("date"), qty.get("qty"), (a, b) -> (Integer) a + (Integer) b);
                Map<String, Object> product = new HashMap<>();
                product.put("name", ticket.get("ticketDescription"));
                product.put("passType", ticket.get("passType"));
                products.add(product);
                for (int i = 0; i < (Integer) qty.get("qty"); i++) {
                    String number = orderId + "-" + (passes.size() + 1);
                    Map<String, Object> pass = new HashMap<>(Map.of("id", "P" + number, "orderId", orderId, "productId", String.valueOf(ticket.get("ticketId")),
                            "bookingTypeId", String.valueOf(ticket.get("bookingTypeId")), "tourName", ticket.get("tourName"), "date", now,
                            "validUntil", day(item.get("date")).plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond(), "isUsable", true, "isActive", false, "cancelled", false));
                    pass.put("product", new HashMap<>(Map.of("pairedProducts", ticket.get("pairedProducts"))));
                    ((Map<String, Object>) pass.get("product")).put("passType", ticket.get("passType"));
                    pass.put("validMinutes", ticket.get("validMinutes"));
                    passes.add(pass);
                    barcodes.add(new HashMap<>(Map.of("qr", "CF" + number, "ticketNumber", number, "active", true, "productName", ticket.get("ticketDescription"),
                            "scanned", false, "count", 1, "productId", ticket.get("ticketId"))));
                }
            }
        }
        Map<String, Object> order = new HashMap<>(Map.of("orderId", orderId, "bookingId", "CF-" + orderId, "token", c.get("token"),
                "email", Objects.requireNonNullElse(e.getArgument("email"), c.get("email")), "propertyId", e.getArgument("propertyId"),
                "purchaseDate", LocalDate.now().format(DAY), "tourName", first.get("tourName"), "bookingTypeId", first.get("bookingTypeId"), "tourDate", items.get(0).get("date")));
        // A reservation names a day, not a sailing: the order starts at the day's start ("HH:mm:ss", as the seed's orders).
        order.putAll(Map.of("products", products, "passes", passes, "barcodes", barcodes, "total", total, "tourTimeStart", "00:00:00"));
        list("orders").add(order);
        return Map.of("error", false, "order", order);
    }

    /** Applies the change to each named pass of the customer; an unknown pass is refused. */
    private Object changePasses(DataFetchingEnvironment e, String argument, BiConsumer<Map<String, Object>, Map<String, Object>> change) {
        List<Map<String, Object>> passes = orders(customer(e.getArgument("token"))).stream().flatMap(o -> ((List<Map<String, Object>>) o.get("passes")).stream()).collect(Collectors.toList());
        for (Map<String, Object> request : e.<List<Map<String, Object>>>getArgument(argument)) {
            Map<String, Object> pass = find(passes, "id", request.get("passId"));
            if (pass == null) return refuse("Unknown pass " + request.get("passId"));
            change.accept(pass, request);
        }
        return true;
    }

    /** Changes the names, email and opt-in that the request carries; blank names are refused. */
    private Object updateCustomerAccount(DataFetchingEnvironment e) {
        Map<String, Object> request = e.getArgument("request");
        Map<String, Object> c = find(list("customers"), "id", request.get("id"));
        if (c == null) return refuse("Unknown customer");
        for (String key : List.of("firstName", "lastName", "email", "emailOptIn")) {
            Object value = request.get(key);
            if (value instanceof String && ((String) value).isBlank()) return refuse(key + " is blank");
            if (value != null) c.put(key, value);
        }
        return true;
    }

    /** DEFAULT makes the card the only default one; INACTIVE removes it. */
    private Object updateStoredPayment(DataFetchingEnvironment e) {
        List<Map<String, Object>> cards = (List<Map<String, Object>>) customer(e.getArgument("token")).get("storedPayments");
        Map<String, Object> card = find(cards, "id", e.getArgument("storedPaymentId"));
        if (card == null) return refuse("Unknown stored payment");
        if ("INACTIVE".equals(e.getArgument("action"))) return cards.remove(card);
        cards.forEach(other -> other.put("isDefault", other == card));
        return true;
    }

    /** A web wallet card: stored masked, the first one default. */
    void addCard(String token, String number, int expMonth, int expYear) {
        List<Map<String, Object>> cards = (List<Map<String, Object>>) customer(token).get("storedPayments");
        String digits = number.replaceAll("\\D", "");
        if (digits.length() < 12) refuse("Invalid card number");
        cards.add(new HashMap<>(Map.of("id", "sp" + digits.substring(digits.length() - 4) + cards.size(), "cardNumber", "************" + digits.substring(digits.length() - 4),
                "cardType", digits.startsWith("4") ? "Visa" : digits.startsWith("5") ? "MasterCard" : "Card", "expMonth", expMonth, "expYear", expYear, "isDefault", cards.isEmpty())));
    }

    /** AWSJSON and AWSTimestamp: values pass through as they are. */
    private static final Coercing<Object, Object> PLAIN = new Coercing<>() {
        // Values leave as they are, so a map goes out as a JSON object. AppSync instead sends an
        // AWSJSON value as a string of JSON text.
        @Override public Object serialize(Object value) {
            return value;
        }

        @Override public Object parseValue(Object input) {
            return input;
        }

        // A string literal stays the raw string and is not parsed. AppSync parses an AWSJSON
        // literal into the JSON value that the string holds.
        @Override public Object parseLiteral(Object input) {
            return input instanceof StringValue ? ((StringValue) input).getValue() : input instanceof IntValue ? ((IntValue) input).getValue().longValue() : null;
        }
    };
}
