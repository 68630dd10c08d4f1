package io.melsator.sdk.predictions.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import io.melsator.sdk.R

/** The hint shown over an expired trivia; its OK button takes the predictions' primary color. */
class PredictionsTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun color(@ColorInt color: Int) {
        findViewById<AppCompatButton>(R.id.slrOkBtn)?.backgroundTintList = ColorStateList.valueOf(color)
    }
}
