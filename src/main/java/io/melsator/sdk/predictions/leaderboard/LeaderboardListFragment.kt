/*
 * Lists the leaderboard as a paged column of plain text rows, one per player, with the current
 * user's row in bold. The LeaderboardViewModel instance is owned by the parent fragment, so this
 * page and its parent share it. When the view is created, an adapter is attached and every
 * PagingData emitted by viewModel.leaders is handed to it. The diff callback matches rows by
 * userId, so a player whose rank or points change keeps the same row, which is rebound.
 */
package io.melsator.sdk.predictions.leaderboard

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.model.predictions.LeaderboardLeader
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The LEADERBOARD page: every player by rank, the current user in bold. */
class LeaderboardListFragment : SLRBaseFragment() {

    /**
     * ownerProducer makes the parent fragment the store owner, so this page gets the parent's
     * instance; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    internal val viewModel by viewModel<LeaderboardViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LeadersAdapter()
        (view as RecyclerView).adapter = adapter
        // submitData is a suspending call that stays active while that PagingData is in use, so it
        // runs inside the collector rather than being called once.
        collectLatestWhenStarted(viewModel.leaders) { adapter.submitData(it) }
    }

    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }

    private class LeadersAdapter : PagingDataAdapter<LeaderboardLeader, LeaderViewHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LeaderViewHolder(
            TextView(parent.context).apply {
                val padding = 12f.getDp()
                setPadding(padding, padding, padding, padding)
                setTextColor(ContextCompat.getColor(parent.context, R.color.slr_white))
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        )

        override fun onBindViewHolder(holder: LeaderViewHolder, position: Int) {
            // getItem gives null for a placeholder that paging has not loaded yet; such a row is
            // not rebound and keeps whatever text its recycled holder last showed.
            val leader = getItem(position) ?: return
            // Two spaces separate the name from the points; for rank 3, a null name and 120 points
            // this shows "3.   120".
            holder.text.text = "${leader.rank}. ${leader.name.orEmpty()}  ${leader.points}"
            holder.text.typeface = if (leader.currentUser) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private class LeaderViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LeaderboardLeader>() {
            // Same userId means the same row even if rank or points moved; areContentsTheSame then
            // compares the whole item with ==, so any changed field rebinds the row.
            override fun areItemsTheSame(oldItem: LeaderboardLeader, newItem: LeaderboardLeader) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: LeaderboardLeader, newItem: LeaderboardLeader) = oldItem == newItem
        }
    }
}
