/*
 * Shows an information message as a list row by rendering the `InfoDialog` composable inside the
 * `ComposeView` item view. All content is set once in `init`, so nothing changes per item and
 * `bind` is empty. The close button passes the row's adapter position at click time to
 * `onCloseIconClicked`.
 */
package gr.valdelor.sportsbook.live.adapter.events

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import arch.adapters.BaseViewHolder
import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.ui.composables.InfoDialog

class InformationDialogViewHolder(
    val composeView: ComposeView,
    @DrawableRes val iconDrawable: Int?,
    @ColorRes val backgroundColor: Int = R.color.steel,
    @StringRes val message: Int,
    @DimenRes val minHeight: Int,
    @DimenRes val padding: Int,
    private val onCloseIconClicked: (position: Int) -> Unit
) : BaseViewHolder<ViewHoldersData>(composeView) {

    init {
        // The color resource is resolved against the view's own context.
        composeView.setBackgroundColor(ContextCompat.getColor(composeView.context, backgroundColor))
        composeView.setContent {
            KaizenTheme {
                InfoDialog(
                    iconDrawable = iconDrawable,
                    message = message,
                    minHeight = minHeight.dp,
                    padding = padding.dp,
                    onclickCloseButton = { onCloseIconClicked(bindingAdapterPosition) })
            }
        }
    }

    /**
     * Lets callers pass the remaining arguments by position without a background color, which
     * falls back to `R.color.steel`.
     */
    constructor(
        composeView: ComposeView,
        @DrawableRes iconDrawable: Int?,
        @StringRes message: Int,
        @DimenRes minHeight: Int,
        @DimenRes padding: Int,
        onCloseIconClicked: (position: Int) -> Unit
    ) : this(
        composeView,
        iconDrawable,
        R.color.steel,
        message,
        minHeight,
        padding,
        onCloseIconClicked
    )

    override fun bind(model: ViewHoldersData) {}
}
