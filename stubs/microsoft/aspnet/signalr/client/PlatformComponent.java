// Stand-in for the ASP.NET SignalR Java client's PlatformComponent (not served): what a platform tells the client about itself.
package microsoft.aspnet.signalr.client;

public interface PlatformComponent {
    String getOSName();
}
