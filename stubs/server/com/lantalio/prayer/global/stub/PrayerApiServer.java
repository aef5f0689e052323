/*
 * PrayerApiServer: a stand-in for the organization's web API behind PrayerApi, used by the
 * Robolectric tests and the start command on this machine. It is NOT the real server: it serves
 * fixed data from stubs/data/organizations.json and keeps users and follows in memory only.
 *
 * Multipart endpoints (themeconfiguration, aboutus, content) answer the raw JSON array, or HTTP 404
 * for an unknown organization. Form endpoints (login, register, ...) always answer HTTP 200 with a
 * ResponseModel envelope: {"code":"200","msg":"OK","data":...} or {"code":"4xx","msg":"..."}.
 * Paths under pictures/ answer the placeholder picture.png beside the data file.
 */
package com.lantalio.prayer.global.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class PrayerApiServer {

    private static final String DATA = "stubs/data/organizations.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME =
            Pattern.compile("(?i)content-disposition:[^\r\n]*\\bname=\"([^\"]*)\"");

    /** One organization of the data file. users and follows (prayer id -> user ids) change at run time. */
    static final class Organization {
        JsonArray themes = new JsonArray();
        JsonArray about = new JsonArray();
        List<PrayerData> prayers = new ArrayList<>();
        List<Account> users = new ArrayList<>();
        Map<String, Set<String>> follows = new HashMap<>();
    }

    static final class PrayerData {
        String id = "", title = "", introduction = "", remainder = "";
        String picturesmall = "", picturelarge = "", url = "", forday = "";
    }

    static final class Account {
        String userId, fullname = "", email = "", password, facebookId;
    }

    /** A refused request: answered with {"code","msg"} and the given HTTP status. */
    private static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    private record Reply(int status, JsonElement body) {}

    private final HttpServer http;
    private final Map<String, Organization> organizations;
    private final Map<String, Function<Map<String, String>, Reply>> endpoints = Map.ofEntries(
            Map.entry("api_v1/themeconfiguration", p -> raw(contentOrg(p).themes)),
            Map.entry("api_v1/aboutus", p -> raw(contentOrg(p).about)),
            Map.entry("api_v1/content", p -> raw(content(contentOrg(p), p.get("userId")))),
            Map.entry("api_v1/login", p -> ok(login(p))),
            Map.entry("api_v1/register", p -> ok(register(p))),
            Map.entry("api_v1/facebookregister", p -> ok(facebookRegister(p))),
            Map.entry("api_v1/updateuser", p -> ok(updateUser(p))),
            Map.entry("api_v1/forgetpassword", p -> ok(forgetPassword(p))),
            Map.entry("api_v1/followPrayerPoint", p -> ok(follow(p, true))),
            Map.entry("api_v1/unfollowPrayer", p -> ok(follow(p, false))));
    private int lastUserId;

    private PrayerApiServer(HttpServer http, Map<String, Organization> organizations) {
        this.http = http;
        this.organizations = organizations;
        organizations.values().forEach(o -> o.users.forEach(u -> lastUserId = Math.max(lastUserId, numeric(u.userId))));
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh copy of the data file. */
    public static PrayerApiServer start(int port) {
        Path file = Path.of(System.getProperty("prayer.stubData", DATA));
        try {
            Map<String, Organization> data = GSON.fromJson(Files.readString(file, UTF_8),
                    new TypeToken<LinkedHashMap<String, Organization>>() {}.getType());
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            PrayerApiServer server = new PrayerApiServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start the stub API with " + file.toAbsolutePath(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        PrayerApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Prayer API stand-in running at " + server.baseUrl());
        Thread.currentThread().join(); // until killed
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("pictures/")) {
                // Every prayer picture is the same placeholder, a plain shape in the data folder.
                byte[] png = Files.readAllBytes(Path.of(System.getProperty("prayer.stubData", DATA)).resolveSibling("picture.png"));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
                return;
            }
            Function<Map<String, String>, Reply> endpoint = endpoints.get(path);
            Reply reply;
            if (endpoint == null) {
                reply = new Reply(404, error("404", "Not found"));
            } else {
                Map<String, String> params = parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                try {
                    synchronized (this) {
                        reply = endpoint.apply(params);
                    }
                } catch (Failure f) {
                    reply = new Reply(f.status, error(f.code, f.getMessage()));
                } catch (RuntimeException e) {
                    reply = new Reply(500, error("500", "Stub error: " + e));
                }
            }
            byte[] out = GSON.toJson(reply.body()).getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(reply.status(), out.length);
            exchange.getResponseBody().write(out);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parse(String contentType, byte[] body) {
        Map<String, String> params = new HashMap<>();
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/") && boundary.find()) {
            // ISO-8859-1 maps bytes 1:1, so the parts can be cut as text and decoded as UTF-8 afterwards.
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
                if (!name.find()) continue;
                String value = part.substring(headersEnd + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                params.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        } else {
            for (String pair : new String(body, UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return params;
    }

    private static Reply raw(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply ok(Object data) {
        JsonObject envelope = error("200", "OK");
        envelope.add("data", GSON.toJsonTree(data));
        return new Reply(200, envelope);
    }

    private static JsonObject error(String code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        return envelope;
    }

    private static Failure fail(String code, String msg) {
        return new Failure(200, code, msg);
    }

    // ---- content endpoints ----

    private Organization contentOrg(Map<String, String> p) {
        Organization org = organizations.get(p.getOrDefault("OrganizationId", ""));
        if (org == null) throw new Failure(404, "404", "Unknown organization");
        return org;
    }

    /** Prayers up to today, newest first; followers only ever names the asking user. */
    private JsonArray content(Organization org, String userId) {
        LocalDate today = LocalDate.now();
        JsonArray out = new JsonArray();
        org.prayers.stream()
                .filter(p -> !LocalDate.parse(p.forday).isAfter(today))
                .sorted(Comparator.comparing((PrayerData p) -> p.forday).thenComparing(p -> p.id).reversed())
                .forEach(p -> {
                    Set<String> followers = org.follows.getOrDefault(p.id, Set.of());
                    JsonObject json = GSON.toJsonTree(p).getAsJsonObject();
                    json.addProperty("picturesmall", picture(p.picturesmall));
                    json.addProperty("picturelarge", picture(p.picturelarge));
                    JsonArray mine = new JsonArray();
                    if (userId != null && followers.contains(userId)) mine.add(userId);
                    json.add("followers", mine);
                    json.addProperty("followerscount", followers.size());
                    out.add(json);
                });
        return out;
    }

    private String picture(String relative) {
        return relative == null || relative.isEmpty() ? "" : baseUrl() + relative;
    }

    // ---- account and follow endpoints ----

    private Organization formOrg(Map<String, String> p) {
        Organization org = organizations.get(p.getOrDefault("organizationId", ""));
        if (org == null) throw fail("404", "Unknown organization");
        return org;
    }

    private JsonObject login(Map<String, String> p) {
        Account user = byEmail(formOrg(p), p.get("email"));
        if (user == null || user.password == null || !user.password.equals(p.get("password"))) {
            throw fail("401", "Wrong email or password");
        }
        return userJson(user);
    }

    private JsonObject register(Map<String, String> p) {
        Organization org = formOrg(p);
        if (blank(p.get("email")) || blank(p.get("password"))) throw fail("400", "Email and password are required");
        if (byEmail(org, p.get("email")) != null) throw fail("409", "This email is already registered");
        Account user = create(org, p.get("email"), p.get("fullname"));
        user.password = p.get("password");
        return userJson(user);
    }

    private JsonObject facebookRegister(Map<String, String> p) {
        Organization org = formOrg(p);
        String facebookId = p.get("facebookId");
        if (blank(facebookId)) throw fail("400", "facebookId is required");
        Account user = org.users.stream().filter(u -> facebookId.equals(u.facebookId)).findFirst()
                .orElseGet(() -> byEmail(org, p.get("email")));
        if (user == null) user = create(org, p.get("email"), p.get("fullname"));
        user.facebookId = facebookId;
        return userJson(user);
    }

    private JsonObject updateUser(Map<String, String> p) {
        Account user = organizations.values().stream().flatMap(o -> o.users.stream())
                .filter(u -> u.userId.equals(p.get("userId"))).findFirst()
                .orElseThrow(() -> fail("404", "Unknown user"));
        if (p.containsKey("password") && blank(p.get("password"))) throw fail("400", "The password can't be empty");
        if (p.get("fullname") != null) user.fullname = p.get("fullname");
        if (p.containsKey("password")) user.password = p.get("password");
        return userJson(user);
    }

    private String forgetPassword(Map<String, String> p) {
        List<Account> matches = organizations.values().stream().map(o -> byEmail(o, p.get("email")))
                .filter(u -> u != null).toList();
        if (matches.isEmpty()) throw fail("404", "No account with this email");
        String temporary = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
        matches.forEach(u -> u.password = temporary);
        return "A temporary password was sent to " + p.get("email");
    }

    private String follow(Map<String, String> p, boolean add) {
        Organization org = formOrg(p);
        String prayerId = p.get("prayerId"), userId = p.get("userId");
        if (org.prayers.stream().noneMatch(x -> x.id.equals(prayerId))) throw fail("404", "Unknown prayer");
        if (org.users.stream().noneMatch(u -> u.userId.equals(userId))) throw fail("404", "Unknown user");
        Set<String> followers = org.follows.computeIfAbsent(prayerId, k -> new LinkedHashSet<>());
        if (add) followers.add(userId); else followers.remove(userId);
        return String.valueOf(followers.size());
    }

    private Account create(Organization org, String email, String fullname) {
        Account user = new Account();
        user.userId = String.valueOf(++lastUserId);
        user.email = email == null ? "" : email;
        user.fullname = fullname == null ? "" : fullname;
        org.users.add(user);
        return user;
    }

    private static Account byEmail(Organization org, String email) {
        if (blank(email)) return null;
        return org.users.stream().filter(u -> email.trim().equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    private static JsonObject userJson(Account user) {
        JsonObject json = new JsonObject();
        json.addProperty("userId", user.userId);
        json.addProperty("fullname", user.fullname);
        json.addProperty("email", user.email);
        return json;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int numeric(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
