package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

class InstantGameViewHolder(view: View, private val imageUtils: ImageUtilsIf, private val listener: OnInstantGameListener) : RecyclerView.ViewHolder(view) {

    private val gameImage: ImageView = view.findViewById(R.id.iv_virtual_game)
    private val gameName: TextView = view.findViewById(R.id.tv_virtual_game_name)

    init {
        // The listener is set once, and the position is read at click time. During a removal it
        // may be RecyclerView.NO_POSITION (-1).
        itemView.setOnClickListener {
            listener.gameClicked(adapterPosition)
        }
    }

    fun bindData(imageUrl:String, title: String) {
        imageUtils.loadImage(itemView.context, imageUrl, gameImage)
        gameName.text = title
    }

    interface OnInstantGameListener {
        fun gameClicked(position: Int)
    }
}
