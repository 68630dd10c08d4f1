/*
 * Shows one public chat channel inside an overlay, using the Stream chat UI widgets for the
 * header, the message list and the composer. The fragment first initialises its own view model
 * with the channel id and leaves with a toast if that fails. Otherwise it builds the three Stream
 * view models from one factory keyed by the channel cid and binds them to the views. The list's
 * mode and its edit and reply handlers drive the composer, and both back paths go through the list
 * view model, whose NavigateUp state pops the navigator. Keyboard visibility is saved across
 * recreation, and in landscape the composer is moved above the keyboard with an animated
 * constraint change.
 */
package io.melsator.sdk.publicchat

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.SLBottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListHeaderViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.viewmodel.messages.MessageListViewModelFactory
import io.getstream.chat.android.ui.viewmodel.messages.bindView
import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.getKeyboardHeight
import io.melsator.common.extensions.hideKeyboard
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.extensions.keyboardIsVisible
import io.melsator.common.extensions.setInputKeyboardEventListener
import io.melsator.common.extensions.showKeyboard
import io.melsator.common.extensions.toast
import io.melsator.common.mvi.SLRShowError
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentPublicChatBinding
import io.melsator.sdk.main.notifications.setBottomSide
import io.melsator.sdk.model.analytics.InteractionActionType
import io.melsator.sdk.overlay.OverlayFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicChatFragment :
    OverlayFragment(
        R.layout.slr_fragment_public_chat,
        SlrFragmentPublicChatBinding::bind
    ) {

    private val viewModel: PublicChatViewModel by viewModel()

    /**
     * Casts the base class's viewBinding, so it only works while the view exists;
     * onSaveInstanceState checks canUseBinding before using it.
     */
    private val binding: SlrFragmentPublicChatBinding get() = viewBinding as SlrFragmentPublicChatBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null only after recreation; it carries the "isKeyboardVisible" flag that
        // onSaveInstanceState writes.
        val initialState = getSavedInstanceState(savedInstanceState)

        with(binding) {
            val channel = navArgs<PublicChatFragmentArgs>().value.channel
            viewModel.init(channel.id)
            // The early return skips all binding below, so no Stream view models or listeners are
            // created for a channel that failed to initialise.
            if (!viewModel.isInitialized) {
                toast(getString(R.string.slr_public_chat_not_initialized_error))
                findSdkHost()?.navigator?.popBackStack()
                return
            }
            // The cid built from the channel id and type keys the factory, so all three view
            // models below work on the same channel.
            val channelCid = getChannelCid(channel.id, channel.type)
            val factory = MessageListViewModelFactory(
                requireContext(),
                channelCid
            )
            // Delegating to viewModels scopes each of these to this fragment, so repeated
            // onViewCreated calls reuse the same instances rather than creating new ones.
            val messageListHeaderViewModel: MessageListHeaderViewModel by viewModels { factory }
            val messageListViewModel: MessageListViewModel by viewModels { factory }
            val messageComposerViewModel: MessageComposerViewModel by viewModels { factory }

            val avatarView = slMessageListHeaderView.findViewById<ChannelAvatarView>(R.id.channelAvatarView)
            messageListHeaderViewModel.bind(avatarView, slMessageListHeaderView, viewLifecycleOwner)
            messageListViewModel.bindView(slMessageListView, viewLifecycleOwner)

            messageComposerViewModel.bindView(slMessageComposerView, viewLifecycleOwner)

            // keeps the composer in the same thread mode as the message list
            messageListViewModel.mode.observe(viewLifecycleOwner) { mode ->
                if (mode is MessageMode.MessageThread) {
                    messageComposerViewModel.setMessageMode(MessageMode.MessageThread(mode.parentMessage))
                } else if (mode is MessageMode.Normal) {
                    messageComposerViewModel.leaveThread()
                }
            }

            setupMessageListView()
            handleMessageAction(messageListViewModel)

            slMessageListView.setMessageEditHandler { message ->
                messageComposerViewModel.performMessageAction(Edit(message))
            }

            slMessageListView.setMessageReplyHandler { _, message ->
                messageComposerViewModel.performMessageAction(Reply(message))
            }

            // Returning false leaves the event unconsumed, so the list still scrolls; the keyboard
            // is hidden only when the finger lifts.
            slMessageListView.getRecyclerView().setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.hideKeyboard()
                }
                false
            }

            // Only NavigateUp leaves the screen; other states are ignored here because the bound
            // list view already renders them.
            messageListViewModel.state.observe(viewLifecycleOwner) { state ->
                if (state is MessageListViewModel.State.NavigateUp) {
                    findSdkHost()?.navigator?.popBackStack()
                }
            }
            // Shared by the header back button and the system back press, so both send the same
            // BackButtonPressed event and the view model chooses between leaving a thread and
            // emitting NavigateUp.
            val backHandler = {
                messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
            }
            slMessageListHeaderView.setBackButtonClickListener {
                backHandler()
            }

            // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed;
            // while the view exists it is enabled and takes every back press.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backHandler()
                    }
                }
            )

            slMessageComposerView.findViewById<EditText>(R.id.messageEditText)?.apply {
                // These flags stop the IME from opening its full-screen extract editor, which
                // would cover the chat in landscape.
                imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
                // On a first launch initialState is null, so the comparison is false and the
                // keyboard stays closed.
                if (initialState?.getBoolean("isKeyboardVisible") == true) {
                    postDelayed({
                        requestFocus()
                        showKeyboard()
                    }, 500)
                }
            }

            slMessageComposerView.setSendMessageButtonClickListener {
                messageComposerViewModel.sendMessage()

                // Each send fires two interaction events, one without a type and one tagged
                // MESSAGE.
                viewModel.triggerInteractionEvent()
                viewModel.triggerInteractionEvent(InteractionActionType.MESSAGE)
            }

            // Only in portrait is the composer registered with the host's bottom sheet behavior as
            // an ignored view.
            if (requireContext().isScreenPortrait) {
                val bottomSheetBehavior =
                    findSdkHost()?.navigator?.sheetBehavior as SLBottomSheetBehavior<*>
                bottomSheetBehavior.addIgnoreView(slMessageComposerView)
            }

            // Showing the keyboard only changes the layout in landscape, but hiding it always
            // restores the default width and margin.
            setInputKeyboardEventListener {
                if (it)
                    onShowKeyboard()
                else
                    onHideKeyboard()
            }

            // UpdateMessages forces a full rebind of the list adapter, SLRShowError shows its
            // message as a toast, and other events are dropped.
            collectLatestWhenStarted(viewModel.viewEvents) { event ->
                when (event) {
                    is UpdateMessages -> slMessageListView.getRecyclerView().adapter?.notifyDataSetChanged()
                    is SLRShowError -> toast(event.message)
                    else -> Unit
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after the view is gone; in that case the flag is saved as
        // false.
        val isKeyboardVisible = if (canUseBinding) binding.root.keyboardIsVisible() else false
        outState.putBoolean("isKeyboardVisible", isKeyboardVisible)
    }

    /**
     * Installs the custom option item and view holder factories, restyles the scroll-to-bottom
     * button and wires flag confirmation to a dialog.
     */
    private fun SlrFragmentPublicChatBinding.setupMessageListView() {
        slMessageListView.setMessageOptionItemsFactory(
            PublicChatMessageOptionItemFactory(requireContext())
        )
        slMessageListView.setMessageViewHolderFactory(
            PublicChatMessageListItemViewHolderFactory()
        )

        val scrollActionButton =
            slMessageListView.findViewById<FloatingActionButton>(R.id.scrollActionButton)
        // Zero elevation and translationZ, at rest and when pressed, remove the shadow; with the
        // transparent ripple and tints below, only the drawable stays visible.
        scrollActionButton.elevation = 0f
        scrollActionButton.compatElevation = 0f
        scrollActionButton.translationZ = 0f
        scrollActionButton.compatPressedTranslationZ = 0f
        scrollActionButton.setImageResource(R.drawable.slr_ic_arrow_down_bg)
        scrollActionButton.setMaxImageSize(38f.getDp())
        scrollActionButton.setRippleColor(ContextCompat.getColorStateList(scrollActionButton.context, android.R.color.transparent))
        scrollActionButton.backgroundTintList = ContextCompat.getColorStateList(scrollActionButton.context, android.R.color.transparent)
        scrollActionButton.supportBackgroundTintList = ContextCompat.getColorStateList(scrollActionButton.context, android.R.color.transparent)

        val scrollToBottomButton =
            slMessageListView.findViewById<FrameLayout>(R.id.scrollToBottomButton)
        val layoutParams = scrollToBottomButton.layoutParams as ConstraintLayout.LayoutParams
        // A bias of 0.5 centres the button between its horizontal constraints; the params are
        // assigned back so the change takes effect.
        layoutParams.horizontalBias = 0.5f
        scrollToBottomButton.layoutParams = layoutParams

        slMessageListView.setConfirmFlagMessageHandler { msg, callback ->
            MaterialAlertDialogBuilder(slMessageListView.context)
                .setTitle(R.string.stream_ui_message_list_flag_confirmation_title)
                .setMessage(R.string.stream_ui_message_list_flag_confirmation_message)
                .setPositiveButton(R.string.stream_ui_message_list_flag_confirmation_positive_button) { di, _ ->
                    di.dismiss()
                    // On confirm, the dialog closes, the flag runs through the callback, and only
                    // then is muteToggle called with false for the message's author.
                    callback()
                    viewModel.muteToggle(false, msg.user)
                }
                .setNegativeButton(R.string.stream_ui_message_list_flag_confirmation_negative_button) { di, _ ->
                    di.dismiss()
                }
                .show()
        }
    }

    private fun SlrFragmentPublicChatBinding.handleMessageAction(messageListViewModel: MessageListViewModel) {
        // Only actions whose extra properties contain "mute_toggle" are handled, with that value
        // passed as the mute state; all other custom actions are ignored.
        slMessageListView.setCustomActionHandler { message, extraProperties ->
            if (extraProperties.keys.contains("mute_toggle")) {
                val isMuted = extraProperties["mute_toggle"] as Boolean
                viewModel.muteToggle(isMuted, message.user)
            }
        }
    }

    /**
     * A margin of 0 selects the default layout in animateInputView, with the overlay width and a
     * small bottom margin.
     */
    private fun onHideKeyboard() = animateInputView(0)

    private fun onShowKeyboard() {
        // In portrait this does nothing, so only landscape lifts the composer.
        if (requireContext().isScreenPortrait.not())
            animateInputView(requireActivity().getKeyboardHeight())
    }

    /**
     * Clones the current constraints, changes only the composer's width and bottom side, then
     * animates to the result. With a keyboard height of 800 px and a small margin of 16 px, the
     * bottom side becomes 784; with 0 it is 16, and the width falls back to MATCH_PARENT when
     * there is no host.
     */
    private fun animateInputView(bottomMargin: Int) {
        with(binding) {
            val root = binding.root

            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            val newWidth =
                if (bottomMargin == 0) findSdkHost()
                    ?.overlayWidth ?: ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.MATCH_PARENT
            constraintSet.constrainWidth(slMessageComposerView.id, newWidth)
            val margin =
                resources.getDimensionPixelSize(R.dimen.slr_activity_vertical_margin_small)
            constraintSet.setBottomSide(
                slMessageComposerView.id,
                if (bottomMargin == 0) margin else bottomMargin - margin
            )

            // The 200 ms transition has to begin before applyTo so that TransitionManager records
            // the old bounds and animates to the new ones.
            ChangeBounds().apply { duration = 200 }.also {
                TransitionManager.beginDelayedTransition(root, it)
            }
            constraintSet.applyTo(root)
        }
    }
}
