// Stand-in for the ASP.NET SignalR Java client's SubscriptionHandler1 (not served): a hub event handler with one argument.
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler1<E> {
    void run(E p1);
}
