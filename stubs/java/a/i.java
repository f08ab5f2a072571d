package a;

import java.io.IOException;

// Stand-in for okhttp3.Callback (obfuscated name).
public interface i {
    void onFailure(h call, IOException e);

    void onResponse(h call, bf response) throws IOException;
}
