/*
 * Keeps a list of typed items whose type doubles as the RecyclerView view type, and lets
 * subclasses rebuild it through updateItemList. For a type that appears once, the item's position
 * is taken before and after the rebuild so that only the narrowest fitting change notification is
 * sent.
 */
package common.adapters

import androidx.recyclerview.widget.RecyclerView

import common.helpers.H

abstract class BaseAdapter<T : BaseAdapter.ListItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected open var listItemList: MutableList<T> = ArrayList()
    /************************************ IMPLEMENT IF USING TYPE-DETAILS MODEL ********************************/
    //implement to populate listItemList (order sensitive)
    abstract fun updateItemList()


    /************************************ TYPE-DETAILS MODEL ********************************/
    //simple list item model with a view type
    open class ListItem(var type: Int = UNDEFINED)

    /**
     * The old position must be read before updateItemList rebuilds the list, or both positions
     * would come from the new list.
     */
    protected fun populateSingleItemListAndNotifyChanges(type: Int) {
        val position = getSingleItemPosition(type)
        updateItemList()
        notifySingleItemChange(position, getSingleItemPosition(type))
    }

    /**
     * Old -1, new 2 inserts at 2; old 3, new -1 removes 3; old 3, new 3 changes 3; old 1, new 4
     * gives a full refresh; both -1 notify nothing.
     */
    protected fun notifySingleItemChange(oldPosition: Int, newPosition: Int) {
        if (oldPosition == UNDEFINED) {
            if (newPosition != UNDEFINED) {
                notifyItemInserted(newPosition)
            }
        } else if (newPosition == UNDEFINED) {
            notifyItemRemoved(oldPosition)
        } else if (newPosition == oldPosition) {
            notifyItemChanged(oldPosition)
        } else {
            notifyDataSetChangedAndHandleException()
        }
    }

    /**
     * indexOfFirst returns -1 when no item has the type, which equals UNDEFINED.
     */
    protected fun getSingleItemPosition(type: Int) = listItemList.indexOfFirst { it.type == type }

    /**
     * Exceptions from notifyDataSetChanged go to H.handleEx instead of propagating.
     */
    protected fun notifyDataSetChangedAndHandleException() {
        try {
            notifyDataSetChanged()
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }

    /************************************ OVERRIDES ********************************/
    /**
     * Returns [listItemList] item count
     *
     * @see listItemList
     */
    override fun getItemCount(): Int = listItemList.size

    /**
     * Returns [listItemList] item type
     *
     * @see listItemList
     */
    override fun getItemViewType(position: Int) = listItemList[position].type

    companion object {
        const val UNDEFINED = -1
    }
}
