/*
 * Shows the details of one offer, picked by the id in the fragment arguments, as a pull-to-refresh
 * list with up to two action buttons under it. It works as the view half of a presenter pair:
 * onCreateView builds the bindings, adapter and presenter and asks for the first fetch, and the
 * presenter then calls back into the setters here to show loading, list items and button states.
 * Taps in the list and on the buttons go either to the presenter or to the host through
 * DetailedOfferFragmentListener. The fragment also watches SbCasinoUserHelper while it is visible
 * and passes each Boolean it sends on to the presenter's updateState.
 */
package common.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import casino.fragments.BaseFragment
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import common.adapters.DetailedOfferAdapter
import common.helpers.AnalyticsEvent
import common.helpers.BackToTopManager
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.screenview.ScreenViewPage
import common.image_processing.ImageUtilsIf
import common.interfaces.DetailedOfferContract
import common.interfaces.DiActivityComponent
import common.models.offerdetails.RecyclerDetailedOfferItem
import common.presenters.DetailedOfferPresenter
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentDetailedOfferBinding
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.missions.ProgressBarModel
import java.util.Locale
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

class DetailedOfferFragment : BaseFragment(), OrientationTracker, DetailedOfferContract.View, Observer {
    /**
     * Falls back to an empty string when the arguments have no OFFER_ID entry, and this value goes
     * to the presenter as it is.
     */
    private var offerId: String = ""

    private lateinit var binding: FragmentDetailedOfferBinding

    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject
    lateinit var detailedOfferPresenterFactory: DetailedOfferPresenter.DetailedOfferPresenterFactory

    /**
     * Must be set through setDetailedOfferFragmentListener before any tap or presenter callback
     * reaches it, or the lateinit access throws.
     */
    private lateinit var listener: DetailedOfferFragmentListener
    /**
     * Stays null when setupRecycler finds no activity or a finishing one, and then every adapter
     * call below does nothing.
     */
    private var offerAdapter: DetailedOfferAdapter? = null
    private lateinit var offerPresenter: DetailedOfferContract.Presenter
    private val orientationDelegate =
        OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.OfferPage())

    fun setDetailedOfferFragmentListener(listener: DetailedOfferFragmentListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        // Injection only happens when the host activity is a DiActivityComponent; otherwise the
        // injected lateinit fields throw on first use.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenViewPage = ScreenViewPage.Offer()
        if (arguments?.containsKey(OFFER_ID) == true) {
            offerId = arguments?.getString(OFFER_ID) ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver in onCreateView, so a destroyed view stops getting
        // login-state updates.
        sbCasinoUserHelper.deleteObserver(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // java.util.Observable skips an observer it already holds, so adding again after
        // onCreateView's registration doesn't cause duplicate updates.
        if (!isHidden) sbCasinoUserHelper.addObserver(this) else sbCasinoUserHelper.deleteObserver(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailedOfferBinding.inflate(inflater, container, false)

        val view: View = binding.root

        // Order matters: setupPresenter runs after setupRecycler, so the first fetch's results
        // find the adapter already attached.
        setupViews()
        setupRecycler()
        setupPresenter()
        addBackToTopListener(view)
        // Registered only after setupPresenter, so update() never reaches an uninitialised
        // offerPresenter.
        sbCasinoUserHelper.addObserver(this)

        return view
    }

    private fun setupViews() {
        binding.optInButton.cflOptInButton.setOnClickListener {
            offerPresenter.mainActionPressed()
        }

        binding.optInButton2.cflOptInButton.setOnClickListener {
            offerPresenter.secondActionPressed()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Sets the spinner on explicitly; setLoading(false) is what turns it off once the
            // presenter finishes.
            binding.swipeRefreshLayout.isRefreshing = true
            // A user refresh passes false, while setupPresenter's first load passes true.
            offerPresenter.fetchOffer(false)
        }
    }

    private fun setupRecycler() {
        // Without a live activity no adapter is made, so the recycler stays empty and the item
        // setters below do nothing.
        if (activity != null && !activity!!.isFinishing) {
            offerAdapter = DetailedOfferAdapter(imageUtils, casinoFavouritesHelper)
            // Each adapter callback is forwarded to the host listener unchanged.
            offerAdapter?.setListener(object : DetailedOfferAdapter.DetailedOfferAdapterListener {
                override fun gameClicked(game: CasinoGameViewModel) {
                    listener.openGame(game)
                }

                override fun urlClicked(url: String) {
                    listener.urlClicked(url)
                }

                override fun allGamesClicked(games: List<CasinoGameViewModel>) {
                    listener.allGamesClicked(games)
                }

                override fun offerClicked(action: UnifiedOfferActionDto, offerId: String) {
                    listener.handleUnifiedOfferAction(action, offerId)
                }
            })

            binding.offersRecycler.adapter = offerAdapter
        }
    }

    private fun setupPresenter() {
        // The fragment can outlive its view, so a second onCreateView would otherwise leave the
        // old presenter observing the lifecycle next to the new one.
        if (::offerPresenter.isInitialized) lifecycle.removeObserver(offerPresenter)
        // The new presenter is bound to this view and to the offerId read in onCreate.
        offerPresenter = detailedOfferPresenterFactory.create(this, offerId)
        lifecycle.addObserver(offerPresenter)
        offerPresenter.fetchOffer(true)
    }

    private fun addBackToTopListener(view: View) {
        // Takes the recycler, the root view cast to ViewGroup (the binding root must be one) and
        // the second element of H.getScreenDimensions.
        BackToTopManager(
                binding.offersRecycler,
                view as ViewGroup,
                H.getScreenDimensions(activity)[1],
                null,
                null
        )
    }

    companion object {
        const val OFFER_ID = "offer_id"

        /**
         * Puts the id into the arguments bundle, so it is still there when the system recreates
         * the fragment and onCreate reads it again.
         */
        fun newInstance(offerId: String): DetailedOfferFragment {
            return DetailedOfferFragment().apply {
                arguments = bundleOf(OFFER_ID to offerId)
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Ends the pull-to-refresh spinner only when loading finishes; it stays on while loading
        // is true.
        if (!isLoading) {
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // The loading view and the content holder are always given opposite visibilities.
        binding.viewLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.contentHolder.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun setOfferItems(list: List<RecyclerDetailedOfferItem>) {
        offerAdapter?.setData(list)
    }

    override fun updateProgressBarHeaderItem(item: ProgressBarModel) {
        offerAdapter?.updateProgressBarHeaderAction(item)
    }

    override fun setActionButtonState(action: UnifiedOfferActionDto?) {
        // A null action counts as not visible and falls through to the else branch that hides the
        // container.
        if (action?.isVisible == true) {
            binding.optInContainer.visibility = View.VISIBLE
            binding.optInButton.cflOptInButton.visibility = View.VISIBLE
            // Types 23, 24 and 25 take fixed styles from setDifferentActionButtonState; every
            // other type is styled by isEnabled.
            when (action.actionType) {
                // mission won, mission lost, participating
                23, 24, 25 -> setDifferentActionButtonState(action)
                else -> {
                    // When isEnabled is false the button shows buttonName in white on
                    // actionButtonColor with no icon, and it stays clickable.
                    if (!action.isEnabled) {
                        binding.optInButton.apply {
                            tvOptInButtonText.text =
                                action.buttonName.uppercase(Locale.getDefault())
                            tvOptInButtonText.setTextColor(H.getColor(R.color.white))
                            cflOptInButton.backgroundTintList =
                                ColorStateList.valueOf(H.getColor(R.color.actionButtonColor))
                            cflOptInButton.isClickable = true
                            ivButtonDrawable.visibility = View.GONE
                        }
                    } else {
                        // When isEnabled is true it shows disabledButtonName with a zeus-tinted
                        // checkmark and can't be clicked, though the container is made clickable.
                        binding.optInButton.apply {
                            binding.optInContainer.isClickable = true
                            tvOptInButtonText.text =
                                action.disabledButtonName.uppercase(Locale.getDefault())
                            ivButtonDrawable.setImageResource(R.drawable.checkmark)
                            ivButtonDrawable.visibility = View.VISIBLE
                            tvOptInButtonText.setTextColor(H.getColor(R.color.zeus))
                            cflOptInButton.isClickable = false
                            ImageViewCompat.setImageTintList(
                                ivButtonDrawable,
                                ColorStateList.valueOf(H.getColor(R.color.zeus))
                            )
                            cflOptInButton.backgroundTintList =
                                ColorStateList.valueOf(H.getColor(R.color.zeusa18))
                        }
                    }
                }
            }
        } else {
            // Hiding here hides the whole container, second button included;
            // setSecondActionButtonState's own else branch leaves the container alone.
            binding.optInContainer.visibility = View.GONE
            binding.optInButton.cflOptInButton.visibility = View.GONE
        }
    }

    override fun setSecondActionButtonState(action: UnifiedOfferActionDto?) {
        if (action?.isVisible == true) {
            binding.optInContainer.visibility = View.VISIBLE
            // Making the second button visible also shows the container, so which call runs last
            // decides the container's visibility.
            binding.optInButton2.cflOptInButton.visibility = View.VISIBLE
                // Always uses the same clickable style as the main button's not-enabled case,
                // whatever the action type or isEnabled.
                binding.optInButton2.apply {
                    tvOptInButtonText.text =
                        action.buttonName.uppercase(Locale.getDefault())
                    tvOptInButtonText.setTextColor(H.getColor(R.color.white))
                    cflOptInButton.backgroundTintList =
                        ColorStateList.valueOf(H.getColor(R.color.actionButtonColor))
                    cflOptInButton.isClickable = true
                    ivButtonDrawable.visibility = View.GONE
            }
        } else {
            binding.optInButton2.cflOptInButton.visibility = View.GONE
        }
    }

    override fun handleUnifiedOfferAction(offerActionDto: UnifiedOfferActionDto, offerId: String) {
        listener.handleUnifiedOfferAction(offerActionDto, offerId)
    }

    override fun showToastError(errorMessage: String) {
        // An empty message falls back to the generic participation error string.
        H.showToast(errorMessage.ifEmpty { H.getString(R.string.unified_offers___participation_error) })
    }

    override fun dismissDetailedView() {
        // Leaves the offer screen through the activity's back handling, not by removing the
        // fragment directly.
        activity?.onBackPressed()
    }

    override fun refreshUiAfterChangeInFavourites() {
        offerAdapter?.reDrawContentAffectedByChangeInFavourites()
    }

    override fun navigateToLogin() {
        listener.unifiedOfferRequiresLogin()
    }

    override fun handleUrlAction(url: String) {
        listener.urlClicked(url)
    }

    override fun update(o: Observable?, arg: Any?) {
        // Notifications from any other Observable, or with a non-Boolean argument, are ignored.
        if (o is SbCasinoUserHelper && arg is Boolean) {
            updateCurrentState(arg)
        }
    }

    /**
     * The Boolean from SbCasinoUserHelper is treated as the logged-in flag and handed to the
     * presenter.
     */
    private fun updateCurrentState(isLoggedIn: Boolean) = offerPresenter.updateState(isLoggedIn)

    private fun setDifferentActionButtonState(action: UnifiedOfferActionDto) {
        // Any type other than 23, 24 or 25 matches no branch and leaves the button as it is; the
        // caller sends only these three.
        when (action.actionType) {
            25 -> setParticipatingActionButtonState(action)
            23 -> setMissionWonActionButtonState(action)
            24 -> setMissionLostActionButtonState(action)
        }
    }

    private fun setParticipatingActionButtonState(action: UnifiedOfferActionDto) {
        // Each of the three fixed styles sets text, icon, tint and background together and makes
        // the button not clickable, so a later state fully overwrites an earlier one.
        binding.optInButton.apply {
            tvOptInButtonText.text = action.buttonName.uppercase(Locale.getDefault())
            ivButtonDrawable.setImageResource(R.drawable.ic_progress_clock)
            ivButtonDrawable.visibility = View.VISIBLE
            tvOptInButtonText.setTextColor(H.getColor(R.color.pluto))
            cflOptInButton.isClickable = false
            ImageViewCompat.setImageTintList(
                    ivButtonDrawable,
                    ColorStateList.valueOf(H.getColor(R.color.pluto))
            )
            cflOptInButton.backgroundTintList =
                    ColorStateList.valueOf(H.getColor(R.color.plutoa38))
        }
    }

    private fun setMissionWonActionButtonState(action: UnifiedOfferActionDto) {
        binding.optInButton.apply {
            tvOptInButtonText.text = action.buttonName.uppercase(Locale.getDefault())
            ivButtonDrawable.setImageResource(R.drawable.checkmark)
            ivButtonDrawable.visibility = View.VISIBLE
            tvOptInButtonText.setTextColor(H.getColor(R.color.missions_green))
            cflOptInButton.isClickable = false
            ImageViewCompat.setImageTintList(
                    ivButtonDrawable,
                    ColorStateList.valueOf(H.getColor(R.color.missions_green))
            )
            cflOptInButton.backgroundTintList =
                    ColorStateList.valueOf(H.getColor(R.color.zeusa38))
        }
    }

    private fun setMissionLostActionButtonState(action: UnifiedOfferActionDto) {
        binding.optInButton.apply {
            tvOptInButtonText.text = action.buttonName.uppercase(Locale.getDefault())
            ivButtonDrawable.setImageResource(R.drawable.icon_error_with_padding)
            ivButtonDrawable.visibility = View.VISIBLE
            tvOptInButtonText.setTextColor(H.getColor(R.color.mars))
            cflOptInButton.isClickable = false
            ImageViewCompat.setImageTintList(
                    ivButtonDrawable,
                    ColorStateList.valueOf(H.getColor(R.color.mars))
            )
            cflOptInButton.backgroundTintList =
                    ColorStateList.valueOf(H.getColor(R.color.marsa38))
        }
    }

    /**
     * Both orientation methods defer to a helper labelled as the offer page.
     */
    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent =
            orientationDelegate.getOrientationTrackingAnalyticEvent(orientation)

    override fun orientationChanged(orientation: Int): Boolean =
            orientationDelegate.orientationChanged(orientation)

    /**
     * Implemented by the host to handle navigation this fragment can't do itself: games, links,
     * offer actions and login.
     */
    interface DetailedOfferFragmentListener {
        fun openGame(game: CasinoGameViewModel)
        fun urlClicked(url: String)
        fun allGamesClicked(list: List<CasinoGameViewModel>)
        fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String)
        fun unifiedOfferRequiresLogin()
    }
}
