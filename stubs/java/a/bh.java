package a;

import java.io.IOException;

import okhttp3.ResponseBody;

// Stand-in for okhttp3.ResponseBody (obfuscated name); hands on to okhttp 3.
public class bh {
    private final ResponseBody b;

    bh(ResponseBody b) {
        this.b = b;
    }

    public String e() throws IOException {
        return b.string();
    }
}
