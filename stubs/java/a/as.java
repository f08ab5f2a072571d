package a;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// Stand-in for okhttp3.OkHttpClient.Builder (obfuscated name); hands on to okhttp 3.
public class as {
    private final OkHttpClient.Builder b;

    as(OkHttpClient.Builder b) {
        this.b = b;
    }

    public as a(long timeout, TimeUnit unit) {
        b.connectTimeout(timeout, unit);
        return this;
    }

    public as b(long timeout, TimeUnit unit) {
        b.readTimeout(timeout, unit);
        return this;
    }

    public as c(long timeout, TimeUnit unit) {
        b.writeTimeout(timeout, unit);
        return this;
    }

    public ar a() {
        return new ar(b.build());
    }
}
