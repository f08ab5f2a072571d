package a;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Stand-in for okhttp3.Call (obfuscated name); hands on to okhttp 3.
public class h {
    private final Call c;

    h(Call c) {
        this.c = c;
    }

    public void a(final i callback) {
        c.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(h.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    callback.onResponse(h.this, new bf(response));
                } finally {
                    response.close();
                }
            }
        });
    }
}
