/*
 * Lays out a pop-up card in a ConstraintLayout: a small dismiss tap target in the top-end corner,
 * a centred 96dp image, a title and a subtitle, then a row of one or two buttons. Each element's
 * top is linked to the bottom of the one above it, so those links fix the vertical order, not the
 * call order. Every string and drawable arrives as a resource id and is resolved here. The caller
 * supplies the spacing values and all click callbacks.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners

@Composable
internal fun MasterPopUpItemContent(
    spacing8dp: Dp,
    onDismissClick: () -> Unit,
    spacing16dp: Dp,
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    @StringRes buttonText2: Int?,
    @StringRes buttonText1: Int,
    spacing2dp: Dp,
    hasTwoButtons: Boolean,
    onButton1Click: () -> Unit,
    onButton2Click: () -> Unit
) {
    // Only the bottom gets theme padding; the top and side gaps come from each child's margins,
    // taken from the spacing parameters.
    ConstraintLayout(
        modifier = Modifier.padding(bottom = KaizenTheme.spacing.padding_8dp),
    ) {
        // Five references, one per constrained child, which also serve as anchors for the children
        // placed below them.
        val (imageRef, titleRef, subTitleRef, buttonsRef, closeRef) = createRefs()

        // A 20dp tap target that calls onDismissClick.
        IconButton(
            modifier = Modifier
                .size(20.dp)
                .constrainAs(closeRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, margin = spacing8dp)
                    end.linkTo(parent.end, margin = spacing8dp)
                    // It is linked to both parent edges, and a bias of 1 pushes it fully to the
                    // end side, spacing8dp in from the end and from the top.
                    horizontalBias = 1f
                },
            onClick = onDismissClick,
            content = {}
        )

        // It is linked to both parent edges with no bias, so it is centred horizontally,
        // spacing16dp below the top; the title string doubles as its content description.
        Image(
            modifier = Modifier
                .size(96.dp)
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, margin = spacing16dp)
                    end.linkTo(parent.end)
                },
            painter = painterResource(image),
            contentDescription = stringResource(title),
        )

        Text(
            text = stringResource(title),
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(parent.start, margin = spacing16dp)
                    top.linkTo(imageRef.bottom, margin = spacing8dp)
                    end.linkTo(parent.end, margin = spacing16dp)
                    // fillToConstraints makes the text span the full width between the two
                    // spacing16dp margins, so TextAlign.Center centres it in that span and long
                    // titles wrap.
                    width = Dimension.fillToConstraints
                },
            style = KaizenTheme.typography.BOLD_24_XL,
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(subTitle),
            modifier = Modifier
                .constrainAs(subTitleRef) {
                    start.linkTo(parent.start, margin = spacing16dp)
                    // The subtitle sits only spacing2dp below the title, so the two read as one
                    // heading block.
                    top.linkTo(titleRef.bottom, margin = spacing2dp)
                    end.linkTo(parent.end, margin = spacing16dp)
                    width = Dimension.fillToConstraints
                },
            style = KaizenTheme.typography.BOLD_14_SMALL,
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Center,
        )

        // The row is placed spacing8dp under the subtitle, and the buttons appear from start to
        // end in call order.
        Row(
            modifier = Modifier
                .constrainAs(buttonsRef) {
                    start.linkTo(parent.start, margin = spacing16dp)
                    top.linkTo(subTitleRef.bottom, margin = spacing8dp)
                    end.linkTo(parent.end, margin = spacing16dp)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Both conditions must hold: a null buttonText2 skips the second button even when
            // hasTwoButtons is true.
            if (hasTwoButtons && buttonText2 != null) {
                // The secondary button is emitted first, so it sits on the start side, with a
                // steel border on a whiteSnow background.
                OutlinedButton(
                    modifier = Modifier.weight(1f),
                    onClick = onButton2Click,
                    border = BorderStroke(1.dp, KaizenTheme.colors.steel),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = KaizenTheme.colors.whiteSnow
                    ),
                    shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
                ) {
                    Text(text = stringResource(buttonText2))
                }
                // The spacer sits inside the condition, so a lone primary button gets no leading
                // gap.
                Spacer(Modifier.width(KaizenTheme.spacing.padding_8dp))
            }

            // The primary button is always shown; with two buttons, the equal weights split the
            // row's remaining width evenly.
            ButtonRoundedCorners(
                modifier = Modifier.weight(1f),
                onClick = onButton1Click,
                content = {
                    Text(stringResource(buttonText1))
                }
            )
        }

    }
}
