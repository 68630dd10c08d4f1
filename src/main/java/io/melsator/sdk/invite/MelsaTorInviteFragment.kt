/*
 * Shows an invite as a bottom sheet whose layout is inflated with MelsaTor.theme instead of the
 * host's theme. newInstance stores the SLRInviteData in the arguments, and onViewCreated reads it
 * back: if it is missing, the sheet dismisses itself; otherwise it wires the buttons and fills the
 * views. The invite type comes from which ids are set, and it picks the icon, the icon size, the
 * message and the button label. Pressing start closes the sheet and passes the data to the host
 * activity, but only if that activity implements Listener.
 */
package io.melsator.sdk.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.fullstory.FS
import io.melsator.common.binding.SLRBindBottomSheetDialogFragment
import io.melsator.common.extensions.dispose
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.sdk.R
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.base.get
import io.melsator.sdk.databinding.SlrFragmentMelsaTorInviteBinding
import io.melsator.sdk.invite.view.TourItem

internal class MelsaTorInviteFragment :
    SLRBindBottomSheetDialogFragment(
        R.layout.slr_fragment_stream_layer_invite,
        SlrFragmentMelsaTorInviteBinding::bind
    ) {

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first read when
     * the layout inflater is requested.
     */
    private val contextThemeWrapper by lazy {
        ContextThemeWrapper(requireContext(), MelsaTor.theme[this])
    }

    private val binding: SlrFragmentMelsaTorInviteBinding
        get() = viewBinding as SlrFragmentMelsaTorInviteBinding

    /**
     * Read from the arguments on every access; null when there are no arguments or the extra is
     * absent.
     */
    private val inviteData
        get() = arguments?.getSerializable(INVITE_DATA_EXTRA) as SLRInviteData?

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Inflating through a clone bound to the MelsaTor-themed context makes the layout
        // resolve its attributes from MelsaTor.theme instead of the host's theme.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(contextThemeWrapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without invite data there is nothing to show, so the sheet closes instead of rendering
        // an empty layout.
        inviteData?.let { inviteData ->
            setupUI(inviteData)
            bind(inviteData)
        } ?: dismiss()
    }

    private fun setupUI(inviteData: SLRInviteData) = with(binding) {
        slCloseImage.setOnClickListener {
            dismiss()
        }

        // An activity that does not implement Listener gets no callback, so for it the button only
        // closes the sheet.
        slStartBT.setOnClickListener {
            dismiss()
            val activity = requireActivity()
            if (activity is Listener) {
                activity.onInviteStart(inviteData)
            }
        }
    }

    private fun bind(inviteData: SLRInviteData) = with(binding) {
        // A group with an event is a watch party, a group alone is a chat.
        val type = when {
            // Group is tested before event alone, so an invite with only an eventId falls through
            // to DEFAULT, not WATCH_PARTY.
            inviteData.groupId != null && inviteData.eventId != null -> InviteType.WATCH_PARTY
            inviteData.groupId != null -> InviteType.CHAT
            else -> InviteType.DEFAULT
        }
        when {
            type == InviteType.WATCH_PARTY -> slInfoIconIV.dispose {
                FS.Resources_setImageResource(
                    it,
                    R.drawable.slr_ic_watch_party
                )
            }

            type == InviteType.CHAT -> slInfoIconIV.dispose {
                FS.Resources_setImageResource(
                    it,
                    R.drawable.slr_ic_chat
                )
            }

            else -> {
                // The theme may supply its own default icon; -1 means the attribute is unset,
                // which selects the bundled invite logo.
                val resId = resoleAttributeResId(
                    requireContext(),
                    R.attr.slrOverlayInviteStartIcon,
                    -1
                )

                if (resId != -1) {
                    slInfoIconIV.dispose { FS.Resources_setImageResource(it, resId) }
                } else {
                    slInfoIconIV.dispose {
                        FS.Resources_setImageResource(
                            it,
                            R.drawable.slr_ic_invite_logo
                        )
                    }
                }
            }
        }

        // Height copies width so the icon stays square: a chat invite is 32 by 32 dp, a default
        // one 62 by 62 dp.
        slInfoIconIV.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = when (type) {
                InviteType.WATCH_PARTY -> getDp(42f)
                InviteType.CHAT -> getDp(32f)
                else -> getDp(62f)
            }
            height = width
        }

        // Default and watch party invites share the hang-out message; only chat invites use the
        // chat wording.
        slTourView.show(
            TourItem.User(
                name = inviteData.user.name,
                avatar = inviteData.user.avatar,
                text = when (type) {
                    InviteType.WATCH_PARTY -> getString(
                        R.string.slr_is_waiting_to_hang_out,
                        inviteData.user.name
                    )

                    InviteType.CHAT -> getString(
                        R.string.slr_is_waiting_to_chat,
                        inviteData.user.name
                    )

                    else -> getString(
                        R.string.slr_is_waiting_to_hang_out,
                        inviteData.user.name
                    )
                }
            )
        )

        slStartBT.setText(
            when (type) {
                InviteType.WATCH_PARTY -> R.string.slr_join_watch_party
                InviteType.CHAT -> R.string.slr_join_chat
                else -> R.string.slr_start_now
            }
        )
    }

    /**
     * Implemented by the host activity to act on the start button with the invite that was shown.
     */
    interface Listener {
        fun onInviteStart(inviteData: SLRInviteData)
    }

    companion object {
        private const val INVITE_DATA_EXTRA = "INVITE_DATA_EXTRA"

        /**
         * Use this instead of the constructor, because a fragment without this argument dismisses
         * itself as soon as its view is created.
         */
        fun newInstance(inviteData: SLRInviteData): MelsaTorInviteFragment {
            return MelsaTorInviteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(INVITE_DATA_EXTRA, inviteData)
                }
            }
        }
    }
}
