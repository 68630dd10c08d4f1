/*
 * Picks a launcher URL from parsed launch info. A launcher qualifies only if its URL contains
 * "https", and the first qualifying launcher in list order wins. Callers can require a given
 * quality or accept any quality. A null anywhere along the chain yields null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OptaPerformStreamInfoDto(
        @SerializedName("launchInfo")
        private val launchInfo: LaunchInfo?,
) {

    /**
     * A null quality matches only launchers whose quality is also null.
     */
    fun getLauncherUrlOrNull(quality: String?): String? {
        return launchInfo?.streamLaunchers?.firstOrNull { streamLauncher ->
            streamLauncher?.hasValidUrl == true &&
                    streamLauncher.streamQuality == quality
        }?.launcherUrl
    }

    fun getFirstLauncherUrlOrNull(): String? {
        return launchInfo?.streamLaunchers?.firstOrNull { streamLauncher ->
            streamLauncher?.hasValidUrl == true
        }?.launcherUrl
    }

    data class LaunchInfo(
            @SerializedName("streamLauncher")
            val streamLaunchers: List<StreamLauncher?>? = null
    )

    data class StreamLauncher(
            @SerializedName("playerAlias")
            val streamQuality: String?,
            @SerializedName("launcherURL")
            val launcherUrl: String?
    ) {
        /**
         * This is a substring check, so "https" anywhere in the URL counts, not only as the
         * scheme.
         */
        val hasValidUrl get() = launcherUrl?.contains(SSL_IDENTIFIER) == true

        private companion object {
            const val SSL_IDENTIFIER = "https"
        }
    }
}
