// Stand-in for the ASP.NET SignalR Java client's AutomaticTransport (not served): the transport choice; this client speaks WebSockets only.
package microsoft.aspnet.signalr.client.transport;

import java.util.Map;

import microsoft.aspnet.signalr.client.Logger;

public class AutomaticTransport implements ClientTransport {
    private final Map<String, String> headers;
    private final Logger logger;

    public AutomaticTransport(Map<String, String> headers, Logger logger) {
        this.headers = headers;
        this.logger = logger;
    }

    @Override
    public String getName() {
        return "webSockets";
    }
}
