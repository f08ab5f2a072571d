package com.a.a;

import com.bumptech.glide.RequestManager;

import a.bb;

// Stand-in for com.bumptech.glide.RequestManager (obfuscated name); hands on to Glide 4.9.0.
// http(s) URLs go through the same shop.server rule as the HTTP client (a.bb).
public class o {
    private final RequestManager m;

    o(RequestManager m) {
        this.m = m;
    }

    public n a(Object model) {
        return new n(m.load(model instanceof String ? bb.rewrite((String) model) : model));
    }
}
