/*
 * Builds the menu tooltip's bubble content once, at construction: white text with the tooltip
 * string.
 */
package io.melsator.sdk.main.tooltips

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R

/** The text of the menu button tooltip bubble. */
internal class MenuButtonViewTooltipContentView(context: Context) : AppCompatTextView(context) {
    init {
        // The same 12 dp padding goes on every side.
        val padding = getDp(12f)
        setPadding(padding, padding, padding, padding)
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
        setText(R.string.slr_menu_button_tooltip_text)
    }
}
