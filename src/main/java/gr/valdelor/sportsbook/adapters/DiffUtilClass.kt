package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel

/**
 * Diffs KaizenComparableModel rows: the same item when equal, the same content by equalsContent.
 */
class DiffUtilClass<T : KaizenComparableModel> : DiffUtil.ItemCallback<T>() {

    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.equalsContent(newItem)
}
