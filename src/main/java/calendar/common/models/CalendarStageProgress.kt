/*
 * Holds stage progress counters copied one-to-one from CalendarStageProgressDto and builds two
 * styled progress texts from completed and required. Total, progressText and status are only
 * carried along.
 */
package calendar.common.models

import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import calendar.common.network.CalendarStageProgressDto
import common.helpers.H
import gr.valdelor.sportsbook.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalendarStageProgress(
    val total: Int = -1,
    val required: Int = -1,
    val completed: Int = -1,
    val progressText: String = "",
    val status: Int = -1
) : Parcelable {

    companion object {
        fun from(dto: CalendarStageProgressDto) = CalendarStageProgress(
            dto.total, dto.required, dto.completed, dto.progressText, dto.status
        )
    }

    val spannedProgressString: SpannableStringBuilder
        get() {
            return SpannableStringBuilder().apply {
                val spanStart = length
                append(completed.toString())
                setSpan(ForegroundColorSpan(H.getColor(R.color.moon_base)), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // The run block's receiver is the same builder that append returns, so the label
                // lands on this builder.
                append(" / ").append(required.toString()).run {
                    append(" ${H.getString(R.string.calendar_progress_offers_caps)}")
                }
            }
        }

    val carouselSpannedProgressString: SpannableStringBuilder
        get() {
            return SpannableStringBuilder().apply {
                append(completed.toString()).append("/")
                val spanStart = length
                append(required.toString())
                setSpan(ForegroundColorSpan(H.getColor(R.color.smokey)), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
}
