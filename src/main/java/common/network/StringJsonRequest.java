package common.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import common.helpers.CustomRetryPolicy;
import common.helpers.H;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Customized String Json Request Object<br/>
 *
 * This class currently logs requests and removes finished requests from CustomRequestQueue
 */
public class StringJsonRequest extends StringRequest {
    private static final String HEADER_USER_AGENT = "User-Agent";
    /**
     * These names are capitalized differently from the ones in ExtendedRequest. HashMap keys are
     * case-sensitive, so adding "content-type" here would create a second entry.
     */
    private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String HEADER_APPLICATION_JSON = "application/json; charset=utf-8";
    private static final String ENCODING_GZIP = "gzip";

    // map passed to server
    protected Map<String, String> mParams;
    // map with headers
    private Map<String, String> mHeaders;


    private boolean mRequestsAuth;

    // gzip flag, used to init headers and passed to the response reader
    private boolean mGzipEnabled = true;

    // to decode the response to string
    private NetworkResponseReaderIf mResponseReader;

    /**
     * This is kept because deliverResponse is overridden to call it directly.
     */
    private final Response.Listener<String> mSuccessListener;

    public StringJsonRequest(NetworkResponseReaderIf networkResponseReader, int method,
                             String url,
                             boolean isAuth,
                             Response.Listener<String> successListener,
                             Response.ErrorListener errorListener) {
        super(method, url, successListener, errorListener);
        mResponseReader = networkResponseReader;
        mRequestsAuth = isAuth;
        mSuccessListener = successListener;
        // Defaults are added before the gzip flag can be changed, so disableGzip() removes the
        // Accept-Encoding entry from them.
        initHeaders();
        // Only the method and URL are logged, never a body.
        H.Log("Outgoing", String.format("%s: url: %s ", getMethodType(method), url));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }

        // Headers are refilled only when the map is empty; one remaining custom header stops the
        // refill.
        if (mGzipEnabled && mHeaders.isEmpty()) {
            initHeaders();
        }
        return mHeaders;
    }

    /**
     * Does this request require authentication to the server?
     *
     * @return true/false
     */
    public boolean requestsAuth() {
        return mRequestsAuth;
    }

    private void initHeaders() {
        addHeader(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());
        addHeader(HEADER_CONTENT_TYPE, HEADER_APPLICATION_JSON);
        addHeader(HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
        addHeader(HEADER_USER_AGENT, H.getCommonUserAgent());
    }


    private String getResponseString(NetworkResponse response) {
        // pass to our reader to extract string
        return mResponseReader.readResponse(mGzipEnabled, response, getMethodType(getMethod()), getUrl());
    }

    /**
     * Adds a new header to header list
     *
     * @param key   <code>String</code> header key
     * @param value <code>String</code> header value
     */
    public void addHeader(String key, String value) {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        mHeaders.put(key, value);
    }

    /**
     * Disables gzip on Request
     */
    public void disableGzip() {
        mGzipEnabled = false;
        if (mHeaders != null) {
            mHeaders.remove(HEADER_ACCEPT_ENCODING);
        }
    }


    /**
     * Set timeout for a connection
     *
     * @param enable  <code>boolean</code> custom retry policy enabled/disabled
     * @param seconds <code>int</code> max timeout in seconds
     */
    public void setTimeout(boolean enable, int seconds) {
        setRetryPolicy(new CustomRetryPolicy(enable, seconds * 1000, 1, 1));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // parse our Response
        String jsonString = getResponseString(response);

        // Removal happens on parse, before the listener runs. Success is reported with no cache
        // entry, so responses are never cached.
        CustomRequestQueue.getInstance().removeFromQueue(this);
        // return as string
        return Response.success(jsonString, null);
    }

    @Override
    protected void deliverResponse(String jsonString) {
        // A null listener is allowed. Queue removal already happened in parseNetworkResponse.
        if (mSuccessListener != null) {
            mSuccessListener.onResponse(jsonString);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error listener runs before the request is removed from the queue.
        super.deliverError(error);
        CustomRequestQueue.getInstance().removeFromQueue(this);
    }

    /**
     * Map HTTP methods to user-friendly representation
     * <br/>
     *
     * @param method method type
     * @return corresponsing method name
     */
    private String getMethodType(int method) {
        // The result is only used as a label for logs and for the reader. Unlisted methods become
        // "UKNOWN".
        switch (method) {
            case Method.GET:
                return "GET";
            case Method.POST:
                return "POST";
            case Method.DELETE:
                return "DELETE";
            case Method.PUT:
                return "PUT";
            case Method.PATCH:
                return "PATCH";
            default:
                return "UKNOWN";
        }
    }
}
