package a;

import okhttp3.MultipartBody;

// Stand-in for okhttp3.MultipartBody (obfuscated name); hands on to okhttp 3.
public class ao extends bc {
    public static final an e = new an(MultipartBody.FORM);

    ao(MultipartBody r) {
        super(r);
    }
}
