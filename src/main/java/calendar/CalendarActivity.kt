/*
 * Hosts a calendar screen whose view model is built from a calendar id and an optional stage id
 * taken from the launching intent. While the activity is resumed, it collects the view model's
 * event streams and turns each event into navigation, a custom toast or an error toast. Two of
 * these streams close the screen with RESULT_FIRST_USER and an extra that tells the caller which
 * redirection to perform. Results that arrive with request code 0 and RESULT_FIRST_USER pass a
 * post-login action back to the view model.
 */
package calendar

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import calendar.common.enums.CalendarPostLoginAction
import calendar.popups.models.CalendarOfferPopup
import calendar.popups.models.CalendarStagePopup
import common.activities.CommonActivity
import common.di.subcomponents.ActivitySubcomponent
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RewardsPopupIncidentLayoutBinding
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.helpers.toasts.ToastHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarActivity : CommonActivity(), DiActivityComponent {
    override lateinit var activityDiComponent: ActivitySubcomponent
    @Inject
    lateinit var assistedFactory: CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory
    @Inject
    lateinit var deepLinkJavascriptImpl: DeepLinkJavascriptImpl

    private lateinit var viewModel: CalendarActivityViewModel

    companion object {
        const val CALENDAR_ID = "calendarId"
        const val CALENDAR_DEEP_LINK_OFFER_REDIRECTION = "calendar_deep_link_offer_redirection"
        const val DEEP_LINK_STAGE_ID = "stageId"
        const val PHERMINA_DEEP_LINK_REDIRECTION = "phermina_deep_link_redirection"
        private const val BIG_TOAST_OFFSET = 60
        private const val SMALL_TOAST_OFFSET = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is created and injected before anything else, so assistedFactory is
        // already set when the view model factory below needs it.
        activityDiComponent = (this.application as BetApplication).appComponent.activityComponent().create(this)
        activityDiComponent.inject(this)
        // With no calendar id the screen has nothing to show. super.onCreate is still called,
        // because Android requires it, and null is passed so no saved state is restored before the
        // activity finishes and returns.
        val calendarId = ((intent?.extras)?.getString(CALENDAR_ID)) ?: run {
            super.onCreate(null)
            finish()
            return
        }
        // A missing stage id becomes an empty string and is passed to the factory unchanged.
        val stageId = ((intent?.extras)?.getString(DEEP_LINK_STAGE_ID)) ?: ""
        // ViewModelProvider reuses an existing instance for this activity, so the factory's ids
        // only matter the first time the view model is created.
        viewModel = ViewModelProvider(
            this,
            CalendarActivityViewModel.Factory(assistedFactory, calendarId, stageId)
        )[CalendarActivityViewModel::class.java]

        super.onCreate(savedInstanceState)

        with(window) {
            statusBarColor = H.getColor(android.R.color.transparent)
            setBackgroundDrawable(H.getDrawable(R.drawable.bg_header))
        }

        setContentView(R.layout.calendar_activity_layout)

        // Each collect suspends for as long as its stream runs, so each stream gets its own
        // launch; otherwise only the first stream would ever be collected.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                viewModel.openLogin.collect { loginArgs ->
                    navigateToLogin(loginArgs.toBundle())
                }
            }
            launch {
                viewModel.openDeepLink.collect { deepLinkUrl ->
                    deepLinkJavascriptImpl.setDeepLinkUrl(deepLinkUrl)
                    // The deep link URL is handed to deepLinkJavascriptImpl before finishing. The
                    // caller only receives a boolean flag under PHERMINA_DEEP_LINK_REDIRECTION.
                    val intent = Intent()
                    intent.putExtra(PHERMINA_DEEP_LINK_REDIRECTION, true)
                    setResult(RESULT_FIRST_USER, intent)
                    finish()
                }
            }
            launch {
                viewModel.openWebView.collect { url ->
                    navigateToWebview(url, "", true)
                }
            }
            launch {
                viewModel.closeCalendarAndRedirect.collect { data ->
                    val intent = Intent()
                    intent.putExtra(CALENDAR_DEEP_LINK_OFFER_REDIRECTION, data)
                    setResult(RESULT_FIRST_USER, intent)
                    finish()
                }
            }
            launch {
                viewModel.stagePopup.collect { data ->
                    createStagePopup(data)
                }
            }
            launch {
                viewModel.offerPopup.collect { data ->
                    createOfferPopup(data)
                }
            }
            launch {
                viewModel.errorMessage.collect { errorMessage ->
                    showErrorMessage(errorMessage)
                }
            }
        }
    }

    /**
     * The nav host is looked up again on every access. The cast throws if
     * calendar_nav_host_fragment is missing or is not a NavHostFragment.
     */
    private val navController: NavController
        get() {
            val nav =
                supportFragmentManager.findFragmentById(
                    R.id.calendar_nav_host_fragment
                ) as NavHostFragment
            return nav.navController
        }

    private fun createStagePopup(popup: CalendarStagePopup) {
        val args = bundleOf("popupModel" to popup)
        navController.navigate(R.id.popup_incident_dialog, args)
    }

    private fun createOfferPopup(popup: CalendarOfferPopup) {
        // Only an empty (non-null) subtitle counts as having no details
        val size = if (popup.subtitle?.isEmpty() == true) BIG_TOAST_OFFSET else SMALL_TOAST_OFFSET
        val toast = Toast(this)
        val binding = RewardsPopupIncidentLayoutBinding.inflate(layoutInflater)
        setupViews(binding, popup)
        toast.view = binding.root
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, H.getPx(size))
        toast.show()
    }

    private fun showErrorMessage(errorMessage: String) {
        ToastHelper.showErrorToast(this, errorMessage, Toast.LENGTH_LONG)
    }

    /**
     * Uses the same empty-subtitle test as createOfferPopup, so the bottom offset and the layout
     * always agree. In the empty case, header and offerTitle keep their layout text; a null
     * subtitle goes to the else branch and sets offerTitle to null.
     */
    private fun setupViews(binding: RewardsPopupIncidentLayoutBinding, offerPopup: CalendarOfferPopup)  {
        offerPopup.apply {
            if (subtitle?.isEmpty() == true) {
                binding.detailsView.hide()
                binding.titleContainer.setPadding(0, 0, 0, 0)
            } else {
                binding.header.text = title
                binding.offerTitle.text = subtitle
                binding.detailsView.show()
            }
        }
    }

    override fun getCommonFlow(): Nothing? = null

    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 is handled. The action is parsed whatever the result code, but the
        // event is fetched only when the result is RESULT_FIRST_USER. super is called for every
        // request code.
        if (requestCode == 0) {
            val bundle = CalendarPostLoginAction.fromBundle(data?.extras)
            if (resultCode == RESULT_FIRST_USER) {
                viewModel.fetchCalendarEvent(bundle)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
