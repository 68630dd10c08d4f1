// Stand-in for the ASP.NET SignalR Java client's Platform (not served): holds the platform component in use.
package microsoft.aspnet.signalr.client;

public class Platform {
    private static PlatformComponent component;

    public static synchronized void loadPlatformComponent(PlatformComponent platformComponent) {
        component = platformComponent;
    }

    public static synchronized String getOSName() {
        return component == null ? System.getProperty("os.name") : component.getOSName();
    }
}
