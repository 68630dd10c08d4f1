/*
 * Renders the click-to-watch hint row. It joins two subtitle strings around a "^" placeholder,
 * swaps that character for a tinted play icon through an ImageSpan, and routes the button tap to
 * the adapter listener's onClickEnableStream. The holder is marked non-recyclable when it is
 * created. Bind must run before the row is usable, since all text, tint and the click listener are
 * set there.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.VirtualsClickToWatchLayoutBinding

class ClickToWatchViewHolder(
    private val binding: VirtualsClickToWatchLayoutBinding,
    private var onClickEnableStreamListener: VirtualsListAdapter.OnVirtualsListAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Opts this holder out of RecyclerView reuse, so its view is not handed to another item
        // after it scrolls away.
        setIsRecyclable(false)
    }

    companion object {
        /**
         * Pixel offsets for the icon bounds: with an intrinsic width of 48, the right edge becomes
         * 33, and the top starts 15 pixels down.
         */
        private const val SPANNABLE_ICON_RIGHT_BOUND_OFFSET = 15
        private const val SPANNABLE_ICON_TOP_BOUND = 15
    }

    fun bind() {
        //The placeholder is "^" inline of the text
        //What is required is to change the placeholder, into an icon inline of the text
        binding.run {
            val rootContext = btClickToWatchGotIt.context
            val subTitleLeft = rootContext.getString(R.string.virtuals___click_to_watch_subtitle_left_part)
            val subTitleRight = rootContext.getString(R.string.virtuals___click_to_watch_subtitle_right_part)
            val clickToWatchSubTitleHint =  subTitleLeft + " ^ " + subTitleRight

            val clickToWatchSpannableString = SpannableStringBuilder(clickToWatchSubTitleHint)
            val streamPlayIcon: Drawable? =
                AppCompatResources.getDrawable(rootContext, R.drawable.ic_stream_play_light)
            streamPlayIcon?.setBounds(
                0,
                SPANNABLE_ICON_TOP_BOUND,
                streamPlayIcon.intrinsicWidth - SPANNABLE_ICON_RIGHT_BOUND_OFFSET,
                streamPlayIcon.intrinsicHeight
            )
            streamPlayIcon?.setTint(CommonUtils.getColor(R.color.porcelain))

            streamPlayIcon?.let { drawable ->
                clickToWatchSpannableString.setSpan(
                    ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                    clickToWatchSpannableString.indexOf("^"),
                    clickToWatchSpannableString.indexOf("^") + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            tvClickToWatchSubtitle.setText(clickToWatchSpannableString, TextView.BufferType.SPANNABLE)
            tvClickToWatchSubtitle.backgroundTintList = ColorStateList.valueOf(CommonUtils.getColor(R.color.porcelain))
            btClickToWatchGotIt.setOnClickListener {
                onClickEnableStreamListener.onClickEnableStream()
            }
        }
    }

}
