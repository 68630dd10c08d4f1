/*
 * Builds the leaderboard home page in code: a user card above a paged list of past picks, both fed
 * from the parent fragment's LeaderboardViewModel. Tapping a pick navigates the SDK overlay to the
 * predictions screen with the pick's id and row position. When the view is created, the list
 * scrolls back to the position the view model holds. The view references are set in onCreateView
 * and cleared in onDestroyView.
 */
package io.melsator.sdk.predictions.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.melsator.common.extensions.getDp
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.model.predictions.LeaderboardHistory
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The HOME page of the leaderboard: the user's score card and pick history. A pick opens its
 * question, which returns here at the same history position.
 */
class LeaderboardHomeFragment : SLRBaseFragment() {

    /**
     * Scoped to the parent fragment, so the score, the history and the last visible position all
     * come from one instance.
     */
    internal val viewModel by viewModel<LeaderboardViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Both views are held only between onCreateView and onDestroyView and are null at other times.
     */
    private var userCard: LeaderboardUserCard? = null
    private var historyList: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val card = LeaderboardUserCard(context)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        userCard = card
        historyList = list
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(card, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pick the user can no longer answer opens with showStats true, so its results show at
        // once.
        val adapter = HistoryAdapter { item, position ->
            findSdkHost()?.navigator?.navigate(
                MainNavGraphDirections.actionPredictions(
                    id = item.id,
                    backToPickHistory = true,
                    lastVisibleHistoryItem = position,
                    showStats = !item.canAnswer
                )
            )
        }
        historyList?.adapter = adapter
        val scrollTo = viewModel.lastVisibleHistoryItem
        // Position 0 is already the top, so only a later row is scrolled to. Posting defers the
        // scroll until the view's message queue runs it.
        if (scrollTo > 0) historyList?.post { historyList?.scrollToPosition(scrollTo) }

        collectWhenStarted(viewModel.summary) { summary ->
            userCard?.setScore(summary, isNotStarted = summary.rank > 0)
        }
        // A new PagingData cancels the submission of the older one. submitData suspends for as
        // long as its data is shown, so it needs the latest-value collector.
        collectLatestWhenStarted(viewModel.history) { adapter.submitData(it) }
    }

    override fun onDestroyView() {
        // Detaching the adapter and dropping the view references lets the destroyed views be freed
        // while the fragment itself lives on.
        historyList?.adapter = null
        historyList = null
        userCard = null
        super.onDestroyView()
    }

    private class HistoryAdapter(
        private val onClick: (LeaderboardHistory, Int) -> Unit
    ) : PagingDataAdapter<LeaderboardHistory, HistoryViewHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HistoryViewHolder(
            TextView(parent.context).apply {
                val padding = 12f.getDp()
                setPadding(padding, padding, padding, padding)
                setTextColor(ContextCompat.getColor(parent.context, R.color.slr_white))
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        )

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            // Placeholders arrive as null and are left unbound.
            val item = getItem(position) ?: return
            // The title and the status text go on separate lines, and whichever one is null is
            // skipped.
            holder.text.text = listOfNotNull(item.title, item.statusText).joinToString("\n")
            // The position is read at tap time, so it matches the row's current place even after
            // the list has shifted.
            holder.text.setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
        }
    }

    private class HistoryViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LeaderboardHistory>() {
            // Rows are the same pick when their ids match, and a change in any field redraws the
            // row.
            override fun areItemsTheSame(oldItem: LeaderboardHistory, newItem: LeaderboardHistory) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LeaderboardHistory, newItem: LeaderboardHistory) = oldItem == newItem
        }
    }
}
