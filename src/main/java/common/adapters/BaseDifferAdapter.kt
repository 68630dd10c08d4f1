package common.adapters

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import common.helpers.H

import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

import java.lang.Runnable

abstract class BaseDifferAdapter<T : BaseDifferAdapter.ListItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The differ holds ListItem, not T. Rows are compared through BaseDiffUtilsClass.
     */
    protected val differ: AsyncListDiffer<ListItem> =
        AsyncListDiffer(this, BaseDiffUtilsClass<ListItem>())

    protected open var listItemList: MutableList<T> = ArrayList()
        set(value) {
            field = value
        }

    /************************************ IMPLEMENT IF USING TYPE-DETAILS MODEL ********************************/
    /**
     * Populates [listItemList] (order sensitive)
     * @see listItemList
     */
    abstract fun updateItemList()

    abstract class ListItem(var type: Int = UNDEFINED) : DiffUtilModel

    /**
     * Calls updateItemList() and then posts a copy of [listItemList] to the AsyncListDiffer,
     * running [commitRunnable] once the new list is committed
     * @see updateItemList
     */
    fun updateItemListAndSubmit(commitRunnable: Runnable? = null) {
        updateItemList()
        // Submits a copy, so later changes to listItemList by the next updateItemList cannot touch
        // a list the differ is still diffing.
        differ.submitList(listItemList.toList(), commitRunnable)
    }

    protected fun notifyDataSetChangedAndHandleException() {
        try {
            notifyDataSetChanged()
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }

    /**
     * Resets the differ and posts a copy of [listItemList] to the AsyncListDiffer.
     */
    fun customNotifyDatasetChanged() {
        // Clearing first makes the next submit an insert of every row with no diffing. Use it when
        // item identity is not reliable.
        differ.submitList(null)
        updateItemList()
        differ.submitList(listItemList.toList())
    }

    /**
     * Reads the differ's committed list, which can lag listItemList until a diff finishes. Throws
     * for a position out of range.
     */
    fun getCurrentListItemAtPosition(position: Int) = differ.currentList[position]

    /************************************ OVERRIDES ********************************/
    /**
     * Returns [differ] current list (differ.currentList) size
     *
     * @see listItemList
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Returns [differ] current list (differ.currentList) item type, or UNDEFINED if there is no item at [position]
     *
     * @see listItemList
     */
    override fun getItemViewType(position: Int) = differ.currentList.getOrNull(position)?.type ?: UNDEFINED

    companion object {
        const val UNDEFINED = -1
    }
}
