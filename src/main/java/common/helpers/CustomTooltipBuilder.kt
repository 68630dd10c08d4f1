package common.helpers

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.compose.ui.platform.ComposeView
import common.composables.utils.CustomTooltip
import common.constants.EnumsCommon
import gr.valdelor.sportsbook.R
import java.lang.ref.WeakReference

/**
 * The activity is held weakly, so the builder does not keep it alive.
 */
class CustomTooltipBuilder(private val parent: WeakReference<Activity>, private val anchorView: View) {

    private var tooltipProperties = TooltipProperties()

    /**
     * Custom setter for message - Null safe
     * @param msg: String
     * @return this
     */
    fun setCustomMessage(msg: String?): CustomTooltipBuilder {
        // A null message becomes an empty string.
        tooltipProperties.message = msg ?: ""
        return this
    }

    /**
     * Custom setter for alignment - Default value CENTER
     * @param alignment: EnumsCommon.TooltipAlignment
     * @return this
     */
    fun setAlignment(alignment: EnumsCommon.TooltipAlignment): CustomTooltipBuilder {
        tooltipProperties.alignment = alignment
        return this
    }

    /**
     * Custom setter for position in regards to anchor view - Default value TOP
     * @param position: EnumsCommon.TooltipPosition
     * @return this
     */
    fun setPosition(position: EnumsCommon.TooltipPosition): CustomTooltipBuilder {
        tooltipProperties.position = position
        return this
    }

    /**
     * Custom setter for background color - Null safe
     * @param color: @ColorRes
     * @return this
     */
    fun setBackground(@ColorRes color: Int?): CustomTooltipBuilder {
        // Null falls back to white, not the white_snow used when this setter is never called.
        tooltipProperties.backgroundColor = color ?: H.getColor(R.color.white)
        return this
    }
    /**
     * Custom setter for the tooltip text color - Null safe
     * @param color: @ColorRes
     * @return this
     */
    fun setContentColor(@ColorRes color: Int?): CustomTooltipBuilder {
        tooltipProperties.contentColor = color ?: H.getColor(R.color.black)
        return this
    }

    /**
     * Method that launches a new CustomTooltip as composable element inside the provided composeView
     */
    fun show() {
        // Does nothing if the activity is gone or has no view with id composeView.
        val composeView = parent.get()?.findViewById<ComposeView?>(R.id.composeView)
        // Disposing first replaces any tooltip already shown in this view, so only one appears at
        // a time.
        composeView?.disposeComposition()
        composeView?.setContent {
            CustomTooltip(anchorView, tooltipProperties)
        }
    }

    class TooltipProperties(
            var alignment: EnumsCommon.TooltipAlignment = EnumsCommon.TooltipAlignment.CENTER,
            var position: EnumsCommon.TooltipPosition = EnumsCommon.TooltipPosition.TOP,
            var message: String = "",
            @ColorRes var backgroundColor: Int = R.color.white_snow,
            @ColorRes var contentColor: Int = R.color.black
    )
}
