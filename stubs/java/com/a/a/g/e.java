package com.a.a.g;

import com.bumptech.glide.request.RequestOptions;

// Stand-in for com.bumptech.glide.request.RequestOptions (obfuscated name); hands on to Glide 4.9.0.
public class e {
    public RequestOptions r = new RequestOptions();

    public e a(com.a.a.c.d.a.e transformation) {
        r = r.transform(transformation);
        return this;
    }
}
