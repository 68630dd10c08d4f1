/*
 * Shows the invite link once it is loaded and shares it on a button tap. The link is fetched in
 * onViewCreated and written into the text view, and share reads it back from there. Until a link
 * is loaded, or after loading fails, the text is empty and the button does nothing.
 */
package io.melsator.sdk.calls.invite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.toErrorMessage
import io.melsator.common.session.EventSessionProvider
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.R
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.base.uiScope
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.repository.sdksettings.SdkSettingsRepo
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Invites friends to a watch party (MainNavGraphDirections.actionSybeMexInvite) by a link: the
 * app's link when it makes them (SLRInviteRequestHandler), else the SDK's own; the link is shared
 * through the apps that can send text.
 */
internal class SybeMexInviteFragment : OverlayFragment() {

    private val sdkSettingsRepo: SdkSettingsRepo by inject()
    private val eventSessionProvider: EventSessionProvider by inject()

    private lateinit var link: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        link = TextView(context).apply { setTextColor(ContextCompat.getColor(context, R.color.slr_white)) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
            addView(link)
            addView(Button(context).apply {
                setText(R.string.slr_invite_by_link)
                setOnClickListener { share() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiScope.launch {
            // Any failure on either path, including the app returning no link, ends as an error
            // message and the link text stays empty.
            inviteLink().onSuccess { link.text = it }.onFailure { showError(it.toErrorMessage()) }
        }
    }

    /**
     * runCatching turns every exception thrown in either branch into a failed Result.
     */
    private suspend fun inviteLink(): Result<String> = runCatching {
        val topicId = requireArguments().getString(ARG_TOPIC_ID).orEmpty()
        // The bypass event id goes to the app as its event id and to the SDK as the external event
        // id, next to the SDK's own event id.
        val eventId = eventSessionProvider.session?.bypassEventId
        val handler = MelsaTor.inviteRequestHandler
        if (handler != null) {
            val data = SLRInviteData(
                groupId = topicId,
                eventId = eventId,
                groupType = SLRInviteData.GroupType.WATCH_PARTY,
                user = SLRInviteData.User(name = session.user?.name.orEmpty(), avatar = session.user?.avatar)
            )
            // A null link from the app counts as a failure, so the SDK's own link is not tried
            // instead.
            handler.getInviteLink(data) ?: throw IllegalStateException("No invite link")
        } else {
            sdkSettingsRepo.getInviteLink(
                eventId = eventSessionProvider.session?.eventId, externalEventId = eventId, groupId = topicId,
                externalGroupId = null, groupType = SLRInviteData.GroupType.WATCH_PARTY, gamification = null
            ).getOrThrow().link
        }
    }

    private fun share() {
        // Nothing is shared while the link is empty or not yet loaded.
        val text = link.text?.toString()?.takeIf { it.isNotEmpty() } ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // If no chooser can be started, the failure is swallowed and nothing is shown.
        runCatching { startActivity(Intent.createChooser(send, getString(R.string.slr_invite_by_link))) }
    }

    private companion object {
        /** The argument of MainNavGraphDirections.actionSybeMexInvite. */
        const val ARG_TOPIC_ID = "topicId"
    }
}
