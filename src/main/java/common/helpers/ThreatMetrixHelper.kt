/*
 * Runs ThreatMetrix device profiling at most once per two-hour window. start asks the server for a
 * session ID, stamps the check time in default SharedPreferences, initialises TMXProfiling with
 * the configured organisation ID and profiles under that session ID. CompletionNotifier receives
 * the SDK result and reports the session ID back to the server only for TMX_OK. The TM_MILLIS
 * stamp is what carries state from one start call to the next.
 */
package common.helpers

import android.preference.PreferenceManager
import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXEndNotifier
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingHandle
import com.threatmetrix.TrustDefender.TMXProfilingOptions
import com.threatmetrix.TrustDefender.TMXStatusCode
import common.activities.BaseCommonActivity
import common.helpers.H.Log
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class ThreatMetrixHelper internal constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val mUserCommonHelper: UserHelperIf,
    private val tmxProfiling: TMXProfiling
) {

    fun start(activity: BaseCommonActivity) {
        val dateMillis = Date().time
        // This is negative until two hours have passed since the stored check. For example, a
        // stamp of 10:00 and a current time of 11:30 give 9:30 minus 10:00, which is thirty
        // minutes below zero, so nothing is requested.
        val differenceMillis = dateMillis - TimeUnit.HOURS.toMillis(2) - tmLastChecked
        if (differenceMillis < 0) {
            return
        }
        networkServiceController.getThreatMetrixSessionId(mUserCommonHelper,
                {
                    // The stamp is written before any check, so a null response or a missing
                    // organisation or session ID still starts a new two-hour wait. The error
                    // callback is empty and leaves the stamp alone, so a failed request is tried
                    // again on the next start.
                    resetThreatMetrixCheckedMillis()
                    if (it == null) return@getThreatMetrixSessionId
                    if (LocalConfiguration.getInstance().serverConfiguration.threadMetrixOrganizationId.isNullOrEmpty()) {
                        return@getThreatMetrixSessionId
                    }
                    if (it.sessionId.isNullOrEmpty()) {
                        return@getThreatMetrixSessionId
                    }
                    val config = TMXConfig()
                            .setOrgId(LocalConfiguration.getInstance().serverConfiguration.threadMetrixOrganizationId)
                            .setContext(activity.applicationContext)
                    // The SDK is initialised on every accepted call, right before profiling, and
                    // it is given the application context rather than the activity.
                    tmxProfiling.init(config)
                    doProfile(it.sessionId)
                }, {})
    }

    /**
     * This reads 0 when nothing has been stored yet, so the first start always passes the time
     * check.
     */
    private val tmLastChecked: Long
        get() = PreferenceManager.getDefaultSharedPreferences(H.getContext()).getLong(THREAT_METRIX_CHECKED_MILLIS, 0)

    private fun doProfile(serverSessionId: String) {
        val options = TMXProfilingOptions()
                .setSessionID(serverSessionId)
        tmxProfiling.profile(options, CompletionNotifier())
    }

    internal inner class CompletionNotifier : TMXEndNotifier {
        override fun complete(result: TMXProfilingHandle.Result) {
            // A result without a session ID is dropped with no log and no server report.
            if (result.sessionID.isNullOrEmpty()) return
            var error: String? = "ok"
            if (result.status != TMXStatusCode.TMX_OK) {
                error = when (result.status) {
                    TMXStatusCode.TMX_NetworkTimeout_Error -> "Timed Out"
                    TMXStatusCode.TMX_HostNotFound_Error -> "Host Not Found error"
                    TMXStatusCode.TMX_Internal_Error -> "Internal Error"
                    TMXStatusCode.TMX_Interrupted_Error -> "Interrupted Error"
                    else -> "Other error"
                }
            } else {
                // Only a TMX_OK result is sent to the server, along with the user helper and the
                // profiled session ID. Any other status only sets the label that is logged below.
                networkServiceController.profileThreatMetrix(mUserCommonHelper,
                            result.sessionID,
                            {
                                Log("ThreatMetrix Profile Succeeded")
                            },
                            {
                                Log("ThreatMetrix Profile Failed")
                            })
            }
            Log(String.format("Threatmetrix Profile completed with status: %s ,and session Id: %s", error, result.sessionID))
        }
    }

    private fun resetThreatMetrixCheckedMillis() {
        val editor = PreferenceManager.getDefaultSharedPreferences(H.getContext()).edit()
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later start in the same process already sees the new stamp.
        editor.putLong(THREAT_METRIX_CHECKED_MILLIS, Date().time)
        editor.apply()
    }

    companion object {
        private const val THREAT_METRIX_CHECKED_MILLIS = "TM_MILLIS"
    }
}
