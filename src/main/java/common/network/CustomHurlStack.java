package common.network;

import com.android.volley.toolbox.HurlStack;

/**
 * Volley's HttpURLConnection stack, the base that lets a subclass choose how each connection is
 * opened by overriding createConnection.
 */
public class CustomHurlStack extends HurlStack {
}
