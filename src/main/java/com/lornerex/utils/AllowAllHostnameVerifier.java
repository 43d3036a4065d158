package com.lornerex.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** Hostname verifier that accepts every host; Application sets it on Glide's client (0) and process-wide (1). */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public AllowAllHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
