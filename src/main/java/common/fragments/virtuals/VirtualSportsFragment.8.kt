package common.fragments.virtuals

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import com.google.android.material.appbar.AppBarLayout
import common.enums.VirtualLayoutStatus
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel

class VirtualSportsFragment : BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener, VirtualSportsContract.View {
    private var binding: FragmentVirtualsSportsBinding? = null
    private var eventViewModel: VirtualSingleEventModel? = null
    private val mHandler = Handler()
    private val mFakeTimer =  Runnable {

    }
    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var mAdapter: VirtualsListAdapter? = null
    private var isClickToWatchToggleButtonPressed: Boolean = false
    private var isFullSizeStream: Boolean = false
    lateinit var virtualSportsViewModel: VirtualSportsViewModel

    private fun viewStreamSideInfo(isVisible: Boolean) {
        binding?.layoutVirtualsVideoHolder.apply {
            if (isVisible) {
                this?.llMovingStateHolder?.visibility = View.VISIBLE
                this?.tvMovingEvent?.visibility = View.VISIBLE
                // In landscape the expand icon is left as it was rather than forced visible.
                if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
                    this?.ivVirtualsStreamExpand?.visibility = View.VISIBLE
            } else {
                binding?.layoutVirtualsVideoHolder?.llMovingStateHolder?.visibility = View.GONE
                this?.tvMovingEvent?.visibility = View.GONE
                this?.ivVirtualsStreamExpand?.visibility = View.GONE
            }
        }
    }

    private fun isStreamingAllowed(): Boolean {
        val showStreamIfLoggedOut = virtualSportsViewModel.showStreamIfLoggedOut
        // Click-to-watch availability is required in every case. Being logged in, or the
        // logged-out stream flag, is not enough without it.
        val streamAvailableFromClickToWatch = virtualSportsViewModel.getClickToWatchUIData(isClickToWatchToggleButtonPressed, isCollapseButtonVisible()).isStreamAvailableFromClickToWatch
        return (SbCasinoUserHelper.getInstance().isLoggedIn || showStreamIfLoggedOut)
                && streamAvailableFromClickToWatch
    }
    override fun showError() {
        Toast.makeText(context, R.string.generic___error_connectivity, Toast.LENGTH_SHORT).show()
    }

    override fun clearVirtuals() {
        // Pending timer posts and the app bar listener are removed before the web view and list
        // data are cleared.
        mHandler.removeCallbacks(mFakeTimer)

        binding?.ablVirtualSportsAppbar?.removeOnOffsetChangedListener(onOffsetChangedListener)
        clearWebView()

        mAdapter?.clearData()
        mAdapter?.notifyDataSetChanged()

    }

    private fun updateEventPickerState(isLive: Boolean, shouldAnimate: Boolean, shouldGoToFirst: Boolean) {
        // If the fragment has no activity, the update is silently dropped.
        activity?.runOnUiThread {
            mAdapter?.updateStateOfFirstEvent(isLive, shouldAnimate, shouldGoToFirst);
        }
    }

    override fun updateStateBanner(isLive: Boolean, time: Long, participantOne: String,
                                   participantTwo: String?, shouldAnimate: Boolean, shouldGoToFirst: Boolean) {

        eventViewModel?.isLive = isLive
        eventViewModel?.timeToStart = time
        eventViewModel?.firstParticipant = participantOne
        // A second participant rejected by H.hasString is stored as an empty string, never null.
        eventViewModel?.secParticipant = if (H.hasString(participantTwo)) participantTwo else ""
        // The banner state is refreshed before the event picker, and both are posted to the UI
        // thread in that order.
        updateState(eventViewModel)
        updateEventPickerState(isLive, shouldAnimate, shouldGoToFirst)
    }

    private fun updateState(viewModel: VirtualSingleEventModel?) {
        activity?.runOnUiThread {
            val eventModel = viewModel?.model

            if (viewModel != null && eventModel != null) {
                // Endless shrink-and-grow pulse for the state indicators
                val animation = ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                // Each half-cycle lasts 800 ms. With REVERSE and INFINITE the icon shrinks to 70%
                // and grows back, so one full pulse takes 1.6 s and never stops on its own.
                animation.duration = 800
                animation.repeatMode= Animation.REVERSE
                animation.repeatCount= Animation.INFINITE
                val isLive = viewModel.isLive
                val willGoLive = eventModel.willGoLive()
                val isMatchDay = virtualSportsViewModel.isMatchDay
                val stateObj = VirtualLayoutStatus.getLayoutState(isLive, willGoLive, isMatchDay,virtualSportsViewModel.isRacing)

                binding?.layoutRowEventRunningStatus?.tvState?.setTextColor(H.getColor(stateObj.stateTextColor))
                binding?.layoutVirtualsVideoHolder?.tvMovingState?.setTextColor(H.getColor(stateObj.stateTextColor))

                binding?.layoutRowEventRunningStatus?.ivStatePulse?.setImageDrawable(H.getDrawable(stateObj.statePulseDrawable))
                binding?.layoutVirtualsVideoHolder?.ivMovingStatePulse?.setImageDrawable(H.getDrawable(stateObj.statePulseDrawable))

                binding?.layoutRowEventRunningStatus?.ivState?.setImageDrawable(H.getDrawable(stateObj.stateDrawable))
                binding?.layoutVirtualsVideoHolder?.ivMovingState?.setImageDrawable(H.getDrawable(stateObj.stateDrawable))

                binding?.layoutRowEventRunningStatus?.tvState?.text = stateObj.stateTextString
                binding?.layoutVirtualsVideoHolder?.tvMovingState?.text = stateObj.stateTextString

                // Both pulse icons share one animation instance, so the banner and the video
                // overlay pulse in step.
                binding?.layoutRowEventRunningStatus?.ivStatePulse?.animation = animation
                binding?.layoutVirtualsVideoHolder?.ivMovingStatePulse?.animation = animation

                animation.start()
                val isRacing = virtualSportsViewModel.isRacing
                // Defaults to not reversed when the current event has no model.
                val isReversed = virtualSportsViewModel.currentEventToDisplay.singleEvent.model?.isReversed ?: false



                val layoutType = virtualSportsViewModel.layoutType

                // Passes true only for the OBRARIA layout.
                adjustOfferIconPlacement(layoutType == VirtualUiLayout.OBRARIA)
                formatRunningStatusEventString(!isRacing, layoutType,isReversed, viewModel )


                // The OBRARIA layout hides the side info and the collapse button. Other layouts
                // show the collapse button only for a full-size stream, and otherwise leave it
                // unchanged.
                if (layoutType == VirtualUiLayout.OBRARIA) { viewStreamSideInfo(false)
                    binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.GONE
                }
                else
                if (isFullSizeStream) {binding?.layoutRowEventRunningStatus?.ivVirtualsStreamCollapse?.visibility = View.VISIBLE}
                showHideAppbarWebView(layoutType)
                virtualSportsViewModel.onUpdateStateOfRunningStatus(viewModel)
            }
        }
    }

    private fun showHideAppbarWebView(layoutType: VirtualUiLayout) {
        setWebviewHeight(layoutType)
        // The offset listener is attached only for non-OBRARIA layouts, so the app bar ignores
        // scroll offsets under OBRARIA.
        if (virtualSportsViewModel.layoutType == VirtualUiLayout.OBRARIA) {
            binding?.ablVirtualSportsAppbar?.removeOnOffsetChangedListener(onOffsetChangedListener)
        } else {
            binding?.ablVirtualSportsAppbar?.addOnOffsetChangedListener(onOffsetChangedListener)
        }
    }
    private fun setCountDownTimer() {
        // Removing before posting keeps at most one pending copy of the timer in the queue.
        mHandler.removeCallbacks(mFakeTimer)
        mHandler.post(mFakeTimer)
    }

    companion object {

        /**
         * The arguments are stored under "subscriptionKey" and "selectedEventId"; any reader must
         * use these same keys.
         */
        fun newInstance(subscriptionKey: String, selectedEventId: String): VirtualSportsFragment {
            val virtualsFragment = VirtualSportsFragment()

            val args = Bundle()
            args.putString("subscriptionKey", subscriptionKey)
            args.putString("selectedEventId", selectedEventId)
            virtualsFragment.arguments = args

            return virtualsFragment
        }

    }
}
