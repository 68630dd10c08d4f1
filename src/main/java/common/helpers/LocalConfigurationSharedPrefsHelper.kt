/*
 * Persists app-level configuration values in shared preferences through SharedPreferencesHelper,
 * one fixed key per value. Plain ints, booleans and strings are stored directly, while object
 * values are turned into strings with the injected SerializerHelper on write and rebuilt on read.
 * Each getter reads its key on its own, so call order matters only in that a getter returns its
 * default until the matching setter has run.
 */
package common.helpers

import com.google.common.reflect.TypeToken
import common.constants.OpenClassTesting
import common.helpers.serializers.SerializerHelper
import common.models.CommonSbCasinoConfiguration
import common.models.VelveTecPreCheckConfigDto
import common.models.TerritoryDto

/**
 * - Mandatory version is the last level which the app must be upgrade.
 * - Optional version is the last level which the app is optionally suggested to be upgraded.
 */
@OpenClassTesting
class LocalConfigurationSharedPrefsHelper(private val serializerHelper: SerializerHelper) {

    companion object {
        private const val LATEST_MANDATORY = "Latest.Mandatory.Version"
        private const val LATEST_OPTIONAL = "Latest.Optional.Version"
        private const val LAST_BASE_URL = "Last.Base.Url.v2"
        private const val LAST_MY_ACCOUNT_URL = "Last.MyAccount.Url"
        private const val LAST_ANALYTICS_ID = "Last.GAnalytics.Id"
        private const val LAST_COUNTRY_CODE = "Last.Country.Code"
        private const val LAST_PUSH_PROVIDER_ID = "Last.Push.provider.Id"
        private const val NUMBER_OF_SKIPS = "Number.Of.Skips"
        private const val HAS_SEEN_OPTIONAL_UPDATE = "Has.Seen.Optional.Update"
        private const val LAST_SERVER_CONFIGURATION = "Last.Server.Config"
        private const val SAVED_TERRITORY = "Saved.Territory"
        private const val SAVED_TERRITORIES = "Saved.Territories"
        private const val PRECHECK_CONFIG = "Precheck.Config"
        /**
         * Default for both the mandatory and the optional version getters, so a version that was
         * never written reads as -1.
         */
        private const val DEFAULT_LATEST_MANDATORY_VERSION = -1
        /**
         * Skip count reported before any setNumberOfSkips call has stored a value.
         */
        private const val DEFAULT_NUMBER_OF_SKIPS = 2
    }

    fun setLatestMandatoryVersion(latestMandatoryVersion: Int) {
        SharedPreferencesHelper.addPreference(LATEST_MANDATORY, latestMandatoryVersion)
    }

    fun getLatestMandatoryVersion(): Int {
        return SharedPreferencesHelper.getInt(LATEST_MANDATORY, DEFAULT_LATEST_MANDATORY_VERSION)
    }

    fun setLatestOptionalVersion(latestOptionalVersion: Int) {
        SharedPreferencesHelper.addPreference(LATEST_OPTIONAL, latestOptionalVersion)
    }

    fun getLatestOptionalVersion(): Int {
        // Reuses the mandatory default, so an unset optional version also reads as -1.
        return SharedPreferencesHelper.getInt(LATEST_OPTIONAL, DEFAULT_LATEST_MANDATORY_VERSION)
    }

    fun setNumberOfSkips(numberOfSkips: Int) {
        SharedPreferencesHelper.addPreference(NUMBER_OF_SKIPS, numberOfSkips)
    }

    fun getNumberOfSkips() = SharedPreferencesHelper.getInt(NUMBER_OF_SKIPS, DEFAULT_NUMBER_OF_SKIPS)

    fun setHasSeenOptionalUpdate(hasSeenOptionalUpdate: Boolean) {
        SharedPreferencesHelper.addPreference(HAS_SEEN_OPTIONAL_UPDATE, hasSeenOptionalUpdate)
    }

    fun hasSeenOptionalUpdate(): Boolean {
        return SharedPreferencesHelper.getBoolean(HAS_SEEN_OPTIONAL_UPDATE, false)
    }

    fun setLastCountryCode(lastCountryCode: String?) {
        SharedPreferencesHelper.addPreference(LAST_COUNTRY_CODE, lastCountryCode)
    }

    fun getLastCountryCode(): String? {
        return SharedPreferencesHelper.getString(LAST_COUNTRY_CODE, null)
    }

    fun setLastServerConfiguration(lastServerConfiguration: CommonSbCasinoConfiguration?) {
        // A null configuration is handed to the serializer as is; what ends up stored then depends
        // on SerializerHelper.
        SharedPreferencesHelper.addPreference(LAST_SERVER_CONFIGURATION, serializerHelper.serialize(lastServerConfiguration))
    }

    fun getLastServerConfiguration(): CommonSbCasinoConfiguration? {
        val serverConfig = SharedPreferencesHelper.getString(LAST_SERVER_CONFIGURATION, null)
        // Missing and empty strings both return null here without reaching the deserializer.
        if (!serverConfig.isNullOrEmpty()) {
            return serializerHelper.deserialize(serverConfig, CommonSbCasinoConfiguration::class.java)
        }
        return null
    }

    fun setLastBaseURL(baseUrl: String?) {
        SharedPreferencesHelper.addPreference(LAST_BASE_URL, baseUrl)
    }

    fun getLastBaseUrl(): String? {
        return SharedPreferencesHelper.getString(LAST_BASE_URL, null)
    }

    fun setLastMyAccountUrlURL(myAccountUrl: String?) {
        SharedPreferencesHelper.addPreference(LAST_MY_ACCOUNT_URL, myAccountUrl)
    }

    fun getLastMyAccountUrl(): String? {
        return SharedPreferencesHelper.getString(LAST_MY_ACCOUNT_URL, null)
    }

    fun getLastAnalyticsId(): String? {
        return SharedPreferencesHelper.getString(LAST_ANALYTICS_ID, null)
    }

    fun setLastAnalyticsId(baseUrl: String?) {
        SharedPreferencesHelper.addPreference(LAST_ANALYTICS_ID, baseUrl)
    }

    fun setLastSavedTerritory(lastSavedTerritory: TerritoryDto?) {
        SharedPreferencesHelper.addPreference(SAVED_TERRITORY, serializerHelper.serialize(lastSavedTerritory))
    }

    fun getLastSavedTerritory(): TerritoryDto? {
        val savedTerritory = SharedPreferencesHelper.getString(SAVED_TERRITORY, null)
        // Unlike getLastServerConfiguration, the raw string, which may be null, goes straight to
        // the deserializer with no empty check.
        return serializerHelper.deserialize(savedTerritory, TerritoryDto::class.java)
    }

    fun getSavedTerritories(): List<TerritoryDto>? {
        val territories: String? = SharedPreferencesHelper.getString(SAVED_TERRITORIES, null)
        // The anonymous TypeToken subclass keeps the generic List<TerritoryDto> type at runtime,
        // so the deserializer can build a typed list rather than untyped elements.
        val type = object : TypeToken<List<TerritoryDto>>() {}.getType()

        return serializerHelper.deserialize(territories, type)
    }

    fun setSavedTerritories(territories: ArrayList<TerritoryDto>) {
        // Copying into a HashSet drops duplicates by TerritoryDto equality and does not keep list
        // order, so [A, B, A] is stored as two entries and getSavedTerritories may return them in
        // a different order.
        val tempSet: Set<TerritoryDto> = HashSet(territories)
        SharedPreferencesHelper.addPreference(SAVED_TERRITORIES, serializerHelper.serialize(tempSet))
    }

    fun setPreCheckConfig(preCheckConfig: VelveTecPreCheckConfigDto?) {
        SharedPreferencesHelper.addPreference(PRECHECK_CONFIG, serializerHelper.serialize(preCheckConfig))
    }

    fun getPreCheckConfig(): VelveTecPreCheckConfigDto? {
        // Read back the same way as the saved territory, with no empty-string check before
        // deserializing.
        val savedTerritory = SharedPreferencesHelper.getString(PRECHECK_CONFIG, null)
        return serializerHelper.deserialize(savedTerritory, VelveTecPreCheckConfigDto::class.java)
    }
}
