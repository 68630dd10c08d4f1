package common.fragments.virtuals

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import common.helpers.WebViewStreamingBasicsHelper
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import kotlin.math.abs

class VirtualSportsFragment : BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener,
    VirtualSportsContract.View {

    private var binding: FragmentVirtualsSportsBinding? = null
    private var eventViewModel: VirtualSingleEventModel? = null
    private var isFullSizeStream = false

    lateinit var virtualSportsViewModel: VirtualSportsViewModel

    override fun setTabs(tabs: List<TabListItemModel>) {
        // The list is copied before posting because the lambda runs later on the UI thread, so it
        // works on the contents as they were at call time.
        val tabsCopy = ArrayList(tabs)
        activity?.runOnUiThread {
            // If the binding is null, for example after the view is gone, no tab is touched and
            // the countdown timer is not set.
            val dataBinding = binding ?: return@runOnUiThread

            val slidingTabLayout = dataBinding.btlSportsSelector ?: return@runOnUiThread
            if (tabsCopy.size > slidingTabLayout.tabCount) {
                for (i in slidingTabLayout.tabCount until tabsCopy.size) {
                    slidingTabLayout.addTab(slidingTabLayout.newTab(), false)
                }
            } else if (tabsCopy.size < slidingTabLayout.tabCount) {
                // Tabs are removed from the last index downward so the indices still to be removed
                // stay valid. For example, 5 tabs and 3 items removes index 4, then index 3.
                for (i in slidingTabLayout.tabCount - 1 downTo tabsCopy.size) {
                    slidingTabLayout.removeTabAt(i)
                }
            }

            // After reconciling, tabCount equals tabsCopy.size, so tabsCopy[i] is always in range
            // here.
            for (i in 0 until slidingTabLayout.tabCount) {
                val tabDetails = tabsCopy[i]

                slidingTabLayout.with(i, R.layout.tab_virtuals_item_dark)
                    .icon(SportsHelper.getInstance().sportDrawableLight(tabDetails.sportId))
                    .apply {
                        if (tabsCopy[i].isSportLastLeague) {
                            hasWarning()
                        } else {
                            noWarning()
                        }
                    }
                    .setTitle(tabDetails.tabName).noBadge().noLiveIcon()
                    .build()
            }
            setCountDownTimer()
        }
    }

    override fun resetWebViewStream() {
        // This runs before the early return, so the web view is cleared even when streaming ends
        // up disabled.
        clearWebView()
        val webViewStream = binding?.layoutVirtualsVideoHolder?.wvVirtualsStream

        val loadInitializationString: String
        var urlToLoad: String

        // The OBRARIA layout never loads the web stream, whatever isStreamingAllowed returns.
        if (!isStreamingAllowed() || virtualSportsViewModel.layoutType === VirtualUiLayout.OBRARIA) {
            disableWebView()
            return
        }
        if (binding?.layoutRowEventRunningStatus?.virtualsRunningStatusContainer != null) {
            var adjustedHeightForTwitch =
                resources.getDimension(R.dimen.app_bar_collapsed_height).toInt()
            binding?.colWebviewContainer?.minimumHeight = adjustedHeightForTwitch
        }
        binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea?.visibility = View.VISIBLE
        if (eventViewModel?.isLive == true && eventViewModel?.model?.willGoLive() == true) {
            webViewStream?.setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                null
            )
        } else {
            webViewStream?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        loadInitializationString = virtualSportsViewModel.loadInitializationString
        urlToLoad = virtualSportsViewModel.streamUrl
        WebViewStreamingBasicsHelper.setUpWebviewFunctionality(
            webViewStream,
            loadInitializationString
        )
        loadUrl(urlToLoad)
    }

    private fun disableWebView() {
        val webViewStream = binding?.layoutVirtualsVideoHolder?.wvVirtualsStream
        webViewStream?.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            null
        )
        binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea?.visibility = View.GONE
        if (binding?.layoutRowEventRunningStatus?.virtualsRunningStatusContainer != null) {
            // The container's minimum height follows the status row's current height.
            binding?.colWebviewContainer?.minimumHeight =
                binding?.layoutRowEventRunningStatus?.virtualsRunningStatusContainer?.height!!
        }
    }

    private fun onStreamScrollScaleViews(
        collapsingWebViewThreshold: Int, appBarLayoutOffset: Int,
        virtualsVerticalLayout: ConstraintLayout
    ) {
        // Example: offset 300, threshold 100 and layout height 400 give proportion 50 and
        // scaleFactor 0.5. Offset equal to threshold gives 1, and offset minus threshold equal to
        // the height gives 0.
        val proportion =
            100 * (appBarLayoutOffset.toFloat() - collapsingWebViewThreshold) / virtualsVerticalLayout.height
        val scaleFactor = abs(proportion - 100) / 100
        viewCollapsedLayoutViews()
        // In full-size mode only the collapsed-view visibility above is updated. Constraints and
        // scale are left as they are.
        if (!isFullSizeStream) {
            var extraMarginOnWebViewEdge =
                resources.getDimension(R.dimen.linear_layout_state_holder_margin) + scaleFactor * virtualsVerticalLayout.width
            // The bottom margin is half of the scaled layout height. With height 400 and scale 0.5
            // it is 100.
            var extraMarginOnWebViewBottom = (scaleFactor * virtualsVerticalLayout.height / 2).toInt()
            // A missing view yields id -1, so the constraints below then refer to no existing
            // view.
            val llMovingEventStateHolderId =
                binding?.layoutVirtualsVideoHolder?.llMovingStateHolder?.id ?: -1
            val clVirtualsStreamSideId =
                binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea?.id ?: -1
            val tvMovingEventId =
                binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.id ?: -1
            val ivStreamToFullScreenId =
                binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.id ?: -1
            val glStreamChainId =
                binding?.layoutVirtualsVideoHolder?.glVirtualsStreamVertical?.id ?: -1
            val constraintSet = ConstraintSet()
            // Cloning keeps every existing constraint, so only the connections set below change.
            constraintSet.clone(virtualsVerticalLayout)

            //adjust state holder (name of sport) position and size, based on expanding stream
            constraintSet.connect(
                llMovingEventStateHolderId,
                ConstraintSet.START,
                clVirtualsStreamSideId,
                ConstraintSet.START,
                extraMarginOnWebViewEdge.toInt()
            )
            constraintSet.connect(
                llMovingEventStateHolderId,
                ConstraintSet.BOTTOM,
                clVirtualsStreamSideId,
                ConstraintSet.BOTTOM,
                extraMarginOnWebViewBottom
            )
            constraintSet.connect(
                tvMovingEventId,
                ConstraintSet.TOP,
                llMovingEventStateHolderId,
                ConstraintSet.BOTTOM
            )

            //should show the option for full screen
            val isShowExpandOption =
                appBarLayoutOffset >= (binding?.ablVirtualSportsAppbar?.measuredHeight ?: 0) - (binding?.colWebviewContainer?.minimumHeight ?: 0)
            if (isShowExpandOption) {
                val isLandscapeMode =
                    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // In landscape the expand icon stays hidden even when the option applies.
                constraintSet.setVisibility(
                    ivStreamToFullScreenId,
                    if (isLandscapeMode) View.GONE else View.VISIBLE
                )
                constraintSet.connect(
                    tvMovingEventId,
                    ConstraintSet.END,
                    glStreamChainId,
                    ConstraintSet.START,
                    resources.getDimension(R.dimen.linear_layout_state_holder_end_margin).toInt()
                )
            } else {
                constraintSet.setVisibility(ivStreamToFullScreenId, View.GONE)
                // Clearing END lets the event text size freely while the expand option is hidden.
                constraintSet.clear(tvMovingEventId, ConstraintSet.END)
            }

            //scale the stream around its bottom-left corner
            constraintSet.applyTo(virtualsVerticalLayout)
            binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.let {
                it.scaleX = scaleFactor
                it.scaleY = scaleFactor
                it.pivotX = 0f
                it.pivotY = it.measuredHeight.toFloat()
            }
        }
    }

    /**
     * The collapse icon shows only in full-size mode outside OBRARIA. Side info shows only in
     * the collapsed non-OBRARIA case.
     */
    private fun viewCollapsedLayoutViews() {
        if (virtualSportsViewModel.layoutType === VirtualUiLayout.OBRARIA) {
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.GONE
            viewStreamSideInfo(false)
        } else if (isFullSizeStream) {
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.VISIBLE
            viewStreamSideInfo(false)
        } else {
            binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.GONE
            viewStreamSideInfo(true)
        }
    }

    /**
     * This resets the scale set while scrolling, so the stream shows at full size.
     */
    private fun onIdleScrollDoFullScreenVideo() {
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleX = 1.0f
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.scaleY = 1.0f
        viewStreamSideInfo(false)
    }


    companion object {
        fun newInstance(
            subscriptionKey: String,
            selectedEventId: String
        ): VirtualSportsFragment {

            val virtualSportsFragment = VirtualSportsFragment()

            val bundle = Bundle()
            // These keys are the names under which the arguments are stored.
            bundle.putString("subscriptionKey", subscriptionKey)
            bundle.putString("selectedEventId", selectedEventId)
            virtualSportsFragment.arguments = bundle

            return virtualSportsFragment
        }
    }
}
