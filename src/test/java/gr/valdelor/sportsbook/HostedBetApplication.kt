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
import common.controllers.ServiceControllerCloneStore
import common.helpers.BackgroundManager
import common.helpers.LocalEventManager
import matchchat.MatchChatStandIn
import android.security.keystore.KeyGenParameterSpec
import org.robolectric.Robolectric
import watchparty.WatchPartyStandIn
import socialchat.SocialChatStandIn
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * BetApplication as a device starts it: Android creates the manifest's content providers (the
 * Firebase and social SDK init providers) before Application.onCreate, and creates a bound service
 * of the app's own manifest when it is first bound, both of which Robolectric, the host here,
 * leaves undone; every device has an ANDROID_ID, and an Android key store that keeps the app's AES
 * keys. The stand-ins of the servers start first.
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
        // A device starts the app in a fresh process, where the background manager registers with this application and
        // the app starts in the background; this host keeps the manager of an earlier test (registered with that test's
        // application, so deaf to this one's activities) and that test's foreground state.
        BackgroundManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        LocalEventManager::class.java.getDeclaredField("isForeground").apply { isAccessible = true }.set(LocalEventManager.getInstance(), false)
        BackendStandIn.start()
        WatchPartyStandIn.start()
        SocialChatStandIn.start()
        // A device starts the app in a fresh process, with no request of an earlier run pending;
        // this host keeps the process between tests, and a request left unanswered by one would
        // hold back the same request of the next (it waits as its clone).
        ServiceControllerCloneStore.clearClones()
        MatchChatStandIn.start()
        // A device names the app's process after its package when the manifest names none (WorkManager runs work
        // only in that process); Robolectric leaves the name empty.
        if (applicationInfo.processName == null) applicationInfo.processName = packageName
        // Every device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Security.removeProvider(AndroidKeyStore.NAME)
        Security.addProvider(AndroidKeyStore())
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

/**
 * The device's Android key store, for what the app asks of it: AES keys generated under an alias
 * (KeyGenerator "AES" with a KeyGenParameterSpec) and found again by that alias (KeyStore
 * "AndroidKeyStore"); the keys stay inside this process, as they stay inside the device.
 */
class AndroidKeyStore : Provider(NAME, "1.0", "Android key store of the test device") {

    private val secretKeys = ConcurrentHashMap<String, SecretKey>()

    init {
        putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = AesGenerator()
        })
    }

    private inner class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            secretKeys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { secretKeys.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(secretKeys.keys)
        override fun engineContainsAlias(alias: String) = secretKeys.containsKey(alias)
        override fun engineSize() = secretKeys.size
        override fun engineIsKeyEntry(alias: String) = secretKeys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    private inner class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec)
            val bytes = ByteArray(if (spec.keySize > 0) spec.keySize / 8 else 32).also { SecureRandom().nextBytes(it) }
            return SecretKeySpec(bytes, "AES").also { secretKeys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
    }
}
