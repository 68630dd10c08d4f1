/*
 * Fills the header of a detailed offer: a background image, title, subtitle, an optional date and
 * an optional mission progress bar. bindItem is the only entry point. Title and subtitle switch
 * between VISIBLE and GONE on every call. The image, date and progress view are touched only when
 * their input is present, so with absent input they keep whatever state the view already had.
 */
package common.viewholders.detailedoffer

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.MissionsProgressBarUiHandler
import gr.valdelor.sportsbook.models.missions.ProgressBarModel

class DetailedOfferHeaderViewHolder(
    view: View,
    private val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(view) {

    private val backgroundImage: ImageView = itemView.findViewById(R.id.iv_main_image)
    private val title: TextView = itemView.findViewById(R.id.tv_title)
    private val subTitle: TextView = itemView.findViewById(R.id.tv_subtitle)
    private val dateTextView: TextView = itemView.findViewById(R.id.tv_date_text)
    private val progressView: RelativeLayout = itemView.findViewById(R.id.mission_item_current_progress_layout)

    fun bindItem(
        imgUrl: String,
        titleText: String,
        subtitleText: String,
        dateText: String,
        progressBarModel: ProgressBarModel?
    ) {
        // The progress data is copied field by field into a new ProgressBarModel. The copy goes to
        // a MissionsProgressBarUiHandler that is built around progressView on each bind.
        progressBarModel?.let {
            val missionsProgressBarUiHandler =
                MissionsProgressBarUiHandler(progressView)
            missionsProgressBarUiHandler.handleProgress(
                ProgressBarModel(
                    it.progressCompleted,
                    it.startingValue,
                    it.endingValue,
                    it.type,
                    it.optinStatus
                ))
            progressView.show()
        }

        if(dateText.isNotEmpty()) {
            dateTextView.text = dateText
            dateTextView.show()
        }

        // An empty URL skips loading, leaving any image from a previous bind.
        if (imgUrl.isNotEmpty()) {
            imageUtils.loadImage(backgroundImage.context, imgUrl, backgroundImage)
        }

        if (titleText.isNotEmpty()) {
            title.visibility = View.VISIBLE
            title.text = titleText
        } else {
            title.visibility = View.GONE
        }


        if (subtitleText.isNotEmpty()) {
            subTitle.visibility = View.VISIBLE
            subTitle.text = subtitleText
        } else {
            subTitle.visibility = View.GONE
        }
    }
}
