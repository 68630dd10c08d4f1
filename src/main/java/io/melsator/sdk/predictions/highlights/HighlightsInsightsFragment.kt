/*
 * Shows the insights list of the highlights screen as a RecyclerView built in code. It shares
 * HighlightsViewModel with its parent fragment. Each list the view model's insights flow emits
 * goes to a ListAdapter, which diffs rows by id. Each row is an image next to a title, built
 * without a layout file.
 */
package io.melsator.sdk.predictions.highlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.loadUrl
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.model.predictions.InsightItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The INSIGHTS page of the highlights screen: the insights of the event, newest first. */
class HighlightsInsightsFragment : SLRBaseFragment() {

    /**
     * Scoped to the parent fragment, so this fragment needs a parent and gets the same instance as
     * any other fragment scoped to that parent.
     */
    internal val viewModel by viewModel<HighlightsViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = InsightsAdapter()
        (view as RecyclerView).adapter = adapter
        // Each emitted list replaces the shown one through the adapter's diff.
        collectWhenStarted(viewModel.insights) { adapter.submitList(it) }
    }

    /**
     * Detaching the adapter lets the RecyclerView let go of its views and holders when the view is
     * destroyed.
     */
    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }

    private class InsightsAdapter : ListAdapter<InsightItem, InsightViewHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightViewHolder {
            val context = parent.context
            // Rows use 12dp padding and a 48dp square image, and the title fills the remaining
            // width through weight 1.
            val padding = 12f.getDp()
            val image = AppCompatImageView(context)
            val title = AppCompatTextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.slr_white))
                setPadding(padding, 0, 0, 0)
            }
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(padding, padding, padding, padding)
                addView(image, LinearLayout.LayoutParams(48f.getDp(), 48f.getDp()))
                addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            return InsightViewHolder(row, image, title)
        }

        override fun onBindViewHolder(holder: InsightViewHolder, position: Int) {
            val item = getItem(position)
            holder.title.text = item.title
            // Hides the image when the item has none. Holders are reused, so the visibility has to
            // be set on every bind.
            holder.image.visibleIf(item.image != null)
            item.image?.let { holder.image.loadUrl(it) }
        }
    }

    private class InsightViewHolder(
        view: View,
        val image: AppCompatImageView,
        val title: AppCompatTextView,
    ) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<InsightItem>() {
            // Rows with the same id are the same row, and a change in any field of the data class
            // redraws it.
            override fun areItemsTheSame(oldItem: InsightItem, newItem: InsightItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: InsightItem, newItem: InsightItem) = oldItem == newItem
        }
    }
}
