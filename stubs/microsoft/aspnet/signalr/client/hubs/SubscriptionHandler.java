// Stand-in for the ASP.NET SignalR Java client's SubscriptionHandler (not served): a hub event handler with no arguments.
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler {
    void run();
}
