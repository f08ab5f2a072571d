package a;

import okhttp3.FormBody;

// Stand-in for okhttp3.FormBody.Builder (obfuscated name); hands on to okhttp 3.
public class ac {
    private final FormBody.Builder b = new FormBody.Builder();

    public ac a(String name, String value) {
        b.add(name, value);
        return this;
    }

    public aa a() {
        return new aa(b.build());
    }
}
