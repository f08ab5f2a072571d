package a;

import okhttp3.HttpUrl;
import okhttp3.Request;

// Stand-in for okhttp3.Request.Builder (obfuscated name); hands on to okhttp 3.
// With the system property shop.server (e.g. http://127.0.0.1:45678) set, every http(s) URL is sent to
// that origin, its path and query kept; without it the URL is requested as written.
public class bb {
    private final Request.Builder b = new Request.Builder();

    public static String rewrite(String url) {
        String server = System.getProperty("shop.server");
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (server == null || server.isEmpty() || u == null) {
            return url;
        }
        HttpUrl s = HttpUrl.get(server);
        return u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build().toString();
    }

    public bb a(String url) {
        b.url(rewrite(url));
        return this;
    }

    public bb a(bc body) {
        b.post(body.r);
        return this;
    }

    public bb a(Object tag) {
        b.tag(tag);
        return this;
    }

    public az a() {
        return new az(b.build());
    }
}
