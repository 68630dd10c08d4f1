/*
 * Wraps a list row's view with no binding logic of its own.
 */
package common.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DetailedOfferOptInPromptViewHolder(val view: View): RecyclerView.ViewHolder(view)
