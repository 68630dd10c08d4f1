package common.fragments.virtuals

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import common.helpers.BackToTopManager
import common.helpers.DateFormatHelper
import common.helpers.H
import common.operation.footer.FetchFooterDataOperation
import common.presenters.ClickToWatchButtonState
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SimpleBottomSheetAdapter
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewholders.virtuals.OnSelectSimpleViewHolderListener
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class VirtualSportsFragment : BaseFragment(),
    VirtualsListAdapter.OnVirtualsStreamLoginListener,
    VirtualSportsContract.View {

    private var binding: FragmentVirtualsSportsBinding? = null
    private var mAdapter: VirtualsListAdapter? = null

    internal lateinit var virtualSportsViewModel: VirtualSportsViewModel

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    private var backToTopManager: BackToTopManager? = null
    private lateinit var bottomSheetResultCallback: BottomSheetResultCallback
    private var isClickToWatchToggleButtonPressed = false
    private lateinit var onClickToWatchToggleButtonListener: View.OnClickListener

    private fun setBackToTopFunctionality(recyclerView: RecyclerView) {
        // Back-to-top is only set up while the binding and its refresh layout exist; otherwise the
        // manager stays null and later calls on it do nothing.
        binding?.srlRefresh?.let {
            val dimensions = H.getScreenDimensions(requireActivity())
            val backToTopListener = object : BackToTopManager.BackToTopListener {
                override fun backToTopClicked() {
                    expandAppBar()
                }
            }
            val flBackToTopButtonContainer =
                binding?.layoutScrollToTopInclude?.flBackToTopButtonContainer
            backToTopManager = BackToTopManager(
                recyclerView,
                it,
                dimensions[1],
                backToTopListener,
                flBackToTopButtonContainer
            )
            setScreenHeight()
        }
    }

    private fun expandAppBar() {
        binding?.ablVirtualSportsAppbar?.setExpanded(true)
    }

    private fun setScreenHeight() {
        activity?.let {
            backToTopManager?.setScreenHeight(H.getScreenDimensions(it)[1])
        }
    }

    private fun resetClickToWatchToggleButton() {
        val ivClickToEnableStream = binding?.layoutRowEventRunningStatus?.ivClickToEnableStream
        // The button's look comes from the view model, given the pressed flag and whether the
        // collapse button is visible.
        val clickToWatchButtonState = virtualSportsViewModel
            .getClickToWatchUIData(
                isClickToWatchToggleButtonPressed,
                isCollapseButtonVisible()
            ).buttonState

        // The background and tint need a themed context, so they are skipped while the fragment is
        // detached, but visibility and opacity below are still applied.
        context?.let {
            ivClickToEnableStream?.background = resources.getDrawable(clickToWatchButtonState.buttonBackground, it.theme)
            ivClickToEnableStream?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(it, clickToWatchButtonState.buttonTint))
        }
        ivClickToEnableStream?.visibility = clickToWatchButtonState.buttonVisibility
        ivClickToEnableStream?.alpha = clickToWatchButtonState.buttonOpacity

        // Only the two enabled states wire up the click handler; every other state keeps whatever
        // listener the view already has.
        if (clickToWatchButtonState is ClickToWatchButtonState.Enabled
            || clickToWatchButtonState is ClickToWatchButtonState.EnabledPressed
        ) {
            setClickToWatchListener()
        }
    }

    private fun setClickToWatchListener() {
        val ivClickToEnableStream = binding?.layoutRowEventRunningStatus?.ivClickToEnableStream
        // The listener is attached only once; later resets leave an already attached listener in
        // place, and no button state removes it.
        if (ivClickToEnableStream?.hasOnClickListeners() == false) {
            ivClickToEnableStream.setOnClickListener(onClickToWatchToggleButtonListener)
        }
    }

    override fun showBottomSheetMarkets(eventId: String, title: String, headerSubtitle: String) {
        (activity as? SbActivity)?.let {
            // No drawer is opened while the activity is finishing.
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    title,
                    headerSubtitle,
                    createMarketAdapter(eventId),
                    null
                )
            }
        }
    }

    override fun showBottomSheetFilters() {
        (activity as? SbActivity)?.let {
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    getString(R.string.virtuals___select_market),
                    null,
                    createMarketFilterAdapter(),
                    null
                )
            }
        }
    }

    private fun showBottomSheetStreams() {
        (activity as? SbActivity)?.let {
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    getString(R.string.virtuals___select_stream),
                    null,
                    createStreamFilterAdapter(),
                    null
                )
            }
        }
    }

    override fun showBottomSheetResults(itemsList: List<Pair<String, String>>, resultId: String) {
        (activity as? SbActivity)?.let {
            if (!it.isFinishing) {
                it.openBottomSheetDrawerSimpleList(
                    getString(R.string.virtuals___select_matchday),
                    null,
                    createResultsAdapter(itemsList, resultId),
                    bottomSheetResultCallback
                )
            }
        }
    }

    private fun getSimpleViewHolderListener(callback: (itemType: String, itemText: String, position: Int) -> Unit): OnSelectSimpleViewHolderListener{
        return object : OnSelectSimpleViewHolderListener {
            override fun onSelectSimpleItem(itemType: String, itemText: String, position: Int) {
                (activity as? SbActivity)?.let {
                    if (!it.isFinishing) {
                        // The drawer is closed before the callback runs. The callback still runs
                        // when the activity is finishing or is not an SbActivity.
                        it.closeBottomSheetDrawer()
                    }
                }
                callback(itemType, itemText, position)
            }
        }
    }

    private fun createMarketFilterAdapter(): SimpleBottomSheetAdapter =
        SimpleBottomSheetAdapter(
            context,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            pushNotificationHelper,
            dateFormatHelper,
            analyticsEngine,
            localConfiguration,
            virtualSportsViewModel.getMarketFilterBottomSheetList() ?: ArrayList(),
            virtualSportsViewModel.getSelectedMarketTypeMatchDay() ?: "",
            getSimpleViewHolderListener(callback = { marketType, _ , _ ->
                virtualSportsViewModel.onUpdateMarketsMatchDay(marketType)
            })
        )

    private fun createStreamFilterAdapter(): SimpleBottomSheetAdapter =
        SimpleBottomSheetAdapter(
            context,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            pushNotificationHelper,
            dateFormatHelper,
            analyticsEngine,
            localConfiguration,
            virtualSportsViewModel.getStreamFilterBottomSheetList(),
            virtualSportsViewModel.getStreamUrl(),
            getSimpleViewHolderListener(callback = { streamUrl, _, _ ->
                virtualSportsViewModel.onSelectStreamMatchDay(streamUrl)
            })
        )

    private fun createResultsAdapter(
        itemsList: List<Pair<String, String>>,
        resultId: String
    ): SimpleBottomSheetAdapter =
        SimpleBottomSheetAdapter(
            context,
            viewFactory,
            FetchFooterDataOperation(networkServiceController),
            pushNotificationHelper,
            dateFormatHelper,
            analyticsEngine,
            localConfiguration,
            itemsList.toMutableList(),
            resultId,
            getSimpleViewHolderListener(callback = { itemType, itemText, position ->
                virtualSportsViewModel.onResultEventSelected(itemText, position, itemType)
            })
        )

    override fun updateMarketsMatchDayLayout(
        markets: List<SimpleMarketViewModel>,
        eventPos: Int,
        selectedMarketDisplayForFilter: String
    ) {
        // The filter label is updated before eventChanged redraws the markets for the event at
        // eventPos.
        mAdapter?.updateFilterDisplayMatchDay(selectedMarketDisplayForFilter)
        eventChanged(markets, eventPos, false)
    }
}
