// Stand-in for the ASP.NET SignalR Java client's ErrorCallback (not served).
package microsoft.aspnet.signalr.client;

public interface ErrorCallback {
    void onError(Throwable error);
}
