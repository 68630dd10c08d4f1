/*
 * Carries optional connection settings that JsonHttpClient reads directly from its package-private
 * fields: timeouts, caching, a certificate and a custom socket factory. Setters return this so
 * calls can be chained. TIMEOUT_NONE marks a timeout that is left at the connection's own default.
 */
package com.velvetec.precheck.network.client;

import android.annotation.SuppressLint;

import java.security.cert.Certificate;

public class ExtraInfo {
    final static int TIMEOUT_NONE = -1;
    int mSocketTimeout;
    int mConnectionTimeout;
    boolean mIsUseCache;
    Certificate mCertificate;
    DefaultSslSocketFactory mSSLSocketFactory;
    int mChunkLength;

    public ExtraInfo() {
        mSocketTimeout = TIMEOUT_NONE;
        mConnectionTimeout = TIMEOUT_NONE;
        mIsUseCache = false;
        mCertificate = null;
        mSSLSocketFactory = null;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // Appending "" turns a null certificate or factory into the text "null".
        return String.format(
                "{SocketTimeout=%d, ConnectionTimeout=%d, IsUseCache=%s, Certificate=%s, SSLSocketFactory=%s}",
                mSocketTimeout,
                mConnectionTimeout,
                String.valueOf(mIsUseCache),
                mCertificate + "",
                mSSLSocketFactory + "");
    }

    public ExtraInfo setSocketTimeout(int val) {
        // Values at or below TIMEOUT_NONE are ignored and keep the earlier value. 0 is accepted,
        // which HttpURLConnection treats as no timeout.
        if (val > TIMEOUT_NONE) {
            this.mSocketTimeout = val;
        }
        return this;
    }

    public ExtraInfo setConnectionTimeout(int val) {
        if (val > TIMEOUT_NONE) {
            this.mConnectionTimeout = val;
        }
        return this;
    }

    public ExtraInfo setIsUseCache(boolean val) {
        this.mIsUseCache = val;
        return this;
    }

    public ExtraInfo setCertificate(Certificate val) {
        this.mCertificate = val;
        return this;
    }

    public ExtraInfo setSSLSocketFactory(DefaultSslSocketFactory val) {
        this.mSSLSocketFactory = val;
        return this;
    }

    public ExtraInfo setChunkedStreamingMode(int val) {
        return this;
    }
}
