// Stand-in for the ASP.NET SignalR Java client's HubConnection (not served): a hub connection over OkHttp's WebSocket that speaks the SignalR 2 JSON hub protocol (negotiate, connect, start; hub invocations and pushes), so hubs on this machine can push to the app.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.transport.ClientTransport;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class HubConnection {
    private static final String PROTOCOL = "1.5";
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final String url;
    private final Map<String, String> headers;
    private final Map<String, HubProxy> hubs = new ConcurrentHashMap<>();
    private final Map<String, SignalRFuture<JsonElement>> pending = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private final Logger logger = message -> { };

    private volatile ConnectionState state = ConnectionState.Disconnected;
    private WebSocket socket;
    private String connectionToken;
    private Runnable onConnected;
    private Runnable onReconnecting;
    private Runnable onReconnected;
    private Runnable onClosed;

    public HubConnection(String url, Map<String, String> headers) {
        String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.url = base.endsWith("/signalr") ? base : base + "/signalr";
        this.headers = headers == null ? new HashMap<>() : headers;
    }

    public Logger getLogger() {
        return logger;
    }

    public ConnectionState getState() {
        return state;
    }

    /**
     * Proxies can be created here in any connection state. The library client refuses to create
     * one unless the connection is Disconnected. Because endpoint() reads the hub list on every
     * request, a proxy added after start is named in later URLs.
     */
    public HubProxy createHubProxy(String hubName) {
        return hubs.computeIfAbsent(hubName.toLowerCase(Locale.ROOT), name -> new HubProxy(this, hubName));
    }

    public void connected(Runnable callback) {
        onConnected = callback;
    }

    public void reconnecting(Runnable callback) {
        onReconnecting = callback;
    }

    public void reconnected(Runnable callback) {
        onReconnected = callback;
    }

    public void closed(Runnable callback) {
        onClosed = callback;
    }

    /** Negotiates, opens the WebSocket and starts the connection; the future completes once it is Connected. */
    public SignalRFuture<Void> start(ClientTransport transport) {
        // This stub ignores the transport argument and always negotiates, connects and starts over
        // one OkHttp WebSocket. The library client runs negotiate and connect through the
        // transport it is given.
        SignalRFuture<Void> started = new SignalRFuture<>();
        synchronized (this) {
            if (state != ConnectionState.Disconnected) {
                started.setResult(null);
                return started;
            }
            state = ConnectionState.Connecting;
        }
        HTTP.newCall(request(endpoint("negotiate", false).build())).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(started, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("negotiate answered " + response.code());
                    }
                    JsonObject negotiation = JsonParser.parseString(body.string()).getAsJsonObject();
                    connectionToken = negotiation.get("ConnectionToken").getAsString();
                    openSocket(started);
                } catch (Exception e) {
                    fail(started, e);
                }
            }
        });
        return started;
    }

    public void disconnect() {
        WebSocket current;
        synchronized (this) {
            if (state == ConnectionState.Disconnected) {
                return;
            }
            state = ConnectionState.Disconnected;
            current = socket;
            socket = null;
        }
        if (current != null) {
            current.close(1000, null);
        }
        if (connectionToken != null) {
            HTTP.newCall(request(endpoint("abort", true).build())).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
        closed();
    }

    SignalRFuture<JsonElement> invoke(String hubName, String method, Object[] args) {
        SignalRFuture<JsonElement> result = new SignalRFuture<>();
        WebSocket current = socket;
        if (state != ConnectionState.Connected || current == null) {
            result.triggerError(new IllegalStateException("The connection is not active"));
            return result;
        }
        String id = Integer.toString(nextId.getAndIncrement());
        JsonObject message = new JsonObject();
        message.addProperty("H", hubName);
        message.addProperty("M", method);
        JsonArray arguments = new JsonArray();
        for (Object arg : args) {
            arguments.add(GSON.toJsonTree(arg));
        }
        message.add("A", arguments);
        message.addProperty("I", id);
        pending.put(id, result);
        if (!current.send(message.toString())) {
            pending.remove(id);
            result.triggerError(new IOException("The message could not be sent"));
        }
        return result;
    }

    private void openSocket(SignalRFuture<Void> started) {
        WebSocket webSocket = HTTP.newWebSocket(request(endpoint("connect", true).build()),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        handleMessage(text, started);
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, null);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        lost(webSocket, started, new IOException("closed: " + code + " " + reason));
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        lost(webSocket, started, t);
                    }
                });
        synchronized (this) {
            socket = webSocket;
        }
    }

    private void handleMessage(String text, SignalRFuture<Void> started) {
        JsonElement parsed = JsonParser.parseString(text);
        if (!parsed.isJsonObject()) {
            return;
        }
        JsonObject message = parsed.getAsJsonObject();
        if (message.has("S") && message.get("S").getAsInt() == 1) {
            sendStart(started);
        }
        if (message.has("I") && (message.has("R") || message.has("E"))) {
            SignalRFuture<JsonElement> call = pending.remove(message.get("I").getAsString());
            if (call != null) {
                if (message.has("E") && !message.get("E").isJsonNull()) {
                    call.triggerError(new IOException(message.get("E").getAsString()));
                } else {
                    call.setResult(message.has("R") ? message.get("R") : null);
                }
            }
        }
        if (message.has("M") && message.get("M").isJsonArray()) {
            for (JsonElement element : message.getAsJsonArray("M")) {
                JsonObject push = element.getAsJsonObject();
                HubProxy hub = hubs.get(push.get("H").getAsString().toLowerCase(Locale.ROOT));
                if (hub != null) {
                    hub.onPush(push.get("M").getAsString(),
                            push.has("A") ? push.getAsJsonArray("A") : new JsonArray());
                }
            }
        }
    }

    private void sendStart(SignalRFuture<Void> started) {
        HTTP.newCall(request(endpoint("start", true).build())).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(started, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (!response.isSuccessful()) {
                    fail(started, new IOException("start answered " + response.code()));
                    return;
                }
                synchronized (HubConnection.this) {
                    if (state != ConnectionState.Connecting) {
                        return;
                    }
                    state = ConnectionState.Connected;
                }
                run(onConnected);
                started.setResult(null);
            }
        });
    }

    /**
     * A lost or closed socket ends the connection here: the state goes straight to Disconnected
     * and the closed callback runs. The reconnecting and reconnected callbacks are stored but
     * never called. The library client tries to reconnect first.
     */
    private void lost(WebSocket webSocket, SignalRFuture<Void> started, Throwable cause) {
        synchronized (this) {
            if (socket != webSocket || state == ConnectionState.Disconnected) {
                return;
            }
            socket = null;
            state = ConnectionState.Disconnected;
        }
        started.triggerError(cause);
        closed();
    }

    private void fail(SignalRFuture<Void> started, Throwable cause) {
        WebSocket current;
        synchronized (this) {
            if (state == ConnectionState.Disconnected) {
                return;
            }
            state = ConnectionState.Disconnected;
            current = socket;
            socket = null;
        }
        if (current != null) {
            current.cancel();
        }
        started.triggerError(cause);
    }

    private void closed() {
        for (SignalRFuture<JsonElement> call : pending.values()) {
            call.triggerError(new IOException("The connection was closed"));
        }
        pending.clear();
        run(onClosed);
    }

    private HttpUrl.Builder endpoint(String path, boolean withToken) {
        JsonArray connectionData = new JsonArray();
        for (HubProxy hub : hubs.values()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", hub.getHubName());
            connectionData.add(entry);
        }
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder().addPathSegment(path)
                .addQueryParameter("clientProtocol", PROTOCOL)
                .addQueryParameter("connectionData", connectionData.toString());
        if (withToken) {
            builder.addQueryParameter("transport", "webSockets")
                    .addQueryParameter("connectionToken", connectionToken);
        }
        return builder;
    }

    private Request request(HttpUrl httpUrl) {
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    private static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
