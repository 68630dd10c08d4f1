/*
 * Runs a geolocation pre-check and turns its outcome into a success or failure callback, or an
 * error screen. getApiKeys makes sure territories are cached, fetching them from the first base
 * URL if none are saved. It then fetches the pre-check configuration; when that is enabled, the
 * keys are copied into fields, a client is built once from them and check is started with this
 * helper as listener. The client answers through onFinish or onError, which compare the saved
 * territory with the reported operating codes and then drop the listener, so the caller must set
 * afterGeolocationPreCheckListener again before every check.
 */
package common.helpers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.os.StrictMode
import com.velvetec.precheck.client.VelveTecPreCheckClient
import com.velvetec.precheck.client.VelveTecPreCheckClientListener
import common.activities.CommonActivity
import common.activities.GeolocationErrorsActivity
import common.models.VelveTecPreCheckUrlPerStateDto
import common.models.TerritoryDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.io.Serializable
import java.lang.ref.WeakReference
import javax.inject.Singleton
import kotlinx.android.parcel.Parcelize

/**
 * A single shared instance means the listener and key fields are shared by every caller of this
 * helper.
 */
@Singleton
class VelveTecPreCheckHelper (
    val context: Context,
    val networkServiceControllerIf: NetworkServiceControllerIf,
    val appProperties: AppProperties,
    val commonGeolocationHelper: CommonGeolocationHelper
) : VelveTecPreCheckClientListener {
    /**
     * Created lazily by getPreCheckClient and stays null until an enabled configuration has been
     * fetched, so checkLocation does nothing before that.
     */
    var precheckClient: VelveTecPreCheckClient? = null

    /**
     * Filled from the fetched configuration only when it is enabled, and read only when the client
     * is first built, so later changes never reach an existing client.
     */
    var serviceUrl: String = ""
    var apiKey: String = ""
    var secretKey: String = ""
    var defaultState: VelveTecPreCheckUrlPerStateDto? = null
    var urlsPerState: List<VelveTecPreCheckUrlPerStateDto> = listOf()
    /**
     * Held weakly so the single helper does not keep a finished activity from being collected; it
     * is replaced on every getActivity call.
     */
    private var activityWeakReference: WeakReference<Activity?>? = null
    /**
     * Notified at most once per check and then cleared by clearListeners.
     */
    var afterGeolocationPreCheckListener: AfterGeolocationPreCheckListener? = null

    /**
     * Builds the client only on the first call; later calls return the same instance even if
     * serviceUrl, apiKey or secretKey have changed since.
     */
    private fun getPreCheckClient(): VelveTecPreCheckClient? {
        if (precheckClient == null) {
            precheckClient =
                VelveTecPreCheckClient(
                        context,
                        serviceUrl,
                        apiKey,
                        secretKey
                    )
        }
        return precheckClient
    }

    fun getApiKeys() {
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // Deferred so it can run either at once or after territories have been fetched and saved;
        // it stores the fetched config, then either starts the check or reports success straight
        // away.
        val afterTerritoryActions = {
            networkServiceControllerIf.fetchVelveTecPreCheckKeys(
                { velveTecPreCheckConfigDto ->
                    velveTecPreCheckConfigDto?.let {
                        // The config is saved before the enabled test, so a disabled config is
                        // stored too.
                        commonGeolocationHelper.localConfigurationSharedPrefsHelper
                            .setPreCheckConfig(it)

                        if (it.enabled) {
                            serviceUrl = it.serviceUrl
                            apiKey = it.apiKey
                            secretKey = it.secretKey
                            defaultState = it.defaultState
                            urlsPerState = it.urlsPerState

                            // Ensures the field is set before the check below reads it; the return
                            // value is not needed.
                            getPreCheckClient()
                            precheckClient?.check(this)
                        } else {
                            // With the check disabled, success is reported without any location
                            // check being run.
                            afterGeolocationPreCheckListener?.onSuccessGeolocationAction()
                        }
                    }
                },
                {
                    // A failed key fetch reports failure, and the client is neither built nor run.
                    afterGeolocationPreCheckListener?.onFailedGeolocationAction()
                })
        }

        val territories = commonGeolocationHelper.localConfigurationSharedPrefsHelper.getSavedTerritories()

        // Territories are fetched only when none are saved, for example on a first launch with
        // empty preferences; otherwise the saved list is reused.
        if (territories.isNullOrEmpty()) {
            // Only the first base URL is used, so the list must hold at least one entry.
            val baseUrl = commonGeolocationHelper.localConfiguration.fileConfiguration.baseUrlList[0]
            networkServiceControllerIf.fetchTerritories(baseUrl, "", {
                //set shared
                commonGeolocationHelper.localConfigurationSharedPrefsHelper.setSavedTerritories(it)
                afterTerritoryActions()
            }, {
                // A failed territory fetch reports failure to the listener without fetching keys.
                afterGeolocationPreCheckListener?.onFailedGeolocationAction()
            })
        } else {
            afterTerritoryActions()
        }
    }

    /**
     * Reruns the check with the existing client; the listener has to be set again first because
     * the previous result cleared it.
     */
    fun checkLocation() {
        precheckClient?.check(this)
    }

    /**
     * Called by the client with the detected codes; only operatingCountryCode and
     * operatingStateCode are read here.
     */
    override fun onFinish(
        transactionID: String?,
        requestID: String?,
        userStateCode: String?,
        userCountryCode: String?,
        operatingStateCode: String?,
        operatingCountryCode: String?
    ) {
        val userDefinedTerritory =
            commonGeolocationHelper.localConfiguration.lastSavedTerritory
        // The reported state code, empty when null, selects the operator's territory; the result
        // may be null, which shouldRunSuccessCallback treats as no match.
        val operatorTerritory =
            commonGeolocationHelper.filterTerritoriesPerState(
                operatingStateCode.orEmpty()
            )

        // A saved territory without a company code skips the comparison and counts as success.
        if (userDefinedTerritory.companyCode != null) {

            if (shouldRunSuccessCallback(userDefinedTerritory, operatingCountryCode, operatingStateCode, operatorTerritory)) {
                afterGeolocationPreCheckListener?.onSuccessGeolocationAction()

            } else { //fail actions

                // On failure the listener is not called; instead an error screen is shown with the
                // helper's actions plus an acknowledge button whose bundleId is empty.
                val actionsList =
                    commonGeolocationHelper.getActionList()
                actionsList.add(
                    ActionButton(H.getString(R.string.velvetec_precheck___ok_got_it), "")
                )

                goToErrorScreen(
                    showError(
                        getMainTitle(userDefinedTerritory),
                        getTitle(),
                        getDescription(userDefinedTerritory),
                        actionsList
                    )
                )

            }

        } else {
            afterGeolocationPreCheckListener?.onSuccessGeolocationAction()
        }
        // Runs on every path, so one check produces at most one callback.
        clearListeners()
    }

    /**
     * Every error code is reported the same way, as a failure.
     */
    override fun onError(errorCode: Int) {
        afterGeolocationPreCheckListener?.onFailedGeolocationAction()
        clearListeners()
    }

    private fun clearListeners() {
        afterGeolocationPreCheckListener = null
    }

    /**
     * Reads the current top activity each time instead of reusing a stored one, so navigation
     * targets whatever is on screen now.
     */
    private fun getActivity(): Activity? {
        activityWeakReference =
            WeakReference(appProperties.getTopActivity())
        return activityWeakReference!!.get()
    }

    /**
     * Parcelable so that a list of buttons can be put into the error screen's Bundle.
     */
    @Parcelize
    class ActionButton(val text: String, val bundleId: String, val fallbackUrl: String = "", val customAction: Boolean = false, val changeRegionAction: Boolean = false, val color: Int? = null): Parcelable

    /**
     * Packs the texts and buttons under the companion keys and marks the bundle as a pre-check
     * modal; it only builds the Bundle and shows nothing itself.
     */
    fun showError(mainTitle: String, title: String, description: String, list: ArrayList<ActionButton>): Bundle {
        val bundle = Bundle()
        bundle.putString(MAIN_TITLE, mainTitle)
        bundle.putString(TITLE, title)
        bundle.putString(DESCRIPTION, description)
        bundle.putParcelableArrayList(ACTIONS_LIST, list)
        bundle.putBoolean(IS_PRECHECK_MODAL, true)

        return bundle
    }

    /**
     * Nothing is navigated when there is no top activity.
     */
    fun goToErrorScreen(bundle: Bundle) {
        (getActivity() as CommonActivity?)
            ?.navigateTo(
                GeolocationErrorsActivity::class.java,
                16,
                bundle,
                R.anim.slide_up_in_over_other,
                R.anim.slide_hold
            )
    }

    /**
     * Returns true when the operator territory's company code equals the saved one. It also
     * returns true when the countries match ignoring case, the saved company code equals
     * operatingStateCode ignoring case, and the operator territory has isAvailableOnPlayStore set.
     * Example: saved country "GR" with code "ab", reported "gr" and "AB", operator territory code
     * "xy": the result is true if that territory is available on the store, otherwise "xy" against
     * "ab" gives false. The final comparison is case-sensitive, and a null operator territory
     * never matches because the saved code is non-null here.
     */
    private fun shouldRunSuccessCallback (userDefinedTerritory: TerritoryDto, operatingCountryCode: String?, operatingStateCode: String?, operatorTerritory: TerritoryDto?): Boolean {

        val isSavedTerritoryRegionStateCountryEqualToLicensedCountry =
            userDefinedTerritory.country.lowercase() == operatingCountryCode?.lowercase()

        return if (isSavedTerritoryRegionStateCountryEqualToLicensedCountry) {
            val isSavedTerritoryStateEqualToLicensedState =
                userDefinedTerritory.companyCode?.lowercase() == operatingStateCode?.lowercase()

            if (isSavedTerritoryStateEqualToLicensedState) {
                if (operatorTerritory?.isAvailableOnPlayStore == true) {
                    true
                } else { //company on Site redirect
                    if (operatorTerritory?.companyCode == userDefinedTerritory.companyCode)
                        true
                    else
                        false
                }
            } else { //company different, site redirect
                if (operatorTerritory?.companyCode == userDefinedTerritory.companyCode)
                    true
                else
                    false
            }

        } else { //user is in a different country

            if (operatorTerritory?.companyCode == userDefinedTerritory.companyCode)
                true
            else
                false
        }
    }

    private fun getDescription(userDefinedTerritory: TerritoryDto, operatorTerritory: TerritoryDto?): String {
        val userCompanyName = commonGeolocationHelper.getOperatorNameByTerritory(userDefinedTerritory)
        val operatorCompanyName = operatorTerritory?.let { commonGeolocationHelper.getOperatorNameByTerritory(it) }

        var desc = ""
        val links = operatorTerritory?.companyCode?.let {
            commonGeolocationHelper.filterUrlsPerOperator(it)
        }

        if (commonGeolocationHelper.localConfiguration.serverConfiguration.geolocationBehaviorConfig.siteRedirectionEnabled) {

            desc = if (commonGeolocationHelper.isOnStoreVariant()) {
                //playstore variant
                String.format(H.getString(R.string.velvetec_precheck___description_playstore_revisited_new), userCompanyName, userCompanyName, operatorCompanyName, links)

            } else {  //website variant
                if (operatorTerritory?.companyCode != defaultState?.state) {
                    String.format(H.getString(R.string.velvetec_precheck___description_website_default_revisited), userCompanyName, operatorCompanyName, operatorCompanyName, operatorCompanyName)

                } else {
                    String.format(H.getString(R.string.velvetec_precheck___description_website_revisited), userCompanyName, userCompanyName, operatorCompanyName, operatorCompanyName)
                }
            }
        } else {
            desc = String.format(H.getString(R.string.velvetec_precheck___description_website_site_redirection_disabled), userCompanyName)
        }

        return desc
    }

    /**
     * Only the saved territory's operator name fills the text; the operator reported by the check
     * does not appear.
     */
    private fun getDescription(userDefinedTerritory: TerritoryDto): String {
        //doesnt take into account the operator's name
        return String.format(H.getString(R.string.velvetec_precheck___description_updated), commonGeolocationHelper.getOperatorNameByTerritory(userDefinedTerritory))
    }

    private fun getTitle(userDefinedTerritory: TerritoryDto, operatorTerritory: TerritoryDto?): String {
        var userCompanyName = commonGeolocationHelper.getOperatorNameByTerritory(userDefinedTerritory)
        val operatorCompanyName = operatorTerritory?.let { commonGeolocationHelper.getOperatorNameByTerritory(it) }

        val titlePair = if (commonGeolocationHelper.isOnStoreVariant()) {
            R.string.velvetec_precheck___title_playstore to userCompanyName
            //playstore variant
        } else {  //website variant
            if (operatorTerritory?.companyCode != defaultState?.state) {
                R.string.velvetec_precheck___title_website to operatorCompanyName
            } else R.string.velvetec_precheck___title_playstore to userCompanyName
        }

        return String.format(H.getString(titlePair.first), titlePair.second)
    }

    /**
     * A fixed string with no arguments, used for every failed check.
     */
    private fun getTitle(): String {
        return H.getString(R.string.velvetec_precheck___title_updated)
    }

    private fun getMainTitle(userDefinedTerritory: TerritoryDto, operatorTerritory: TerritoryDto?): String {
        var userCompanyName = commonGeolocationHelper.getOperatorNameByTerritory(userDefinedTerritory)
        val operatorCompanyName = operatorTerritory?.let { commonGeolocationHelper.getOperatorNameByTerritory(it) }

        val titlePair = if (commonGeolocationHelper.isOnStoreVariant()) {
            R.string.velvetec_precheck___main_title_playstore to userCompanyName
            //playstore variant
        } else {  //website variant
            if (operatorTerritory?.companyCode != defaultState?.state) {
                R.string.velvetec_precheck___main_title_website to operatorCompanyName
            } else R.string.velvetec_precheck___main_title_playstore to userCompanyName
        }

        return String.format(H.getString(titlePair.first), titlePair.second)
    }

    /**
     * Like the description, it names only the operator of the saved territory.
     */
    private fun getMainTitle(userDefinedTerritory: TerritoryDto): String {
        //doesnt take into account the operator's name
        return String.format(H.getString(R.string.velvetec_precheck___main_title_updated), commonGeolocationHelper.getOperatorNameByTerritory(userDefinedTerritory))
    }

    /**
     * Only these two outcomes are reported; when onFinish shows the error screen, neither method
     * is called.
     */
    interface AfterGeolocationPreCheckListener: Serializable {
        fun onSuccessGeolocationAction()
        fun onFailedGeolocationAction()
    }

    companion object {
        /**
         * Bundle keys written by showError.
         */
        const val MAIN_TITLE = "main_title"
        const val TITLE = "title"
        const val ACTIONS_LIST = "actions_list"
        const val DESCRIPTION = "description"
        const val CDN_PACKAGE_NAME = "com.betano.sportsbook"
        const val PLAYSTORE_PACKAGE_NAME = "com.selrinix.betano"

        const val IS_PRECHECK_MODAL = "is_precheck_modal"
    }
}
