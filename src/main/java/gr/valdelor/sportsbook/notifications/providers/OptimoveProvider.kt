/*
 * Connects the push-notification provider contract to the Optimove SDK. initProvider initializes
 * the SDK for the EU region with both Optimobile and Optimove features enabled, and setupProvider
 * initializes it again with the credential pair read from the server configuration, caching that
 * pair in two fields. getProviderData reports the SDK token and the initial visitor id only when
 * the SDK says both features are configured and a visitor id exists, and empty data otherwise.
 * startObserving requests a device token and binds the current user's customer id, and
 * stopObserving signs the user out and unregisters push.
 */
package gr.valdelor.sportsbook.notifications.providers

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.optimove.android.Optimove
import com.optimove.android.OptimoveConfig

import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.models.PushNotificationProviderDto

import gr.valdelor.sportsbook.notifications.data.ThirdPartyProviderData
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf

import javax.inject.Inject

// Helper function for Optimove def provider
fun PushNotificationProviderDto?.isReady() = this != null

class OptimoveProvider @Inject constructor(
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: LocalConfiguration,
) : ThirdPartyProviderIf {

    /**
     * hasKeysInConfig overwrites this and the field below whenever it finds a provider DTO, even
     * if the values then prove blank.
     */
    private var optimoveKeyCred: String = ""
    private var optimoveKeyCredMobile: String = ""

    override fun initProvider() {
        val featureSet = OptimoveConfig.FeatureSet().withOptimobile().withOptimove()
        val config = OptimoveConfig.Builder(
            OptimoveConfig.Region.EU,
            featureSet
        ).build()
        Optimove.initialize(H.getApplication(), config)
    }

    override fun hasInitialKeys(): Boolean {
        // Every link of the configuration chain must be non-null and both credentials non-empty,
        // and this uses isNullOrEmpty, so a whitespace-only credential still passes here.
        return H.getContext() != null &&
                localConfiguration.serverConfiguration != null &&
                localConfiguration.serverConfiguration.pushNotificationProvider != null &&
                !localConfiguration.serverConfiguration.pushNotificationProvider?.optimoveCredentials.isNullOrEmpty() &&
                !localConfiguration.serverConfiguration.pushNotificationProvider?.optimoveMobileCredentials.isNullOrEmpty()
    }

    override fun setupProvider(registerCallback: ThirdPartyProviderIf.RegisterUser) {
        try {
            // If either credential is missing, setup returns without initializing. The call also
            // refreshes the cached fields.
            val keys = getKeys() ?: return
            // keys.first is optimoveCredentials and keys.second is optimoveMobileCredentials.
            Optimove.initialize(
                H.getApplication(),
                OptimoveConfig.Builder(keys.first, keys.second).build()
            )
        } catch (exception: Exception) {
            // Exceptions from reading the config or initializing go to H.handleEx instead of
            // propagating, so the caller gets no failure signal.
            H.handleEx(exception)
        }
    }

    /**
     * For example, with visitor id "v1" and both features configured, the result is (token, "v1",
     * "v1"): the same id fills the second and third arguments. A null or empty id gives the
     * default data.
     */
    override fun getProviderData(): ThirdPartyProviderData = if (hasValidState()) {
        val initialVisitorId = Optimove.getInstance().userInfo.initialVisitorId

        ThirdPartyProviderData(
            Optimove.getConfig().optimoveToken,
            initialVisitorId,
            initialVisitorId
        )
    } else {
        ThirdPartyProviderData()
    }

    private fun hasValidState(): Boolean {
        val initialVisitorId = Optimove.getInstance().userInfo.initialVisitorId
        return initialVisitorId.isNullOrEmpty().not() &&
                Optimove.getConfig().isOptimoveConfigured &&
                Optimove.getConfig().isOptimobileConfigured
    }

    override fun startObserving() {
        Optimove.getInstance().pushRequestDeviceToken()
        sbCasinoUserHelper.getUser()?.let {
            // This is skipped when getUser returns null. customerId is sent as a string.
            Optimove.getInstance().setUserId(it.customerId.toString())
        }
    }

    override fun stopObserving() {
        Optimove.getInstance().apply {
            signOutUser()
            pushUnregister()
        }
    }

    // return a pair of "optimove cred" -> "optimove mobile cred"
    private fun getKeys(): Pair<String, String>? {
        if (hasKeysInConfig()) {
            return Pair(optimoveKeyCred, optimoveKeyCredMobile)
        }

        return null
    }

    private fun hasKeysInConfig(): Boolean {
        localConfiguration.serverConfiguration.pushNotificationProvider.let {
            // A null DTO returns false before the cached fields are touched, so they keep whatever
            // an earlier call stored.
            if (it == null || !it.isReady()) return false

            optimoveKeyCred = it.optimoveCredentials
            optimoveKeyCredMobile = it.optimoveMobileCredentials

            return optimoveKeyCred.isNotEmptyOrBlank() && optimoveKeyCredMobile.isNotEmptyOrBlank()
        }
    }

    companion object {
        private const val EMPTY_KEY = ""
    }
}
