/*
 * Shows a bottom-sheet menu with a push-notification switch and entries for past campaigns, terms
 * and FAQ. The arguments set by newInstance supply the switch's starting state and the two article
 * values, which are passed to the host activity's webview navigation. A past-campaigns tap goes to
 * the menu view model, and its navigateToLogin and navigateToPastCampaigns flows, collected while
 * the view is started, decide whether login opens or the past-campaigns screen does. On dismiss,
 * the switch state is handed to the activity-scoped view model. Injection runs in onAttach, before
 * either lazy view model reads the factory.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.activities.CommonActivity
import common.helpers.SbCasinoUserHelper
import common.helpers.UserSettings
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentSeriMenuBinding
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragmentDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class SeriMenuBottomsheetFragment: BottomSheetDialogFragment() {

    companion object {
        const val NOTIFICATIONS_ENABLED= "notificationsEnabled"
        const val HOW_TO_PLAY = "howToPlayArticles"
        const val TERMS_CONDITIONS= "termsArticle"

        /**
         * The values travel in the fragment arguments under the companion keys, so they are
         * restored with the fragment, and onCreateView reads them back.
         */
        fun newInstance(howToPlayArticle: String, termsArticle: String, notificationSwitch: Boolean): SeriMenuBottomsheetFragment {
            val fragment = SeriMenuBottomsheetFragment()
            fragment.arguments = Bundle().apply {
                putString(HOW_TO_PLAY, howToPlayArticle)
                putString(TERMS_CONDITIONS, termsArticle)
                putBoolean(NOTIFICATIONS_ENABLED, notificationSwitch)
            }
            return fragment
        }
    }

    private var _binding: FragmentSeriMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the non-null assertion throws
     * once _binding is cleared.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    /**
     * Lazy, so the factory is first read on use, after onAttach has injected it, and this instance
     * is scoped to the fragment.
     */
    private val viewModel: SeriMenuViewModel by lazy{
        ViewModelProvider(this, viewModelFactory)[SeriMenuViewModel::class.java]
    }
    /**
     * Scoped to the activity, so it is the instance the activity and its other fragments share,
     * and it receives the switch state on dismiss.
     */
    private val activityViewModel: SeriViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[SeriViewModel::class.java]
    }

    private var notificationsEnabled = false
    private var howToPlayArticle = ""
    private var termsArticle = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet view is looked up only once the dialog shows, then given a transparent
        // background so the layout's own background is what appears. skipCollapsed makes a
        // downward drag from expanded hide the sheet instead of stopping at the collapsed height.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSeriMenuBinding.inflate(inflater, container, false)
        // Without arguments, the switch starts off and both article values are empty strings.
        notificationsEnabled = arguments?.getBoolean(NOTIFICATIONS_ENABLED) ?: false
        howToPlayArticle = arguments?.getString(HOW_TO_PLAY) ?: ""
        termsArticle = arguments?.getString(TERMS_CONDITIONS) ?: ""
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        handleOnClick()
        observeActions()
    }

    private fun initViews(){
        // Logged-out users do not see the notification section.
        if(!sbCasinoUserHelper.isLoggedIn()) {
            binding.pushNotificationLayout.hide()
        }
        // When push notifications are off in user settings, the switch is disabled and stays
        // unchecked, so onDismiss reports false whatever the argument said.
        if(!UserSettings.getInstance().hasEnabledPushNotifications()){
            binding.switchNotifications.isEnabled = false
        }else{
            binding.switchNotifications.isChecked = notificationsEnabled
        }

        binding.header.root.elevation = 0f
        binding.header.bottomSheetHeaderTitleText.hide()
    }

    private fun handleOnClick(){
        binding.pastCampaigns.apply {
            menuText.text = getString(R.string.seri_past_campaigns)
            // The tap does not navigate directly; the view model answers through one of the two
            // flows collected in observeActions.
            root.setSafeOnClickListener {
                viewModel.checkForNavigationNextStep()
            }
        }

        binding.termsConditions.apply {
            menuText.text = getString(R.string.mission___terms_and_conditions)
            // If the host activity is not a CommonActivity, the tap does nothing.
            root.setSafeOnClickListener {
                (activity as? CommonActivity)?.navigateToWebview("", termsArticle, true)
            }
        }

        binding.faq.apply {
            menuText.text = getString(R.string.seri_faq)
            root.setSafeOnClickListener {
                (activity as? CommonActivity)?.navigateToWebview("", howToPlayArticle, true)
            }
        }
    }

    /**
     * Both collectors are launched as children of the scope that repeatWithLifecycle provides for
     * the STARTED state.
     */
    private fun observeActions() = repeatWithLifecycle(Lifecycle.State.STARTED) {
        collectActionToLogin()
        collectActionToPastCampaigns()
    }

    /**
     * The cast requires the host activity to be a SeriActivity.
     */
    private fun CoroutineScope.collectActionToLogin() = launch {
        viewModel.navigateToLogin.collect {
            (requireActivity() as SeriActivity).navigateToLogin()
        }
    }

    private fun CoroutineScope.collectActionToPastCampaigns() = launch {
        viewModel.navigateToPastCampaigns.collect {
            // The action comes from the campaigns destination's directions, and the sheet is
            // dismissed after navigating.
            val action = CampaignsFragmentDirections.navigateToPastCampaigns()
            findNavController().navigate(action)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The switch state at dismissal, whether from an outside tap, a drag or dismiss() after
        // navigation, is passed on before the superclass handles the dismiss.
        activityViewModel.updateNotifications(binding.switchNotifications.isChecked)
        super.onDismiss(dialog)
    }

    override fun onAttach(context: Context) {
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding views after its view is
        // destroyed.
        _binding = null
    }

}
