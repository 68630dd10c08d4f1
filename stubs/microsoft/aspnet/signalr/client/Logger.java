// Stand-in for the ASP.NET SignalR Java client's Logger (not served).
package microsoft.aspnet.signalr.client;

public interface Logger {
    void log(String message);
}
