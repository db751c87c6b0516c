/*
 * Stand-in for the game's server: a small HTTP server on 127.0.0.1 that answers the paths of
 * LoginApi, LudoApi, SmallLotteryApi, WalletApi, GiftLotteryApi and LuckApi that the app calls
 * with the {code, msg, data} envelope, computed from the request and a small in-memory state.
 * Amounts are in hundredths. Paths that need a user answer HTTP 401 without a known "token" header;
 * a token whose account was deleted (or expired by expireSessions) gets envelope code 401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class BackendServer {
    public static final int CODE_OK = 0;
    public static final int CODE_FAIL = 1;
    public static final int CODE_TOKEN_EXPIRED = 401;
    /** The big lottery asks for a real-name check first. */
    public static final int CODE_REAL_NAME = 1001;
    public static final String BASE_URL_PROPERTY = "luck.base.url";

    static final long[] WITHDRAW_OPTIONS = {30, 100, 500, 2000};
    static final int SMALL_TIMES = 10, LOTTERY_TIMES = 10, BIG_TIMES = 3, GIFT_TIMES = 5;
    static final int STOCK_SIZE = 4;
    static final int PAGE_SIZE = 20;
    static final int[] PRIZE_COINS = {10, 0, 0, 0, 50, 100};

    private static BackendServer shared;

    private final Gson gson = new Gson();
    private HttpServer server;
    private String baseUrl;

    private final Map<String, User> usersByDevice = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> expiredTokens = new HashSet<>();
    private final Map<String, List<Map<String, Object>>> chats = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, String> refusals = new HashMap<>();
    private Random random;
    private int nextUserId;
    private int reportCap;
    private Map<String, Object> upgrade;
    private int upgradeVersionCode;
    private String downloadName;
    private byte[] downloadBytes;

    public BackendServer() {
        reset();
    }

    /** The process-wide instance used by tests and the start command. */
    public static synchronized BackendServer shared() {
        if (shared == null) shared = new BackendServer();
        return shared;
    }

    /** Starts the shared instance and points the app's base-URL setting at it. */
    public static String startShared() {
        String url = shared().start();
        System.setProperty(BASE_URL_PROPERTY, url);
        return url;
    }

    /** Starts once on an ephemeral loopback port; returns the base URL, ending with "/". */
    public synchronized String start() {
        if (server != null) return baseUrl;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets users, tokens, chats, feedback and settings; the server keeps running. */
    public synchronized void reset() {
        usersByDevice.clear();
        tokens.clear();
        expiredTokens.clear();
        feedback.clear();
        refusals.clear();
        random = new Random(8);
        nextUserId = 100001;
        reportCap = 10;
        upgrade = null;
        downloadName = null;
        downloadBytes = null;
        chats.clear();
        long now = System.currentTimeMillis();
        addChatMessage("city", "text", "Lily", "Hello everyone!", now - 60000);
        addChatMessage("city", "money", "Tom", "Lucky red pack", now - 30000);
        addChatMessage("family", "text", "Grandma", "Dinner at seven.", now - 50000);
        addChatMessage("family", "roulette", "Uncle", "Spin the wheel", now - 20000);
    }

    /** Offers an update to clients below versionCode; the file is served at download/fileName. */
    public synchronized void setUpgrade(int versionCode, String versionName, String content, String fileName, byte[] file) {
        upgradeVersionCode = versionCode;
        downloadName = fileName;
        downloadBytes = file;
        upgrade = map("content", content, "url", "download/" + fileName, "md5", md5(file), "versionName", versionName);
    }

    /** Reports of one kind per user after which the answer says the cap is reached. */
    public synchronized void setReportCap(int cap) {
        reportCap = cap;
    }

    /** Sets the balance, in hundredths, of the user who logged in from deviceId. */
    public synchronized void setBalance(String deviceId, long balance) {
        usersByDevice.get(deviceId).balance = balance;
    }

    public synchronized void addChatMessage(String group, String type, String nickname, String text, long time) {
        List<Map<String, Object>> list = chats.computeIfAbsent(group, g -> new ArrayList<>());
        list.add(map("interval", time, "type", type, "from", "other", "nickname", nickname, "avatarUrl", "",
                "text", text, "eventId", group + "-" + (list.size() + 1), "imgUrl", "", "disable", false));
    }

    /** Every current token answers "token expired" from now on. */
    public synchronized void expireSessions() {
        expiredTokens.addAll(tokens.keySet());
        tokens.clear();
    }

    /** The next request to path (a user's) is refused: envelope CODE_FAIL with msg, nothing done. */
    public synchronized void refuseNext(String path, String msg) {
        refusals.put(path, msg);
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (path.startsWith("download/")) {
                if (downloadName != null && path.equals("download/" + downloadName)) {
                    send(ex, 200, "application/octet-stream", downloadBytes);
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Route route = Route.of(path);
            if (route == null) {
                sendJson(ex, 404, envelope(CODE_FAIL, "Unknown path " + path, null));
                return;
            }
            if (!route.method.equals(method)) {
                sendJson(ex, 405, envelope(CODE_FAIL, "Use " + route.method, null));
                return;
            }
            User user = null;
            if (route.needsUser) {
                String token = ex.getRequestHeaders().getFirst("token");
                user = token == null ? null : tokens.get(token);
                if (user == null) {
                    boolean expired = token != null && expiredTokens.contains(token);
                    sendJson(ex, expired ? 200 : 401, envelope(CODE_TOKEN_EXPIRED, expired ? "Login expired" : "Unauthorized", null));
                    return;
                }
            }
            String refusal = refusals.remove(route.path);
            if (refusal != null) {
                sendJson(ex, 200, common(CODE_FAIL, refusal));
                return;
            }
            JsonObject body;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement json = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                sendJson(ex, 400, envelope(CODE_FAIL, "Malformed JSON body", null));
                return;
            }
            Map<String, Object> answer;
            try {
                answer = answer(route, user, body, query(ex.getRequestURI().getRawQuery()));
            } catch (RuntimeException e) {
                sendJson(ex, 400, envelope(CODE_FAIL, "Bad request: " + e.getMessage(), null));
                return;
            }
            sendJson(ex, 200, answer);
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> answer(Route route, User u, JsonObject body, Map<String, String> q) {
        switch (route) {
            case LOGIN:
                return login(str(body, "deviceId"), str(body, "channel"));
            case FEEDBACK:
                String content = str(body, "content");
                if (content == null || content.isBlank()) return common(CODE_FAIL, "Feedback is empty");
                feedback.add(u.userId + ": " + content.trim());
                return common(CODE_OK, "Thanks for your feedback");
            case BALANCE:
                return ok(map("balance", u.balance));
            case APP_CONFIG:
                int vc = parseInt(q.get("vc"));
                Map<String, Object> config = new LinkedHashMap<>();
                if (upgrade != null && upgradeVersionCode > vc) {
                    Map<String, Object> info = new LinkedHashMap<>(upgrade);
                    info.put("url", baseUrl + info.get("url"));
                    config.put("upgrade", info);
                }
                return ok(config);
            case PRIZE_TIMES:
                return ok(map("times", u.giftTimes));
            case UPDATE_USER:
                // The app updates a user only to delete the account.
                usersByDevice.remove(u.deviceId);
                tokens.entrySet().removeIf(e -> {
                    if (e.getValue() != u) return false;
                    expiredTokens.add(e.getKey());
                    return true;
                });
                return common(CODE_OK, "Account deleted");
            case AD_STOCK:
                return adStock(q.get("firmChannel"));
            case REPORT_EVENT:
                String type = str(body, "type");
                if (type == null) return envelope(CODE_FAIL, "type is required", null);
                if (type.startsWith("native")) u.nativeReports++; else u.chapingReports++;
                return ok(map("chapingShowMax", u.chapingReports >= reportCap, "nativeShowMax", u.nativeReports >= reportCap));
            case LOTTERY_BIG:
                if (!u.realName) return envelope(CODE_REAL_NAME, "Real-name verification required", lottery(u, 0, u.draws.get("big")));
                return draw(u, "big", 100, 500, "Big red pack");
            case LOTTERY_SMALL:
                return draw(u, "small", 10, 50, "Small red pack");
            case LOTTERY:
                String kind = str(body, "lottery_type");
                return draw(u, "lottery", 20, 100, kind == null ? "Lottery" : "Lottery (" + kind + ")");
            case REAL_NAME:
                String name = str(body, "cname"), id = str(body, "cid");
                if (name == null || name.isBlank() || id == null || !id.matches("\\d{17}[\\dXx]")) {
                    return common(CODE_FAIL, "Invalid name or ID number");
                }
                u.realName = true;
                return common(CODE_OK, "Verified");
            case FAMILY_CHAT:
                return chat(u, "family");
            case CITY_CHAT:
                return chat(u, "city");
            case WITHDRAW_LIST:
                List<Map<String, Object>> options = new ArrayList<>();
                for (long amount : WITHDRAW_OPTIONS) {
                    if (amount == WITHDRAW_OPTIONS[0] && u.newUserWithdrawn) continue;
                    options.add(map("amount", amount, "desc", amount == WITHDRAW_OPTIONS[0] ? "New users, once" : "Anytime"));
                }
                return ok(map("list", options));
            case BALANCE_DETAIL:
                long before = q.get("itemId") == null || q.get("itemId").isEmpty() ? Long.MAX_VALUE : parseLong(q.get("itemId"));
                List<Map<String, Object>> page = new ArrayList<>();
                for (int i = u.records.size() - 1; i >= 0 && page.size() < PAGE_SIZE; i--) {
                    if ((Long) u.records.get(i).get("time") < before) page.add(u.records.get(i));
                }
                return ok(map("list", page));
            case WITHDRAW:
                return withdraw(u, body.has("amount") ? body.get("amount").getAsLong() : -1);
            case GIFT_LOTTERY:
                int amount = body.has("amount") ? body.get("amount").getAsInt() : 1;
                if (amount < 1 || u.giftTimes < amount) {
                    return envelope(CODE_FAIL, "No prize draws left", map("times", u.giftTimes));
                }
                u.giftTimes -= amount;
                int prize = 1 + random.nextInt(6);
                if (prize == 3 || prize == 4) {
                    long cash = prize == 3 ? 100 : 30;
                    u.balance += cash;
                    u.record(cash, "Prize wheel");
                }
                return ok(map("result", map("id", prize, "coins", PRIZE_COINS[prize - 1]), "times", u.giftTimes));
            default:
                throw new IllegalStateException(route.name());
        }
    }

    private Map<String, Object> login(String deviceId, String channel) {
        if (deviceId == null || deviceId.isBlank()) return envelope(CODE_FAIL, "deviceId is required", null);
        User u = usersByDevice.get(deviceId);
        if (u == null) {
            u = new User(String.valueOf(nextUserId++), deviceId);
            usersByDevice.put(deviceId, u);
        }
        u.channel = channel;
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, u);
        return ok(map("userId", u.userId, "gender", u.gender, "nickname", u.nickname, "avatar", u.avatar, "token", token));
    }

    private Map<String, Object> adStock(String channel) {
        int base;
        if ("csj".equals(channel)) base = 30000;
        else if ("ylh".equals(channel)) base = 45000;
        else if ("ks".equals(channel)) base = 60000;
        else return envelope(CODE_FAIL, "Unknown firmChannel " + channel, null);
        Map<String, Object> stock = new LinkedHashMap<>();
        String[] keys = {"native", "chaping1", "chaping2", "chaping3", "chaping4", "chaping5", "chaping6"};
        for (int k = 0; k < keys.length; k++) {
            List<Map<String, Object>> entries = new ArrayList<>();
            for (int i = 0; i < STOCK_SIZE; i++) {
                entries.add(map("show", i % STOCK_SIZE != STOCK_SIZE - 1, "delay", base + k * 1000 + i * 5000));
            }
            stock.put(keys[k], entries);
        }
        return ok(stock);
    }

    /** One money draw of the given kind, added to the balance; none left gives an invalid envelope. */
    private Map<String, Object> draw(User u, String kind, int min, int max, String desc) {
        int left = u.draws.get(kind);
        if (left <= 0) return envelope(CODE_FAIL, "No draws left today", lottery(u, 0, 0));
        int money = min + random.nextInt(max - min + 1);
        u.balance += money;
        u.record(money, desc);
        u.draws.put(kind, left - 1);
        return ok(lottery(u, money, left - 1));
    }

    private Map<String, Object> lottery(User u, int money, int count) {
        return map("money", money, "withdrawText", "Balance " + format(u.balance) + ", withdraw from " + format(WITHDRAW_OPTIONS[0]),
                "count", count);
    }

    private Map<String, Object> withdraw(User u, long amount) {
        boolean offered = false;
        for (long option : WITHDRAW_OPTIONS) offered |= option == amount;
        if (!offered || (amount == WITHDRAW_OPTIONS[0] && u.newUserWithdrawn)) {
            return envelope(CODE_FAIL, "This amount cannot be withdrawn", map("amount", amount, "message", "This amount cannot be withdrawn"));
        }
        if (u.balance < amount) {
            return envelope(CODE_FAIL, "Insufficient balance", map("amount", amount, "message", "Insufficient balance"));
        }
        u.balance -= amount;
        if (amount == WITHDRAW_OPTIONS[0]) u.newUserWithdrawn = true;
        u.record(-amount, "Withdraw");
        return ok(map("amount", amount, "message", "Withdrawal of " + format(amount) + " submitted"));
    }

    private Map<String, Object> chat(User u, String group) {
        List<Map<String, Object>> all = chats.getOrDefault(group, new ArrayList<>());
        int from = u.chatRead.getOrDefault(group, 0);
        u.chatRead.put(group, all.size());
        return ok(map("list", new ArrayList<>(all.subList(Math.min(from, all.size()), all.size()))));
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(CODE_OK, "success", data);
    }

    /** The envelope of a CommonRemoteData answer: its own code and msg inside as well. */
    private static Map<String, Object> common(int code, String msg) {
        return envelope(code, msg, map("code", code, "msg", msg));
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    private static String format(long hundredths) {
        return String.format("%d.%02d", hundredths / 100, hundredths % 100);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private void sendJson(HttpExchange ex, int status, Map<String, Object> envelope) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private enum Route {
        LOGIN("POST", "luck/user/login", false),
        FEEDBACK("POST", "luck/feedback/content", true),
        BALANCE("GET", "luck/user/balance", true),
        APP_CONFIG("GET", "luck/app/config", false),
        PRIZE_TIMES("GET", "luck/gift/list/lottery", true),
        UPDATE_USER("POST", "ludo/user/update", true),
        AD_STOCK("GET", "luck/ad/stock", false),
        REPORT_EVENT("POST", "luck/event/report", true),
        LOTTERY_BIG("POST", "luck/money/lottery/big", true),
        LOTTERY_SMALL("POST", "luck/money/lottery/small", true),
        LOTTERY("POST", "luck/money/lottery", true),
        REAL_NAME("POST", "luck/user/info/real", true),
        FAMILY_CHAT("GET", "luck/group/family/message/list", true),
        CITY_CHAT("GET", "luck/group/message/list", true),
        WITHDRAW_LIST("GET", "luck/withdraw/list", true),
        BALANCE_DETAIL("GET", "luck/user/balance/detail/list", true),
        WITHDRAW("POST", "luck/withdraw/get", true),
        GIFT_LOTTERY("POST", "luck/gift/lottery", true);

        final String method, path;
        final boolean needsUser;

        Route(String method, String path, boolean needsUser) {
            this.method = method;
            this.path = path;
            this.needsUser = needsUser;
        }

        static Route of(String path) {
            for (Route r : values()) if (r.path.equals(path)) return r;
            return null;
        }
    }

    private static final class User {
        final String userId, deviceId;
        String channel, nickname, avatar = "";
        int gender;
        long balance;
        int giftTimes = GIFT_TIMES, chapingReports, nativeReports;
        final Map<String, Integer> draws = new HashMap<>(Map.of("small", SMALL_TIMES, "lottery", LOTTERY_TIMES, "big", BIG_TIMES));
        boolean realName, newUserWithdrawn;
        final List<Map<String, Object>> records = new ArrayList<>();
        final Map<String, Integer> chatRead = new HashMap<>();

        User(String userId, String deviceId) {
            this.userId = userId;
            this.deviceId = deviceId;
            this.nickname = "Player " + userId;
        }

        void record(long amount, String desc) {
            records.add(map("amount", amount, "desc", desc, "time", System.currentTimeMillis()));
        }
    }
}
