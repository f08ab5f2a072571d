// Stand-in for the shop's server: answers the app's api.* routes (by the r parameter) on a free
// loopback port from the one-shop data in shop.json, keeps what requests change in memory, and
// serves placeholder images, an apk and small HTML pages under its own origin.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every request through one route table filled by load(), and runs all handlers under the
 * instance lock that call() holds, so handlers share the member tree d, tokens, codes and seq
 * without further locking.
 */
public class ShopServer {
    /**
     * A route handler gets the parsed request and returns its result: a String starting with "<"
     * goes out as an HTML page, and anything else (null included) is wrapped in the
     * status/message/result JSON envelope.
     */
    interface R { Object run(Q q) throws Exception; }
    /**
     * A predicate for filter() that may throw, so lambdas can call JSON getters that throw
     * JSONException.
     */
    interface P { boolean t(JSONObject o) throws Exception; }

    /**
     * Carries an envelope status and an optional result object to call(); fail() uses status 1,
     * Q.m() uses 9001, and balancepay.checkAccount attaches the balance as the result.
     */
    static class Fail extends RuntimeException {
        final int st; final Object res;
        Fail(int st, String msg, Object res) { super(msg); this.st = st; this.res = res; }
    }

    /**
     * Every stored timestamp uses this pattern, so its first ten characters are a yyyy-MM-dd date,
     * which dated() relies on.
     */
    static final String DT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Keyed by route name without the "api." prefix; on() can map several names to one handler.
     */
    final Map<String, R> routes = new HashMap<>();
    /**
     * Records each route name call() receives, unknown ones included, in arrival order; routes()
     * copies it under the list's own lock.
     */
    final List<String> got = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Holds only the newest code per mobile, because code() overwrites it; check() compares
     * against that entry.
     */
    final Map<String, String> codes = new HashMap<>();
    /**
     * Maps a token to the very member object inside d, so edits made through a token show in
     * data(); login adds tokens and nothing removes them.
     */
    final Map<String, JSONObject> tokens = new HashMap<>();
    /**
     * Uploaded image bytes keyed by their /img/ path, filled by save() and read by handle().
     */
    final Map<String, byte[]> files = new HashMap<>();
    final Random rnd = new Random();
    String origin, lastCode;
    JSONObject d;
    HttpServer http;
    /**
     * PNG bytes served for any /img/ path that has no uploaded file.
     */
    byte[] png;
    /**
     * Shared counter behind new ids, codes, order numbers, recharge numbers and file names; each
     * use pre-increments, so the first value handed out is 1001.
     */
    int seq = 1000;

    /**
     * One request's merged query and body parameters; msg becomes the envelope's message unless a
     * handler changes it.
     */
    class Q {
        final Map<String, String> p;
        String msg = "ok";
        Q(Map<String, String> p) { this.p = p; }
        /**
         * Absent keys give "", present values are trimmed, so "  " also counts as empty.
         */
        String o(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        /**
         * A required parameter: empty after trimming throws a status-1 Fail "Missing k".
         */
        String s(String k) { need(!o(k).isEmpty(), "Missing " + k); return o(k); }
        /**
         * Falls back to def when the value is absent or not an integer, e.g. page=abc gives 1.
         */
        int i(String k, int def) { try { return Integer.parseInt(o(k)); } catch (NumberFormatException e) { return def; } }
        /**
         * Has no default: an absent value parses "" and fails as "Invalid k", which is why
         * index.getStores and index.getStore need both lat and lng.
         */
        double n(String k) { try { return Double.parseDouble(o(k)); } catch (NumberFormatException e) { throw fail("Invalid " + k); } }
        /**
         * Resolves the logged-in member; an absent or unknown api_token throws status 9001.
         */
        JSONObject m() { JSONObject m = tokens.get(o("api_token")); if (m == null) throw new Fail(9001, "Please log in again", null); return m; }
    }

    /**
     * Binding port 0 lets the OS choose a free loopback port; origin must be set before load(),
     * because fix() builds the "@" URLs in the data from it, and the system property publishes
     * that origin.
     */
    public static ShopServer start() {
        try {
            ShopServer s = new ShopServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.origin = "http://127.0.0.1:" + s.http.getAddress().getPort();
            s.load();
            s.http.createContext("/", s::handle);
            s.http.start();
            System.setProperty("shop.server", s.origin);
            return s;
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * A delay of 0 stops the server without waiting for exchanges still running.
     */
    public void stop() { http.stop(0); }
    public String origin() { return origin; }
    /**
     * Synchronized on the same lock as call(), so it sees codes written by handlers.
     */
    public synchronized String smsCode(String mobile) { return codes.get(mobile); }
    public synchronized String lastSmsCode() { return lastCode; }
    public List<String> routes() { synchronized (got) { return new ArrayList<>(got); } }
    /**
     * Returns the live tree, not a copy, so callers see and can change the server's state.
     */
    public synchronized JSONObject data() { return d; }

    /**
     * Query parameters are parsed first and body parameters second; form() lets a non-empty body
     * value replace a query value, e.g. query page=2 with body page=3 gives 3, but body page=
     * keeps 2.
     */
    void handle(HttpExchange x) {
        try {
            Map<String, String> p = new HashMap<>();
            form(x.getRequestURI().getRawQuery(), p);
            byte[] body = read(x.getRequestBody());
            // String.valueOf turns a missing Content-Type header into "null", which is then parsed
            // as a urlencoded form.
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")), path = x.getRequestURI().getPath(), type = "text/html; charset=utf-8";
            if (ct.startsWith("multipart/")) multipart(body, ct, p); else form(new String(body, ISO_8859_1), p);
            byte[] out;
            // Any /img/ path is answered as PNG, from uploaded bytes when present and the
            // placeholder otherwise.
            if (path.startsWith("/img/")) { out = files.containsKey(path) ? files.get(path) : png; type = "image/png"; }
            else if (path.endsWith(".apk")) { out = new byte[4096]; Arrays.fill(out, (byte) 'A'); type = "application/vnd.android.package-archive"; }
            else {
                // Requests without an r parameter get a generic HTML page; otherwise the trimmed
                // route name goes to call().
                String r = p.get("r"), s = r == null ? html("Velratix", "Stand-in page " + x.getRequestURI()) : call(r.trim(), p);
                // The content type follows the first character: HTML pages start with "<" and the
                // JSON envelope with "{".
                if (!s.startsWith("<")) type = "application/json; charset=utf-8";
                out = s.getBytes(UTF_8);
            }
            x.getResponseHeaders().set("Content-Type", type);
            // The status is 200 for every answer; route errors travel inside the envelope and the
            // length comes from the exact byte count.
            x.sendResponseHeaders(200, out.length);
            x.getResponseBody().write(out);
        } catch (Exception e) { e.printStackTrace(); }
        // Runs after success and after a caught exception alike; failures are only printed.
        x.close();
    }

    /**
     * Synchronized, so handlers run one at a time; the name is logged before lookup, keeping any
     * "api." prefix that the lookup strips.
     */
    synchronized String call(String r, Map<String, String> p) throws JSONException {
        got.add(r);
        JSONObject j = new JSONObject();
        // A Fail keeps its own status, message and result; any other exception becomes status 1
        // with the exception's text as the message.
        try {
            R h = routes.get(r.replaceFirst("^api\\.", ""));
            // An unknown route gives a status-1 envelope, not an HTTP error.
            if (h == null) throw fail("Unknown route " + r);
            Q q = new Q(p);
            // Any non-empty token is checked before the handler runs, even on routes that need no
            // login, so an unknown token fails every route with 9001.
            if (!q.o("api_token").isEmpty()) q.m();
            Object res = h.run(q);
            // HTML results skip the envelope and are sent as they are.
            if (res instanceof String && ((String) res).startsWith("<")) return (String) res;
            // A null result becomes an empty object in the envelope.
            j.put("status", 0).put("message", q.msg).put("result", res == null ? new JSONObject() : res);
        } catch (Fail f) { j.put("status", f.st).put("message", f.getMessage()).put("result", f.res == null ? new JSONObject() : f.res); }
        catch (Exception e) { j.put("status", 1).put("message", String.valueOf(e)).put("result", new JSONObject()); }
        return j.toString();
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies until read returns -1 (or 0), so the whole body is held in memory.
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /**
     * Parses a urlencoded string into p; a pair without "=" gets an empty value, and URLDecoder
     * also turns "+" into a space.
     */
    static void form(String s, Map<String, String> p) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), v = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8");
            // A non-empty value always replaces an earlier one, but an empty value is stored only
            // when the key is still absent.
            if (!v.isEmpty() || !p.containsKey(k)) p.put(k, v);
        }
    }

    /**
     * The body is decoded as ISO-8859-1 so each byte maps to one char, which keeps file bytes
     * intact; text fields are then re-decoded as UTF-8.
     */
    static void multipart(byte[] body, String ct, Map<String, String> p) {
        String s = new String(body, ISO_8859_1);
        // The boundary is cut out of the Content-Type with or without quotes, and the body is
        // split on "--" plus that boundary.
        for (String part : s.split(Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher nm = Pattern.compile(" name=\"([^\"]*)\"").matcher(part);
            // The preamble and the closing "--" piece have no header block or no name, so they are
            // skipped; the name must also sit inside the headers, before the blank line.
            if (h < 0 || !nm.find() || nm.start() > h) continue;
            // Drops the CRLF that precedes the next boundary.
            String v = part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            // File parts stay as ISO-8859-1 text, so save() gets the original bytes back with
            // getBytes(ISO_8859_1).
            p.put(nm.group(1), part.substring(0, h).contains("filename=") ? v : new String(v.getBytes(ISO_8859_1), UTF_8));
        }
    }

    /**
     * The title is used for both the page title and the heading; both strings are inserted as they
     * are.
     */
    static String html(String t, String b) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t + "</h1><p>" + b + "</p></body></html>";
    }

    static Fail fail(String m) { return new Fail(1, m, null); }
    static void need(boolean ok, String m) { if (!ok) throw fail(m); }
    static long now() { return System.currentTimeMillis(); }
    static String day(long ms, String f) { return new SimpleDateFormat(f).format(new Date(ms)); }
    /**
     * Rounds to two decimals via Math.round, e.g. 12.3456 gives 1234.56, rounded to 1235, then
     * 12.35.
     */
    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    /**
     * Creates and attaches an empty array when the key is absent, so appends through the result
     * are kept in o.
     */
    static JSONArray a(JSONObject o, String k) throws JSONException { if (!o.has(k)) o.put(k, new JSONArray()); return o.getJSONArray(k); }
    /**
     * Sets a key only when absent, so full() and refund() keep values already stored or set on
     * creation over computed ones.
     */
    static void def(JSONObject o, String k, Object v) throws JSONException { if (!o.has(k)) o.put(k, v); }

    /**
     * Puts v first by building a new array and replacing the key, keeping lists newest-first; a
     * reference to the old array obtained earlier no longer sees later additions.
     */
    static void unshift(JSONObject o, String k, Object v) throws JSONException {
        JSONArray old = a(o, k), n = new JSONArray().put(v);
        for (int i = 0; i < old.length(); i++) n.put(old.get(i));
        o.put(k, n);
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        // optJSONObject gives null for entries that are not objects.
        for (int i = 0; i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    /**
     * Keeps the same object instances, so changes made to a filtered result (juli, dated) land in
     * the stored data.
     */
    static JSONArray filter(JSONArray a, P p) throws Exception {
        JSONArray r = new JSONArray();
        for (JSONObject o : list(a)) if (p.t(o)) r.put(o);
        return r;
    }

    /**
     * Matches by string comparison and returns the first hit or null; find() turns a miss into
     * "Not found: v".
     */
    static JSONObject get(JSONArray a, String k, String v) throws Exception { JSONArray r = filter(a, o -> o.optString(k).equals(v)); return r.length() == 0 ? null : r.getJSONObject(0); }
    static JSONObject find(JSONArray a, String k, String v) throws Exception { JSONObject o = get(a, k, v); need(o != null, "Not found: " + v); return o; }

    /**
     * One-based paging with page below 1 treated as 1; e.g. 25 items, page 3, size 10 gives items
     * 20 to 24, and page 4 gives an empty array.
     */
    static JSONArray page(JSONArray a, int page, int size) {
        JSONArray r = new JSONArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(a.length(), Math.max(page, 1) * size); i++) r.put(a.opt(i));
        return r;
    }

    /**
     * Keys are space-separated, and keys missing from o are left out rather than set to null.
     */
    static JSONObject pick(JSONObject o, String keys) throws JSONException {
        JSONObject r = new JSONObject();
        for (String k : keys.split(" ")) if (o.has(k)) r.put(k, o.get(k));
        return r;
    }

    /**
     * Missing or non-numeric values count as 0, and the total is rounded to two decimals.
     */
    static double sum(JSONArray a, String k) { double s = 0; for (JSONObject o : list(a)) s += o.optDouble(k, 0); return r2(s); }

    /**
     * LinkedHashSet keeps first-seen order while dropping repeats.
     */
    static JSONArray distinct(JSONArray a, String k) { Set<String> s = new LinkedHashSet<>(); for (JSONObject o : list(a)) s.add(o.optString(k)); return new JSONArray(s); }

    // "@/x" becomes origin + "/x"; "~N" is N days ago (date and time), "~Nd" its date, "~Ns" its epoch seconds.
    Object fix(Object v) throws JSONException {
        // Objects and arrays are rewritten in place, so the tree passed in is the tree returned.
        if (v instanceof JSONObject) { JSONObject o = (JSONObject) v; for (Iterator<String> it = o.keys(); it.hasNext(); ) { String k = it.next(); o.put(k, fix(o.get(k))); } }
        else if (v instanceof JSONArray) { JSONArray a = (JSONArray) v; for (int i = 0; i < a.length(); i++) a.put(i, fix(a.get(i))); }
        else if (v instanceof String && ((String) v).startsWith("@")) return origin + ((String) v).substring(1);
        else if (v instanceof String && ((String) v).matches("~-?\\d+[sd]?")) {
            String s = (String) v;
            // Stripping "~", "s" and "d" leaves the signed day count, e.g. "~3d" gives 3 and "~-2"
            // gives -2, a time two days ahead.
            long t = now() - Long.parseLong(s.replaceAll("[~sd]", "")) * 86400000L;
            // "~3s" gives the epoch seconds of three days ago, "~3d" its yyyy-MM-dd date and "~3"
            // its full DT timestamp.
            return s.endsWith("s") ? String.valueOf(t / 1000) : day(t, s.endsWith("d") ? "yyyy-MM-dd" : DT);
        }
        return v;
    }

    /**
     * Throws "Not found" when no goods has that id.
     */
    JSONObject goods(String id) throws Exception { return find(d.getJSONArray("goods"), "id", id); }
    /**
     * Searches only the given member's orders, so another member's order id is not found.
     */
    JSONObject order(JSONObject m, String id) throws Exception { return find(a(m, "orders"), "id", id); }
    /**
     * Only status "0" counts as awaiting payment; others fail.
     */
    JSONObject unpaid(JSONObject m, String id) throws Exception { JSONObject o = order(m, id); need(o.getString("status").equals("0"), "Order is not awaiting payment"); return o; }
    JSONObject setting() throws JSONException { return d.getJSONObject("setting"); }

    /**
     * Fills the derived order fields from the goods and chosen package; o needs goodsid,
     * packageid, total and time in epoch seconds, and def() keeps anything already set, such as
     * createOrder's discounted price.
     */
    JSONObject full(JSONObject o) throws Exception {
        JSONObject g = goods(o.getString("goodsid")), pk = find(g.getJSONArray("recharge_package"), "id", o.getString("packageid"));
        double mp = g.getDouble("marketprice"), t = o.getInt("total");
        int per = pk.getInt("period");
        long time = o.getLong("time");
        for (String k : "title thumb marketprice".split(" ")) def(o, k, g.get(k));
        def(o, "single_price", mp); def(o, "period", per); def(o, "goodsprice", r2(mp * t)); def(o, "each_issue", r2(mp * t));
        // E.g. marketprice 100, total 2, period 3, discount 90: price 3*100*90/100*2 = 540,
        // remain_period 2, refund_amount 100*2*2 = 400.
        def(o, "price", r2(per * mp * pk.getDouble("discount") / 100 * t)); def(o, "remain_period", per - 1); def(o, "refund_amount", r2(mp * t * (per - 1)));
        // paytime defaults to createtime, and expiration is time plus period times 30 days, date
        // only.
        def(o, "createtime", day(time * 1000, DT)); def(o, "paytime", o.get("createtime")); def(o, "expiration_time", day((time + per * 30 * 86400L) * 1000, "yyyy-MM-dd"));
        def(o, "iscomment", "0"); def(o, "refundstatus", "0"); def(o, "refundtime", "0"); def(o, "type", "0");
        return o;
    }

    /**
     * Copies order fields into a refund record; refund_price follows refund_amount, which is the
     * applied amount when createRefund set it and the order's own refund_amount otherwise.
     */
    JSONObject refund(JSONObject o, JSONObject r) throws JSONException {
        for (String k : "ordersn title marketprice total goodsprice period thumb price".split(" ")) def(r, k, o.get(k));
        def(r, "refund_period", o.get("remain_period")); def(r, "refund_amount", o.get("refund_amount")); def(r, "refund_price", r.get("refund_amount"));
        def(r, "apply_time", r.get("createtime")); def(r, "create_time", r.get("createtime"));
        return r;
    }

    /**
     * Status codes used here: "0" unpaid, "3" paid, "4" refund applied, "-1" closed; an unknown
     * tab name lists every order that is not closed.
     */
    JSONArray tab(JSONObject m, String t) throws Exception {
        return filter(a(m, "orders"), o -> {
            String s = o.getString("status");
            switch (t) {
                case "unpaid": return s.equals("0");
                case "paid": return s.equals("3");
                case "unvalued": return s.equals("3") && o.optString("iscomment").equals("0");
                case "refunded": return s.equals("4");
                case "closed": return s.equals("-1");
                // && binds tighter than ||: a paid order, or a refund-applied order whose
                // refundstatus is still "0", qualifies when it has more than one period.
                case "refundable": return o.getInt("period") > 1 && (s.equals("3") || s.equals("4") && o.optString("refundstatus").equals("0"));
                case "pcard": return s.equals("3") && o.optString("pcard").equals("0");
                case "cellar": return o.has("cellar");
                case "transferable": return s.equals("3") && o.optString("transfer").equals("0");
                case "transferred": return o.optString("transfer").equals("1");
                default: return !s.equals("-1");
            }
        });
    }

    /**
     * days wins over months*30, and either one sets the start to today minus that many days and
     * ignores the explicit range; otherwise the fk and tk parameters bound the range, each
     * optional.
     */
    JSONArray dated(Q q, JSONArray a, String f, String fk, String tk) throws Exception {
        int days = q.i("days", 0) > 0 ? q.i("days", 0) : q.i("months", 0) * 30;
        String from = days > 0 ? day(now() - days * 86400000L, "yyyy-MM-dd") : q.o(fk), to = days > 0 ? "" : q.o(tk);
        return filter(a, x -> {
            // Compares the first ten characters as strings, which works because yyyy-MM-dd sorts
            // lexically; the year is written into the stored record as a side effect.
            String t = x.getString(f).substring(0, 10);
            x.put("year", t.substring(0, 4));
            return (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.compareTo(to) <= 0);
        });
    }

    /**
     * applause_rate is an integer percent of comments with level 4 or more, e.g. 3 of 4 gives 75,
     * and 100 when there are none; labels are copied so counts are not stored.
     */
    JSONObject stats(JSONObject g) throws Exception {
        JSONArray c = g.getJSONArray("comments"), ls = new JSONArray();
        int good = filter(c, x -> x.getInt("level") >= 4).length();
        for (JSONObject l : list(d.getJSONArray("labels"))) ls.put(new JSONObject(l.toString()).put("count", filter(c, x -> x.optString("labelid").equals(l.getString("id"))).length()));
        return new JSONObject().put("count", c.length()).put("applause_rate", c.length() == 0 ? 100 : good * 100 / c.length()).put("labels", ls);
    }

    /**
     * Red bags in state "2" are the cashable ones; e.g. 10 in state "2" and 5 in another state
     * give total 15, cash 10, cashed 5.
     */
    JSONObject bag(JSONObject m) throws Exception {
        JSONArray r = a(m, "redbags");
        double cash = sum(filter(r, x -> x.optString("state").equals("2")), "money"), all = sum(r, "money");
        return new JSONObject().put("total", all).put("cashed", r2(all - cash)).put("cash", cash).put("allow_cash", cash);
    }

    JSONObject juli(JSONObject s, double la, double ln) throws JSONException {
        // A latitude of 0 gives distance 0; otherwise the scaled coordinate differences are
        // combined with hypot, rounded and divided by 1000, giving three decimals, and written
        // into the stored store object.
        return s.put("juli", la == 0 ? 0 : Math.round(Math.hypot((s.getDouble("lat") - la) * 110540, (s.getDouble("lng") - ln) * 111320 * Math.cos(Math.toRadians(la)))) / 1000.0);
    }

    /**
     * Counts notices whose isread is "0".
     */
    int unread(JSONObject m) throws Exception { return filter(a(m, "notices"), n -> n.optString("isread").equals("0")).length(); }
    /**
     * Marks the notice read as a side effect of fetching it.
     */
    String doc(JSONObject n) throws JSONException { n.put("isread", "1"); return html(n.getString("title"), n.getString("content")); }

    /**
     * Four zero-padded digits, 0000 to 9999, replacing any earlier code for that mobile.
     */
    String code(String mobile) { lastCode = String.format("%04d", rnd.nextInt(10000)); codes.put(mobile, lastCode); return lastCode; }
    /**
     * The code is not consumed on success, so the same code passes again until a new one is sent.
     */
    void check(String mobile, String c) { need(c.equals(codes.get(mobile)), "Wrong verification code"); }
    /**
     * Equality is checked first, then length 6 to 20.
     */
    static void pwd(String a, String b) { need(a.equals(b), "Passwords do not match"); need(a.length() >= 6 && a.length() <= 20, "Password must be 6 to 20 characters"); }
    static void trade(JSONObject m, String p) { need(!m.optString("tradepwd").isEmpty(), "Set a trade password first"); need(m.optString("tradepwd").equals(p), "Wrong trade password"); }
    /**
     * Requires exactly six digits and stores the result as the member's trade password.
     */
    static void dealPwd(JSONObject m, String a, String b) throws JSONException { need(a.equals(b), "Passwords do not match"); need(a.matches("\\d{6}"), "Trade password must be 6 digits"); m.put("tradepwd", a); }
    /**
     * fee_rate is a percentage, e.g. rate 0.6 on 1000 gives 6.0.
     */
    double fee(double v) throws JSONException { return r2(v * setting().getJSONObject("withdraw").getDouble("fee_rate") / 100); }

    /**
     * The mobile comes from the parameter, or from the logged-in member when it is absent; show
     * decides whether the code appears in the result.
     */
    R sms(boolean show) {
        return q -> {
            String mob = q.o("mobile").isEmpty() ? q.m().getString("mobile") : q.o("mobile");
            need(mob.matches("\\d{5,15}"), "Invalid mobile number");
            q.msg = "Verification code sent";
            String c = code(mob);
            return show ? new JSONObject().put("code", c) : null;
        };
    }

    /**
     * The upper limit starts at the goods' total and is lowered by maxbuy and usermaxbuy; the
     * lower limit comes from minbuy and is at least 1; e.g. total 50, maxbuy 10, no minbuy allows
     * 1 to 10.
     */
    void qty(JSONObject g, int t) throws JSONException {
        JSONObject s = g.getJSONObject("sales");
        int min = 1, max = g.getInt("total");
        if (s.has("minbuy")) min = Math.max(1, s.getJSONObject("minbuy").getInt("num"));
        for (String k : new String[]{"maxbuy", "usermaxbuy"}) if (s.has(k)) max = Math.min(max, s.getJSONObject(k).getInt("num"));
        need(t >= min && t <= max, "Quantity must be from " + min + " to " + max);
    }

    /**
     * Codes are joined with "_"; use=false only prices them, so a repeated code is counted twice,
     * while use=true marks each as it goes, so a repeat fails as already used and coupons marked
     * before a failure stay marked.
     */
    double coupons(JSONObject m, String codes, boolean use) throws Exception {
        double s = 0;
        for (String c : codes.isEmpty() ? new String[0] : codes.split("_")) {
            JSONObject cp = find(a(m, "coupons"), "code", c);
            need(cp.optString("used").equals("0"), "Coupon " + c + " is already used");
            s += cp.getDouble("deduct");
            if (use) cp.put("used", "1");
        }
        return s;
    }

    /**
     * One ++seq gives both id and code, e.g. id "1005" and code "CP1005"; the template is copied
     * so it stays unchanged.
     */
    void addCoupon(JSONObject m, JSONObject c) throws JSONException { unshift(m, "coupons", new JSONObject(c.toString()).put("id", "" + ++seq).put("code", "CP" + seq).put("used", "0")); }

    /**
     * prepayid is built from the order or recharge number; noncestr takes a new seq value each
     * call.
     */
    JSONObject wx(String no) throws JSONException {
        return new JSONObject().put("appid", "wx-stand-in").put("partnerid", "1900000001").put("prepayid", "prepay-" + no).put("noncestr", "n" + ++seq).put("timestamp", "" + now() / 1000).put("sign", "stand-in");
    }

    /**
     * The seq number is taken before the check, so a missing field still uses one; the returned
     * absolute URL is served by handle() from files.
     */
    String save(Q q, String k) {
        String v = q.p.get(k), path = "/img/u" + ++seq + ".png";
        need(v != null && !v.isEmpty(), "Missing " + k);
        files.put(path, v.getBytes(ISO_8859_1));
        return origin + path;
    }

    /**
     * Accepts only paid orders with transfer "0"; go=false only validates, which lets massTransfer
     * check every order before marking any.
     */
    void rent(JSONObject m, String id, boolean go) throws Exception {
        JSONObject o = order(m, id);
        need(o.getString("status").equals("3") && o.optString("transfer").equals("0"), "Order " + id + " cannot be transferred");
        if (go) { o.put("transfer", "1"); unshift(o, "transfer_list", new JSONObject().put("transfer_time", day(now(), DT))); }
    }

    /**
     * Works on the transferList array that orderPay creates for wine orders; it uses the first
     * entry unless transfer_no picks one, and only a pending entry ("0") can be set to st.
     */
    Object deal(Q q, String st) throws Exception {
        JSONArray l = a(order(q.m(), q.s("order_id")), "transferList");
        need(l.length() > 0, "No transfer on this order");
        JSONObject t = q.o("transfer_no").isEmpty() ? l.getJSONObject(0) : find(l, "transfer_no", q.o("transfer_no"));
        need(t.getString("transfer_status").equals("0"), "This transfer is already finished");
        t.put("transfer_status", st);
        return null;
    }

    /**
     * Names are space-separated, each mapped to the same handler; a later on() with the same name
     * replaces the earlier one.
     */
    void on(String names, R r) { for (String n : names.split(" ")) routes.put(n, r); }

    /**
     * Order matters: the placeholder image first, then the data with placeholders resolved, the
     * preset token, completed orders before refunds (refund() copies fields full() fills), and the
     * routes last.
     */
    void load() throws Exception {
        // Set before any AWT class is used, so image encoding works without a display.
        System.setProperty("java.awt.headless", "true");
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) im.setRGB(i % 64, i / 64, 0xB0BEC5);
        ByteArrayOutputStream img = new ByteArrayOutputStream();
        ImageIO.write(im, "png", img);
        png = img.toByteArray();
        // shop.json is read from the classpath next to this class.
        d = (JSONObject) fix(new JSONObject(new String(read(ShopServer.class.getResourceAsStream("shop.json")), UTF_8)));
        JSONArray members = d.getJSONArray("members");
        // "test-token" logs in as the first member without calling account.login.
        tokens.put("test-token", members.getJSONObject(0));
        for (JSONObject m : list(members)) {
            for (JSONObject o : list(a(m, "orders"))) full(o);
            // A refund record shares its id with the order it refunds.
            for (JSONObject r : list(a(m, "refunds"))) refund(order(m, r.getString("id")), r);
        }
        JSONObject pages = d.getJSONObject("pages");
        // Each key in pages becomes a route returning an HTML page built from its two-element
        // [title, content] array.
        for (Iterator<String> it = pages.keys(); it.hasNext(); ) { String k = it.next(); JSONArray pg = pages.getJSONArray(k); on(k, q -> html(pg.getString(0), pg.getString(1))); }

        // start-up, home and catalogue
        on("index.getAppboot", q -> d.get("boot"));
        // These routes return parts of the loaded data as they are.
        on("index.getIndexInfo", q -> d.get("home"));
        on("upgrade.index", q -> d.get("upgrade"));
        on("setting.getSetting", q -> setting());
        on("setting.getPoundage", q -> new JSONObject().put("withdraw", setting().get("withdraw")));
        on("setting.getHelps", q -> d.get("helps"));
        on("index.getFeedbackCategory", q -> d.get("feedback"));
        // Default page size here is 20, unlike the 10 used by most lists.
        on("sales.getSales", q -> page(d.getJSONArray("sales"), q.i("page", 1), q.i("pagesize", 20)));
        on("activity.getShare", q -> find(d.getJSONArray("activities"), "id", q.s("activity")));
        // The required id is a category id; each goods entry is cut down to list fields, and the
        // category must exist in home.categorys.
        on("goods.getGoods", q -> {
            String c = q.s("id");
            JSONArray l = new JSONArray();
            for (JSONObject g : list(filter(d.getJSONArray("goods"), g -> g.getString("cat").equals(c)))) l.put(pick(g, "id title thumb marketprice subtitle ispresell"));
            return new JSONObject().put("total", l.length()).put("category", find(d.getJSONObject("home").getJSONArray("categorys"), "id", c)).put("list", l);
        });
        on("goods.getGoodsDetail", q -> {
            JSONObject g = goods(q.s("id"));
            // Includes the first two comments and every other goods of the same category, compared
            // by identity so the goods itself is left out.
            return new JSONObject().put("goods", g).put("sales", g.get("sales")).put("comment", stats(g).put("list", page(g.getJSONArray("comments"), 1, 2)))
                    .put("samegoods", filter(d.getJSONArray("goods"), x -> x.getString("cat").equals(g.getString("cat")) && x != g));
        });
        on("goods.getDescription", q -> d.get("description"));
        on("goods.getGoodsContent", q -> { JSONObject g = goods(q.s("id")); return html(g.getString("title"), g.getString("content")); });
        on("goods.getCommentStatistics", q -> stats(goods(q.s("id"))));
        on("goods.getComments", q -> {
            String l = q.o("labelid");
            // An empty labelid or "-1" means every comment; the page size is fixed at 10.
            return page(filter(goods(q.s("id")).getJSONArray("comments"), c -> l.isEmpty() || l.equals("-1") || c.optString("labelid").equals(l)), q.i("page", 1), 10);
        });
        on("index.getStores", q -> {
            String pv = q.o("province"), c = q.o("city");
            // Province and city are optional filters; lat and lng are required by n().
            JSONArray r = filter(d.getJSONArray("stores"), s -> (pv.isEmpty() || s.getString("province").equals(pv)) && (c.isEmpty() || s.getString("city").equals(c)));
            for (JSONObject s : list(r)) juli(s, q.n("lat"), q.n("lng"));
            return page(r, q.i("page", 1), 10);
        });
        on("index.getStoreProvince", q -> distinct(d.getJSONArray("stores"), "province"));
        // The required province is read inside the filter, so with no stores at all a missing
        // province does not fail.
        on("index.getStoreCityByProvince", q -> distinct(filter(d.getJSONArray("stores"), s -> s.getString("province").equals(q.s("province"))), "city"));
        on("index.getStore", q -> juli(find(d.getJSONArray("stores"), "id", q.s("id")), q.n("lat"), q.n("lng")));

        // account
        on("account.login", q -> {
            // The new token is "tk" plus seq plus a random number; earlier tokens of the same
            // member stay valid.
            JSONObject m = get(members, "mobile", q.s("mobile"));
            need(m != null && m.getString("pwd").equals(q.s("pwd")), "Wrong mobile number or password");
            String t = "tk" + ++seq + rnd.nextInt(1000000);
            tokens.put(t, m);
            return new JSONObject().put("api_token", t);
        });
        // Succeeds only for a well-formed mobile that no member has yet.
        on("account.verifyMobile", q -> { need(q.s("mobile").matches("\\d{5,15}"), "Invalid mobile number"); need(get(members, "mobile", q.s("mobile")) == null, "This mobile number is already registered"); return null; });
        // These routes return the code in the result; the routes below only send it.
        on("member.verifycode member.sendBindMobile coupon.verifycode", sms(true));
        on("account.verifycode member.sendVcode personal.resettingVerifycode personal.forgetPwdVerifycode parking.bindCardVcode", sms(false));
        // Checks the mobile is registered before comparing the code.
        on("account.validateCode", q -> { need(get(members, "mobile", q.s("mobile")) != null, "This mobile number is not registered"); check(q.s("mobile"), q.s("verifycode")); return null; });
        // type=forget resets the password of an existing member; any other type creates a new
        // member with the next seq as id, the mobile as name and balance 0, after the code check.
        on("account.register", q -> {
            String mob = q.s("mobile");
            JSONObject m = get(members, "mobile", mob);
            check(mob, q.s("verifycode"));
            pwd(q.s("pwd"), q.s("pwd"));
            if (q.o("type").equals("forget")) { need(m != null, "This mobile number is not registered"); m.put("pwd", q.s("pwd")); return null; }
            need(m == null, "This mobile number is already registered");
            members.put(new JSONObject().put("id", "" + ++seq).put("mobile", mob).put("pwd", q.s("pwd")).put("name", mob).put("avatar", origin + "/img/avatar.png").put("balance", 0));
            q.msg = "Registered";
            return null;
        });

        // member
        on("member.getMemberInfo", q -> pick(q.m(), "id mobile name avatar balance"));
        // Returned as a bare number in the result.
        on("member.getNoticeNotRead", q -> unread(q.m()));
        on("member.getNotices", q -> a(q.m(), "notices"));
        on("member.getInvitations", q -> a(q.m(), "invitations"));
        // Marks every notice of the member read.
        on("member.flushNotice", q -> { for (JSONObject n : list(a(q.m(), "notices"))) n.put("isread", "1"); return null; });
        on("member.getNoticeDetail", q -> doc(find(a(q.m(), "notices"), "id", q.s("id"))));
        on("member.getInvitationDetail", q -> doc(find(a(q.m(), "invitations"), "id", q.s("id"))));
        // Order counts per tab come as strings; the amount fields are sums over the matching
        // orders and records.
        on("member.myAccount", q -> {
            JSONObject m = q.m(), n = new JSONObject();
            for (String t : "paid unpaid unvalued refunded closed".split(" ")) n.put(t, "" + tab(m, t).length());
            return new JSONObject().put("total", m.getDouble("balance")).put("cashed", sum(a(m, "cashes"), "money")).put("unpaid", sum(tab(m, "unpaid"), "price"))
                    .put("account", sum(tab(m, "cellar"), "goodsprice")).put("uncash", bag(m).get("cash")).put("transfer_amount", sum(tab(m, "transferred"), "goodsprice"))
                    .put("transfer_orders", "" + tab(m, "transferred").length()).put("orders", n);
        });
        on("personal.index", q -> {
            JSONObject m = q.m();
            // noread is a string while the other counts are numbers.
            return pick(m, "name email avatar personalexplain").put("unpaidnum", tab(m, "unpaid").length()).put("unvalued", tab(m, "unvalued").length()).put("noread", "" + unread(m))
                    .put("couponnum", filter(a(m, "coupons"), c -> c.optString("used").equals("0")).length()).put("invitationnum", a(m, "invitations").length());
        });
        // bankcard is "" when no bank card is bound.
        on("personal.getMyMember", q -> { JSONObject m = q.m(); return pick(m, "realname member_level avatar score").put("bankcard", m.has("bank") ? m.getJSONObject("bank").get("bankcard") : ""); });
        // Each flag is 1 when the item is set and 0 otherwise.
        on("personal.getSafeStatus", q -> { JSONObject m = q.m(); return new JSONObject().put("email", m.optString("email").isEmpty() ? 0 : 1).put("trader_password", m.optString("tradepwd").isEmpty() ? 0 : 1).put("question", m.has("answers") ? 1 : 0); });
        on("personal.getQuestion", q -> d.get("questions"));
        // question and answer must each be a JSON array of three entries, and every answer must be
        // non-blank.
        on("personal.setQuestion", q -> {
            JSONArray t = new JSONArray(q.s("question")), an = new JSONArray(q.s("answer"));
            need(t.length() == 3 && an.length() == 3, "Pick three questions");
            for (int i = 0; i < 3; i++) need(!an.optString(i).trim().isEmpty(), "Answer every question");
            q.m().put("answers", an);
            return null;
        });
        // The code is checked against the member's own mobile; the address must have one "@" and a
        // dot after it.
        on("personal.bindEmail", q -> { JSONObject m = q.m(); check(m.getString("mobile"), q.s("verifycode")); need(q.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Invalid email"); m.put("email", q.s("email")); q.msg = "Email bound"; return null; });
        // Reads the multipart field avatar and stores its URL on the member.
        on("personal.uploadAvatar", q -> { q.m().put("avatar", save(q, "avatar")); q.msg = "Avatar updated"; return null; });
        // content must be at least 20 characters.
        on("personal.addFeedback", q -> { need(q.s("content").length() >= 20, "Write at least 20 characters"); unshift(q.m(), "feedbacks", new JSONObject().put("category", q.s("category")).put("content", q.s("content")).put("time", day(now(), DT))); return null; });
        on("member.updateLoginPwd", q -> { JSONObject m = q.m(); need(m.getString("pwd").equals(q.s("pwd_old")), "Wrong current password"); pwd(q.s("pwd_new"), q.s("pwd_confirm")); m.put("pwd", q.s("pwd_new")); return null; });
        // pwd must match the current trade password before newpwd replaces it.
        on("personal.resettingTraderPassword", q -> { JSONObject m = q.m(); check(q.s("mobile"), q.s("verifycode")); trade(m, q.s("pwd")); dealPwd(m, q.s("newpwd"), q.s("newpwd")); return null; });
        // Code, bank card and ID number must match before a pwd_token is stored on the member for
        // forgetPwdReset.
        on("personal.forgetPwdCheckInfo", q -> {
            JSONObject m = q.m(), b = m.optJSONObject("bank");
            check(q.o("mobile").isEmpty() ? m.getString("mobile") : q.o("mobile"), q.s("verifycode"));
            need(b != null && b.getString("bankcard").equals(q.s("bankcard")) && m.optString("idcard").equals(q.s("idcard")), "Bank card or ID number does not match");
            m.put("pwd_token", "pt" + ++seq + rnd.nextInt(1000));
            return new JSONObject().put("pwd_token", m.get("pwd_token"));
        });
        // The token is removed only after a successful reset, so a failed attempt can retry with
        // it.
        on("personal.forgetPwdReset", q -> { JSONObject m = q.m(); need(q.s("pwd_token").equals(m.optString("pwd_token")), "Verification expired"); dealPwd(m, q.s("pwd"), q.s("repwd")); m.remove("pwd_token"); return null; });

        // bank card, balance, withdraw
        on("member.checkBind", q -> q.m().has("bank") ? 1 : 0);
        // state is 0 with an empty bankinfo when no card is bound.
        on("member.getMemberBankCard", q -> { JSONObject b = q.m().optJSONObject("bank"); return new JSONObject().put("state", b == null ? 0 : 1).put("bankinfo", b == null ? new JSONObject() : b); });
        // When no trade password exists yet, pwd becomes it and must be six digits; otherwise pwd
        // must equal the current one.
        on("member.verifyBankcard", q -> {
            JSONObject m = q.m();
            check(m.getString("mobile"), q.s("verifycode"));
            String pw = q.s("pwd"), card = q.s("bankcard");
            need(card.matches("\\d{12,19}"), "Invalid bank card number");
            if (m.optString("tradepwd").isEmpty()) dealPwd(m, pw, pw); else trade(m, pw);
            m.put("realname", q.s("realname")).put("idcard", q.s("idcard")).put("bank", new JSONObject().put("bankcard", card).put("bankname", "Stand-in Bank").put("bankcardtype", "Debit")
                    .put("banksub", "").put("mobile", q.s("mobile")).put("tail", card.substring(card.length() - 4)).put("detail", ""));
            return null;
        });
        // Checks run in this order: a card is bound, the code, then the trade password.
        on("member.unBindBankCard", q -> { JSONObject m = q.m(); need(m.has("bank"), "No bank card bound"); check(m.getString("mobile"), q.s("verifycode")); trade(m, q.s("pwd")); m.remove("bank"); return null; });
        on("member.accountCash", q -> {
            // bank is added only when a card is bound.
            JSONObject m = q.m(), b = m.optJSONObject("bank"), r = new JSONObject().put("amount", m.getDouble("balance")).put("mobile", m.get("mobile"));
            return b == null ? r : r.put("bank", new JSONObject().put("bankcard", b.get("bankcard")).put("bank", b.get("bankname")));
        });
        // money must parse and be above 0.
        on("member.poundage", q -> { double v = q.n("money"); need(v > 0, "Enter an amount"); return new JSONObject().put("fee", fee(v)); });
        // Checks run as code, trade password, bank card, amount; the balance drops at once, e.g.
        // 1000 with rate 0.6 records fee 6 and real_money 994, with status "0".
        on("member.cashApply", q -> {
            JSONObject m = q.m(), b = m.optJSONObject("bank");
            check(q.s("mobile"), q.s("vcode"));
            trade(m, q.s("password"));
            need(b != null, "Bind a bank card first");
            double v = q.n("money");
            need(v > 0 && v <= m.getDouble("balance"), "The amount is more than the balance");
            m.put("balance", r2(m.getDouble("balance") - v));
            unshift(m, "cashes", new JSONObject().put("id", "" + ++seq).put("money", v).put("fee", fee(v)).put("real_money", r2(v - fee(v))).put("create_time", day(now(), DT))
                    .put("status", "0").put("bank", b.get("bankname")).put("card_no", b.get("bankcard")).put("area", q.o("area")).put("branch", q.o("branch")).put("remark", ""));
            return null;
        });
        // Not paged, unlike rechargeList.
        on("member.cashList", q -> dated(q, a(q.m(), "cashes"), "create_time", "start_time", "end_time"));
        // Only paid recharges are listed, paged by psize.
        on("member.rechargeList", q -> page(dated(q, filter(a(q.m(), "recharges"), x -> x.optString("paid").equals("1")), "pay_time", "interval_from", "interval_end"), q.i("page", 1), q.i("psize", 20)));

        // share and red bags
        on("member.getMemberShare", q -> new JSONObject().put("share", d.get("share")).put("friends", q.m().optInt("friends")));
        // Same figures as bag(), computed on each call.
        on("member.redBag", q -> bag(q.m()));
        // Adds all state-"2" money to the balance and then sets every red bag of the member to
        // state "1".
        on("member.cashRedBag", q -> {
            JSONObject m = q.m();
            double c = bag(m).getDouble("cash");
            need(c > 0, "Nothing to convert");
            for (JSONObject x : list(a(m, "redbags"))) x.put("state", "1");
            m.put("balance", r2(m.getDouble("balance") + c));
            q.msg = "Converted to balance";
            return null;
        });
        // status 0 lists every red bag; any other value matches the state as an integer.
        on("member.redBagList", q -> { int s = q.i("status", 0); return dated(q, filter(a(q.m(), "redbags"), x -> s == 0 || x.optInt("state") == s), "issue_time", "interval_from", "interval_end"); });

        // coupons
        on("coupon.getCouponList", q -> { String u = q.i("used", 0) == 1 ? "1" : "0"; return filter(a(q.m(), "coupons"), c -> c.optString("used").equals(u)); });
        // The goods id is only checked for existence; each unused coupon is copied with canused
        // "true" or "false" from its enough threshold, where a missing enough counts as 0.
        on("coupon.canUseCoupon", q -> {
            double f = q.n("totalfee");
            goods(q.s("goodsid"));
            JSONArray r = new JSONArray();
            for (JSONObject c : list(filter(a(q.m(), "coupons"), c -> c.optString("used").equals("0")))) {
                boolean ok = f >= c.optDouble("enough", 0);
                r.put(new JSONObject(c.toString()).put("canused", "" + ok).put("canused_message", ok ? "" : "Spend " + c.get("enough") + " to use this coupon"));
            }
            return r;
        });
        // The redeem code is looked up before the verification code is checked; it is marked used
        // in the shared data, so no member can use it again.
        on("coupon.exchangeRedeemcode", q -> {
            JSONObject m = q.m(), rc = find(d.getJSONArray("redeem"), "code", q.s("redeemcode"));
            check(q.s("mobile"), q.s("code"));
            need(rc.optString("used").equals("0"), "This code was already used");
            rc.put("used", "1");
            addCoupon(m, rc.getJSONObject("coupon"));
            q.msg = "Coupon added";
            return null;
        });
        // type=insert adds number copies of the template once per member; any other type only
        // returns the template.
        on("member.getBigCustomerCoupon", q -> {
            JSONObject m = q.m(), b = d.getJSONObject("bigcoupon");
            goods(q.s("goodsid"));
            if (q.o("type").equals("insert")) {
                need(!m.has("bigcoupon"), "Big customer coupons were already received");
                m.put("bigcoupon", 1);
                for (int i = 0; i < b.getInt("number"); i++) addCoupon(m, b);
            }
            return b;
        });

        // buying and paying
        on("member.checkShowBuyprotocol", q -> q.m().optInt("agreed") == 1 ? 0 : 1);
        // Returns the protocol text from the settings.
        on("member.getBuyprotocol", q -> setting().get("buyprotocol"));
        on("member.agreeBuyprotocol", q -> { q.m().put("agreed", 1); return null; });
        // A missing total reads as 0 and fails the lower limit.
        on("order.verifyGoods", q -> { qty(goods(q.s("id")), q.i("total", 0)); return null; });
        // An empty couponid or "-1" means no coupon.
        on("order.verifyCoupon", q -> {
            String c = q.o("couponid");
            goods(q.s("id"));
            if (!c.isEmpty() && !c.equals("-1")) need(find(a(q.m(), "coupons"), "id", c).optString("used").equals("0"), "Coupon is already used");
            return null;
        });
        // Only prices the coupons; nothing is marked used.
        on("order.getCouponCost", q -> new JSONObject().put("cost", coupons(q.m(), q.s("couponidcode"), false)));
        // Quantity is checked before coupons are marked used; e.g. period 3, marketprice 100,
        // discount 90, total 2 gives 540, a 50 coupon leaves 490, and an enough rule of 300/20
        // leaves 470; the result never drops below 0.01.
        on("order.createOrder", q -> {
            JSONObject m = q.m(), g = goods(q.s("id")), pk = find(g.getJSONArray("recharge_package"), "id", q.s("packageid")), en = g.getJSONObject("sales").optJSONObject("enough");
            int t = q.i("total", 0);
            qty(g, t);
            double price = pk.getInt("period") * g.getDouble("marketprice") * pk.getDouble("discount") / 100 * t - coupons(m, q.o("couponidcode"), true);
            if (en != null && price >= en.getDouble("enoughmoney")) price -= en.getDouble("enoughdeduct");
            JSONObject o = full(new JSONObject().put("id", "" + ++seq).put("ordersn", "SN" + seq).put("goodsid", g.get("id")).put("packageid", pk.get("id")).put("total", t)
                    .put("status", "0").put("time", now() / 1000).put("price", r2(Math.max(price, 0.01))).put("remark", q.o("remark")));
            unshift(m, "orders", o);
            // createtime here is epoch seconds, not the formatted date stored on the order.
            return new JSONObject().put("id", o.get("id")).put("ordersn", o.get("ordersn")).put("createtime", o.get("time"));
        });
        // status is a tab name passed to tab(), such as unpaid or paid.
        on("member.getOrders", q -> page(tab(q.m(), q.s("status")), q.i("page", 1), 10));
        // Only unpaid orders can be closed.
        on("member.cancelOrder", q -> { unpaid(q.m(), q.s("orderid")).put("status", "-1"); return null; });
        on("balancepay.checkAccount", q -> {
            JSONObject m = q.m(), r = new JSONObject().put("account", m.getDouble("balance"));
            // The Fail carries the current balance as its result.
            if (m.getDouble("balance") < unpaid(m, q.s("id")).getDouble("price")) throw new Fail(1, "The balance is not enough", r);
            return r;
        });
        on("balancepay.orderPay", q -> {
            // Checks run as unpaid order, trade password, balance.
            JSONObject m = q.m(), o = unpaid(m, q.s("id"));
            trade(m, q.s("paypwd"));
            need(m.getDouble("balance") >= o.getDouble("price"), "The balance is not enough");
            m.put("balance", r2(m.getDouble("balance") - o.getDouble("price")));
            o.put("status", "3").put("paytime", day(now(), DT));
            // Every goods needs isredwine; a wine order becomes a cellar order with one pending
            // transfer entry, while any other order gets pcard and transfer "0", which puts it in
            // the pcard and transferable tabs.
            if (goods(o.getString("goodsid")).getInt("isredwine") == 1)
                o.put("cellar", "1").put("transferList", new JSONArray().put(new JSONObject().put("order_id", o.get("id")).put("transfer_no", "T" + o.get("id")).put("transfer_status", "0")
                        .put("transfer_time", day(now(), DT)).put("transfer_total", o.get("total")).put("transfer_amount", o.get("goodsprice"))));
            else o.put("pcard", "0").put("transfer", "0");
            q.msg = "Paid";
            return null;
        });
        // Fails unless the order's status is "3".
        on("order.validatePayStatus", q -> { need(order(q.m(), q.s("order_id")).getString("status").equals("3"), "The order is not paid"); return null; });
        // Only unpaid orders get payment parameters.
        on("wxpay", q -> wx(unpaid(q.m(), q.s("id")).getString("ordersn")));
        on("alipay allinpay", q -> { JSONObject o = unpaid(q.m(), q.s("id")); return new JSONObject().put("params", "out_trade_no=" + o.get("ordersn") + "&total_amount=" + o.get("price")); });
        // Returns a page and leaves the order unpaid.
        on("icbcpay", q -> { JSONObject o = unpaid(q.m(), q.s("id")); return html("ICBC payment", "Order " + o.get("ordersn") + " awaits " + o.get("price") + "; this stand-in leaves it unpaid."); });
        // Without recharge_no a new unpaid recharge is created and its number returned; with one,
        // payment parameters for it are returned; the balance changes only through payment.notify.
        on("payment.payOrder", q -> {
            JSONObject m = q.m();
            String no = q.o("recharge_no"), t = q.s("payType");
            if (no.isEmpty()) {
                double v = q.n("amount");
                need(v > 0, "Enter an amount");
                no = "RC" + ++seq;
                unshift(m, "recharges", new JSONObject().put("recharge_no", no).put("pay_amount", v).put("paytype_comment", t).put("pay_time", day(now(), DT)).put("paid", "0"));
                return new JSONObject().put("recharge_no", no);
            }
            JSONObject rc = find(a(m, "recharges"), "recharge_no", no);
            return t.equals("wxpay") ? wx(no) : new JSONObject().put("params", "recharge_no=" + no + "&amount=" + rc.get("pay_amount"));
        });
        on("payment.notify", q -> { // what the pay provider sends once a recharge is paid
            // Searches all members, since the call carries no token; the first recharge with that
            // number is used, and paying it twice fails.
            for (JSONObject m : list(d.getJSONArray("members"))) {
                JSONObject rc = get(a(m, "recharges"), "recharge_no", q.s("recharge_no"));
                if (rc == null) continue;
                need(rc.optString("paid").equals("0"), "The recharge is already paid");
                rc.put("paid", "1").put("pay_time", day(now(), DT));
                m.put("balance", r2(m.getDouble("balance") + rc.getDouble("pay_amount")));
                return null;
            }
            throw fail("Not found: " + q.o("recharge_no"));
        });
        // Fails until payment.notify has marked the recharge paid.
        on("payment.validteRechargeOrder", q -> {
            JSONObject rc = find(a(q.m(), "recharges"), "recharge_no", q.s("recharge_no"));
            need(rc.optString("paid").equals("1"), "The recharge is not paid");
            return new JSONObject().put("amount", rc.get("pay_amount")).put("recharge_no", rc.get("recharge_no")).put("pay_time", rc.get("pay_time")).put("pay_comment", rc.get("paytype_comment"));
        });

        // orders after buying: comments, refunds, transfers, cellar
        on("member.getOrderLabel", q -> { order(q.m(), q.s("orderid")); return d.get("labels"); });
        // q.m() only enforces login; the multipart field image is stored and its URL returned.
        on("member.uploadOnePic", q -> { q.m(); return new JSONObject().put("filename", save(q, "image")); });
        on("member.addOrderComment", q -> {
            // The label is matched by its label text, not its id; an unknown or empty label stores
            // an empty labelid.
            JSONObject m = q.m(), o = order(m, q.s("orderid")), l = get(d.getJSONArray("labels"), "label", q.o("label"));
            need(o.getString("status").equals("3") && o.optString("iscomment").equals("0"), "This order cannot be rated");
            int lv = q.i("level", 0);
            need(lv >= 1 && lv <= 5, "Choose 1 to 5 stars");
            // The comment is put first in the goods' comments, so getGoodsDetail shows it among
            // the first two.
            unshift(goods(o.getString("goodsid")), "comments", new JSONObject().put("id", "" + ++seq).put("nickname", q.o("anonymous").equals("1") ? "Anonymous" : m.optString("name"))
                    .put("content", q.s("content")).put("level", "" + lv).put("labelid", l == null ? "" : l.get("id")).put("headimgurl", m.optString("avatar")).put("createtime", day(now(), DT))
                    .put("images", q.o("imagesstr").isEmpty() ? new JSONArray() : new JSONArray(q.o("imagesstr"))));
            o.put("iscomment", "1");
            return null;
        });
        on("refunds.getRefundList", q -> tab(q.m(), "refundable"));
        on("refunds.applyList", q -> a(q.m(), "refunds"));
        // Looks up by order_id, because a refund record shares its order's id.
        on("refunds.refundDetail", q -> find(a(q.m(), "refunds"), "id", q.s("order_id")));
        on("refunds.createRefund", q -> {
            JSONObject m = q.m(), o = order(m, q.s("order_id"));
            double v = q.n("applyprice");
            // Only paid orders with more than one period qualify, and the amount must lie above 0
            // and up to the order's refund_amount.
            need(o.getString("status").equals("3") && o.getInt("period") > 1, "This order cannot be refunded");
            need(v > 0 && v <= o.getDouble("refund_amount"), "Invalid refund amount");
            o.put("status", "4").put("refundstatus", "0").put("type", "1").put("refundtime", now() / 1000);
            // The applied amount is set as refund_amount before refund() runs, so def() keeps it
            // instead of the order's figure.
            unshift(m, "refunds", refund(o, new JSONObject().put("id", o.get("id")).put("refund_no", "RF" + ++seq).put("refund_status", "0").put("refundstatus", "0")
                    .put("remark", q.s("message")).put("createtime", day(now(), DT)).put("refund_time", "").put("refund_amount", v)));
            return null;
        });
        on("parking.transferableList", q -> tab(q.m(), "transferable"));
        on("parking.transferredList", q -> tab(q.m(), "transferred"));
        // Marks the order transferred and adds a dated entry to its transfer_list.
        on("parking.rentReq", q -> { rent(q.m(), q.s("order_id"), true); q.msg = "Transfer applied"; return null; });
        // Validates every listed id before marking any, so one bad id leaves all orders unchanged.
        on("parking.massTransfer", q -> {
            JSONObject m = q.m();
            for (String id : q.s("orders").split(",")) rent(m, id.trim(), false);
            for (String id : q.s("orders").split(",")) rent(m, id.trim(), true);
            q.msg = "Transfers applied";
            return null;
        });
        // Page size comes from pageSize, default 10.
        on("collect.orderList", q -> new JSONObject().put("list", page(tab(q.m(), "cellar"), q.i("page", 1), q.i("pageSize", 10))));
        on("collect.getOrderTransfer", q -> { JSONObject o = order(q.m(), q.s("order_id")); return new JSONObject().put("title", o.get("title")).put("transferList", a(o, "transferList")); });
        // applyWine sets the transfer to "3", and collect.sales below sets it to "1".
        on("collect.applyWine", q -> deal(q, "3"));
        on("collect.sales", q -> deal(q, "1"));

        // parking card
        on("parking.bindStatus", q -> { JSONObject m = q.m(); def(m, "parking", new JSONObject().put("type", "0").put("reason", "")); return pick(m.getJSONObject("parking"), "type reason"); });
        // Binding is allowed when there is no parking record or its type is "0" or "3", and sets
        // type "1".
        on("parking.parkCardBind", q -> {
            JSONObject m = q.m(), pk = m.optJSONObject("parking");
            check(q.s("mobile"), q.s("vcode"));
            need(pk == null || pk.optString("type").matches("[03]"), "A parking card is already bound");
            m.put("parking", new JSONObject().put("type", "1").put("reason", "").put("plate_number", q.s("plate_number")).put("name", q.s("own_realname")).put("mobile", q.s("mobile"))
                    .put("house_num", q.o("house_num")).put("shop_num", q.o("shop_num")));
            return null;
        });
        // Types "1" and "2" count as bound.
        on("parking.plateInfo", q -> { JSONObject pk = q.m().optJSONObject("parking"); need(pk != null && pk.optString("type").matches("[12]"), "No parking card bound"); return pk; });
        on("parking.unbindPlate", q -> {
            JSONObject m = q.m(), pk = m.optJSONObject("parking");
            need(pk != null && pk.optString("type").matches("[12]"), "No parking card bound");
            m.put("parking", new JSONObject().put("type", "0").put("reason", ""));
            return null;
        });
        // Only type "2" can top up; the list is the paid orders whose pcard is still "0".
        on("parking.pcardRecharge", q -> {
            JSONObject m = q.m(), pk = m.optJSONObject("parking");
            need(pk != null && pk.optString("type").equals("2"), "The parking card is not active");
            return new JSONObject().put("money", setting().get("pcard_money")).put("orders", tab(m, "pcard"));
        });
        // Setting pcard to "1" takes the order out of the pcard tab, so it can top up only once.
        on("parking.pcardRechargeApply", q -> {
            JSONObject o = order(q.m(), q.s("order_id"));
            need(o.getString("status").equals("3") && o.optString("pcard").equals("0"), "This order cannot top up the parking card");
            o.put("pcard", "1");
            return null;
        });
    }
}
