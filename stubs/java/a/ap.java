package a;

import okhttp3.MultipartBody;

// Stand-in for okhttp3.MultipartBody.Builder (obfuscated name); hands on to okhttp 3.
public class ap {
    private final MultipartBody.Builder b = new MultipartBody.Builder();

    public ap a(an type) {
        b.setType(type.t);
        return this;
    }

    public ap a(String name, String value) {
        b.addFormDataPart(name, value);
        return this;
    }

    public ap a(String name, String filename, bc body) {
        b.addFormDataPart(name, filename, body.r);
        return this;
    }

    public ao a() {
        return new ao(b.build());
    }
}
