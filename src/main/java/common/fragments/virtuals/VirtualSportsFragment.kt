package common.fragments.virtuals

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import com.google.android.material.appbar.AppBarLayout
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.BackToTopManager
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper
import common.helpers.coroutines.DispatcherProvider
import common.image_processing.ImageUtilsIf
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import javax.inject.Inject

/**
 * Keep the no-argument constructor, because the system recreates fragments through it. Create
 * instances with newInstance so the arguments come back when the fragment is recreated.
 */
class VirtualSportsFragment() : BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener, VirtualSportsContract.View {

    companion object {
        /**
         * In milliseconds, so the offer animation runs for one second.
         */
        private const val OFFER_ANIMATION_DURATION = 1000L

        /**
         * Both values are stored under the keys "subscriptionKey" and "selectedEventId", and
         * whatever reads them must use the same keys.
         */
        fun newInstance(subscriptionKey: String, selectedEventId: String): VirtualSportsFragment {
            val frag = VirtualSportsFragment()
            val args = Bundle()
            args.putString("subscriptionKey", subscriptionKey)
            args.putString("selectedEventId", selectedEventId)

            frag.arguments = args

            return frag
        }
    }

    /**
     * Reading any injected field before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject
    lateinit var localConfiguration:  LocalConfiguration
    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine
    @Inject
    lateinit var dateFormatHelper: DateFormatHelper
    @Inject
    lateinit var sportsbookFlow: SportsbookFlow
    @Inject
    lateinit var viewModelFactory: VirtualSportsViewModel.VirtualSportsViewModelFactory
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    @Inject
    lateinit var viewFactory: ViewFactory
    @Inject
    lateinit var userFavourites: UserFavourites
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var virtualAnalyticsStateHelper: VirtualAnalyticsStateHelper
    private lateinit var virtualSportsViewModel: VirtualSportsViewModel

    /**
     * Nullable, so every use has to cope with no view being bound.
     */
    private var binding: FragmentVirtualsSportsBinding? = null

    /**
     * Holds portrait until an orientation is recorded.
     */
    private var previousOrientation: Int = Configuration.ORIENTATION_PORTRAIT

    private val mFakeTimer: FakeTimer = FakeTimer()

    private var previousScrollPosition: Int = 0

    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var backToTopManager: BackToTopManager? = null
    private var isFullSizeStream = false
    private var isClickToWatchToggleButtonPressed = false

    /**
     * Bound to the Looper of the thread that constructs the fragment, so posted work runs on that
     * thread.
     */
    private val mHandler = Handler()
    private var eventViewModel: VirtualSingleEventModel? = null
    private var mAdapter: VirtualsListAdapter? = null

    private var offerObjectAnimator: ObjectAnimator? = null

    private val layoutExceptionCallback = LayoutExceptionCallback()
}
