/*
 * Builds the profile settings pages in code on one base fragment. The base creates a padded
 * vertical column and offers helpers that append a switch bound to a Flow of a setting, append a
 * link row, or swap in another page. Each subclass adds its rows in onViewCreated after calling
 * super, pairing a view model flow with its setter, and the order of the calls is the order on
 * screen. The alerts page also listens for view model events while resumed to open the messages or
 * friends page.
 */
package io.melsator.sdk.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.model.sdksettings.VisibleStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A profile settings page: a column of switches, each showing one client setting and writing it
 * back when the user flips it.
 */
abstract class ProfileSettingsFragment : SLRBaseFragment() {

    /**
     * Scoped to each fragment, so every page has its own ProfileSettingsViewModel instance.
     */
    internal val viewModel by viewModel<ProfileSettingsViewModel>()

    /**
     * Set only between onCreateView and onDestroyView; helpers called outside that span add no
     * view.
     */
    private var column: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
        }.also { column = it }

    override fun onDestroyView() {
        column = null
        super.onDestroyView()
    }

    /** Adds a switch that follows value and calls onChange when the user flips it. */
    internal fun addSwitch(@StringRes title: Int, value: Flow<Boolean?>, onChange: (Boolean) -> Unit) {
        val switch = SwitchCompat(requireContext()).apply {
            setText(title)
            setTextColor(ContextCompat.getColor(context, R.color.slr_white))
            // isPressed tells a user's tap from a change made in code: when the flow sets
            // isChecked the button is not pressed, so the value is not sent back to the view
            // model.
            setOnCheckedChangeListener { button, isChecked -> if (button.isPressed) onChange(isChecked) }
        }
        column?.addView(switch, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // The switch follows the flow while the fragment is started; null and false both show as
        // off, only true shows as on.
        collectWhenStarted(value) { checked -> switch.isChecked = checked == true }
    }

    /** Adds a row that opens another settings page. */
    internal fun addLink(@StringRes title: Int, onClick: () -> Unit) {
        val row = AppCompatTextView(requireContext()).apply {
            setText(title)
            setTextColor(ContextCompat.getColor(context, R.color.slr_white))
            val padding = 12f.getDp()
            setPadding(0, padding, 0, padding)
            setOnClickListener { onClick() }
        }
        column?.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /** Shows page in place of this one; back returns here. */
    internal fun open(page: Fragment) {
        // The new page goes into the container holding this fragment's view, found by the parent
        // view's id; with no view or no parent view nothing happens.
        val containerId = (view?.parent as? View)?.id ?: return
        // addToBackStack(null) lets back undo the replace and bring this page back.
        parentFragmentManager.beginTransaction()
            .replace(containerId, page)
            .addToBackStack(null)
            .commit()
    }
}

/** Alerts: whether messages and friends notify, and the way to their own pages. */
class ProfileAlertsFragment : ProfileSettingsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSwitch(R.string.slr_profile_messages_notify, viewModel.messagesNotify) { viewModel.setMessagesNotify(it) }
        addSwitch(R.string.slr_profile_friends_notify, viewModel.friendsNotify) { viewModel.setFriendsNotify(it) }
        addLink(R.string.slr_profile_messages) { viewModel.selectMessages() }
        addLink(R.string.slr_profile_friends) { viewModel.selectFriends() }
        // Events are handled only while resumed; any other event type matches no branch and is
        // ignored.
        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                SelectMessagesEvent -> open(ProfileMessagesFragment())
                SelectFriendsEvent -> open(ProfileFriendsFragment())
            }
        }
    }
}

/** Friends: whether friends notify, and with a sound. */
class ProfileFriendsFragment : ProfileSettingsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSwitch(R.string.slr_profile_friends_notify, viewModel.friendsNotify) { viewModel.setFriendsNotify(it) }
        addSwitch(R.string.slr_profile_friends_sound, viewModel.friendsSound) { viewModel.setFriendsSound(it) }
    }
}

/** Messages: whether messages notify, and with a sound. */
class ProfileMessagesFragment : ProfileSettingsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSwitch(R.string.slr_profile_messages_notify, viewModel.messagesNotify) { viewModel.setMessagesNotify(it) }
        addSwitch(R.string.slr_profile_messages_sound, viewModel.messagesSound) { viewModel.setMessagesSound(it) }
    }
}

/** Sounds of calls, friends and messages. */
class ProfileSoundsFragment : ProfileSettingsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSwitch(R.string.slr_profile_calls_sound, viewModel.callsSound) { viewModel.setCallsSound(it) }
        addSwitch(R.string.slr_profile_friends_sound, viewModel.friendsSound) { viewModel.setFriendsSound(it) }
        addSwitch(R.string.slr_profile_messages_sound, viewModel.messagesSound) { viewModel.setMessagesSound(it) }
    }
}

/** Whether friends see the user online. */
class ProfileStatusFragment : ProfileSettingsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only VISIBLE checks the switch; turning it off writes HIDDEN, turning it on writes
        // VISIBLE.
        addSwitch(R.string.slr_profile_visible_status, viewModel.visibleStatus.mapVisible()) { visible ->
            viewModel.setVisibleStatus(if (visible) VisibleStatus.VISIBLE else VisibleStatus.HIDDEN)
        }
    }

    /**
     * A null status stays null, so the switch shows off until a status arrives; VISIBLE maps to
     * true and any other status to false.
     */
    private fun Flow<VisibleStatus?>.mapVisible(): Flow<Boolean?> =
        map { status -> status?.let { it == VisibleStatus.VISIBLE } }
}
