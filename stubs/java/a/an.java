package a;

import okhttp3.MediaType;

// Stand-in for okhttp3.MediaType (obfuscated name); hands on to okhttp 3.
public class an {
    final MediaType t;

    an(MediaType t) {
        this.t = t;
    }

    public static an a(String s) {
        return new an(MediaType.parse(s));
    }
}
