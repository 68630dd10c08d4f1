/*
 * Shows a modal dialog: a rounded, elevated card with a close icon in its top-right corner, a bold
 * title along the top, and caller-supplied content below the title. The close button and the
 * dialog's own dismiss request (a back press or a tap outside) both call the same
 * onDismissRequest. The dialog never hides itself, so the caller must stop composing it in
 * response. ConstraintLayout positions the three children so that the content's top follows the
 * title's bottom edge.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

/**
 * The modifier goes only to the outer card Surface, so the caller controls the card's size and
 * padding here. The inner children use their own modifiers.
 */
@Composable
fun GenericPopUpItem(modifier: Modifier, title: String, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    // These spacing values are read once from the theme so that the constraint blocks below can
    // reuse them.
    val spacing8dp = KaizenTheme.spacing.padding_8dp
    val spacing16dp = KaizenTheme.spacing.padding_16dp

    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
            color = KaizenTheme.colors.whiteSnow,
            elevation = 9.dp
        ) {
            ConstraintLayout(
                modifier = Modifier.wrapContentHeight()
            ) {
                // There is one reference per child, and each child is bound to its reference
                // through constrainAs.
                val (titleRef, closeRef, contentRef) = createRefs()
                IconButton(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .size(20.dp)
                        .constrainAs(closeRef) {
                            // The icon sits 8dp from the end and top edges, inside the 16dp margin
                            // that the title uses.
                            end.linkTo(
                                parent.end,
                                margin = spacing8dp
                            )
                            top.linkTo(
                                parent.top,
                                margin = spacing8dp
                            )
                        }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_21_input_cancel),
                        contentDescription = "Dismiss popup"
                    )
                }
                // title
                Text(
                    text = title,
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            start.linkTo(
                                parent.start,
                                margin = spacing16dp
                            )
                            // The title is linked to both the start and the end of the parent, so
                            // when it is shorter than the space between the 16dp margins it sits
                            // centered in that space.
                            end.linkTo(
                                parent.end,
                                margin = spacing16dp
                            )
                            top.linkTo(
                                parent.top,
                                margin = spacing16dp
                            )
                        },
                    color = KaizenTheme.colors.steel,
                    style = KaizenTheme.typography.BOLD_16_MEDIUM
                )

                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(contentRef) {
                            // The content hangs 8dp below the title, so a title that wraps onto
                            // more lines pushes the content further down.
                            top.linkTo(
                                titleRef.bottom,
                                margin = spacing8dp
                            )
                            start.linkTo(
                                parent.start,
                                margin = spacing16dp
                            )
                            end.linkTo(
                                parent.end,
                                margin = spacing16dp
                            )
                        }
                ) {
                    // Caller content is drawn inside its own full-width Surface, laid out between
                    // 16dp side margins.
                    content()
                }
            }
        }
    }
}
