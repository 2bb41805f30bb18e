package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's server (which can't be had here): serves on 127.0.0.1 the REST endpoints that
 * the app calls, in the app's envelope ({"data": ...}; 401 for an unknown token, 423 for a banned device),
 * keeps what it is sent (users, results, games, orders, vouchers) and answers from it. Its learning content
 * comes from content.json beside this folder. New users are unpaid; an order's bank page declines unless a
 * test's own call marked the order paid; only a test's own call grants a membership.
 */
public final class StandInServer {
    private final Gson gson = new Gson();
    private final JsonObject content;
    private final Map<String, JsonObject> usersByToken = new LinkedHashMap<>();
    private final Map<String, JsonObject> usersByDevice = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private final Set<String> bannedDevices = new HashSet<>();
    private final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
    /** Every request body the app sent, by "METHOD path", in order. */
    public final Map<String, List<JsonElement>> received = new LinkedHashMap<>();
    private HttpServer server;

    public StandInServer() {
        try (InputStreamReader reader = new InputStreamReader(
                StandInServer.class.getResourceAsStream("/standin/content.json"), StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on a free port of 127.0.0.1; returns the API base URL, e.g. http://127.0.0.1:PORT/api/. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl() + "api/";
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    // ---- calls for tests only ----

    public synchronized void ban(String device) {
        bannedDevices.add(device);
    }

    /** Sets a user's flag, e.g. grant(token, "plus") sets plus_valid and plus_valid_to a year ahead. */
    public synchronized void grant(String token, String flag) {
        JsonObject user = usersByToken.get(token);
        user.addProperty(flag + "_valid", true);
        user.addProperty(flag + "_valid_to", "2099-12-31 23:59:59");
    }

    public synchronized void markPaid(String orderIdentifier) {
        paidOrders.add(orderIdentifier);
    }

    public synchronized JsonObject user(String token) {
        return usersByToken.get(token);
    }

    public synchronized List<JsonElement> received(String key) {
        return received.getOrDefault(key, new ArrayList<>());
    }

    // ---- the endpoints ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        JsonElement body = readBody(ex);
        if (path.startsWith("/bank/")) {
            bankPage(ex, path.substring("/bank/".length()));
            return;
        }
        if (!path.startsWith("/api/")) {
            send(ex, 404, error("Not found"));
            return;
        }
        String route = path.substring("/api/".length());
        received.computeIfAbsent(method + " " + route, k -> new ArrayList<>()).add(body);
        if (route.equals("v5/login-with-device") && method.equals("POST")) {
            login(ex, body.getAsJsonObject());
            return;
        }
        if (route.equals("v6/base-data") && method.equals("GET")) {
            send(ex, 200, data(content));
            return;
        }
        JsonObject user = authorised(ex);
        if (user == null) {
            send(ex, 401, error("Unauthenticated."));
            return;
        }
        if (route.equals("v6/me") && method.equals("GET")) {
            send(ex, 200, data(user));
        } else if (route.equals("v6/me") && method.equals("PUT")) {
            JsonObject p = body.getAsJsonObject();
            for (String key : new String[]{"fullname", "email", "phone_number", "city"}) {
                if (p.has(key)) user.add(key, p.get(key));
            }
            user.addProperty("is_profile_completed", true);
            send(ex, 200, data(user));
        } else if (route.equals("v6/me/base-data") && method.equals("GET")) {
            JsonObject state = new JsonObject();
            for (String key : new String[]{"trophies", "questions", "exams", "lectures"}) {
                state.add(key, user.getAsJsonArray(key));
            }
            send(ex, 200, data(state));
        } else if (route.equals("v5/my/exams") && method.equals("POST")) {
            JsonObject result = body.getAsJsonObject();
            JsonObject exam = new JsonObject();
            exam.add("id", result.get("examId"));
            exam.add("user_points", result.get("percentage"));
            user.getAsJsonArray("exams").add(exam);
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v5/my/questions") && method.equals("POST")) {
            for (JsonElement q : body.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject answer = new JsonObject();
                answer.add("id", q.getAsJsonObject().get("questionId"));
                answer.add("isCorrect", q.getAsJsonObject().get("isSuccess"));
                user.getAsJsonArray("questions").add(answer);
            }
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v5/my/trophies") && method.equals("POST")) {
            JsonObject trophy = new JsonObject();
            trophy.add("key", body.getAsJsonObject().get("key"));
            user.getAsJsonArray("trophies").add(trophy);
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v6/games") && method.equals("POST")) {
            user.addProperty("games_count", user.get("games_count").getAsInt() + 1);
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v5/orders") && method.equals("POST")) {
            order(ex, user, body.getAsJsonObject());
        } else if (route.startsWith("v5/orders/") && method.equals("POST")) {
            String[] parts = route.split("/");
            orderOutcome(ex, user, parts[2], parts[3]);
        } else if (route.equals("v5/vouchers") && method.equals("POST")) {
            JsonObject voucher = vouchers.remove(body.getAsJsonObject().get("code").getAsString());
            if (voucher == null) {
                send(ex, 422, error("Kodi nuk është valid."));
                return;
            }
            grantProduct(user, voucher.get("product_type").getAsString());
            send(ex, 200, data(true));
        } else if (route.equals("v5/reset") && method.equals("DELETE")) {
            user.add("exams", new JsonArray());
            user.add("questions", new JsonArray());
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v5/reports") && method.equals("POST")) {
            send(ex, 200, data(new JsonObject()));
        } else {
            send(ex, 404, error("Not found"));
        }
    }

    private void login(HttpExchange ex, JsonObject p) throws IOException {
        String device = p.get("uuid").getAsString();
        if (bannedDevices.contains(device)) {
            send(ex, 423, error("Banned"));
            return;
        }
        JsonObject user = usersByDevice.get(device);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("identifier", "AID" + (usersByDevice.size() + 1000));
            user.addProperty("role", "user");
            user.addProperty("survey_completed", false);
            user.addProperty("is_profile_completed", false);
            user.addProperty("games_count", 0);
            for (String key : new String[]{"trophies", "questions", "exams", "lectures"}) {
                user.add(key, new JsonArray());
            }
            usersByDevice.put(device, user);
        }
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        send(ex, 200, data(answer));
    }

    private void order(HttpExchange ex, JsonObject user, JsonObject p) throws IOException {
        String identifier = UUID.randomUUID().toString();
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        order.addProperty("identifier", identifier);
        order.add("label", p.get("product_type"));
        order.addProperty("status", "pending");
        order.add("payment_type", p.get("method"));
        order.add("user_id", user.get("identifier"));
        order.addProperty("is_gift", p.has("is_gift") && p.get("is_gift").getAsBoolean());
        orders.put(identifier, order);
        JsonObject payment = new JsonObject();
        payment.addProperty("provider", "pro_credit");
        payment.addProperty("redirect_url", baseUrl() + "bank/" + identifier);
        payment.addProperty("remote_identifier", identifier);
        JsonObject answer = new JsonObject();
        answer.add("order", order);
        answer.add("payment", payment);
        send(ex, 200, data(answer));
    }

    private void orderOutcome(HttpExchange ex, JsonObject user, String identifier, String outcome) throws IOException {
        JsonObject order = orders.get(identifier);
        if (order == null || !order.get("user_id").equals(user.get("identifier"))) {
            send(ex, 404, error("Not found"));
            return;
        }
        if (!outcome.equals("approved")) {
            order.addProperty("status", outcome);
            send(ex, 200, data(new JsonObject()));
            return;
        }
        if (!paidOrders.contains(identifier)) {
            order.addProperty("status", "declined");
            send(ex, 422, error("Pagesa nuk është kryer."));
            return;
        }
        order.addProperty("status", "approved");
        JsonObject answer = new JsonObject();
        if (order.get("is_gift").getAsBoolean()) {
            JsonObject voucher = new JsonObject();
            voucher.addProperty("code", identifier.substring(0, 8).toUpperCase());
            voucher.addProperty("valid_to", "2099-12-31 23:59:59");
            voucher.add("product_type", order.get("label"));
            vouchers.put(voucher.get("code").getAsString(), voucher);
            answer.add("voucher", voucher);
        } else {
            grantProduct(user, order.get("label").getAsString());
        }
        send(ex, 200, data(answer));
    }

    /** premium_plus_month -> plus, premium_c1_6month -> c1, premium_health -> health. */
    private static void grantProduct(JsonObject user, String productType) {
        String flag = productType.replace("premium_", "").split("_")[0];
        user.addProperty(flag + "_valid", true);
        user.addProperty(flag + "_valid_to", "2099-12-31 23:59:59");
    }

    /** The bank's page: sends the browser to the app's callback URL, declined unless a test marked it paid. */
    private void bankPage(HttpExchange ex, String identifier) throws IOException {
        String outcome = paidOrders.contains(identifier) ? "completed" : "declined";
        ex.getResponseHeaders().add("Location", baseUrl() + "autoshkolla/payment/" + identifier + "/" + outcome);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private JsonObject authorised(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header == null || !header.startsWith("Bearer ") ? null : usersByToken.get(header.substring(7));
    }

    private static JsonElement readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }

    private JsonObject data(Object payload) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        return envelope;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
