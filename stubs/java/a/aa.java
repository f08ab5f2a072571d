package a;

import okhttp3.FormBody;

// Stand-in for okhttp3.FormBody (obfuscated name); hands on to okhttp 3.
public class aa extends bc {
    aa(FormBody r) {
        super(r);
    }
}
