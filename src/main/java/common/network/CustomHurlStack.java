/*
 * Requests other than DELETE, and DELETEs without a body, go to the parent stack unchanged. A
 * DELETE with a body is handled on a hand-built HttpURLConnection, which also writes the body. The
 * connection's status, headers and stream are then turned into a Volley HttpResponse.
 */
package common.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Volley's HttpURLConnection stack, the base that lets a subclass choose how each connection is
 * opened by overriding createConnection. A DELETE that carries a body (the betslip's leg removal)
 * is sent with it, which Volley's own stack leaves out.
 */
public class CustomHurlStack extends HurlStack {

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        // getBody is only asked for DELETE requests. A null body falls through to the parent.
        byte[] body = request.getMethod() == Request.Method.DELETE ? request.getBody() : null;
        if (body == null) {
            return super.executeRequest(request, additionalHeaders);
        }
        // createConnection comes from HurlStack, so a subclass's override also shapes this path.
        HttpURLConnection connection = createConnection(new URL(request.getUrl()));
        // The request's single timeout serves as both the connect and the read limit.
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        // Added after the request's own headers, so on a shared name the additional value wins.
        // For example, Accept a and then Accept b gives b.
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        connection.setRequestMethod("DELETE");
        // The method is set and output enabled so that HttpURLConnection sends a request body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", request.getBodyContentType());
        // The stream is closed before the status is read, which ends the body.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        // This sends the request if needed and blocks until the status line arrives.
        int code = connection.getResponseCode();
        List<Header> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection lists the status line under a null key. It is skipped, so only
            // named headers remain.
            if (header.getKey() == null) continue;
            for (String value : header.getValue()) responseHeaders.add(new Header(header.getKey(), value));
        }
        // For 4xx and 5xx codes getInputStream throws, so the error stream is read instead.
        InputStream content = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        // The content length is −1 when the server sent none.
        return new HttpResponse(code, responseHeaders, connection.getContentLength(), content);
    }
}
