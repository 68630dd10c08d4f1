/*
 * Abstract view holder base; subclasses render one model of type T through bind.
 */
package arch.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base [RecyclerView.ViewHolder] for standardization
 * */
abstract class BaseViewHolder<T>(val itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: T)
}
