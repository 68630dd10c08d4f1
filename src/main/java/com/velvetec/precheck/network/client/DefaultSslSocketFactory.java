package com.velvetec.precheck.network.client;

import java.security.cert.Certificate;

import javax.net.ssl.SSLSocketFactory;

/**
 * A socket factory that trusts the server by the given certificate.
 */
public abstract class DefaultSslSocketFactory extends SSLSocketFactory {
    protected final Certificate mCertificate;

    protected DefaultSslSocketFactory(Certificate certificate) {
        mCertificate = certificate;
    }
}
