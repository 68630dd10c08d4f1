/*
 * Builds its views in code, then in onViewCreated hands the view model the host and a resumed
 * check before start, so the start can read the host's surface-view setting. The renderer is made
 * from the view model's videoCall after that. Each state is drawn into the title, participant
 * count, button states and local video. An Ended state hides the overlay. Errors from
 * sharedViewEvents become messages. The renderer is hidden and dropped with the view, so
 * showLocalVideo does nothing outside that span.
 */
package io.melsator.sdk.calls.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.ShowCustomError
import io.melsator.common.data.video.VideoRenderer
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.SLRAppHost
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.model.sdksettings.GetStreamChannel
import io.melsator.sdk.model.sdksettings.GetStreamChannelType
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.publicchat.PublicChatFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A watch party (MainNavGraphDirections.actionCall): its video call with the user's camera and
 * microphone, who is on it, and the ways to invite friends, chat and leave. Opening it starts the
 * party on this device (SybeMexViewModel.start).
 */
internal class SybeMexFragment : OverlayFragment() {

    /**
     * Read anew on each access; a missing entry gives an empty id, but no arguments bundle at all
     * throws.
     */
    private val topicId: String get() = requireArguments().getString(ARG_CALL_ID).orEmpty()

    /**
     * The topic id reaches the view model through Koin parameters, so arguments must be set before
     * its first use.
     */
    internal val viewModel: SybeMexViewModel by viewModel { parametersOf(topicId) }

    private lateinit var title: TextView
    private lateinit var participants: TextView
    private lateinit var video: FrameLayout
    private lateinit var camera: Button
    private lateinit var microphone: Button
    private var renderer: VideoRenderer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        title = text(context)
        participants = text(context)
        video = FrameLayout(context)
        camera = button(context, R.string.slr_camera) { viewModel.toggleCamera() }
        microphone = button(context, R.string.slr_microphone) { viewModel.toggleMicrophone() }
        // The call's controls side by side above the video, where the overlay's short sheet shows
        // them whole; the whole screen scrolls to the rest.
        val controls = LinearLayout(context).apply {
            // Width 0 with weight 1 on both buttons splits the row in equal halves.
            addView(camera, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(microphone, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        return ScrollView(context).apply { addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(participants)
            addView(controls)
            // The video box keeps a fixed 160 dp height whether the camera is on or off.
            addView(video, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 160f.getDp()))
            addView(button(context, R.string.slr_invite_by_link) {
                findSdkHost()?.navigator?.navigate(MainNavGraphDirections.actionSybeMexInvite(topicId))
            })
            addView(button(context, R.string.slr_public_chat) { openChat() })
            addView(button(context, R.string.slr_leave_watch_party) { leave() })
        }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.appHost = findSdkHost()
        // Evaluated when the view model asks, so it reflects whether the fragment is resumed at
        // that moment.
        viewModel.isWpUIOpened = { isResumed }
        // Runs again each time the view is created, but start returns at once while a start job
        // exists, so the party is joined once per view model.
        viewModel.start()
        renderer = viewModel.videoCall.create(view.context)
        collectWhenStarted(viewModel.state) { state ->
            title.text = state.title
            // Counts remote participants with video on or any status, plus one for the user: with
            // one on video, one Active and one with neither, it shows 3.
            participants.text = getString(R.string.slr_watch_party_on_call, state.others.count { it.isVideoEnabled || it.status != null } + 1)
            camera.isActivated = state.isVideoOn
            microphone.isActivated = !state.isMuted
            showLocalVideo(state.isVideoOn)
            // Any Ended state hides the overlay, whether the user left or the party ended for
            // everyone.
            if (state.status is Status.Ended) findSdkHost()?.hideOverlay()
        }
        // Events other than the two error kinds, such as ShowLabels, are ignored here.
        collectWhenStarted(viewModel.sharedViewEvents) { event ->
            when (event) {
                is SLRShowError -> showError(event.message)
                is ShowCustomError -> showError(getString(event.messageRes))
            }
        }
    }

    override fun onDestroyView() {
        // Hidden before the reference is dropped, as nothing else here can reach it afterwards.
        renderer?.hide()
        renderer = null
        super.onDestroyView()
    }

    private fun showLocalVideo(isOn: Boolean) {
        val renderer = renderer ?: return
        // Cleared on every state, so the local video is never added twice and the box stays empty
        // when the camera is off.
        video.removeAllViews()
        if (!isOn) return renderer.hide()
        // Shows the session user's video; without a user the id is empty.
        renderer.show(session.user?.id.orEmpty())
        // A view can have only one parent, so the renderer's view is first taken from any
        // container it sits in, such as one from an earlier view.
        renderer.view?.let { (it.parent as? ViewGroup)?.removeView(it); video.addView(it) }
    }

    /** The party's own public chat. */
    private fun openChat() {
        // The party's topic id doubles as the id of a livestream chat channel.
        val channel = GetStreamChannel(topicId, GetStreamChannelType.LIVESTREAM)
        findSdkHost()?.navigator?.navigate(R.id.fragmentPublicChat, PublicChatFragmentArgs(channel).toBundle())
    }

    /** The app may keep the user in the party (it then asks, and closes the active party itself). */
    private fun leave() {
        val clicked = SLRAppHost.ActionClicked(SLRAppHost.ActionClicked.Source.WATCH_PARTY_LEAVE_BUTTON)
        // Only an explicit false from the app's delegate stops here; with no host or no delegate
        // the user leaves.
        if (findSdkHost()?.delegate?.onActionClicked(clicked) == false) return
        viewModel.leave()
    }

    private fun text(context: android.content.Context) = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
    }

    private fun button(context: android.content.Context, text: Int, onClick: () -> Unit) = Button(context).apply {
        setText(text)
        setOnClickListener { onClick() }
    }

    private companion object {
        /** The argument of MainNavGraphDirections.actionCall that names the party's topic. */
        const val ARG_CALL_ID = "callId"
    }
}
