/*
 * Shows an integer balance as centered text, with the property setter keeping the text in step
 * with the stored value.
 */
package io.melsator.sdk.predictions.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The user's predictions points, shown over the stream. */
class PredictionsBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    var balance: Int = 0
        set(value) {
            // Each assignment rewrites the text, even with an unchanged value; 250 shows as "250",
            // with no grouping or suffix.
            field = value
            text = value.toString()
        }
}
