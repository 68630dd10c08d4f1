/*
 * Shows a popup as a modal dialog: MasterPopUpItem takes drawable and string resource ids plus
 * three callbacks, wraps them in a rounded, elevated Surface inside a Compose Dialog, and hands
 * them all to MasterPopUpItemContent for the layout. No state is held here, so every click and
 * dismissal goes back to the caller through the lambdas. Each preview function picks one
 * MasterPopUp entry and copies its image, texts and two-button flag field by field into
 * MasterPopUpItem with empty callbacks, so six entries get a preview.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp

/**
 * The image and text arguments are resource ids rather than resolved strings, so callers can pass
 * MasterPopUp fields directly. buttonText2 is nullable and hasTwoButtons defaults to false. Both
 * are passed on unchanged, so how a missing second label or a false flag is rendered is decided by
 * MasterPopUpItemContent. onDismissClick has two jobs: it is the Dialog's dismiss request and also
 * the content's own dismiss action.
 */
@Composable
fun MasterPopUpItem(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    @StringRes buttonText1: Int,
    @StringRes buttonText2: Int?,
    hasTwoButtons: Boolean = false,
    onDismissClick: () -> Unit,
    onButton1Click: () -> Unit,
    onButton2Click: () -> Unit,
) {
    // Theme spacing is read once here in composable scope and handed down as plain values.
    val spacing2dp = KaizenTheme.spacing.padding_2dp
    val spacing16dp = KaizenTheme.spacing.padding_16dp
    val spacing8dp = KaizenTheme.spacing.padding_8dp
    // The Dialog does not hide itself on a dismiss request. It only calls onDismissClick, and the
    // caller must stop composing MasterPopUpItem for the popup to go away. The caller's modifier
    // is applied first, with fillMaxWidth and wrapContentHeight chained after it. So the Surface
    // takes the dialog's full width and only as much height as the content needs.
    Dialog(
        onDismissRequest = onDismissClick,
        content = {
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
                color = KaizenTheme.colors.whiteSnow,
                elevation = 8.dp
            ) {
                // Every argument is passed by name, so the order here can differ from the
                // parameter order without changing behaviour.
                MasterPopUpItemContent(
                    spacing8dp = spacing8dp,
                    onDismissClick = onDismissClick,
                    spacing16dp = spacing16dp,
                    image = image,
                    title = title,
                    subTitle = subTitle,
                    spacing2dp = spacing2dp,
                    hasTwoButtons = hasTwoButtons,
                    buttonText2 = buttonText2,
                    onButton2Click = onButton2Click,
                    onButton1Click = onButton1Click,
                    buttonText1 = buttonText1
                )
            }
        },
    )
}

/**
 * Previews pass empty lambdas, so the buttons and dismissal do nothing when a preview is run
 * interactively.
 */
@Preview
@Composable
fun MasterChangesSavedPopUpItemPreview() {
    // The entry's hasTwoButton field feeds hasTwoButtons, so each preview shows the button count
    // that the entry declares.
    val data = MasterPopUp.CHANGES_SAVED
    MasterPopUpItem(
        image = data.image,
        title = data.title,
        subTitle = data.subTitle,
        buttonText1 = data.buttonText1,
        buttonText2 = data.buttonText2,
        hasTwoButtons = data.hasTwoButton,
        onDismissClick = {},
        onButton1Click = {},
        onButton2Click = {}
    )
}

@Preview
@Composable
fun MasterCancelSavedPopUpItemPreview() {
    val data = MasterPopUp.CANCEL_CHANGES
    MasterPopUpItem(
        image = data.image,
        title = data.title,
        subTitle = data.subTitle,
        buttonText1 = data.buttonText1,
        buttonText2 = data.buttonText2,
        hasTwoButtons = data.hasTwoButton,
        onDismissClick = {},
        onButton1Click = {},
        onButton2Click = {}
    )
}

@Preview
@Composable
fun MasterTimesUpSubmittedPopUpItemPreview() {
    val data = MasterPopUp.TIMES_UP_SUBMITTED
    MasterPopUpItem(
        image = data.image,
        title = data.title,
        subTitle = data.subTitle,
        buttonText1 = data.buttonText1,
        buttonText2 = data.buttonText2,
        hasTwoButtons = data.hasTwoButton,
        onDismissClick = {},
        onButton1Click = {},
        onButton2Click = {}
    )
}


@Preview
@Composable
fun MasterTimesUpNotSubmittedPopUpItemPreview() {
    val data = MasterPopUp.TIMES_UP_NOT_SUBMITTED
    MasterPopUpItem(
        image = data.image,
        title = data.title,
        subTitle = data.subTitle,
        buttonText1 = data.buttonText1,
        buttonText2 = data.buttonText2,
        hasTwoButtons = data.hasTwoButton,
        onDismissClick = {},
        onButton1Click = {},
        onButton2Click = {}
    )
}


@Preview
@Composable
fun MasterTimesUpEditingPopUpItemPreview() {
    val data = MasterPopUp.TIMES_UP_EDITING
    MasterPopUpItem(
        image = data.image,
        title = data.title,
        subTitle = data.subTitle,
        buttonText1 = data.buttonText1,
        buttonText2 =  data.buttonText2,
        hasTwoButtons = data.hasTwoButton,
        onDismissClick = {},
        onButton1Click = {},
        onButton2Click = {}
    )
}


/**
 * Unlike the other previews, this one places the popup inside a full-width Row aligned to the top
 * start.
 */
@Preview
@Composable
fun MasterPopUpItemPreview() {
    val data = MasterPopUp.PARTICIPATION_SUBMITTED
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MasterPopUpItem(
            image = data.image,
            title = data.title,
            subTitle = data.subTitle,
            buttonText1 = data.buttonText1,
            buttonText2 = data.buttonText2,
            hasTwoButtons = data.hasTwoButton,
            onDismissClick = {},
            onButton1Click = {},
            onButton2Click = {}
        )
    }
}
