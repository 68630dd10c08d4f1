// Stand-in for the ASP.NET SignalR Java client's Action (not served): a callback with the result of a future.
package microsoft.aspnet.signalr.client;

public interface Action<E> {
    void run(E result) throws Exception;
}
