package a;

import okhttp3.Response;

// Stand-in for okhttp3.Response (obfuscated name); hands on to okhttp 3.
public class bf {
    private final Response r;

    bf(Response r) {
        this.r = r;
    }

    public boolean c() {
        return r.isSuccessful();
    }

    public String d() {
        return r.message();
    }

    public bh g() {
        return new bh(r.body());
    }
}
