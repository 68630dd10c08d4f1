// Stand-in for the ASP.NET SignalR Java client's ClientTransport (not served).
package microsoft.aspnet.signalr.client.transport;

public interface ClientTransport {
    String getName();
}
