package a;

import okhttp3.Request;

// Stand-in for okhttp3.Request (obfuscated name); hands on to okhttp 3.
public class az {
    final Request r;

    az(Request r) {
        this.r = r;
    }
}
