package common.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * The flow layout under the name that the notification dialogs' layouts use.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : gr.valdelor.sportsbook.ui.widgets.FlowLayout(context, attrs, defStyleAttr)
