/*
 * Supplies a RecyclerView with exactly one blank, full-width row whose height is fixed when the
 * adapter is built. The row is a plain View wrapped in EmptySpaceViewHolder, and binding it passes
 * a constant true that the holder ignores.
 */
package gr.valdelor.sportsbook.adapters.jalridex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import arch.adapters.BaseViewHolder

class EmptySpaceAdapter(private val height: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = View(parent.context)
        // The constructor's height is used as-is, in pixels, and the width follows the parent.
        v.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )

        return EmptySpaceViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptySpaceViewHolder) {
            holder.bind(true)
        } else {
            // onCreateViewHolder returns only EmptySpaceViewHolder, so this branch is reached only
            // if another holder type is bound here.
            throw IllegalArgumentException("No view holder to show this data, did you forgot to add it to the onBindViewHolder?")
        }
    }

    /**
     * Always a single row, whatever data surrounds it.
     */
    override fun getItemCount() = 1

    class EmptySpaceViewHolder(itemView: View) : BaseViewHolder<Any?>(itemView) {
        override fun bind(data: Any?) {
            // Any non-Boolean data throws ClassCastException at this cast.
            bind(data as Boolean)
        }

        fun bind(model: Boolean) {

        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
