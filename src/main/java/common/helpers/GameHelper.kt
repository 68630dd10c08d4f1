package common.helpers

import android.os.Build
import java.util.Locale
import java.util.regex.Pattern

object GameHelper {

    /**
     * Returns a user agent to be used when loading games.
     *
     * A missing user agent is generated from scratch, otherwise the "Version/..." and "; wv" parts are removed.
     */
    fun getCorrectUserAgent(
        userAgentIn: String?, providerId: Int = -1): String? {
        //region[provider based user agent]
        //this provider uses the user agent as it is
        if (providerId == 2) {
            // Provider 2 gets the incoming user agent unchanged, even when it is null or blank.
            return userAgentIn
        }
        //endregion

        //region[General patching]
        if (userAgentIn == null || userAgentIn.isBlank()) {
            //Generate a user agent from scratch, based on the Build properties of the mobile OS
            //Needs to follow the general Android Web user agent
            return String.format(
                Locale.UK,
                "Mozilla/5.0 (Linux; Android %s; %s Build/NPG47I) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Mobile Safari/537.36",
                Build.VERSION.RELEASE,
                Build.MODEL
            )
        }
        var tempUserAgent = userAgentIn
        val versionPattern = Pattern.compile("Version/[[0-9]*\\\\.?[0-9]+]+", Pattern.CASE_INSENSITIVE)
        val versionMatcher = versionPattern.matcher(tempUserAgent)
        //If a "Version" substring is found in the UA, remove it.
        if (versionMatcher.find()){
            val versionText = versionMatcher.group()
            if (H.hasString(versionText)) {
                // Every occurrence of the first matched version text followed by a space is
                // removed, e.g. "… Version/4.0 Chrome/…" becomes "… Chrome/…". A match with no
                // trailing space is left in place.
                tempUserAgent = tempUserAgent!!.replace("$versionText ", "")
            }
        }

        // Matches ";" plus whitespace plus "wv" in any case, e.g. "(Linux; Android 10; wv)"
        // becomes "(Linux; Android 10)".
        val wvPattern = Pattern.compile(";[^\\S]+wv", Pattern.CASE_INSENSITIVE)
        val wvMatcher = wvPattern.matcher(tempUserAgent)
        if (wvMatcher.find()){
            val wvText = wvMatcher.group()
            if (H.hasString(wvText)) {
                tempUserAgent = tempUserAgent!!.replace(wvText,"")
            }
        }
        return tempUserAgent
        //endregion
    }
}
