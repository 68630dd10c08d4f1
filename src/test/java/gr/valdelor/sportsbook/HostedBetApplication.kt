package gr.valdelor.sportsbook

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.provider.Settings
import org.robolectric.Robolectric

/**
 * BetApplication as a device starts it: Android creates the manifest's content providers (the
 * Firebase and social SDK init providers) before Application.onCreate, which Robolectric, the
 * host here, leaves undone, and every device has an ANDROID_ID.
 */
class HostedBetApplication : BetApplication() {

    override fun onCreate() {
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
}
