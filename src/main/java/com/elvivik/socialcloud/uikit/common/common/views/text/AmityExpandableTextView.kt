package com.elvivik.socialcloud.uikit.common.common.views.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Post and comment text that shows its first lines, ended with an ellipsis, and opens to the
 * whole text when tapped (a second tap folds it again).
 */
class AmityExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener { toggle() }
    }

    private fun toggle() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    private companion object {
        const val COLLAPSED_LINES = 8
    }
}
