package a;

import java.io.File;

import okhttp3.RequestBody;

// Stand-in for okhttp3.RequestBody (obfuscated name); hands on to okhttp 3.
public class bc {
    final RequestBody r;

    bc(RequestBody r) {
        this.r = r;
    }

    public static bc a(an type, String content) {
        return new bc(RequestBody.create(type.t, content));
    }

    public static bc a(an type, File file) {
        return new bc(RequestBody.create(type.t, file));
    }
}
