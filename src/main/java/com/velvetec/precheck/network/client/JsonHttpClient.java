/*
 * Sends a JSON request over HttpURLConnection on a background thread and turns the reply into a
 * typed response. execute starts a fresh HttpTask on the shared thread pool. Its doInBackground
 * calls getHttpUrlConnection, which appends query parameters, chooses TLS trust from ExtraInfo,
 * applies timeouts and headers and writes the JSON body. The task reads the body for status 200 or
 * 201, maps every failure to error code 603, and passes the result to notifyResult on the main
 * thread. DefaultSSLSocketFactoryImpl is a socket factory that trusts a server chain only when it
 * leads to one given certificate.
 */
package com.velvetec.precheck.network.client;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.AsyncTask;

import com.fullstory.FS;
import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.network.object.BaseResponse;
import com.velvetec.precheck.util.StringUtils;
import androidx.annotation.VisibleForTesting;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

public abstract class JsonHttpClient<Request extends BaseRequest, Response extends BaseResponse>
        extends BaseHttpClient<Request, Response> {

    //region Static Members
    public static final String TAG = "PreCheckSDK.JHC";
    //endregion

    //region Constructor
    public JsonHttpClient() {
        super();
    }

    public JsonHttpClient(Observer obs) {
        super(obs);
    }
    //endregion

    //region Public Methods
    @Override
    public void execute(
            String apiUrl,
            Map<String, String> headers,
            Map<String, String> params,
            Request request,
            String method,
            ExtraInfo extraInfo) {

        // A new task is needed per call because an AsyncTask can run only once. The thread pool
        // executor lets several requests run at the same time instead of queueing on the serial
        // default.
        new HttpTask().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                apiUrl,
                headers,
                params,
                request,
                method,
                extraInfo);
    }
    //endregion

    //region Internal Methods
    @VisibleForTesting
    protected HttpURLConnection getHttpUrlConnection(
            String apiUrl,
            Map<String, String> headers,
            Map<String, String> params,
            Request request,
            String method,
            ExtraInfo extraInfo) {
        HttpURLConnection urlConnection = null;
        try {
            // The URL is parsed before query parameters are appended, so the scheme and the
            // existing-query check both come from the URL as passed in.
            Uri parsedUrl = Uri.parse(apiUrl);
            // The body is serialized up front, so a toJson failure lands in the catch below before
            // any connection is opened.
            final String jsonData = request != null ? request.toJson().toString() : null;
            if (params != null && !params.isEmpty()) {
                Uri.Builder builder = new Uri.Builder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }

                apiUrl = String.format(
                        "%s%s%s",
                        apiUrl,
                        parsedUrl.getQuery() == null ? "?" : "&",
                        builder.build().getEncodedQuery());
            }
            URL url = new URL(apiUrl);

            // Only http and https produce a connection. Any other scheme leaves urlConnection
            // null, so the next call on it throws and the catch returns null.
            final String scheme = parsedUrl.getScheme();
            if ("http".equals(scheme)) {
                // The connection is wrapped by FullStory and then instrumented by Firebase
                // Performance before use; the cast expects the result to still be an
                // HttpURLConnection.
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection
                    .instrument(FS.urlconnection_wrapInstance(url.openConnection()));
            } else if ("https".equals(scheme)) {

                HttpsURLConnection urlConnectionEx = (HttpsURLConnection) FirebasePerfUrlConnection
                    .instrument(FS.urlconnection_wrapInstance(url.openConnection()));

                // Host names are checked with Apache's strict verifier whichever socket factory is
                // chosen below.
                urlConnectionEx.setHostnameVerifier(new StrictHostnameVerifier());

                // Trust is chosen in this order. With no ExtraInfo, or with neither option set,
                // the platform default factory is used. A supplied factory wins over a
                // certificate. A certificate alone builds a trust store holding just that
                // certificate.
                if (extraInfo == null) {
                    urlConnectionEx.setSSLSocketFactory((SSLSocketFactory)SSLSocketFactory.getDefault());
                } else if (extraInfo.mSSLSocketFactory != null) {
                    urlConnectionEx.setSSLSocketFactory(extraInfo.mSSLSocketFactory);
                } else if (extraInfo.mCertificate != null) {
                    KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with null initializes an empty key store; without this step
                    // setCertificateEntry throws because the store is not initialized.
                    ks.load(null, null);
                    ks.setCertificateEntry("gc_alias", extraInfo.mCertificate);

                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(ks);

                    SSLContext context = SSLContext.getInstance("TLS");
                    // Passing null key managers means no client certificate is offered; only the
                    // trust managers come from the one-certificate store.
                    context.init(null, tmf.getTrustManagers(), null);
                    urlConnectionEx.setSSLSocketFactory(context.getSocketFactory());
                } else {
                    urlConnectionEx.setSSLSocketFactory((SSLSocketFactory)SSLSocketFactory.getDefault());
                }

                urlConnection = urlConnectionEx;
            }

            // Without ExtraInfo, caching is turned off and both timeouts stay at the connection
            // defaults.
            if (extraInfo == null) {
                urlConnection.setUseCaches(false);
            } else {
                urlConnection.setUseCaches(extraInfo.mIsUseCache);
                urlConnection.setChunkedStreamingMode(extraInfo.mChunkLength);

                // The read timeout comes from mSocketTimeout and the connect timeout from
                // mConnectionTimeout, each applied only when it differs from TIMEOUT_NONE.
                if (extraInfo.mSocketTimeout != ExtraInfo.TIMEOUT_NONE) {
                    urlConnection.setReadTimeout(extraInfo.mSocketTimeout);
                }

                if (extraInfo.mConnectionTimeout != ExtraInfo.TIMEOUT_NONE) {
                    urlConnection.setConnectTimeout(extraInfo.mConnectionTimeout);
                }
            }

            // The method must be set before the output stream is opened below, since writing the
            // body starts the request.
            urlConnection.setRequestMethod(method);
            // Asking for the connection to be closed keeps it from being kept alive for reuse
            // after disconnect.
            urlConnection.setRequestProperty("connection", "close");
            urlConnection.setRequestProperty("Accept-Charset", "UTF-8");

            // Caller headers are applied after the defaults, so a header with the same name
            // replaces the value set above.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // A body is sent only for methods other than GET and only when a request object
            // exists; for GET the serialized request is not used.
            if (!"GET".equals(method) && request != null) {
                urlConnection.setDoOutput(true);
                // Opening the output stream connects, so when this method returns a POST has
                // already sent its body and only the response remains to be read.
                OutputStreamWriter osw = new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8");
                osw.write(jsonData);
                osw.flush();
                osw.close();
            }
        } catch (Exception e) {
            // A setup failure releases the connection built so far and null is returned
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            urlConnection = null;
        }
        return urlConnection;
    }

    /**
     * Builds the certificate-pinning factory that a caller can place in
     * ExtraInfo.setSSLSocketFactory; construction fails if TLS is unavailable.
     */
    public DefaultSslSocketFactory getDefaultSocketFactoryImpl(Certificate certificate)
            throws NoSuchAlgorithmException, KeyManagementException {
        return new DefaultSSLSocketFactoryImpl(certificate);
    }

    /**
     * Only 200 and 201 count as success, so 204 or any 3xx, 4xx or 5xx is an error. Subclasses can
     * override this.
     */
    protected boolean isStatusCodeErr(int statusCode) {
        return statusCode != 200 && statusCode != 201;
    }
    //endregion

    //region Inner Classes
    private static class DefaultSSLSocketFactoryImpl extends DefaultSslSocketFactory {

        /**
         * Field initializers run before the constructor body, so the context exists when it is
         * initialized below. getInstance's NoSuchAlgorithmException is why the constructor must
         * declare it.
         */
        private final SSLContext sslContext = SSLContext.getInstance("TLS");

        DefaultSSLSocketFactoryImpl(Certificate certificate) throws NoSuchAlgorithmException, KeyManagementException {
            super(certificate);

            // No key managers and default randomness are used; the only custom part is the trust
            // manager, which checks server chains against the inherited mCertificate.
            sslContext.init(null, new TrustManager[]{ new X509TrustManager() {

                // Holds the reason for the latest failed check, so the exception thrown from
                // checkServerTrusted reports the last test that failed during the chain walk.
                private String mErrorMessage = "";

                // A certificate is trusted when it equals mCertificate or has a signature that
                // verifies with mCertificate's public key. In both cases it must also be within
                // its validity dates.
                private boolean isTrusted(X509Certificate cert)  {
                    if (!cert.equals(mCertificate)) {
                        try {
                            cert.verify(mCertificate.getPublicKey());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            mErrorMessage = "Certificate not trusted. Invalid public key";
                            return false;
                        }
                    }

                    try
                    {
                        cert.checkValidity();
                        return true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mErrorMessage = "Certificate not trusted. It has expired";
                        return false;
                    }
                }

                // Succeeds only when cert names issuer as its issuer, is signed by issuer's key,
                // and is itself within its validity dates; the issuer's own dates are not checked
                // here.
                private boolean isIssuedBy(X509Certificate cert, X509Certificate issuer) {
                    try {
                        if (!cert.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
                            mErrorMessage = "Certificate not trusted. Invalid certificate chain";
                            return false;
                        }
                        cert.verify(issuer.getPublicKey());
                        cert.checkValidity();
                        return true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mErrorMessage = "Certificate not trusted. Invalid certificate chain";
                        return false;
                    }
                }

                @Override
                @SuppressLint("TrustAllX509TrustManager")
                public void checkClientTrusted(X509Certificate[] chain, String authType) { }

                // Walks the chain from the first certificate. It stops with success at the first
                // one isTrusted accepts, and stops with failure when the next link is missing or
                // isIssuedBy rejects it. Example with chain [leaf, intermediate, root] and
                // mCertificate equal to root: the leaf fails isTrusted since root did not sign it,
                // and isIssuedBy(leaf, intermediate) passes. The intermediate, signed by root, is
                // then trusted, which ends the loop.
                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType)
                        throws CertificateException {
                    // These two checks throw IllegalArgumentException, not CertificateException,
                    // for an empty chain or a missing auth type.
                    if (certs == null || certs.length == 0) {
                        throw new IllegalArgumentException("null or zero-length certificate chain");
                    }
                    if (authType == null || authType.length() == 0) {
                        throw new IllegalArgumentException("null or zero-length authentication type");
                    }

                    boolean bTrusted = false;
                    for (int i = 0; i < certs.length; i++) {
                        bTrusted = isTrusted(certs[i]);
                        if (bTrusted) {
                            break;
                        }
                        // The length test stops at the last certificate, so a chain whose final
                        // entry is not trusted fails without reading past the array.
                        if (i + 1 >= certs.length || !isIssuedBy(certs[i], certs[i + 1])) {
                            break;
                        }
                    }

                    if (!bTrusted) {
                        throw new CertificateException(mErrorMessage);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return null;
                }
            }}, null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            // Each overload delegates to the context's factory and passes the socket through
            // setUpSslSocket, so every socket gets the same protocol filter and immediate
            // handshake.
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return setUpSslSocket((SSLSocket) sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort));
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Both cipher-suite queries report an empty list. setUpSslSocket leaves the suites
            // enabled on each created socket untouched.
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }

        /**
         * Every socket gets all supported TLS protocols enabled and is handshaken at once, so a
         * trust failure surfaces from createSocket itself.
         */
        private SSLSocket setUpSslSocket(SSLSocket socket) throws IOException {
            try {
                // Client mode is set explicitly before the handshake, which is what runs the trust
                // manager against the server chain.
                socket.setUseClientMode(true);
                socket.setEnabledProtocols(tlsProtocols(socket.getSupportedProtocols()));
                socket.startHandshake();
                return socket;
            } catch (IOException e) {
                // A failed socket is closed before the original exception is rethrown; a close
                // failure is ignored so it cannot replace the handshake error.
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                throw e;
            }
        }

        /**
         * Keeps every supported protocol whose name does not start with "SSL": ["SSLv3", "TLSv1",
         * "TLSv1.2"] yields ["TLSv1", "TLSv1.2"].
         */
        private static String[] tlsProtocols(String[] supported) {
            List<String> protocols = new ArrayList<>();
            for (String protocol : supported) {
                if (!protocol.startsWith("SSL")) {
                    protocols.add(protocol);
                }
            }
            return protocols.toArray(new String[0]);
        }
    }

    /**
     * Non-static so it can call the enclosing client's getHttpUrlConnection, createResponse and
     * notifyResult; a running task keeps that client reachable until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private class HttpTask extends AsyncTask<Object, Void, Response> {

        //region Static Members
        private static final String TAG = "PreCheckSDK.HttpTask";

        /**
         * Positions in the varargs array built in execute; the argument order there must match
         * these indexes.
         */
        private static final int HTTP_URL = 0;
        private static final int HTTP_REQUEST_PROPERTIES = 1;
        private static final int HTTP_QUERY_PARAMS = 2;
        private static final int HTTP_DATA = 3;
        private static final int HTTP_METHOD = 4;
        private static final int HTTP_EXTRA_INFO = 5;
        private static final int DATA_PARSER = 6;
        //endregion

        @SuppressWarnings("unchecked")
        @Override
        protected Response doInBackground(Object... params) {

            Response result = null;
            // The casts are unchecked, so a wrong argument order in execute surfaces here as a
            // ClassCastException.
            HttpURLConnection urlConnection = getHttpUrlConnection(
                    (String)params[HTTP_URL],
                    (Map<String, String>)params[HTTP_REQUEST_PROPERTIES],
                    (Map<String, String>)params[HTTP_QUERY_PARAMS],
                    (Request)params[HTTP_DATA],
                    (String)params[HTTP_METHOD],
                    (ExtraInfo)params[HTTP_EXTRA_INFO]);
            // A null connection means setup failed in getHttpUrlConnection, which is reported as
            // error 603 "Cannot establish connection".
            if (urlConnection != null) {
                try {
                    // For a GET this is where the connection is actually made, so a timeout or a
                    // failed certificate check arrives here as an IOException.
                    int statusCode = urlConnection.getResponseCode();

                    // Only statuses that isStatusCodeErr accepts read the body. Every other status
                    // becomes error 603 with the status in the message.
                    if (!isStatusCodeErr(statusCode)) {
                        String serverData = StringUtils.convertStreamToString(urlConnection.getInputStream());

                        result = createResponse(serverData);
                    } else {
                        result = createErrorResponse(603, "Server returns response code: " + statusCode);
                    }
                } catch (IOException ex) {
                    ex.getMessage();
                    // Any IOException while reading the status or body becomes error 603 with an
                    // empty message.
                    result = createErrorResponse(603, "");
                } finally {
                    try {
                        // The connection is released in every case once a status was attempted,
                        // and a failure to disconnect does not replace the result.
                        urlConnection.disconnect();
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
            } else {
                result = createErrorResponse(603, "Cannot establish connection");
            }

            return result;
        }

        /**
         * Error replies are built as a BaseResponse, serialized to JSON and run through
         * createResponse, so callers receive errors as the same Response type as server data.
         */
        private Response createErrorResponse(int errorCode, String errorMessage) {
            BaseResponse response = new BaseResponse();
            response.error_code = errorCode;
            response.error_message = errorMessage;
            return createResponse(response.toJson().toString());
        }

        @Override
        protected void onPostExecute(Response result) {
            // onPostExecute runs on the main thread, so notifyResult delivers the result on the UI
            // thread.
            super.onPostExecute(result);
            notifyResult(result);
        }
    }
    //endregion
}
