/*
 * Hosts the Seri screens in a navigation host and swaps that host for an error layout when the
 * server configuration marks Seri as temporarily down. onCreate injects dependencies, registers as
 * an observer of the user helper, reads a campaign id and tab from the intent extras, then wires
 * configuration listeners and view-model flow collectors before resolving the nav controller.
 * Navigation events from the view model become navController.navigate calls with a Bundle carrying
 * the campaign id as a string. A logout notification pops the back stack and resets the view
 * model's login state, and onDestroy unregisters the observer and clears the configuration
 * listeners.
 */
package gr.valdelor.sportsbook.seri.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import common.di.subcomponents.ActivitySubcomponent
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.ActivitySeriBinding
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeriActivity : BaseActivity(), DiActivityComponent, Observer {
    override lateinit var activityDiComponent: ActivitySubcomponent

    // DI
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily so the factory is read only on first access, which happens after
     * component.inject in onCreate has set the lateinit viewModelFactory.
     */
    private val viewModel: SeriViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SeriViewModel::class.java)
    }

    // Navigation args
    private var campaignId = ""
    /**
     * Sent only with the first Seri details navigation and then cleared, so later details
     * navigations carry an empty tab.
     */
    internal var campaignTab = ""
    /**
     * Holds the Bundle of the most recent navigation and stays uninitialised until the first
     * navigation event arrives.
     */
    internal lateinit var args: Bundle

    // Nav host
    private lateinit var navHostFragment: NavHostFragment
    internal lateinit var navController: NavController

    private lateinit var binding : ActivitySeriBinding


    companion object {
        const val CAMPAIGN_ID = "campaign_id"
        const val CAMPAIGN_TAB = "campaign_tab"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BetApplication).appComponent.activityComponent().create(this).also { component ->
            activityDiComponent = component
            // Injection has to run first because the next line already uses the injected
            // sbCasinoUserHelper, and it happens before super.onCreate.
            component.inject(this)
        }
        sbCasinoUserHelper.addObserver(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySeriBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing intent or extra becomes an empty string, which changeNavigationFlowIfNeeded
        // treats as no pending navigation.
        campaignId = intent?.extras?.getString(CAMPAIGN_ID) ?: ""
        campaignTab = intent?.extras?.getString(CAMPAIGN_TAB) ?: ""
        initLayout()
        changeNavAndStatusBarColor()
        observeLocalConfig()
        observeViewModel()
        setUpNavHost()
        // This must come after setUpNavHost, because the details event it triggers navigates
        // through navController.
        // On recreation the restored back stack already holds the details screen.
        if (savedInstanceState == null) changeNavigationFlowIfNeeded()
    }

    private fun initLayout(){
        // A missing seriConfiguration or unavailability counts as available, so the nav host is
        // shown.
        val isUnavailable = localConfiguration
            .getServerConfiguration()
            .seriConfiguration?.unavailability?.isUnavailable ?: false
        updateLayouts(isUnavailable)

    }

    private fun changeNavAndStatusBarColor() {
        // Both bars are painted white_snow, and the light-appearance flags below darken their
        // icons so they stay visible on that light background.
        window.setStatusBarColor(H.getColor(R.color.white_snow))
        window.setNavigationBarColor(H.getColor(R.color.white_snow))
        // This block is for making Status Bar's icon (clock, internet, battery) dark.
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true
        // This block is for making Navigation Bar's icon (back button etc.) dark.
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightNavigationBars = true
    }

    /**
     * Rebuilt on every switch to the unavailable state; a null title, subtitle or image URL is
     * replaced with an empty string.
     */
    private fun initUnavailableLayout(){
        binding.errorToolBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        val unavailability = localConfiguration
            .getServerConfiguration()
            .seriConfiguration?.unavailability
        binding.title.setText(unavailability?.title ?: "")
        binding.subTitle.setText(unavailability?.subtitle ?: "")
        val url = unavailability?.imageUrl ?: ""
        val imageInput = ImageUtilsInput.Builder(url).setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
        imageUtils.loadImage(this, binding.errorImage, imageInput)
    }

    private fun observeLocalConfig() {
        // Only a false value acts, with a toast and finish; the temporary-down listener below
        // toggles layouts instead of leaving the screen.
        localConfiguration.addOnSeriAvailabilityChangedListener { isSeriAvailable ->
            if (!isSeriAvailable) {
                H.showToast(H.getString(R.string.seri_not_available))
                finish()
            }
        }
        localConfiguration.addOnSeriTemporaryDownChangedListener { isTemporaryDown ->
            updateLayouts(isTemporaryDown)
        }
    }

    private fun observeViewModel() {
        // All four collectors are launched in the scope that repeatWithLifecycle provides for the
        // STARTED state.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            collectMasterNavigation(this)
            collectSeriNavigation(this)
            collectNavigateToLogin(this)
            collectNavigateToRegister(this)
        }
    }

    private fun collectSeriNavigation(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Each event is turned into a Bundle. For example, a campaignId of 42 is stored as
            // "42" together with the current tab, and the tab is then cleared so it applies once.
            viewModel.navigateToSeriDetails.collect {
                args = Bundle().apply {
                    putString(CAMPAIGN_ID, it.campaignId.toString())
                    putString(CAMPAIGN_TAB, campaignTab)
                }
                resetCampaignTabNavigation()
                navController.navigate(R.id.campaignDetailsFragment, args)
            }
        }
    }

    private fun collectMasterNavigation(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Master details receive only the campaign id, never the tab.
            viewModel.navigateToMasterDetails.collect {
                args = Bundle().apply {
                    putString(CAMPAIGN_ID, it.campaignId.toString())
                }
                navController.navigate(R.id.masterDetailsFragment, args)
            }
        }
    }

    private fun collectNavigateToLogin(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.loginAction.collect {
                handleLoginAction()
            }
        }
    }

    private fun collectNavigateToRegister(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.registerAction.collect {
                checkTerritoryBeforeRegister()
            }
        }
    }

    private fun updateLayouts(isTemporaryDown: Boolean){
        // When true, the error layout is filled from the current configuration and shown in place
        // of the nav host; when false, the nav host is shown again.
        if (isTemporaryDown){
            initUnavailableLayout()
            hide(binding.navHostFragment)
            show(binding.errorLayout)
        } else {
            show(binding.navHostFragment)
            hide(binding.errorLayout)
        }
    }

    private fun setUpNavHost() {
        // The cast fails with ClassCastException if the container fragment is not a
        // NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun changeNavigationFlowIfNeeded() {
        // An empty id means the activity was opened without a target campaign; otherwise the view
        // model emits the details event and the id is cleared so it is not replayed.
        if (campaignId.isEmpty()) return
        viewModel.proceedWithDetailsNavigation(campaignId)
        resetCampaignIdNavigation()
    }

    private fun resetCampaignIdNavigation() {
        campaignId = ""
    }

    internal fun resetCampaignTabNavigation() {
        campaignTab = ""
    }

    override fun onSupportNavigateUp(): Boolean {
        // Tries the nav graph first, then the default up handling, and falls back to a back press
        // only if both return false; the method always reports that the event was handled.
        if (!navController.navigateUp() && !super.onSupportNavigateUp()) {
            onBackPressed()
        }
        return true
    }
    override fun onDestroy() {
        sbCasinoUserHelper.deleteObserver(this)
        localConfiguration.clearSeriAvailabilityChangedListeners()
        localConfiguration.clearOnSeriTemporaryDownChangedListeners()
        super.onDestroy()
    }

    override fun update(o: Observable?, arg: Any?) {
        // Only a Boolean false from SbCasinoUserHelper triggers logout handling; true or any other
        // argument is ignored.
        if (o is SbCasinoUserHelper && arg is Boolean && (arg == false)) {
            loggedOutActions()
        }
    }

    override fun getCommonFlow(): Nothing? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the pair requestCode 0 with resultCode 1 marks the user as logged in; every result
        // is still passed to super.
        if (requestCode == 0 && resultCode == 1) {
            viewModel.updateLoginState(true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun loggedOutActions() {
        loggedOutMessage()
        proceedWithLoggedOutNavigation()
    }

    private fun proceedWithLoggedOutNavigation() {
        // The first child of the nav host decides the target: PastPredictionsFragment pops one
        // entry, and any other fragment pops back to campaignsFragment, keeping it on the stack.
        val fragment = navHostFragment.childFragmentManager.fragments[0]
        when (fragment) {
            is PastPredictionsFragment -> navController.popBackStack()
            else -> navController.popBackStack(R.id.campaignsFragment, false)
        }
        viewModel.updateLoginState(false)
    }

    private fun loggedOutMessage() {
        H.showToast(H.getString(R.string.pandora_tournaments_logged_out_message))
    }
}
