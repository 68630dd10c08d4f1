/*
 * Connects the app to the AppsFlyer SDK and links an attribution btag to a customer id on the
 * server. The first call to start initializes the SDK with a conversion listener, and later calls
 * only start it again; each start applies consent and debug logging first. Conversion data can
 * store a btag in SharedPreferences, and updateCustomerData stores a customer id. When both are
 * stored, they are sent through the network controller. A stored flag, set by that call's first
 * callback, stops all further btag handling, and the stored btag and id are then removed.
 */
package common.helpers

import android.content.Context
import android.content.SharedPreferences
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import common.constants.OpenClassTesting
import common.di.qualifiers.ApplicationContext
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject
import javax.inject.Singleton

@OpenClassTesting
@Singleton
class AppsFlyerManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkServiceController: NetworkServiceControllerIf,
    private val appsFlyerLib: AppsFlyerLib,
    private val sharedPreferences: SharedPreferences,
    private val localConfiguration: LocalConfiguration
) {
    private val LOG_TAG: String = "AppsFlyerSDK"
    /**
     * Null until the first start, so stop, logEvent and connectUser do nothing before then.
     */
    private var appsFlyerInstance: AppsFlyerLib? = null

    /**
     * CONNECTED_WITH_BTAG, CUSTOMER_ID_AF and BTAG are SharedPreferences keys; BTAG, AF_STATUS and
     * NON_ORGANIC are also matched against conversion data.
     */
    companion object {
        const val CONNECTED_WITH_BTAG = "UpdateWithBtag"
        const val CUSTOMER_ID_AF = "customerIdBtag"
        const val BTAG = "btag"
        const val AF_STATUS = "af_status"
        const val NON_ORGANIC = "Non-organic"
    }

    /**
     * After stop the instance is kept, so the next start skips init and only starts the SDK again.
     */
    fun start(sdkKey: String) {
        if (appsFlyerInstance == null)
            initAppsFlyer(sdkKey)
        else
            startAppsFlyer(sdkKey)
    }

    fun stop() {
        appsFlyerInstance?.stop(true, context)
    }

    fun logEvent(event: AnalyticsEvent) {
        appsFlyerInstance?.logEvent(context, event.name, event.metadata.analyticsData)
    }

    fun connectUser(userId: String) {
        appsFlyerInstance?.setCustomerUserId(userId)
    }

    private fun initAppsFlyer(sdkKey: String) {
        val conversionListener = getConversionListener()

        // The conversion listener is registered at init, which has to come before the first start.
        appsFlyerInstance = appsFlyerLib.init(sdkKey, conversionListener, context)

        startAppsFlyer(sdkKey)
    }

    private fun startAppsFlyer(sdkKey: String) {
        // Consent is set before start is called on every start path.
        handleConsentData()
        appsFlyerInstance?.setDebugLog(H.isDebuggable())
        appsFlyerInstance?.start(context, sdkKey, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                H.Log("Debug", "$LOG_TAG:Successfully started")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                H.Log("Error", "$LOG_TAG:Error while starting")
            }
        })
    }

    private fun handleConsentData() {
        // A missing configuration at any level counts as false, so consent is then applied.
        val enableDataCollection = localConfiguration.getServerConfiguration()?.sdk?.appsFlyerSdkDto?.enableDataCollection ?: false

        //Consent data is only set when data collection is not enabled.
        if (enableDataCollection) return

        val consent = AppsFlyerConsent.forNonGDPRUser()
        appsFlyerInstance?.setConsentData(consent)
    }

    private fun getConversionListener(): AppsFlyerConversionListener {
        return object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
                // Handles data only when no link has been made yet, af_status is present, and a
                // btag exists under the configured key or the default key.
                if (!hasBeenUpdated() && conversionDataMap.containsKey(AF_STATUS) && !conversionDataNoBtag(conversionDataMap)) {
                    val bTag = getBtagFromConversionData(conversionDataMap) ?: return
                    val afStatus = conversionDataMap[AF_STATUS] ?: return

                    // Example: with checkNonOrganicInstalls true and af_status "Organic", no btag
                    // is saved, and updateCustomerData then finds no btag and sends nothing.
                    if (trackNonOrganicInstall()) {
                        if (afStatus == NON_ORGANIC) {
                            saveToSharedPref(BTAG, bTag)
                        }
                    } else {
                        saveToSharedPref(BTAG, bTag)
                    }
                    // Uses a customer id stored earlier, which covers a login that happened before
                    // conversion data arrived.
                    updateCustomerData()
                }
            }

            override fun onConversionDataFail(p0: String?) {}
            override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {}
            override fun onAttributionFailure(p0: String?) {}
        }
    }

    /**
     * Prefers the configured key when it is non-empty and its value is non-null, and otherwise
     * falls back to "btag". Example: with key "ref" and the map {ref: null, btag: "x"}, the result
     * is "x".
     */
    fun getBtagFromConversionData(conversionDataMap: Map<String, Any>): Any? =
        when {
            getBtagKeyFromConfig().isNotEmpty()
                    && conversionDataMap.containsKey(getBtagKeyFromConfig())
                    && conversionDataMap[getBtagKeyFromConfig()] != null -> {
                conversionDataMap[getBtagKeyFromConfig()]
            }

            conversionDataMap.containsKey(BTAG) -> {
                conversionDataMap[BTAG]
            }

            else -> null
        }

    fun updateCustomerData() {
        val customerID = sharedPreferences.getString(CUSTOMER_ID_AF, null)
                connectCustomerWithBtag(customerID)
    }

    /**
     * Storing the id first lets conversion data that arrives later still pair with it.
     */
    fun updateCustomerData(customerId: String) {
        saveToSharedPref(CUSTOMER_ID_AF, customerId)
        connectCustomerWithBtag(customerId)
    }

    private fun connectCustomerWithBtag(customerId: String?) {
        if (hasBeenUpdated()) return
        // This checks the stored values, not the argument; apply updates the in-memory prefs at
        // once, so an id saved just before is seen here.
        if (hasBtagAndCustomerId()) {
            try {
                // The "" default is never used, because the check above requires a stored btag.
                val btag = sharedPreferences.getString(BTAG, "")!!
                networkServiceController.updateCustomerWithBtag(btag,
                    customerId!!, {
                        // On the first callback the link is marked done and both stored values are
                        // dropped. The second callback keeps them, so a later call retries, and
                        // any thrown exception is ignored.
                        saveToSharedPref(CONNECTED_WITH_BTAG, true)

                        val editor = sharedPreferences.edit()
                        editor.remove(BTAG)
                        editor.remove(CUSTOMER_ID_AF)
                        editor.apply()
                    }, {}
                )
            } catch (_: Exception) {
            }
        }
    }

    private fun hasBeenUpdated() = sharedPreferences.getBoolean(CONNECTED_WITH_BTAG, false)

    private fun hasBtagAndCustomerId() =
        sharedPreferences.getString(CUSTOMER_ID_AF, null) != null
                && sharedPreferences.getString(BTAG, null) != null

    /**
     * Only String and Boolean values are written; for any other type, such as a non-String btag,
     * apply commits nothing.
     */
    private fun saveToSharedPref(key: String, data: Any?) {
        val editor = sharedPreferences.edit()
        when (data) {
            is String -> editor.putString(key, data)
            is Boolean -> editor.putBoolean(key, data)
        }
        editor.apply()
    }

    //Whether the btag should only be saved for non-organic installs.
    private fun trackNonOrganicInstall(): Boolean {
        return (localConfiguration.serverConfiguration.sdk != null
                && localConfiguration.serverConfiguration.sdk.appsFlyerSdkDto.checkNonOrganicInstalls)
    }

    private fun getBtagKeyFromConfig() = localConfiguration.serverConfiguration.sdk?.appsFlyerSdkDto?.btagKey ?: ""

    /**
     * True when neither the configured key nor "btag" is present. Example: with key "ref", a map
     * holding only "btag" gives false, and an empty map gives true.
     */
    private fun conversionDataNoBtag(conversionDataMap: Map<String, Any>) : Boolean =
        when {
            getBtagKeyFromConfig().isNotEmpty()
                    && !conversionDataMap.containsKey(getBtagKeyFromConfig()) -> {
                !conversionDataMap.containsKey(BTAG)
            }
            else -> {
                !conversionDataMap.containsKey(BTAG) && getBtagKeyFromConfig().isEmpty()
            }
        }
}
