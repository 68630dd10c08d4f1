/*
 * Shows a blocking maintenance screen built from intent extras. Each time the screen starts, it
 * retries loading the home page so it can close itself once the service answers. A shared
 * AppProperties flag, isAppBlocked, links the steps: onStart clears it, then sets it again on
 * failure or clears it and finishes on success. The casino button clears it, and a back press only
 * finishes the screen while it is clear. The activity also implements the CasinoNavigator action
 * callbacks for native, browser and failed casino launches.
 */
package common.fragments

import android.net.Uri
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import casino.activities.CasinoActivity
import com.android.volley.VolleyError
import common.activities.WebViewActivity
import common.composables.screens.MaintenanceScreen
import common.helpers.AppProperties
import common.helpers.CasinoNavigator
import common.helpers.H
import common.models.CasinoLaunchParcel
import common.models.MaintenanceDto
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.models.HomeDto
import javax.inject.Inject

class MaintenanceActivity : BaseActivity(),
    CasinoNavigator.CasinoNavigatorActions {

    @Inject
    lateinit var casinoNavigator: CasinoNavigator

    private var mTitle: String = ""
    private var isStatusPageAvailable = false
    private var isCasinoAvailable = false

    companion object {
        private const val TITLE = "title"
        private const val IS_CASINO_AVAILABLE = "isCasinoAvailable"
        private const val STATUS_PAGE_URL = "statusPageUrl"
        /**
         * The three extras written here are read back in onCreate, where a missing title becomes
         * an empty string.
         */
        fun show(context: Context, maintenanceDto: MaintenanceDto) {
            val intent = Intent(context, MaintenanceActivity::class.java)
            intent.putExtra(TITLE, maintenanceDto.title)
            intent.putExtra(IS_CASINO_AVAILABLE, maintenanceDto.isCasinoAvailable)
            intent.putExtra(STATUS_PAGE_URL, maintenanceDto.statusPageUrl)
            context.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // The retry runs only when the current product equals the app's own product string;
        // otherwise the flag keeps its earlier value. The flag is cleared before the request, so a
        // back press while the request is pending finishes the screen.
        if(H.getProduct() == H.getString(R.string.product)) {
            AppProperties.getInstance().apply { isAppBlocked = false }
            networkServiceControllerIf.fetchHomePage(
                "",
                0,
                { _: HomeDto? ->
                    AppProperties.getInstance().apply { isAppBlocked = false }
                    finish()
                },
                {
                    // Home page still unreachable: keep the app blocked
                    AppProperties.getInstance().apply { isAppBlocked = true }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BetApplication).appComponent.activityComponent().create(this).inject(this)
        super.onCreate(savedInstanceState)
        if (intent.extras != null) {
            intent.extras?.let {
                mTitle = it.getString(TITLE) ?: ""
            }
            // A missing or empty url such as "" gives false; only a non-empty url enables the
            // details option.
            isStatusPageAvailable = intent.extras?.getString(STATUS_PAGE_URL)?.isNotEmpty() ?: false
            isCasinoAvailable = intent.extras?.getBoolean(IS_CASINO_AVAILABLE) ?: false
        } else {
            // Returning here leaves the activity without any content, but onStart still runs the
            // home page retry.
            return
        }

        setContent {
            MaintenanceScreen(
                title = mTitle,
                isStatusPageAvailable = isStatusPageAvailable,
                isCasinoAvailable = isCasinoAvailable,
                onViewDetailsClick = { handleUrlActivity() },
                onCasinoClick = {
                    AppProperties.getInstance().apply { isAppBlocked = false }
                    casinoNavigator.launchCasino(CasinoLaunchParcel.getNoActionLaunchParcel(), this, this)
                },
            )
        }
    }

    private fun handleUrlActivity() {
        // The url is read again from the intent rather than from stored state, and a missing url
        // makes the click do nothing.
        intent.extras?.let { intentExtras ->
            val confirmUrl: String? = intentExtras.getString(STATUS_PAGE_URL)
            confirmUrl?.let { url ->
                try {
                    val webIntent = Intent(this, WebViewActivity::class.java).apply {
                        putExtra("url", url)
                        putExtra("javascriptEnabled", true)
                    }
                    startActivity(webIntent)
                } catch (ex: Exception) {
                    H.handleEx(ex)
                    H.showToast(H.getString(R.string.generic___error))
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the app is blocked, the default back handling runs instead of finish.
        if(!AppProperties.getInstance().isAppBlocked)
            finish()
        else
            super.onBackPressed()
    }

    override fun launchCasinoNatively(casinoLaunchParcel: CasinoLaunchParcel?) {
        AppProperties.getInstance().topActivity.productNavigation("casino")
        val bundle = Bundle()
        // A null parcel starts CasinoActivity with an empty bundle.
        casinoLaunchParcel?.let {
            bundle.putParcelable("casino_launch_parcel", it)
        }
        val intent = Intent(this, CasinoActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 12)
    }

    /**
     * DONT_KILL_APP keeps the process alive after the component change, so the ACTION_VIEW intent
     * can still be started.
     */
    override fun launchCasinoInBrowser(url: String?) {
        // Disable the splash alias component before handing the url to the browser
        packageManager.setComponentEnabledSetting(
            ComponentName(
                packageName,
                BetApplication::class.java.`package`.name + ".SplashEnabled"
            ),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        this@MaintenanceActivity.startActivity(intent)
    }

    override fun failedToLaunchCasinoInBrowser(volleyError: VolleyError?) {
        H.showDialog(
            this,
            H.getString(R.string.generic__fail_title),
            H.getString(R.string.generic__failed_request)
        )
    }

    /**
     * The return type Nothing? allows only null, so this activity never supplies a common flow.
     */
    override fun getCommonFlow(): Nothing? {
        return null
    }
}
