package a;

import okhttp3.OkHttpClient;

// Stand-in for okhttp3.OkHttpClient (obfuscated name); hands on to okhttp 3.
public class ar {
    final OkHttpClient c;

    public ar() {
        this(new OkHttpClient());
    }

    ar(OkHttpClient c) {
        this.c = c;
    }

    public as x() {
        return new as(c.newBuilder());
    }

    public h a(az request) {
        return new h(c.newCall(request.r));
    }
}
