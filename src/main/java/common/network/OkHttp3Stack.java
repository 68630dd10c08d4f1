/*
 * Runs Volley requests over OkHttp. executeRequest builds a fresh OkHttpClient for each request,
 * with the interceptors from FS.okhttp_addInterceptors, the redirect setting from the constructor,
 * the request's own timeout for connecting, reading and writing, and a cookie jar backed by the
 * Android CookieManager that WebViews also use. It copies the request's headers, then the
 * additional headers, sets method and body through setConnectionParametersForRequest, and runs the
 * call synchronously through FirebasePerfOkHttpClient. The status, the mapped headers, the content
 * length and the unread body stream are then wrapped in a Volley HttpResponse.
 */
package common.network;

import android.webkit.CookieManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.fullstory.FS;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttp3Stack extends BaseHttpStack {

    /**
     * Added as network interceptors to every client built here; null means none are added.
     */
    private final List<Interceptor> mInterceptors;
    /**
     * Governs both plain redirects and redirects that switch between HTTP and HTTPS.
     */
    private final boolean mFollowRedirections;


    /**
     * Create a OkHttp3Stack with the given network interceptors
     */
    public OkHttp3Stack(List<Interceptor> interceptors, boolean followRedirects) {
        mInterceptors = interceptors;
        mFollowRedirections = followRedirects;
    }

    /**
     * Maps the Volley method constant onto the OkHttp builder. For DEPRECATED_GET_OR_POST with a
     * null body no method is set, so the builder's default GET is used. Any unlisted constant
     * throws IllegalStateException.
     */
    private static void setConnectionParametersForRequest(Request.Builder builder, com.android.volley.Request<?> request) throws AuthFailureError {
        switch (request.getMethod()) {
            case com.android.volley.Request.Method.DEPRECATED_GET_OR_POST:
                // Ensure backwards compatibility.  Volley assumes a request with a null body is a GET.
                byte[] postBody = request.getBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                }
                break;
            case com.android.volley.Request.Method.GET:
                builder.get();
                break;
            case com.android.volley.Request.Method.DELETE:
                builder.delete(createRequestBody(request));
                break;
            case com.android.volley.Request.Method.POST:
                builder.post(createRequestBody(request));
                break;
            case com.android.volley.Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case com.android.volley.Request.Method.HEAD:
                builder.head();
                break;
            case com.android.volley.Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case com.android.volley.Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case com.android.volley.Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * A null body becomes an empty array, so body-carrying methods still get a RequestBody; for
     * example, a DELETE with no body sends zero bytes with the request's content type.
     */
    private static RequestBody createRequestBody(com.android.volley.Request request) throws AuthFailureError {
        final byte[] body = request.getBody();
        byte[] data = body == null ? new byte[0] : body;
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), data);
    }

    @Override
    public HttpResponse executeRequest(com.android.volley.Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        // Rebuilt for every request, so the timeouts always follow that request's getTimeoutMs();
        // for example, 2500 ms applies to connect, read and write alike.
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(okHttpClientBuilder);

        // configuring parameters of http-client
        okHttpClientBuilder
                // following redirects
                .followRedirects(mFollowRedirections)
                .followSslRedirects(mFollowRedirections)
                // setting cookies
                .cookieJar(new Http3CookieHandler())
                // setting timeouts for response
                .connectTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS)
                .readTimeout(request.getTimeoutMs(),TimeUnit.MILLISECONDS)
                .writeTimeout(request.getTimeoutMs(),TimeUnit.MILLISECONDS);

        final Request.Builder okHttpRequestBuilder = new Request.Builder();
        okHttpRequestBuilder.url(request.getUrl());

        // addHeader appends rather than replaces, so a name present in both maps is sent twice.
        Map<String, String> headers = request.getHeaders();
        for (final String name : headers.keySet()) {
            okHttpRequestBuilder.addHeader(name, headers.get(name));
        }
        for (final String name : additionalHeaders.keySet()) {
            okHttpRequestBuilder.addHeader(name, additionalHeaders.get(name));
        }

        setConnectionParametersForRequest(okHttpRequestBuilder, request);

        // adding network interceptors
        if (mInterceptors != null) {
            for (Interceptor interceptor : mInterceptors) {
                okHttpClientBuilder.addNetworkInterceptor(interceptor);
            }
        }

        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        Request okHttpRequest = okHttpRequestBuilder.build();
        Call okHttpCall = okHttpClient.newCall(okHttpRequest);

        // A blocking call on the current thread. The body stream is not read or closed here;
        // whoever consumes the HttpResponse does that.
        Response okHttpResponse = FirebasePerfOkHttpClient.execute(okHttpCall);

        ResponseBody body = okHttpResponse.body();
        InputStream content = body != null ? body.byteStream() : null;
        // OkHttp reports -1 as contentLength() when the length is unknown, for example on chunked
        // responses, and that -1 is passed on as is.
        HttpResponse response = new HttpResponse(okHttpResponse.code(), mapHeaders(okHttpResponse.headers()),
                body != null ? (int) body.contentLength() : 0,
                content);
        return response;
    }

    /**
     * Copies each name and value pair in order, so a repeated header such as several Set-Cookie
     * lines stays as separate entries.
     */
    private List<Header> mapHeaders(Headers headers) {
        List<Header> result = new ArrayList<Header>();

        final int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (name != null) {
                result.add(new com.android.volley.Header(name, value));
            }
        }
        return result;
    }

    /**
     * Makes OkHttp read and write cookies in the CookieManager that WebViews use, so both share
     * one cookie store.
     */
    private static final class Http3CookieHandler implements CookieJar {

        private final CookieManager cookieManager;

        Http3CookieHandler() {
            cookieManager = CookieManager.getInstance();
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            String urlString = url.toString();

            for (Cookie cookie : cookies) {
                // Each cookie is stored in its toString() form, which includes attributes such as
                // domain, path and expiry, so the CookieManager can apply them.
                cookieManager.setCookie(urlString, cookie.toString());
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            String urlString = url.toString();
            String cookiesString = cookieManager.getCookie(urlString);

            if (cookiesString != null && !cookiesString.isEmpty()) {
                //We can split on the ';' char as the cookie manager only returns cookies
                //that match the url and haven't expired, so the cookie attributes aren't included
                String[] cookieHeaders = cookiesString.split(";");
                List<Cookie> cookies = new ArrayList<>(cookieHeaders.length);

                for (String header : cookieHeaders) {
                    cookies.add(Cookie.parse(url, header));
                }

                return cookies;
            }

            // Returned when the CookieManager has no cookies for this URL, so no Cookie header is
            // added.
            return Collections.emptyList();
        }
    }
}
