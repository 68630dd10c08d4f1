/*
 * Shows a geolocation error screen built entirely from intent extras: texts, error messages with
 * links, a retry notice and action buttons. Each text view is overwritten only when its extra is
 * non-empty, so otherwise the layout's own text stays. Error messages and links go to
 * GeolocationErrorsAdapter, whose learn-more callback opens the link in a web view. Each action
 * becomes a MaterialButton in the bottom container, and its click handler picks one outcome by
 * checking the action's flags in a fixed order. The precheck-modal flag switches between a
 * precheck look and a layout with an extra recheck button.
 */
package common.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import common.adapters.GeolocationErrorsAdapter
import common.helpers.VelveTecPreCheckHelper
import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ActivityGeolocationErrorsBinding

import javax.inject.Inject

class GeolocationErrorsActivity : CommonActivity() {

    @Inject
    lateinit var velveTecPreCheckHelper: VelveTecPreCheckHelper

    var mAdapter: GeolocationErrorsAdapter? = null
    var mLayoutManager: RecyclerView.LayoutManager? = null
    var isPrecheckModal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGeolocationErrorsBinding
        .inflate(
            layoutInflater,
        )
        setContentView(binding.root)
        val extras = intent.extras
        // The value stored under MAIN_TITLE fills the main title.
        val velveTecServerData = extras?.getString(MAIN_TITLE)
        val title = extras?.getString(TITLE)
        val description = extras?.getString(DESCRIPTION)
        val secDescription = extras?.getString(SEC_DESCRIPTION)
        val errorMessages =
            extras?.getStringArrayList(ERROR_MESSAGES)
        val links = extras?.getStringArrayList(LINKS)
        // Missing retries and delay both read as zero.
        val retries = extras?.getInt(RETRIES, 0) ?: 0
        val delay = extras?.getLong(DELAY, 0) ?: 0L
        // Without an action list no extra buttons are added, but outside precheck mode the recheck
        // button below still appears.
        val actions =
            extras?.getParcelableArrayList<VelveTecPreCheckHelper.ActionButton>(
                ACTIONS_LIST,
            )
                ?: ArrayList()

        isPrecheckModal = extras?.getBoolean(IS_PRECHECK_MODAL) ?: false

        if (!velveTecServerData.isNullOrEmpty()) {
            binding.mainTitle.text = velveTecServerData
        }
        if (!title.isNullOrEmpty()) {
            binding.titleTv.text = title
        }
        if (!description.isNullOrEmpty()) {
            binding.descriptionTv.text = description
        }
        if (!secDescription.isNullOrEmpty()) {
            binding.secDescriptionTv.text = secDescription
        }

        binding.ibClose.setOnClickListener {
            finish()
        }

        mAdapter = GeolocationErrorsAdapter()

        mAdapter!!.setAdapterListener(object : GeolocationErrorsAdapter.GeolocationErrorsListener {
            override fun onLearnMoreClicked(url: String) {
                navigateToWebview(url, null, true)
            }
        })

        // Missing lists are passed as empty lists, so the adapter never receives null.
        mAdapter?.setData(errorMessages ?: listOf(), links ?: listOf())

        mLayoutManager = LinearLayoutManager(this)
        binding.errorsRv.layoutManager = (mLayoutManager)
        binding.errorsRv.adapter = (mAdapter)

        // The retry text comes from the helper, given the count and the delay. If the helper is
        // null, the text is set to null.
        binding.numOfRetriesTv.text = mVelveTecHelper?.getRetriesString(retries, delay)
        binding.supportTv.setOnClickListener {
            navigateToMyAccount("contact")
        }

        for (action in actions) {
            addButton(binding.bottomRel, action)
        }

        if (isPrecheckModal) {
            // INVISIBLE hides the close button but keeps its space in the layout, while the retry
            // and support views are removed from the layout entirely.
            binding.ibClose.visibility = View.INVISIBLE
            binding.numOfRetriesTv.visibility = View.GONE
            binding.supportTv.visibility = View.GONE
            binding.flPlaceholder.background = H.getDrawable(R.drawable.bg_rounded_moonlight_edges_filled)
            binding.flPlaceholderIv.setImageDrawable(H.getDrawable(R.drawable.precheck_location_drawable))
        } else {
            binding.descriptionTv.visibility = View.GONE
            // The recheck button has customAction set and empty app fields, so a click runs the
            // manual check and closes the screen.
            addButton(
                binding.bottomRel,
                VelveTecPreCheckHelper.ActionButton(
                    text = H.getString(R.string.velvetec___recheck_location),
                    bundleId = "",
                    fallbackUrl = "",
                    customAction = true,
                ),
            )
        }
    }

    /**
     * The close button and several action clicks call this, so they end with the slide-down
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button behaves like back.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun addButton(relative: ViewGroup, action: VelveTecPreCheckHelper.ActionButton) {
        // Skip the change-region button when site redirection is disabled
        if (action.changeRegionAction && !localConfiguration
                .serverConfiguration.geolocationBehaviorConfig.siteRedirectionEnabled ) {
            return
        }
        val button = MaterialButton(this)
        button.cornerRadius = H.getPx(15)
        button.setText(action.text)
        button.setOnClickListener(View.OnClickListener {
            // Checks run in order and the first match wins: custom action, then change region,
            // then no bundle id, then app or browser.
            if (action.customAction) {
                mVelveTecHelper?.canPerformAction("Manual", true)
                finish()

                return@OnClickListener
            }
            if (action.changeRegionAction) {
                navigateTo(SettingsActivity::class.java)
                return@OnClickListener
            }
            if (action.bundleId.isEmpty()) {
                finish()
                return@OnClickListener
            }
            // Example: an action with both a bundle id and a fallback URL opens the app when it
            // has a launch intent, and otherwise opens the URL in a browser. With no fallback URL
            // the app is opened directly.
            if (action.fallbackUrl.isNotEmpty()) {
                if (appExistsInPhone(action.bundleId)) {
                    externalActionHelper?.navigateToApp(this, action.bundleId)
                } else {
                    openInBrowser(action.fallbackUrl)
                }
            } else if (action.bundleId.isNotEmpty()) {
                externalActionHelper?.navigateToApp(this, action.bundleId)
                return@OnClickListener
            }
        })
        // Actions without a color get g600.
        button.setBackgroundTintList(
            ContextCompat.getColorStateList(
                this,
                action.color ?: R.color.g600,
            ),
        )
        relative.addView(button)
    }

    /**
     * A null launch intent counts as not installed. This also covers installed packages that have
     * no launchable activity.
     */
    private fun appExistsInPhone(packageName: String): Boolean {
        return packageManager.getLaunchIntentForPackage(packageName) != null
    }

    private fun openInBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun getCommonFlow(): Nothing? {
        return null
    }

    companion object {
        const val ACTIONS_LIST = "actions_list"
        const val DELAY = "delay"
        const val DESCRIPTION = "description"
        const val ERROR_MESSAGES = "errorMessages"
        const val IS_PRECHECK_MODAL = "is_precheck_modal"
        const val LINKS = "links"
        const val MAIN_TITLE = "main_title"
        const val RETRIES = "retries"
        const val SEC_DESCRIPTION = "sec_description"
        const val TITLE = "title"
    }
}
