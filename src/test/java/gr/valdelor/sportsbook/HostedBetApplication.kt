package gr.valdelor.sportsbook

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import org.robolectric.Robolectric
import watchparty.WatchPartyStandIn
import socialchat.SocialChatStandIn

/**
 * BetApplication as a device starts it: Android creates the manifest's content providers (the
 * Firebase and social SDK init providers) before Application.onCreate, and creates a bound service
 * of the app's own manifest when it is first bound, both of which Robolectric, the host here,
 * leaves undone; and every device has an ANDROID_ID. The stand-ins of the servers start first.
 */
open class HostedBetApplication : BetApplication() {

    private val boundServices = HashMap<ComponentName, IBinder?>()

    private companion object {
        /** The activities created and not yet destroyed in this process. */
        val openActivities = LinkedHashSet<Activity>()
    }

    override fun onCreate() {
        // A device starts the app in a fresh process, with no activity of an earlier run left; this host keeps the
        // process between tests, and an activity left open by one would still act on the SDKs' process-wide state.
        openActivities.toList().forEach { activity ->
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            runCatching { instrumentation.callActivityOnPause(activity) }
            runCatching { instrumentation.callActivityOnStop(activity) }
            runCatching { instrumentation.callActivityOnDestroy(activity) }
        }
        openActivities.clear()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { openActivities += activity }
            override fun onActivityDestroyed(activity: Activity) { openActivities -= activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
        BackendStandIn.start()
        WatchPartyStandIn.start()
        SocialChatStandIn.start()
        // Every device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(type).create(info)
        }
        super.onCreate()
    }

    /** A service of this manifest is created on its first bind, and its binder handed to each connection. */
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val component = service.component
        val info = component?.takeIf { it.packageName == packageName }
            ?.let { runCatching { packageManager.getServiceInfo(it, 0) }.getOrNull() }
            ?: return super.bindService(service, conn, flags)
        // As on a device, the service is created and bound on the main thread, whoever binds it.
        Handler(Looper.getMainLooper()).post {
            val binder = boundServices.getOrPut(component) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(info.name) as Class<Service>
                Robolectric.buildService(type, service).create().get().onBind(service)
            }
            conn.onServiceConnected(component, binder)
        }
        return true
    }
}
