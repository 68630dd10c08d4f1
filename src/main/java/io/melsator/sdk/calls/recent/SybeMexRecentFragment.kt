/*
 * Lists the active watch parties and lets the user open one or start a new one. The list is
 * collected from the repository while the view is started and rebuilt on each emission. Tapping a
 * row opens that party's call. Creating asks the app's delegate first, then calls the repository,
 * and on success opens the new party's call with isCreating set.
 */
package io.melsator.sdk.calls.recent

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
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.SLRAppHost
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.base.uiScope
import io.melsator.sdk.model.calls.SybeMex
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.repository.sybemex.SybeMexRepo
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The watch parties the user can go back to, and the button that starts a new one for the event
 * being watched (after the app agreed to it, SLRAppHost.Delegate.onActionClicked).
 */
internal class SybeMexRecentFragment : OverlayFragment() {

    private val sybeMexRepo: SybeMexRepo by inject()
    private val eventSessionProvider: EventSessionProvider by inject()

    private lateinit var parties: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        parties = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
            addView(Button(context).apply {
                setText(R.string.slr_create_watch_party)
                setOnClickListener { createSybeMex() }
            })
            addView(parties)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectWhenStarted(sybeMexRepo.observeWatchParties(isActive = true)) { showParties(it) }
    }

    private fun showParties(list: List<SybeMex>) {
        // Rows are rebuilt from scratch, so parties gone from the latest list disappear.
        parties.removeAllViews()
        list.forEach { party ->
            parties.addView(TextView(parties.context).apply {
                // Shows the topic name and the number of participant statuses: a party named
                // Finals with three statuses gives the row Finals and 3.
                text = getString(R.string.slr_watch_party_row, party.topic.name.orEmpty(), party.participantStatuses.size)
                setTextColor(ContextCompat.getColor(context, R.color.slr_white))
                setPadding(0, 12f.getDp(), 0, 12f.getDp())
                setOnClickListener { findSdkHost()?.navigator?.navigate(MainNavGraphDirections.actionCall(party.id)) }
            })
        }
    }

    private fun createSybeMex() {
        val host = findSdkHost()
        val clicked = SLRAppHost.ActionClicked(SLRAppHost.ActionClicked.Source.WATCH_PARTIES_CREATE_NEW_BUTTON)
        // An explicit false from the delegate cancels; with no host or no delegate creation goes
        // ahead.
        if (host?.delegate?.onActionClicked(clicked) == false) return
        uiScope.launch {
            // The host found before the call is used to navigate once creation succeeds, and the
            // returned value is passed on as the new party's id.
            sybeMexRepo.createSybeMex(eventSessionProvider.session?.bypassEventId, session.firstName.orEmpty())
                .onSuccess { host?.navigator?.navigate(MainNavGraphDirections.actionCall(it, isCreating = true)) }
                .onFailure { showError(it.toErrorMessage()) }
        }
    }
}
