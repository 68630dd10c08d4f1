package arch.adapters

/**
 * This interface purpose is to standardize the
 * [RecyclerView.Adapter]'s interaction
 * */
interface AdapterContract {
    fun onItemChanged(position: Int)

    fun onItemRemoved(position: Int)

    fun onItemInserted(position: Int)

    /**
     * Affected positions run positionStart through positionStart + itemCount - 1.
     */
    fun onItemRangeInserted(positionStart: Int, itemCount: Int)

    fun onRefresh()
}
