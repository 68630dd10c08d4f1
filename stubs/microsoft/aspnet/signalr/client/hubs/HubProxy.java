// Stand-in for the ASP.NET SignalR Java client's HubProxy (not served): calls methods of one hub and routes that hub's pushes to the handlers registered by event name.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubProxy {
    private final HubConnection connection;
    private final String hubName;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private interface Handler {
        void handle(JsonArray args);
    }

    HubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    public String getHubName() {
        return hubName;
    }

    public void on(String eventName, SubscriptionHandler handler) {
        handlers.put(key(eventName), args -> handler.run());
    }

    public <E> void on(String eventName, SubscriptionHandler1<E> handler, Class<E> type) {
        handlers.put(key(eventName), args -> handler.run(args.size() > 0 ? convert(args.get(0), type) : null));
    }

    public void removeSubscription(String eventName) {
        handlers.remove(key(eventName));
    }

    /** Invokes a hub method; the result arrives as a string (a JSON string as its text, anything else as JSON). */
    public SignalRFuture<String> invokeWithString(String method, Object... args) {
        SignalRFuture<String> result = new SignalRFuture<>();
        SignalRFuture<JsonElement> raw = connection.invoke(hubName, method, args);
        raw.done(element -> result.setResult(convert(element, String.class)));
        raw.onError(result::triggerError);
        return result;
    }

    void onPush(String method, JsonArray args) {
        Handler handler = handlers.get(key(method));
        if (handler != null) {
            handler.handle(args);
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E convert(JsonElement element, Class<E> type) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            return (E) (element.isJsonPrimitive() ? element.getAsString() : element.toString());
        }
        return gson.fromJson(element, type);
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
