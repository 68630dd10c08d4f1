package gr.valdelor.sportsbook

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

/**
 * Diffs DiffUtilModel rows through their own equalsItem and equalsContent.
 */
open class BaseDiffUtilsClass<T : DiffUtilModel> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.equalsItem(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.equalsContent(newItem)
}
