/*
 * Builds region-switch buttons from the pre-check configuration and saved territories that
 * LocalConfigurationSharedPrefsHelper returns. getActionList drives the flow:
 * filterResolvedTerritories picks candidate territories, filterUrlsPerOperator supplies a fallback
 * URL for those not on the Play Store, and getOperatorNameByTerritory labels each button.
 * isOnStoreVariant switches the label text and the change-region flag. Each method fetches config
 * and territories from the helper anew, so there is no shared cached state.
 */
package common.helpers

import android.content.Context
import common.helpers.serializers.SerializerHelper
import common.models.TerritoryDto
import gr.valdelor.sportsbook.R
import java.util.Locale

open class CommonGeolocationHelper(
    val context: Context,
    val localConfiguration: LocalConfiguration,
    val serializerHelper: SerializerHelper
) {

    var localConfigurationSharedPrefsHelper = LocalConfigurationSharedPrefsHelper(serializerHelper)

    /**
     * A state-specific URL wins. Otherwise, for example with stateCode "XX" absent from
     * urlsPerState and a default state "XX", the default URL is returned. Any other miss, or no
     * config at all, yields an empty string.
     */
    fun filterUrlsPerOperator(stateCode: String): String {
        return localConfigurationSharedPrefsHelper.getPreCheckConfig()?.urlsPerState?.firstOrNull { urlsPerState ->
            urlsPerState.state == stateCode
        }?.url ?: run {
            val defaultState = localConfigurationSharedPrefsHelper.getPreCheckConfig()?.defaultState

            // This `return` exits filterUrlsPerOperator itself, not just the run block.
            return if (stateCode == defaultState?.state) defaultState.url else ""
        }
    }

    fun filterResolvedTerritories(): ArrayList<TerritoryDto> {
        val defaultState = localConfigurationSharedPrefsHelper.getPreCheckConfig()?.defaultState

        val resolvedAddressFilteredTerritories = arrayListOf<TerritoryDto>().apply {
            addAll(
                // keep the territories of the same country as the last saved territory
                // but with a different company code
                localConfigurationSharedPrefsHelper.getSavedTerritories()?.filter { territory ->
                    territory.country == localConfiguration.lastSavedTerritory.country &&
                            territory.companyCode != localConfiguration.lastSavedTerritory.companyCode
                } ?: emptyList()
            )
        }

        // fall back to the default operator's territories if none were found
        if (resolvedAddressFilteredTerritories.size == 0) {
            // Without a config, defaultState is null and no companyCode equals it, so the list
            // stays empty.
            resolvedAddressFilteredTerritories.addAll(
                localConfigurationSharedPrefsHelper.getSavedTerritories()?.filter {
                    it.companyCode == defaultState?.state
                } ?: emptyList()
            )
        }

        return resolvedAddressFilteredTerritories
    }

    fun filterTerritoriesPerState(stateCode: String): TerritoryDto? {
        val defaultState = localConfigurationSharedPrefsHelper.getPreCheckConfig()?.defaultState

        // The first lookup ignores case. The default-state fallback compares exactly and takes the
        // first match, and it is null when nothing matches or no territories are saved.
        return localConfigurationSharedPrefsHelper.getSavedTerritories()?.firstOrNull {
            // The comparison ignores case, so "xx" matches a saved "XX".
            it.companyCode.lowercase() == stateCode.lowercase()
        } ?: localConfigurationSharedPrefsHelper.getSavedTerritories()?.filter {
            it.companyCode == defaultState?.state
        }?.firstOrNull()
    }

    fun getActionList(): ArrayList<VelveTecPreCheckHelper.ActionButton> {
        return arrayListOf<VelveTecPreCheckHelper.ActionButton>().apply {

            filterResolvedTerritories().onEach { territory ->
                val preFilledUrl = if(!territory.isAvailableOnPlayStore)
                    filterUrlsPerOperator(territory.companyCode)
                else
                    ""

                add(
                    VelveTecPreCheckHelper.ActionButton(
                        text = String.format(
                            CommonUtils.getString(
                                if (!isOnStoreVariant()) {
                                    R.string.settings___change_region
                                } else {
                                    R.string.velvetec_precheck___continue_to_app
                                }
                            ),
                            getOperatorNameByTerritory(territory)
                        ),
                        bundleId = if(territory.isAvailableOnPlayStore) "com.selrinix.betano" else "com.betano.sportsbook",
                        fallbackUrl = preFilledUrl,
                        changeRegionAction = !isOnStoreVariant(),
                        color = R.color.betanoSecondary
                    )
                )
            }
        }
    }

    fun getOperatorNameByTerritory(territory: TerritoryDto): String {
        // An empty language gives a country-only locale. Its displayCountry, in the device's
        // default language, is used only when companyName is null or empty.
        val countryLocale = Locale("", territory.country)
        return territory.companyName.takeIf {
            it.isNullOrEmpty().not()
        } ?: countryLocale.displayCountry
    }

    /**
     * Compares against the same package id used above as bundleId for Play Store territories.
     */
    fun isOnStoreVariant() =
        context.packageName == "com.selrinix.betano"

}
