/*
 * Shows an update prompt built from a BuildInfoDto passed in the launching intent as JSON or,
 * failing that, from the server configuration's build info. onCreate binds the views, then reads
 * the urgency flag and data, fills the title and HTML message, and only then wires the listeners.
 * Tapping the card starts the permission check and download, and destroying the activity cancels
 * it. Skipping, by button or back press, counts a skip in LocalConfiguration, while an urgent
 * update hides the skip button and keeps back from closing the screen.
 */
package common.activities

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.gson.reflect.TypeToken

import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SiteDownloadHelper
import common.helpers.serializers.SerializerHelper
import common.models.BuildInfoDto

import gr.valdelor.sportsbook.R

class UpdateNotifyActivity : BaseCommonActivity() {

    private var buildInfoDto: BuildInfoDto? = null

    private lateinit var updatePrompt: CardView
    private lateinit var title: TextView
    private lateinit var newInfo: TextView
    private lateinit var skip: Button

    private var mUrgentUpdate: Boolean = false

    companion object {
        val URGENT_UPDATE: String = "UrgentUpdate"
        val ERROR_DATA: String = "ErrorData"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_update)
        initializeViews()
        // With no extras at all, the view filling, skip visibility and listener setup below never
        // run, so the screen stays unfilled and taps do nothing.
        intent.extras?.let {
            mUrgentUpdate = it.getBoolean(URGENT_UPDATE, false)
            val errorData = it.getString(ERROR_DATA)
            // Missing or blank error data leaves buildInfoDto null, so fillUpdateInfoOnView falls
            // back to the server configuration.
            if (H.hasString(errorData)) {
                buildInfoDto = SerializerHelper.getInstance()
                    .deserialize(errorData, object : TypeToken<BuildInfoDto>() {}.type)
            }
            fillUpdateInfoOnView()
            // Skip shows only when configuration allows it and the update is not urgent; for
            // example showSkipButton true with urgent true gives GONE.
            skip.visibility =
                if (!LocalConfiguration.getInstance().showSkipButton() || mUrgentUpdate) View.GONE else View.VISIBLE
            initializeListeners()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SiteDownloadHelper.cancelUpdate(this)
    }

    private fun initializeListeners() {

        updatePrompt.setOnClickListener {
            SiteDownloadHelper.checkPermissionsAndDownloadUpdate(this)
        }

        skip.setOnClickListener {
            LocalConfiguration.getInstance().incrementNumberOfSkips()
            // Calls the base back handling directly, bypassing this class's override, so the skip
            // is counted once and finishApp is not reached.
            super.onBackPressed()
        }
    }

    private fun initializeViews() {
        updatePrompt = findViewById(R.id.cv_update_required_btn)
        title = findViewById(R.id.tv_update_title)
        newInfo = findViewById(R.id.tv_update_message)
        skip = findViewById(R.id.btn_skip)
    }

    private fun fillUpdateInfoOnView() {

        if (buildInfoDto == null &&
            LocalConfiguration.getInstance().getServerConfiguration() != null
        ) {
            buildInfoDto =
                LocalConfiguration.getInstance().serverConfiguration.buildInfo
        }

        buildInfoDto?.let {
            title.text = String.format(
                "%s %s",
                H.getString(R.string.update___whats_new_title),
                it.currentVersion
            )
            val message: String =
                if (H.hasString(it.updateArticle)) it.updateArticle
                else H.getString(R.string.update___default_update_message)
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N); older
            // devices use the one-argument form.
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(message)
            newInfo.text = result
        }
    }

    override fun getCommonFlow(): Nothing? =
        null

    /**
     * Urgent: finishApp runs and the screen stays. Not urgent with skip enabled: a skip is counted
     * and the activity closes. Not urgent with skip disabled: finishApp runs and the base back
     * handling still runs.
     */
    override fun onBackPressed() {
        if (LocalConfiguration.getInstance().showSkipButton() && !mUrgentUpdate) {
            LocalConfiguration.getInstance().incrementNumberOfSkips()
        } else {
            finishApp("CODE_5")
        }
        if (!mUrgentUpdate) {
            super.onBackPressed()
        }
    }
}
