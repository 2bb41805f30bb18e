/*
 * Everything it keeps lives in this object's memory, so each new instance starts with no users,
 * orders, vouchers or games, and all of it is lost once the object is gone. Every membership it
 * grants runs to the same fixed date. Its bank page only redirects according to markPaid, so no
 * payment is ever taken, where a real bank page would charge the buyer.
 */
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
    private final JsonObject products;
    private final Map<String, JsonObject> usersByToken = new LinkedHashMap<>();
    private final Map<String, JsonObject> usersByDevice = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private final Set<String> bannedDevices = new HashSet<>();
    private final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
    /** The games it was sent: {user, category, points, count, time}. */
    private final List<JsonObject> games = new ArrayList<>();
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
        try (InputStreamReader reader = new InputStreamReader(
                StandInServer.class.getResourceAsStream("/standin/products.json"), StandardCharsets.UTF_8)) {
            products = JsonParser.parseReader(reader).getAsJsonObject();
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

    /** Publishes a new content version: base-data and its version check answer with it. */
    public synchronized void publish(int version) {
        content.addProperty("version", version);
    }

    /** Publishes a copy of content exam fromId under a new id and category (before the app downloads the content). */
    public synchronized void publishExam(int fromId, int id, String category) {
        for (JsonElement e : content.getAsJsonArray("exams")) {
            if (e.getAsJsonObject().get("id").getAsInt() != fromId) continue;
            JsonObject copy = e.getAsJsonObject().deepCopy();
            copy.addProperty("id", id);
            copy.addProperty("category", category);
            content.getAsJsonArray("exams").add(copy);
            return;
        }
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
        if (route.equals("v6/base-data/version") && method.equals("GET")) {
            JsonObject version = new JsonObject();
            version.add("latest_version", content.get("version"));
            send(ex, 200, data(version));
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
            examResult(user, body.getAsJsonObject());
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v5/my/questions") && method.equals("POST")) {
            for (JsonElement q : body.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject answer = new JsonObject();
                answer.add("id", q.getAsJsonObject().get("id"));
                answer.add("is_correct", q.getAsJsonObject().get("is_correct"));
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
            games.add(game(user, body.getAsJsonObject()));
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v6/games/stats") && method.equals("GET")) {
            send(ex, 200, data(gameStats(user)));
        } else if (route.equals("v5/products") && method.equals("GET")) {
            send(ex, 200, data(products));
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
        } else if (route.equals("v5/surveys") && method.equals("POST")) {
            user.add("survey", body);
            user.addProperty("survey_completed", true);
            send(ex, 200, data(new JsonObject()));
        } else if (route.equals("v5/reports") && method.equals("POST")) {
            send(ex, 200, data(new JsonObject()));
        } else {
            send(ex, 404, error("Not found"));
        }
    }

    /** ExamResult.toDictionary {id: exam id, duration, questions: ids answered right}: scores it from the content. */
    private void examResult(JsonObject user, JsonObject result) {
        int examId = result.get("id").getAsInt();
        Set<Integer> right = new HashSet<>();
        for (JsonElement id : result.getAsJsonArray("questions")) right.add(id.getAsInt());
        int points = 0;
        for (JsonElement e : content.getAsJsonArray("exams")) {
            if (e.getAsJsonObject().get("id").getAsInt() != examId) continue;
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("questions")) {
                if (right.contains(q.getAsJsonObject().get("id").getAsInt())) points += q.getAsJsonObject().get("p").getAsInt();
            }
        }
        JsonObject exam = null;
        for (JsonElement e : user.getAsJsonArray("exams")) {
            if (e.getAsJsonObject().get("id").getAsInt() == examId) exam = e.getAsJsonObject();
        }
        if (exam == null) {
            exam = new JsonObject();
            exam.addProperty("id", examId);
            exam.add("latest_points", new JsonArray());
            user.getAsJsonArray("exams").add(exam);
        }
        exam.addProperty("user_points", points);
        JsonArray latest = exam.getAsJsonArray("latest_points");
        latest.add(points);
        if (latest.size() > 3) latest.remove(0);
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
            user.addProperty("id", usersByDevice.size() + 1);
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
        JsonObject product = products.getAsJsonObject(p.get("product_type").getAsString());
        if (product == null) {
            send(ex, 422, error("Produkti nuk ekziston."));
            return;
        }
        String identifier = UUID.randomUUID().toString();
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        order.addProperty("identifier", identifier);
        order.add("label", p.get("product_type"));
        order.add("price", product.get("price"));
        order.addProperty("status", "pending");
        order.add("payment_type", p.get("method"));
        order.add("user_id", user.get("id"));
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
        if (order == null || !order.get("user_id").equals(user.get("id"))) {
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

    /** A game as the leaderboard counts it: the points of the questions it names as answered right. */
    private JsonObject game(JsonObject user, JsonObject p) {
        JsonObject game = new JsonObject();
        game.add("user", user.get("identifier"));
        game.addProperty("category", p.has("category") ? p.get("category").getAsString() : "B");
        int points = 0;
        JsonArray ids = p.has("questions") ? p.getAsJsonArray("questions") : new JsonArray();
        for (JsonElement questionnaire : content.getAsJsonArray("questionnaires")) {
            for (JsonElement q : questionnaire.getAsJsonObject().getAsJsonArray("itms")) {
                if (ids.contains(q.getAsJsonObject().get("id"))) points += q.getAsJsonObject().get("p").getAsInt();
            }
        }
        game.addProperty("points", points);
        game.addProperty("count", ids.size());
        game.addProperty("time", System.currentTimeMillis());
        return game;
    }

    /** Per category of the games: weekly, monthly and all-time lists by points, and the user's own rank in each. */
    private JsonArray gameStats(JsonObject me) {
        Map<String, JsonObject> byCategory = new LinkedHashMap<>();
        for (JsonObject game : games) {
            byCategory.computeIfAbsent(game.get("category").getAsString(), c -> new JsonObject());
        }
        JsonArray stats = new JsonArray();
        for (String category : byCategory.keySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("cat", category);
            String[][] periods = {{"weekly", "7"}, {"monthly", "30"}, {"all", "36500"}};
            for (String[] period : periods) {
                long since = System.currentTimeMillis() - Long.parseLong(period[1]) * 86_400_000L;
                Map<String, int[]> totals = new LinkedHashMap<>();
                for (JsonObject game : games) {
                    if (game.get("category").getAsString().equals(category) && game.get("time").getAsLong() >= since) {
                        int[] t = totals.computeIfAbsent(game.get("user").getAsString(), u -> new int[2]);
                        t[0] += game.get("points").getAsInt();
                        t[1] += game.get("count").getAsInt();
                    }
                }
                List<String> ranked = new ArrayList<>(totals.keySet());
                ranked.sort((a, b) -> totals.get(b)[0] - totals.get(a)[0]);
                JsonArray players = new JsonArray();
                List<JsonObject> users = new ArrayList<>(usersByDevice.values());
                for (String identifier : ranked) {
                    int id = 0;
                    while (!users.get(id).get("identifier").getAsString().equals(identifier)) id++;
                    JsonObject user = users.get(id);
                    JsonObject player = new JsonObject();
                    player.addProperty("user_id", id + 1);
                    player.addProperty("identifier", identifier);
                    player.add("name", user.has("fullname") ? user.get("fullname") : user.get("identifier"));
                    player.addProperty("points", String.valueOf(totals.get(identifier)[0]));
                    player.addProperty("count", totals.get(identifier)[1]);
                    players.add(player);
                }
                entry.add(period[0], players);
                int rank = ranked.indexOf(me.get("identifier").getAsString()) + 1;
                entry.addProperty("me_" + period[0], String.valueOf(rank));
            }
            stats.add(entry);
        }
        return stats;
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
