package common.fragments.virtuals

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import common.helpers.DateFormatHelper
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import javax.inject.Inject

@Suppress("LongParameterList")
class VirtualSportsFragment constructor() :
    BaseFragment(),
    VirtualsListAdapter.OnVirtualsStreamLoginListener,
    VirtualSportsContract.View {

    /**
     * Non-null only between view creation and onDestroyView.
     */
    private var binding: FragmentVirtualsSportsBinding? = null

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    private var mAdapter: VirtualsListAdapter? = null

    private lateinit var virtualSportsViewModel: VirtualSportsViewModel

    private fun setWebviewHeight(layoutType: VirtualUiLayout) {
        val clVirtualsStreamArea = binding?.layoutVirtualsVideoHolder?.clVirtualsStreamArea
        val wvVirtualsStream = binding?.layoutVirtualsVideoHolder?.wvVirtualsStream
        val paramsForWebView = clVirtualsStreamArea?.layoutParams
        val paramsForBackground = wvVirtualsStream?.layoutParams
        val virtualUiType = layoutType.webViewHeightDimens
        // The stream area and the web view get the same height, taken from the layout's dimen.
        paramsForWebView?.height = resources.getDimensionPixelSize(virtualUiType)
        paramsForBackground?.height = resources.getDimensionPixelSize(virtualUiType)
        // Reassigning layoutParams makes the new height take effect.
        clVirtualsStreamArea?.layoutParams = paramsForWebView
        wvVirtualsStream?.layoutParams = paramsForBackground
    }

    private fun adjustOfferIconPlacement(isObraRia: Boolean) {
        // Each id falls back to -1 when the binding or view is missing, so the constraint calls
        // below get no real view id.
        val offersViewId = binding?.layoutRowEventRunningStatus?.ivOfferIcon?.llIconWithNewIndication?.id ?: -1
        val llContainerId = binding?.layoutRowEventRunningStatus?.llStateHolder?.id ?: -1
        val tvEventId = binding?.layoutRowEventRunningStatus?.tvEvent?.id ?: -1
        val clContainer = binding?.layoutRowEventRunningStatus?.clRunningStatusTextsContainer
        val clContainerId = clContainer?.id ?: -1

        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so only the offer icon's constraints
        // change when applyTo writes the set back.
        constraintSet.clone(clContainer)
        val offerMarginStart = resources.getDimension(R.dimen.generic_margin).toInt()

        // ObraRia anchors the icon to the state holder with a free start. Other layouts pin its
        // start to the container and place it before tvEvent.
        val (targetViewId, targetMargin) = if (isObraRia) {
            getParametersForTopConstraints(constraintSet, offersViewId, llContainerId)
        } else {
            getParametersForBottomConstraints(
                constraintSet,
                offersViewId,
                clContainerId,
                offerMarginStart,
                tvEventId,
            )
        }

        // Top and bottom both go to the target, which centres the icon vertically on it. Its end
        // goes to the target's start, offset by the chosen margin.
        constraintSet.connect(offersViewId, ConstraintSet.TOP, targetViewId, ConstraintSet.TOP)
        constraintSet.connect(offersViewId, ConstraintSet.BOTTOM, targetViewId, ConstraintSet.BOTTOM)
        constraintSet.connect(offersViewId, ConstraintSet.END, targetViewId, ConstraintSet.START, targetMargin)

        constraintSet.applyTo(clContainer)
    }

    private fun getParametersForBottomConstraints(
        constraintSet: ConstraintSet,
        offerLayoutId: Int,
        clContainerId: Int,
        offersViewMarginStart: Int,
        tvEventId: Int,
    ): Pair<Int, Int> {
        constraintSet.connect(offerLayoutId, ConstraintSet.START, clContainerId, ConstraintSet.START, offersViewMarginStart)
        val targetViewId = tvEventId
        val targetMargin = resources.getDimensionPixelSize(R.dimen.linear_layout_state_holder_end_margin)
        return Pair(targetViewId, targetMargin)
    }

    private fun getParametersForTopConstraints(
        constraintSet: ConstraintSet,
        offerLayoutId: Int,
        llStateContainerId: Int,
    ): Pair<Int, Int> {
        // With START cleared, only the END link to the state holder sets the horizontal position.
        constraintSet.clear(offerLayoutId, ConstraintSet.START)
        val targetViewId = llStateContainerId
        val targetMargin = resources.getDimensionPixelSize(R.dimen.generic_margin_large)
        return Pair(targetViewId, targetMargin)
    }

    override fun formatRunningStatusEventString(
        isNotRacing: Boolean,
        layoutType: VirtualUiLayout,
        isAmericanFormat: Boolean,
        viewModel: VirtualSingleEventModel,
    ) {
        val isAmericanText = resources.getString(R.string.generic__bet_of_day_american_layout_at)
        val separator = virtualSportsViewModel.getSeparator(isAmericanText, isAmericanFormat)
        toggleMatchDayHeader(layoutType)

        // Match day shows time and first participant in its own header, while tvEvent shows the
        // selected stream name.
        if (layoutType.isMatchDay) {
            val event = "%s | %s".format(
                dateFormatHelper.getShortTime(viewModel.timeToStart),
                viewModel.firstParticipant,
            )
            binding?.layoutRowEventRunningStatus?.tvEventMatchday?.text = event
            binding?.layoutRowEventRunningStatus?.tvEvent?.text = virtualSportsViewModel.selectedStreamDisplayForFilter
            binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.text = event
        } else {
            if (isNotRacing) {
                // The separator becomes part of the format pattern, so any % in it is read as a
                // format specifier. With time 20:15, participants A and B and separator S, the
                // result is "20:15 | A" + S + "B".
                val eventDetails = ("%s | %s" + separator + "%s").format(
                    dateFormatHelper.getShortTime(viewModel.timeToStart),
                    viewModel.firstParticipant,
                    viewModel.secParticipant,
                )
                binding?.layoutRowEventRunningStatus?.tvEvent?.text = eventDetails
                binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.text = eventDetails
            } else {
                val event = "%s | %s".format(
                    dateFormatHelper.getShortTime(viewModel.timeToStart),
                    viewModel.firstParticipant,
                )
                binding?.layoutRowEventRunningStatus?.tvEvent?.text = event
                binding?.layoutVirtualsVideoHolder?.tvMovingEvent?.text = event
            }
        }
    }

    // Shows or hides the match day header parts and enables the stream picker only for match day.
    private fun toggleMatchDayHeader(layoutType: VirtualUiLayout) {
        val rowEventRunningStatus = binding?.layoutRowEventRunningStatus ?: return
        rowEventRunningStatus.tvEventMatchday.visibility = layoutType.tvEventMatchdayVisibility
        rowEventRunningStatus.tvSplit.visibility = layoutType.tvSplitVisibility
        rowEventRunningStatus.flStreamChoiceContainer.visibility = layoutType.ivStreamChoiceArrowVisibility
        // Other layout types keep whatever click listener the container already has.
        when (layoutType) {
            VirtualUiLayout.MATCHDAY ->
                rowEventRunningStatus.flStreamChoiceContainer.setOnClickListener {
                    showBottomSheetStreams()
                }
            VirtualUiLayout.OBRARIA,
            VirtualUiLayout.SPORT,
            VirtualUiLayout.REPLAYSTRIKE,
            ->
                rowEventRunningStatus.flStreamChoiceContainer.setOnClickListener(null)
            else -> {}
        }
    }

    override fun eventsChanged(events: List<VirtualUpcomingEventModel>) {
        // These callbacks are posted to the UI thread. When the fragment has no activity, the
        // update is dropped.
        activity?.runOnUiThread { mAdapter?.updateEventsPicker(events) }
    }

    override fun firstEventFinished(nextEventIsLive: Boolean) {
        activity?.runOnUiThread { mAdapter?.removeFirstEventFromEventPicker(nextEventIsLive) }
    }

    override fun eventChanged(
        markets: List<SimpleMarketViewModel>,
        eventPos: Int,
        isFromNapi: Boolean,
        marketSizes: List<Int>,
        isResultOnDisplay: Boolean,
    ) {
        activity?.runOnUiThread(
            Runnable {
                mAdapter?.updateEventMarkets(markets, eventPos, marketSizes, isResultOnDisplay)
            },
        )
    }

    override fun changeMarkets(itemListToDisplay: List<VirtualResult>) {
        activity?.runOnUiThread(Runnable { mAdapter?.showResultsInitialization(itemListToDisplay) })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The expand icon is hidden in landscape and shown in any other orientation.
        binding?.layoutVirtualsVideoHolder?.ivVirtualsStreamExpand?.visibility =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun onStreamLogin() {
        (requireActivity() as SbActivity).handleLoginAction()
    }

    override fun onDestroyView() {
        // Binding is cleared before super, so later view updates through the ?. calls do nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * Argument keys must match the names used when the arguments are read back.
     */
    companion object {
        fun newInstance(
            subscriptionKey: String,
            selectedEventId: String,
        ): VirtualSportsFragment {
            val myFragment = VirtualSportsFragment()
            val args = Bundle()
            args.putString("subscriptionKey", subscriptionKey)
            args.putString("selectedEventId", selectedEventId)
            myFragment.arguments = args
            return myFragment
        }
    }
}
