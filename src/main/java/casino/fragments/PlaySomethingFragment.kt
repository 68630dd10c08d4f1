/*
 * Shows a loading animation and a close button, and forwards the view model's navigation actions
 * to a listener supplied by the host. newInstance stores analytics metadata in the arguments.
 * onAttach injects the view model factory. onViewCreated builds the view model from that factory
 * and the metadata, then starts three collectors tied to the view lifecycle. Those collectors
 * drive the Lottie loader, pass OpenGame and NavigateBack to the listener, and show a toast on
 * failure.
 */
package casino.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.PlaySomethingViewModel
import com.airbnb.lottie.LottieAnimationView
import com.elvivik.socialcloud.uikit.common.common.setSafeOnClickListener
import common.helpers.AnalyticsEvent
import common.helpers.H
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentPlaySomethingBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlaySomethingFragment : BaseFragment(), OrientationTracker {

    interface PlaySomethingFragmentListener {
        fun close()

        fun navigateToGame(game: CasinoGameViewModel, sharedElementView: View?)
    }

    /**
     * Set by the host through setPlaySomethingFragmentListener; if it is never set, open-game and
     * close actions are dropped without effect.
     */
    private var fragmentListener: PlaySomethingFragmentListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so every UI access uses safe calls and
     * late emissions do nothing.
     */
    private var binding: FragmentPlaySomethingBinding? = null

    /**
     * Reads binding on every access, so it becomes null once the view is destroyed instead of
     * keeping a stale view.
     */
    private val loaderLottie: LottieAnimationView? get() = binding?.lottieLoader

    private val orientationTrackingHelper = OrientationTrackingHelper(
        OrientationTrackingAnalytics.OrientationTrackingLabel.PlaySomething()
    )

    /**
     * Assigned in onAttach only when the activity implements DiActivityComponent; reading it in
     * onViewCreated throws if injection did not happen.
     */
    @Inject
    lateinit var viewModelFactory: PlaySomethingViewModel.PlaySomethingViewModelFactory

    private var playSomethingViewModel: PlaySomethingViewModel? = null

    fun setPlaySomethingFragmentListener(listener: PlaySomethingFragmentListener) {
        this.fragmentListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = "PlaySomethingFragment"
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlaySomethingBinding.inflate(inflater, container, false)
        binding?.btnClose?.setSafeOnClickListener {
            // The button does not close the fragment directly; the view model emits NavigateBack,
            // which the navigation collector turns into fragmentListener.close().
            playSomethingViewModel?.closeButtonClicked()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment was not created through newInstance; the null is passed on to the
        // factory.
        val analyticsMetadata = arguments
            ?.getParcelable<CasinoAnalyticsMetadataParcel>(ANALYTICS_METADATA_PARCEL)

        // Scoped to the fragment, so a recreated view reuses the existing view model and the
        // factory is only used the first time.
        playSomethingViewModel = ViewModelProvider(
            this,
            PlaySomethingViewModel.Factory(
                viewModelFactory,
                analyticsMetadata
            )
        ).get(PlaySomethingViewModel::class.java)

        // The view model is assigned just above, so the !! in the collectors holds; collection
        // pauses below STARTED and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { startObservingLoadingState() }
            launch { startObservingNavigationActions() }
            launch { startObservingErrorState() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun refreshData() {

    }

    override fun onBackPressed() = false

    private suspend fun startObservingLoadingState() {
        playSomethingViewModel!!.isLoading.collect {
            loaderLottie?.let { lottieAnimationView ->
                if (it && !lottieAnimationView.isAnimating) {
                    lottieAnimationView.playAnimation()
                } else if (!it && lottieAnimationView.isAnimating) {
                    lottieAnimationView.cancelAnimation()
                }
            }
        }
    }

    private suspend fun startObservingNavigationActions() {
        playSomethingViewModel!!.navigationActions.collect {
            if (it is PlaySomethingViewModel.NavigationActions.OpenGame) {
                // The loader view serves as the shared element for the game transition and may be
                // null if the view is already gone.
                fragmentListener?.navigateToGame(it.game, loaderLottie)
            } else if (it is PlaySomethingViewModel.NavigationActions.NavigateBack) {
                fragmentListener?.close()
            }
        }
    }

    private suspend fun startObservingErrorState() {
        playSomethingViewModel!!.failedToGetGame.collect {
            // Posted to the view's queue; no toast appears when binding is already null.
            binding?.root?.post {
                H.showToast(H.getString(R.string.generic___error))
            }
        }
    }

    override fun getOrientationTrackingAnalyticEvent(configuration: Int): AnalyticsEvent {
        return orientationTrackingHelper.getOrientationTrackingAnalyticEvent(configuration)
    }

    override fun orientationChanged(orientationConfig: Int): Boolean {
        return orientationTrackingHelper.orientationChanged(orientationConfig)
    }

    companion object {

        private const val ANALYTICS_METADATA_PARCEL = "analyticsMetadataParcel"

        /**
         * Stores the metadata under the same key that onViewCreated reads back.
         */
        fun newInstance(analyticsMetadata: CasinoAnalyticsMetadataParcel): PlaySomethingFragment {
            val fragmentPlaySomething = PlaySomethingFragment()
            fragmentPlaySomething.arguments = bundleOf(
                ANALYTICS_METADATA_PARCEL to analyticsMetadata
            )
            return fragmentPlaySomething
        }
    }
}
