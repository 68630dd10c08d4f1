/*
 * Draws a right-aligned row with a localized "view all prizes" label followed by a small tinted
 * arrow icon, placed with ConstraintLayout. The arrow is pinned to the parent's end, and the label
 * ends 8dp before it, so the pair sits against the right edge. A private preview renders the row
 * in each locale.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.LocalesPreview

@Composable
fun ViewAllItem(modifier: Modifier = Modifier) {
    val spacing8dp = KaizenTheme.spacing.padding_8dp
    // The caller's modifier sizes the layout. When it wraps its content, as in the preview, the
    // width is the label plus 8dp plus the 14dp icon.
    ConstraintLayout(modifier) {

        val (viewAllRef, arrowIconRef) = createRefs()

        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            modifier = Modifier
                .width(14.dp)
                .height(12.dp)
                .constrainAs(arrowIconRef) {
                    end.linkTo(parent.end)
                    // Tying both top and bottom to the label centers the 12dp-tall icon vertically
                    // on the text line.
                    top.linkTo(viewAllRef.top)
                    bottom.linkTo(viewAllRef.bottom)
                },
            tint = KaizenTheme.colors.steel,
            contentDescription = null
        )

        Text(
            modifier = Modifier.constrainAs(viewAllRef) {
                top.linkTo(parent.top)
                end.linkTo(arrowIconRef.start, margin = spacing8dp)
            },
            text = stringResource(R.string.seri_view_all_prizes),
            color = KaizenTheme.colors.darkSteel,
            style = KaizenTheme.typography.REGULAR_12_XS
        )
    }
}

@LocalesPreview
@Composable
private fun ViewAllItemPreview() {
    ViewAllItem(
        modifier = Modifier.wrapContentSize()
    )
}
