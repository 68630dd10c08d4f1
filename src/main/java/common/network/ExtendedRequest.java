package common.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import common.helpers.CustomRetryPolicy;
import common.helpers.ErrorEventHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.MyCookieHandler;
import common.helpers.cookies.PersistentCookieStore;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.helpers.serializers.BaseResponseParameterizedType;
import common.helpers.serializers.SerializerHelper;
import common.helpers.serializers.SerializerHelperIf;
import common.models.BaseResponse;
import common.models.LoggingConfigurationDto;
import common.models.UserDto;

import gr.valdelor.sportsbook.R;

import java.lang.reflect.Type;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Customized Json Request Object<br/>
 *
 * This class currently logs requests and removes finished requests from CustomRequestQueue and BetslipRequestQueue
 *
 * @param <T> the type parameter
 */
public class ExtendedRequest<T> extends JsonRequest<BaseResponse<T>> {
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String HEADER_ACCEPT_LANGUAGE = "accept-language";
    private static final String HEADER_CONTENT_TYPE = "content-type";
    private static final String HEADER_ACCEPT_ENCODING = "accept-encoding";
    private static final String HEADER_APPLICATION_JSON = "application/json; charset=utf-8";
    private static final String ENCODING_GZIP = "gzip";

    // custom header
    private final static String BUILD_NUMBER = "X-BuildNumber";


    private static final String LOG_AUTH_COOKIE_KEY = "poca";
    private static final String LOG_SET_COOKIE_KEY = "Set-Cookie";
    private static final String LOG_URL_TITLE = " Url: ";
    private static final String LOG_SID_TITLE = " Sid: ";
    private static final String LOG_STATUS_TITLE = " Status: ";
    private static final String LOG_COOKIES_TITLE = " Cookies: ";


    // map passed to server
    private Map<String, String> mParams;
    // map with headers
    private Map<String, String> mHeaders;

    private boolean mRequestsAuth;
    private String mProduct;

    // gzip flag, used to init headers and passed to the response reader
    private boolean mGzipEnabled = true;

    // we can enable cache for server response in minutes. 0 to ignore cache
    private long mUseCacheTime = 0;

    // type of item we will return
    private Type mType;

    // to deserialize back to object
    private SerializerHelperIf mSerializeHelper;

    // to decode the response to string
    private NetworkResponseReaderIf mResponseReader;

    // flag if the request body is sent as multipart/form-data
    private boolean isFile = false;

    private LoggingConfigurationDto loggingConfigurationDto;


    // used to init base values
    public ExtendedRequest(NetworkResponseReaderIf networkResponseReader, int method, String url, String requestBody, Type type, boolean isAuth, Response.Listener<BaseResponse<T>> successListener,
                           Response.ErrorListener errorListener) {
        // The body is stored by JsonRequest and is later returned by getBody() as it is, with no
        // extra encoding done here.
        super(method, url, requestBody, successListener, errorListener);
        mResponseReader = networkResponseReader;
        String methodType = getMethodType(method);
        mProduct = H.getString(R.string.product);
        // Requests log only the method and the URL; the body is never logged.
        H.Log("Outgoing", String.format("%s : url: %s", methodType, url));

        mRequestsAuth = isAuth;
        mType = type;

        // init objects
        mSerializeHelper = SerializerHelper.getInstance();

        // This is always true here, because field initializers run before the constructor body. So
        // the default headers are added, and disableGzip() later removes their Accept-Encoding entry.
        if (mGzipEnabled) {
            initHeaders();
        }
    }

    /**
     * Sets logging configuration and logs headers
     *
     * @param localConfiguration the local configuration
     */
    public void setLoggingConfigurationAndLogHeaders(LocalConfiguration localConfiguration) {
        // With no configuration, loggingConfigurationDto stays null and both authentication
        // logging helpers return early.
        if (localConfiguration == null) {
            return;
        }

        // Outgoing cookies can only be logged once the configuration is present, so the
        // request-side log happens here and not in the constructor.
        loggingConfigurationDto = localConfiguration.getServerConfiguration().getLoggingConfiguration();
        if (mRequestsAuth) {
            logAuthenticationHeadersOnRequest();
        }
    }

    public void setSerializeHelper(SerializerHelperIf serializeHelper) {
        mSerializeHelper = serializeHelper;
    }

    /**
     * True for every request not built with isAuth set.
     */
    boolean canUseAnonymous() {
        return !mRequestsAuth;
    }

    public boolean isFile() {
        return isFile;
    }

    public void setIsFile(boolean value) {
        isFile = value;
    }

    public String getProduct() {
        return mProduct;
    }

    private void initHeaders() {
        addHeader(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());
        addHeader(HEADER_CONTENT_TYPE, HEADER_APPLICATION_JSON);
        addHeader(HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
        addHeader(HEADER_USER_AGENT, H.getCommonUserAgent());
    }

    @Override
    public String getBodyContentType() {
        // Only the reported content type changes; the body still comes from JsonRequest.getBody().
        if (isFile) {
            return "multipart/form-data";
        } else {
            return super.getBodyContentType();
        }
    }

    private String getResponseString(NetworkResponse response) {
        // pass to our reader to extract string
        return mResponseReader.readResponse(mGzipEnabled, response, getMethodType(getMethod()), getUrl());
    }

    /**
     * Adds a param to body param list
     *
     * @param key   <code>String</code>   param key
     * @param value <code>Object</code>   param value, stored as its string value
     */
    public void addParam(String key, Object value) {
        // The map is created lazily, so getParams() returns null until addParam or setParams is
        // called.
        if (mParams == null) {
            mParams = new HashMap<>();
        }

        // The value goes through String.valueOf, so a null value is stored as "null".
        mParams.put(key, String.valueOf(value));
    }

    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }

    public void setParams(Map<String, String> params) {
        this.mParams = params;
    }

    @Override
    public Map<String, String> getHeaders() {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }

        // Default headers are re-added only when the map is empty, for example after
        // clearHeaders(). Any single custom header left in the map stops them from being restored.
        if (mGzipEnabled && mHeaders.isEmpty()) {
            initHeaders();
        }
        // This runs on every call and overwrites the same key, so the build number is always sent,
        // even after clearHeaders().
        addHeader(BUILD_NUMBER, Integer.toString(H.getAppVersionCode()));
        return mHeaders;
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
     * Clears the header list
     */
    public void clearHeaders() {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        // The next getHeaders() call refills the defaults unless gzip was disabled first. Calling
        // disableGzip() and then clearHeaders() leaves only the build number.
        mHeaders.clear();
    }

    /**
     * Disables gzip on Request
     */
    public void disableGzip() {
        // This affects the header refill in getHeaders() and the flag passed to the response
        // reader. Of the headers added in the constructor, only Accept-Encoding is removed.
        mGzipEnabled = false;
        if (mHeaders != null) {
            mHeaders.remove(HEADER_ACCEPT_ENCODING);
        }
    }

    /**
     * Stores response for a certain amount of Time (in minutes)
     *
     * @param timeInMinutes <code>long</code> cache time to store response
     */
    public void enableCache(long timeInMinutes) {
        // The value is in minutes, and 0 turns caching off.
        mUseCacheTime = timeInMinutes;
    }

    /**
     * Set timeout for a connection
     *
     * @param enable  <code>boolean</code> custom retry policy enabled/disabled
     * @param seconds <code>int</code> max timeout in seconds
     */
    public void setTimeout(boolean enable, int seconds) {
        // Seconds are converted to milliseconds; for example, 30 becomes 30000.
        setRetryPolicy(new CustomRetryPolicy(enable, seconds * 1000, 1, 1));
    }

    @Override
    protected Response<BaseResponse<T>> parseNetworkResponse(NetworkResponse response) {
        if (mType == null) {
            return null;
        }

        try {
            // start using cache settings if time is set
            Cache.Entry cache = null;
            // When set, this lifetime replaces whatever the server's cache headers say.
            if (mUseCacheTime != 0) {
                cache = HttpHeaderParser.parseCacheHeaders(response);
                if (cache == null) {
                    cache = new Cache.Entry();
                }

                // The division happens before the multiplication and rounds down. With 5 minutes
                // the soft TTL is 2*60000 = 120000 ms and the hard TTL is 300000 ms. With 1 minute
                // the soft TTL is 0, so the entry is soft-expired as soon as it is stored.
                long softExpire = mUseCacheTime / 2 * 60 * 1000;
                long now = System.currentTimeMillis();
                cache.data = response.data;
                cache.softTtl = now + softExpire;
                cache.ttl = now + mUseCacheTime * 60 * 1000;

                // Server date and last-modified are kept so Volley can send conditional requests
                // when refreshing the entry.
                String headerValue = response.headers.get("Date");
                if (headerValue != null) {
                    cache.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                }

                headerValue = response.headers.get("Last-Modified");
                if (headerValue != null) {
                    cache.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                }
                cache.responseHeaders = response.headers;
            }

            // get our response data and parse it
            String jsonString = getResponseString(response);
            // deserialize the response
            BaseResponseParameterizedType baseResponseParameterizedType = new BaseResponseParameterizedType(mType);
            // This is an unchecked cast. The JSON is read as BaseResponse wrapping mType.
            BaseResponse<T> parsed = (BaseResponse<T>) mSerializeHelper.deserialize(jsonString, baseResponseParameterizedType);

            // A null parse result counts as an error, and the request is removed from both queues.
            if (parsed == null) {
                return returnErrorResponse(response);
            }

            parsed.setHeaders(response.headers);
            // This only applies to login URLs whose data is a UserDto. A logging failure is caught
            // so it cannot turn a successful login into an error.
            if (getUrl().contains("api/login") && parsed.getData() instanceof UserDto) {
                try {
                    logAuthenticationHeadersOnResponse(response, (UserDto) parsed.getData());
                } catch (Exception e) {
                    H.handleEx(e);
                }
            }
            // done
            return Response.success(parsed, cache);
        } catch (Exception ex) {
            // Any exception, from cache parsing or from deserialization, falls through to the
            // error response below.
            H.handleEx(ex);
        }
        return returnErrorResponse(response);
    }

    @NonNull
    private Response<BaseResponse<T>> returnErrorResponse(NetworkResponse response) {
        // parse error
        CustomRequestQueue.getInstance().removeFromQueue(this);
        BetslipRequestQueue.getInstance().removeFromQueue(this);
        return Response.error(new VolleyError(response));
    }


    @Override
    protected void deliverResponse(BaseResponse<T> response) {
        // The listener runs before the request is removed from the queues.
        super.deliverResponse(response);
        CustomRequestQueue.getInstance().removeFromQueue(this);
        BetslipRequestQueue.getInstance().removeFromQueue(this);
    }

    @Override
    public void deliverError(VolleyError error) {
        // Only a 401 that carries a network response is logged. The user is null here, so no
        // Crashlytics event is recorded.
        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            try {
                logAuthenticationHeadersOnResponse(error.networkResponse, null);
            } catch (Exception e) {
                H.handleEx(e);
            }
        }
        super.deliverError(error);
        CustomRequestQueue.getInstance().removeFromQueue(this);
        BetslipRequestQueue.getInstance().removeFromQueue(this);
    }

    // #region: LOGGING SESSION-RELATED INFO

    /**
     * Log authentication headers on response
     * <p>
     * <b>format:</b><br/>
     * Url: [pre-defined urls] Status: 200 Cookies: [auth cookie names] Sid: [sid]
     *
     * @param response Incoming Response
     * @param userDto  the user dto
     */
    private void logAuthenticationHeadersOnResponse(NetworkResponse response, @Nullable UserDto userDto) {
        // This stays null until setLoggingConfigurationAndLogHeaders receives a configuration.
        if (loggingConfigurationDto == null) {
            // not received from server
            return;
        }

        if (!shouldLog(loggingConfigurationDto)) {
            return;
        }

        if (!H.hasString(getUrl())) {
            return;
        }

        // Only authenticated requests and login URLs are considered.
        if (mRequestsAuth || getUrl().contains("api/login")) {
            if (response.headers == null || response.headers.isEmpty()) {
                return;
            }

            if (response.headers.containsKey(LOG_SET_COOKIE_KEY)) {
                final StringBuilder builder = new StringBuilder().append(LOG_URL_TITLE).append(getUrl());
                builder.append(LOG_STATUS_TITLE).append(response.statusCode);
                builder.append(LOG_COOKIES_TITLE);
                appendAuthCookies(HttpCookie.parse(response.headers.get(LOG_SET_COOKIE_KEY)), builder);

                if (userDto != null) {
                    builder.append(LOG_SID_TITLE).append(userDto.getSid());
                }

                H.Log("AuthenticationError**Incoming**", builder.toString());

                // An exception is recorded only for the login success path, because the 401 path
                // passes null here.
                if (userDto != null) {
                    CrashlyticsEngineImpl.INSTANCE.recordException(ErrorEventHelper.INSTANCE.getAuthenticationError(H.getUID()));
                }
            }

        }
    }


    /**
     * Log authentication headers on request
     * <p>
     * <b>format:</b><br/>
     * Url: [pre-defined urls] Cookies: [auth cookie names]
     */
    private void logAuthenticationHeadersOnRequest() {
        try {
            if (loggingConfigurationDto == null) {
                // not received from server
                return;
            }

            if (!shouldLog(loggingConfigurationDto)) {
                return;
            }

            if (H.hasString(getUrl()) && mRequestsAuth) {
                // The cast assumes the cookie store is a PersistentCookieStore. A failed cast or a
                // bad URI is caught below and only logged.
                List<HttpCookie> httpCookies = ((PersistentCookieStore) MyCookieHandler.getInstance().getCookieManager().getCookieStore()).get(new URI(getUrl()));

                final StringBuilder builder = new StringBuilder();
                appendAuthCookies(httpCookies, builder);
                H.Log("AuthenticationError**Outgoing**", LOG_URL_TITLE + getUrl() + LOG_COOKIES_TITLE + builder);
            }
        } catch (Exception e) {
            H.handleEx(e);
        }
    }

    private void appendAuthCookies(List<HttpCookie> httpCookies, StringBuilder builder) {
        if (!H.hasObjects(httpCookies)) {
            return;
        }

        for (HttpCookie cookie : httpCookies) {
            // This is a substring match, so any cookie whose name contains the key is included.
            if (cookie.getName().contains((LOG_AUTH_COOKIE_KEY))) {
                builder.append(cookie.getName()).append(" ");
            }
        }
    }

    /**
     * Logging requires the enabled flag and the current UID being in the configured list.
     */
    private boolean shouldLog(LoggingConfigurationDto loggingConfigurationDto) {
        return loggingConfigurationDto != null &&
                loggingConfigurationDto.getEnabled() &&
                loggingConfigurationDto.getUidToCheckList().contains(H.getUID());
    }
    // #endregion: LOGGING SESSION-RELATED INFO

    /**
     * Map HTTP methods to user-friendly representation for logging
     * <br/>
     *
     * @param method method type
     * @return corresponsing method name
     */
    private String getMethodType(int method) {
        // The result is only used as a label for logs and for the response reader. Unlisted
        // methods become "UKNOWN".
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
