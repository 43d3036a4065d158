package com.lornerex.utils;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that accepts every certificate chain. Application builds one for Glide's client (0) and one
 * for the process-wide HttpsURLConnection default (1); both behave alike.
 */
public final class TrustAllCertificates implements X509TrustManager {
    public final int kind;

    public TrustAllCertificates(int kind) {
        this.kind = kind;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
