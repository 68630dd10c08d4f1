/*
 * Opens HTTP connections through the older OkHttp client's URL factory, while CustomHurlStack
 * handles the rest of the request. Redirects are followed by default, and a connection is told not
 * to follow them when the stack was built with false.
 */
package common.network;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttpStack extends CustomHurlStack {
    private final OkUrlFactory mFactory;
    private boolean mFollowRedirections = false;

    /**
     * Create a OkHttpStack with default OkHttpClient
     */
    public OkHttpStack() {
        this(new OkHttpClient(), true);
    }

    public OkHttpStack(boolean followRedirections) {
        this(new OkHttpClient(), followRedirections);
    }


    /**
     * Create a OkHttpStack with a custom OkHttpClient
     *
     * @param okHttpClient custom OkHttpClient
     */
    public OkHttpStack(OkHttpClient okHttpClient, boolean followRedirections) {
        // Fails at construction rather than at the first request.
        if (okHttpClient == null) {
            throw new NullPointerException("Client must not be null.");
        }
        mFactory = new OkUrlFactory(okHttpClient);
        mFollowRedirections = followRedirections;
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection con = mFactory.open(url);
        // Only false is applied; when it is true, the connection keeps its own default.
        if (!mFollowRedirections) {
            con.setInstanceFollowRedirects(false);
        }
        return con;
    }

}
