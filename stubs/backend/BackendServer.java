// Stand-in for the app's backend servers: one HTTP server answering every /api/ path the app calls,
// whatever host the app named, with its own state in memory seeded from seed.json. What a real server
// would send elsewhere (SMS codes, mails, pushes to branch admins) is recorded in lists and printed.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String HOST = "http://backend.example/images/";

    public final List<String> sms = new CopyOnWriteArrayList<>(), mails = new CopyOnWriteArrayList<>(),
            pushes = new CopyOnWriteArrayList<>();
    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> members = new ArrayList<>(), bookings = new ArrayList<>(), messages = new ArrayList<>();
    final Map<String, List<String>> history = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Random rnd = new Random();
    int seq = 1000;
    HttpServer http;

    /** An HTTP error reply: status and message. */
    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    BackendServer() throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            text = new String(in.readAllBytes(), UTF_8);
        }
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("crm")) members.add(e.getAsJsonObject().deepCopy());
        Matcher m = Pattern.compile("/images/([\\w-]+\\.png)").matcher(text);
        while (m.find()) images.put(m.group(1), png(solid(m.group(1))));
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.http.createContext("/", b::handle);
        b.http.start();
        return b;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).port());
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            if (path.startsWith("/images/")) {
                synchronized (this) { out = images.get(path.substring(8)); }
                if (out == null) throw new Fail(404, "no such image");
                type = "image/png";
            } else if (path.contains("/api/")) {
                Map<String, String> p = form(ex.getRequestURI().getRawQuery());
                JsonArray arr = body.startsWith("[") ? JsonParser.parseString(body).getAsJsonArray() : null;
                if (arr == null) p.putAll(form(body));
                JsonElement reply;
                synchronized (this) { reply = api(path.substring(path.indexOf("/api/") + 5), p, arr); }
                out = reply.toString().getBytes(UTF_8);
            } else throw new Fail(404, "unknown path");
        } catch (Exception e) {
            status = e instanceof Fail ? ((Fail) e).status : 500;
            out = obj("error", String.valueOf(e.getMessage())).toString().getBytes(UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    JsonElement api(String name, Map<String, String> p, JsonArray arr) throws IOException {
        if (name.startsWith("getAvailableBookingTimeslot")) return timeslots(p);
        String l = "zh_hk".equals(p.get("language")) ? "tc" : "en";
        JsonObject u, o;
        JsonArray a = new JsonArray();
        switch (name) {
            case "getAllShopInfo":
                return obj("brand", seed.get("brands"), "branch", seed.get("branches"), "treatment", seed.get("treatments"));
            case "getpopupnotice":
                return seed.get("popup");
            case "getRotateImage":
                JsonElement list = seed.getAsJsonObject("rotate").get(p.getOrDefault("type", ""));
                if (list != null) for (JsonElement e : list.getAsJsonArray()) a.add(obj("image", e.getAsString()));
                return obj("rotate_image", a);
            case "getBackgroundImage":
                JsonElement img = seed.getAsJsonObject("background").get(p.getOrDefault("type", ""));
                return obj("image", img == null ? "" : img.getAsString());
            case "loginUser":
                u = users.get(p.get("username"));
                if (u == null || !s(u, "password").equals(p.get("password"))) return ok(false);
                u.addProperty("udid", p.getOrDefault("udid", ""));
                return ok(true);
            case "loginAdmin":
                o = admin(p.get("username"));
                if (o == null || !s(o, "password").equals(p.get("password"))) return ok(false);
                o.addProperty("udid", p.getOrDefault("udid", ""));
                return ok(true);
            case "logoutUser":
                user(p).addProperty("udid", "");
                return ok(true);
            case "logoutAdmin":
                if ((o = admin(p.get("username"))) == null) return ok(false);
                o.addProperty("udid", "");
                return ok(true);
            case "getUser":
                o = user(p).deepCopy();
                o.remove("password");
                o.remove("referredBy");
                return o;
            case "getAdmin":
                if ((o = admin(p.get("username"))) == null) throw new Fail(400, "Unknown admin");
                return obj("branch_id", s(o, "branch_id"), "language", s(o, "language"));
            case "getMember":
                for (JsonObject m : membersOf(user(p).get("username").getAsString())) a.add(memberJson(m));
                return obj("membership", a);
            case "checkfbmail":
                String mail = p.getOrDefault("fbmail", ""), fb = p.getOrDefault("facebookId", "");
                for (JsonObject x : users.values())
                    if (!mail.isEmpty() && mail.equalsIgnoreCase(s(x, "email")) || !fb.isEmpty() && fb.equals(s(x, "facebookId")))
                        return obj("USERNAME", s(x, "username"));
                return obj("USERNAME", "");
            case "forgotPassword":
                for (JsonObject x : users.values())
                    if (s(x, "email").equalsIgnoreCase(p.getOrDefault("email", "")) && !s(x, "email").isEmpty()) {
                        String temp = String.format("%08d", rnd.nextInt(100000000));
                        x.addProperty("password", temp);
                        record(mails, "to " + s(x, "email") + ": password reset for " + s(x, "username") + ", temporary password " + temp);
                        return ok(true);
                    }
                throw new Fail(400, "Unknown email");
            case "requestVerifyCode":
                String phone = p.getOrDefault("mobile_no", "").trim();
                if (phone.isEmpty()) return ok(false);
                String code = String.format("%06d", rnd.nextInt(1000000));
                codes.put(phone, code);
                record(sms, "to +" + p.getOrDefault("country_code", "") + " " + phone + ": verification code " + code);
                for (JsonObject m : members)
                    if (phone.equals(s(m, "phone")) && s(m, "username").isEmpty()) a.add(memberJson(m));
                o = ok(true);
                o.add("membership", a);
                return o;
            case "verifyCode":
                String want = codes.get(p.getOrDefault("mobile_no", "").trim());
                return ok(want != null && want.equals(p.getOrDefault("code", "").trim()));
            case "addNewUser":
                return addUser(p);
            case "mappingmember":
                if (arr == null || arr.size() == 0) return ok(false);
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : arr) {
                    JsonObject r = e.getAsJsonObject(), m = member(s(r, "brand_id"), s(r, "member_id"));
                    if (!users.containsKey(s(r, "username")) || m == null || !s(m, "username").isEmpty()) return ok(false);
                    found.add(r);
                }
                for (JsonObject r : found) member(s(r, "brand_id"), s(r, "member_id")).addProperty("username", s(r, "username"));
                return ok(true);
            case "addCrmMember":
                u = user(p);
                for (JsonElement e : seed.getAsJsonArray("brands")) {
                    String brand = s(e.getAsJsonObject(), "brand_id");
                    if (memberOf(s(u, "username"), brand) != null) continue;
                    String shop = "";
                    for (JsonElement b : seed.getAsJsonArray("branches"))
                        if (brand.equals(s(b.getAsJsonObject(), "brand_id"))) { shop = s(b.getAsJsonObject(), "branch_id"); break; }
                    String now = LocalDateTime.now().format(TS);
                    members.add(obj("username", s(u, "username"), "phone", s(u, "mobileNo"), "brand_id", brand,
                            "member_id", brand + (++seq), "join_date", now, "last_use_date", now, "shop", shop, "points", 0));
                }
                return ok(true);
            case "updateUser":
                o = users.containsKey(p.get("username")) ? users.get(p.get("username")) : admin(p.get("username"));
                if (o == null) return ok(false);
                if (p.containsKey("language")) o.addProperty("language", p.get("language"));
                if (p.containsKey("password")) {
                    if (p.get("password").length() < 6) return ok(false);
                    o.addProperty("password", p.get("password"));
                }
                return ok(true);
            case "updateprofilepic":
                u = user(p);
                BufferedImage pic = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(p.getOrDefault("profilePic", "").replace(' ', '+'))));
                if (pic == null) return ok(false);
                String file = "pic_" + s(u, "username").replaceAll("\\W", "_") + "_" + (++seq) + ".png";
                images.put(file, png(pic));
                u.addProperty("profilePic", HOST + file);
                o = ok(true);
                o.addProperty("profilePic", HOST + file);
                return o;
            case "getService":
                for (JsonElement e : seed.getAsJsonArray("services")) {
                    JsonObject x = e.getAsJsonObject();
                    a.add(obj("title", s(x, "title_" + l), "list_image", s(x, "list_image"), "content_image", s(x, "content_image"),
                            "type", s(x, "type"), "enquiry_url", s(x, "enquiry_url")));
                }
                return obj("services", a);
            case "reserveBookingTimeslot":
                return reserve(p);
            case "getAllBookingsReservedByMembers":
                if (arr != null) for (JsonElement e : arr)
                    for (JsonObject b : bookings)
                        if (s(b, "brand_id").equals(s(e.getAsJsonObject(), "brand_id")) && s(b, "member_id").equals(s(e.getAsJsonObject(), "member_id"))) {
                            JsonObject c = b.deepCopy();
                            c.addProperty("book_date", s(b, "book_date") + " " + s(b, "start_time") + ":00");
                            a.add(c);
                        }
                return a;
            case "cancelReservedBooking":
                return ok(bookings.removeIf(b -> s(b, "reserve_id").equals(p.get("reserve_id"))
                        && s(b, "brand_id").equals(p.get("brand_id")) && s(b, "member_id").equals(p.get("member_id"))));
            case "pushAdmin":
                boolean sent = false;
                for (JsonElement e : seed.getAsJsonArray("admins")) {
                    JsonObject ad = e.getAsJsonObject();
                    if (!s(ad, "branch_id").equals(p.get("branch_id"))) continue;
                    String msg = p.getOrDefault("zh_hk".equals(s(ad, "language")) ? "message_tc" : "message_en", "");
                    record(pushes, "to admin " + s(ad, "username") + " (" + s(ad, "branch_id") + ", device " + (s(ad, "udid").isEmpty() ? "none, not signed in" : s(ad, "udid")) + "): " + msg);
                    sent = true;
                }
                return ok(sent);
            case "getmemberpoint":
                o = new JsonObject();
                for (JsonObject m : membersOf(s(user(p), "username"))) o.addProperty(s(m, "brand_id"), s(m, "points"));
                return o;
            case "getRedemption":
                user(p);
                for (JsonElement e : seed.getAsJsonArray("redemptions"))
                    if (s(e.getAsJsonObject(), "end_date").compareTo(LocalDate.now().toString()) >= 0) a.add(redemption(e.getAsJsonObject(), l));
                return obj("redemption", a);
            case "getRedemptionHistory":
                for (String id : history.getOrDefault(s(user(p), "username"), List.of())) a.add(redemption(find("redemptions", "redemption_id", id), l));
                return obj("history", a);
            case "useRedemption":
                u = user(p);
                JsonObject r = find("redemptions", "redemption_id", p.get("redemption_id"));
                if (r == null) return ok(false);
                JsonObject m = memberOf(s(u, "username"), s(r, "BRAND_ID"));
                int cost = r.get("cost").getAsInt();
                if (m == null || m.get("points").getAsInt() < cost) return ok(false);
                m.addProperty("points", m.get("points").getAsInt() - cost);
                m.addProperty("last_use_date", LocalDateTime.now().format(TS));
                history.computeIfAbsent(s(u, "username"), k -> new ArrayList<>()).add(0, s(r, "redemption_id"));
                return ok(true);
            case "earnStamp":
                u = user(p);
                JsonObject branch = find("branches", "branch_id", p.getOrDefault("remark", "").replaceFirst("^branch id:\\s*", "").trim());
                int amount;
                try { amount = Integer.parseInt(p.getOrDefault("amount", "").trim()); } catch (NumberFormatException e) { return ok(false); }
                m = branch == null ? null : memberOf(s(u, "username"), s(branch, "brand_id"));
                if (m == null || amount <= 0) return ok(false);
                m.addProperty("points", m.get("points").getAsInt() + amount);
                m.addProperty("last_use_date", LocalDateTime.now().format(TS));
                return ok(true);
            case "getMessageList":
                int count = Math.max(1, num(p.get("count"), 10)), page = Math.max(1, num(p.get("page"), 1));
                for (int i = messages.size() - 1 - (page - 1) * count; i >= 0 && a.size() < count; i--) {
                    JsonObject c = messages.get(i).deepCopy();
                    JsonObject who = users.get(s(c, "USERNAME"));
                    c.addProperty("profilePic", who == null ? "" : s(who, "profilePic"));
                    a.add(c);
                }
                return obj("message", a);
            case "CreateMessage":
                String text = p.getOrDefault("message", "").trim(), by = p.getOrDefault("username", "").trim();
                if (text.isEmpty() || by.isEmpty()) return ok(false);
                messages.add(obj("USERNAME", by, "MESSAGE", text, "CREATE_TIMESTAMP", LocalDateTime.now().format(TS)));
                return ok(true);
            case "enquiryEmail":
                if (p.getOrDefault("content", "").trim().isEmpty()) return ok(false);
                record(mails, "enquiry to the brands' mailbox:\n" + p.get("content"));
                return ok(true);
            default:
                throw new Fail(404, "unknown path " + name);
        }
    }

    JsonObject addUser(Map<String, String> p) {
        String name = p.getOrDefault("username", "").trim();
        if (name.isEmpty() || p.getOrDefault("password", "").isEmpty()) throw new Fail(400, "Username and password are required");
        if (users.containsKey(name) || admin(name) != null) throw new Fail(400, "Username " + name + " is already taken");
        String ref = p.getOrDefault("invitation_code", "").trim(), by = "";
        for (JsonObject x : users.values()) if (!ref.isEmpty() && ref.equalsIgnoreCase(s(x, "invitationCode"))) by = s(x, "username");
        if (!ref.isEmpty() && by.isEmpty()) throw new Fail(400, "Invitation code " + ref + " is not valid");
        String own;
        do own = Long.toString(0x10000000L + rnd.nextInt(0x7fffffff), 36).toUpperCase(); while (codeTaken(own));
        users.put(name, obj("username", name, "password", p.get("password"), "email", p.getOrDefault("email", ""),
                "mobileNo", p.getOrDefault("mobile_no", ""), "countryCode", p.getOrDefault("country_code", ""),
                "language", p.getOrDefault("language", "en_us"), "udid", p.getOrDefault("udid", ""),
                "deviceType", p.getOrDefault("device_type", ""), "sex", p.getOrDefault("sex", ""),
                "birthday", p.getOrDefault("birthday", ""), "firstName", p.getOrDefault("firstName", ""),
                "lastName", p.getOrDefault("lastName", ""), "facebookId", p.getOrDefault("facebookId", ""),
                "invitationCode", own, "profilePic", "", "referredBy", by));
        return ok(true);
    }

    boolean codeTaken(String code) {
        for (JsonObject x : users.values()) if (code.equals(s(x, "invitationCode"))) return true;
        return false;
    }

    JsonArray timeslots(Map<String, String> p) {
        JsonArray a = new JsonArray();
        String date = p.getOrDefault("book_date", "");
        if (!date.matches("\\d{4}-\\d\\d-\\d\\d")) throw new Fail(400, "book_date must be yyyy-MM-dd");
        for (int h = 10; h < 19; h++) {
            String start = String.format("%02d:00", h);
            if (taken(p.get("brand_id"), p.get("shop_code"), date, start) == null)
                a.add(obj("book_date", date, "start_time", start, "end_time", String.format("%02d:00", h + 1)));
        }
        return a;
    }

    JsonObject reserve(Map<String, String> p) {
        String brand = p.get("brand_id"), shop = p.get("shop_code"), date = p.getOrDefault("book_date", ""), start = p.getOrDefault("start_time", "");
        JsonObject branch = find("branches", "branch_id", shop);
        JsonObject o = ok(false);
        if (member(brand, p.get("member_id")) == null || branch == null || !s(branch, "brand_id").equals(brand))
            o.addProperty("message", "Unknown member or branch");
        else if (!start.matches("1\\d:00") || start.compareTo("18:00") > 0 || !date.matches("\\d{4}-\\d\\d-\\d\\d"))
            o.addProperty("message", "Not a bookable timeslot");
        else if (taken(brand, shop, date, start) != null)
            o.addProperty("message", "This timeslot has already been booked, please choose another one");
        else {
            bookings.add(obj("reserve_id", String.valueOf(++seq), "brand_id", brand, "member_id", p.get("member_id"), "reserved_by_app", true,
                    "t_type", p.getOrDefault("t_type", ""), "shop_code", shop, "book_date", date, "start_time", start, "end_time", p.getOrDefault("end_time", "")));
            o = ok(true);
            o.addProperty("message", "Booking " + seq + " reserved");
        }
        return o;
    }

    JsonObject taken(String brand, String shop, String date, String start) {
        for (JsonObject b : bookings)
            if (s(b, "brand_id").equals(brand) && s(b, "shop_code").equals(shop) && s(b, "book_date").equals(date) && s(b, "start_time").equals(start))
                return b;
        return null;
    }

    JsonObject user(Map<String, String> p) {
        JsonObject u = users.get(p.getOrDefault("username", ""));
        if (u == null) throw new Fail(400, "Unknown user");
        return u;
    }

    JsonObject admin(String name) { return find("admins", "username", name); }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> membersOf(String username) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : members) if (s(m, "username").equals(username)) r.add(m);
        return r;
    }

    JsonObject memberOf(String username, String brand) {
        for (JsonObject m : membersOf(username)) if (s(m, "brand_id").equals(brand)) return m;
        return null;
    }

    JsonObject member(String brand, String id) {
        for (JsonObject m : members) if (s(m, "brand_id").equals(brand) && s(m, "member_id").equals(id)) return m;
        return null;
    }

    static JsonObject memberJson(JsonObject m) {
        return obj("brand_id", s(m, "brand_id"), "member_id", s(m, "member_id"), "join_date", s(m, "join_date"),
                "last_use_date", s(m, "last_use_date"), "shop", s(m, "shop"));
    }

    static JsonObject redemption(JsonObject r, String l) {
        return obj("redemption_id", s(r, "redemption_id"), "desc", s(r, "desc_" + l), "image", s(r, "image"), "cost", s(r, "cost"),
                "end_date", s(r, "end_date"), "BRAND_ID", s(r, "BRAND_ID"), "URL", s(r, "URL"));
    }

    static void record(List<String> to, String item) {
        to.add(item);
        System.out.println("[backend] " + item);
    }

    static JsonObject ok(boolean ok) { return obj("success", ok ? "true" : "false"); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(String v, int def) {
        try { return Integer.parseInt(v.trim()); } catch (Exception e) { return def; }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw != null && !raw.isEmpty()) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) p.put(URLDecoder.decode(pair, UTF_8), "");
            else p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return p;
    }

    static BufferedImage solid(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        return img;
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
