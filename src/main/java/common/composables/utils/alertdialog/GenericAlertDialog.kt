/*
 * Shows a modal alert with an image, a title, a subtitle and one or two buttons, stacked top to
 * bottom in a ConstraintLayout inside a rounded Surface. Callers pass drawable and string resource
 * ids, which are resolved here through painterResource and stringResource. Every user action goes
 * to a caller lambda, and the composable holds no state, so the caller shows or hides the dialog
 * by choosing whether to compose it. The two previews fill the parameters from AlertDialogType
 * entries.
 */
package common.composables.utils.alertdialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners

/**
 * The right button, labelled by buttonText1, is always drawn and calls onRightButtonClicked. A
 * left button labelled by buttonText2 is added only when both switches allow it; it calls
 * onLeftButtonClicked.
 */
@Composable
fun GenericAlertDialog(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    @StringRes buttonText1: Int,
    @StringRes buttonText2: Int?,
    hasTwoButtons: Boolean = false,
    showCloseButton: Boolean = false,
    onDismissClick: () -> Unit,
    onRightButtonClicked: () -> Unit,
    onLeftButtonClicked: () -> Unit,
) {

    // The theme spacing values are read once so that all the constraint margins below share the
    // same sizes.
    val spacing8dp = KaizenTheme.spacing.padding_8dp
    val spacing16dp = KaizenTheme.spacing.padding_16dp
    val spacing32dp = KaizenTheme.spacing.padding_32dp

    // Compose's Dialog calls onDismissRequest on a back press or a tap outside. The dialog does
    // not remove itself, so onDismissClick must make the caller stop composing it.
    Dialog(onDismissRequest = onDismissClick) {
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
            color = KaizenTheme.colors.whiteSnow,
            elevation = 8.dp
        ) {
            // This 8dp bottom padding adds to the button row's 8dp bottom margin, which leaves
            // 16dp below the buttons.
            ConstraintLayout(modifier = Modifier.padding(bottom = spacing8dp)) {
                // All five refs are created on every composition. closeButtonRef is bound only
                // when showCloseButton is true, and no other element links to it.
                val (imageRef, titleRef, subTitleRef, buttonsRef, closeButtonRef) = createRefs()

                // The close icon is pinned 8dp in from the top-end corner. The image is placed
                // from the parent top rather than from this icon, so showing or hiding it does not
                // move the other content.
                if (showCloseButton) {
                    IconButton(
                        onClick = onDismissClick,
                        modifier = Modifier
                            .size(20.dp)
                            .constrainAs(closeButtonRef) {
                                end.linkTo(parent.end, spacing8dp)
                                top.linkTo(parent.top, spacing8dp)
                            },
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Close",
                        )
                    }
                }

                // Linking both start and end to the parent centres the 72dp image horizontally.
                // The title string also serves as its content description.
                Image(
                    painter = painterResource(image),
                    contentDescription = stringResource(title),
                    modifier = Modifier
                        .size(72.dp)
                        .constrainAs(imageRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top, spacing32dp)
                        }
                )

                // fillToConstraints sets the width to the space between the 16dp side margins.
                // Long centred titles therefore wrap inside the card instead of growing past it.
                Text(
                    text = stringResource(title),
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            start.linkTo(parent.start, spacing16dp)
                            end.linkTo(parent.end, spacing16dp)
                            top.linkTo(imageRef.bottom, spacing8dp)
                            width = Dimension.fillToConstraints
                        },
                    color = KaizenTheme.colors.steel,
                    style = KaizenTheme.typography.BOLD_20_LARGE,
                    textAlign = TextAlign.Center,
                )

                // The subtitle hangs 8dp below the title and uses the same width rule, so both
                // texts wrap at the same edges.
                Text(
                    text = stringResource(subTitle),
                    modifier = Modifier
                        .constrainAs(subTitleRef) {
                            start.linkTo(parent.start, spacing16dp)
                            end.linkTo(parent.end, spacing16dp)
                            top.linkTo(titleRef.bottom, spacing8dp)
                            width = Dimension.fillToConstraints
                        },
                    color = KaizenTheme.colors.cloudBurst,
                    style = KaizenTheme.typography.REGULAR_14_SMALL,
                    textAlign = TextAlign.Center,
                )

                // The row is linked to the subtitle above and to the parent bottom below. This
                // closes the vertical chain, so the wrapContentHeight Surface can measure its
                // height from the content.
                Row(
                    modifier = Modifier
                        .constrainAs(buttonsRef) {
                            start.linkTo(parent.start, spacing16dp)
                            end.linkTo(parent.end, spacing16dp)
                            top.linkTo(subTitleRef.bottom, spacing16dp)
                            bottom.linkTo(parent.bottom, spacing8dp)
                            width = Dimension.fillToConstraints
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both conditions are needed. For example, hasTwoButtons = true with
                    // buttonText2 = null still gives a single button, because stringResource
                    // cannot take a null id.
                    if (hasTwoButtons && buttonText2 != null) {
                        // Both buttons take weight(1f), so they split the row width equally after
                        // the 8dp spacer. When this button is skipped, the right button takes the
                        // full width.
                        OutlinedButton(
                            onClick = onLeftButtonClicked,
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp),
                            border = BorderStroke(1.dp, KaizenTheme.colors.steel),
                            colors = ButtonDefaults.buttonColors(backgroundColor = KaizenTheme.colors.whiteSnow),
                        ) {
                            Text(
                                text = stringResource(buttonText2),
                                color = KaizenTheme.colors.steel,
                                style = KaizenTheme.typography.BOLD_12_XS
                            )
                        }
                        // The spacer sits inside the condition, so a single-button layout has no
                        // leading gap.
                        Spacer(Modifier.width(spacing8dp))
                    }

                    ButtonRoundedCorners(
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(backgroundColor = KaizenTheme.colors.licorice),
                        onClick = onRightButtonClicked,
                    ) {
                        Text(
                            text = stringResource(buttonText1),
                            color = KaizenTheme.colors.whiteSnow,
                            style = KaizenTheme.typography.BOLD_12_XS
                        )
                    }
                }
            }
        }
    }
}

/**
 * This preview renders the FIT_FOR_PLAY configuration with no-op callbacks, so clicks do nothing.
 */
@Preview
@Composable
fun FitForPlayDialogPreview() {
    val type = AlertDialogType.FIT_FOR_PLAY
    GenericAlertDialog(
        image = type.image,
        title = type.title,
        subTitle = type.subTitle,
        buttonText1 = type.buttonText1,
        buttonText2 = type.buttonText2,
        hasTwoButtons = type.hasTwoButton,
        showCloseButton = type.showCloseButton,
        onDismissClick = {},
        onRightButtonClicked = {},
        onLeftButtonClicked = {}
    )
}

/**
 * This preview does the same for TRUSTED_DEVICE; its hasTwoButton and buttonText2 values decide
 * whether the left button shows.
 */
@Preview
@Composable
fun TrustedDeviceDialogPreview() {
    val type = AlertDialogType.TRUSTED_DEVICE
    GenericAlertDialog(
        image = type.image,
        title = type.title,
        subTitle = type.subTitle,
        buttonText1 = type.buttonText1,
        buttonText2 = type.buttonText2,
        hasTwoButtons = type.hasTwoButton,
        showCloseButton = type.showCloseButton,
        onDismissClick = {},
        onRightButtonClicked = {},
        onLeftButtonClicked = {}
    )
}
