/*
 * Shows a mission progress popup whose scrim and card animate in and out. SbMissionProgressDialog
 * owns a visibility flag that starts true and hands it to AnimatedDialog, which wraps a Compose
 * Dialog around SbMissionDialogContent. Every dismissal path (scrim tap, back or outside press,
 * close icon, details button) only sets that flag to false. AnimatedDialog then plays the exit
 * transitions and keeps the window composed until the card's AnimatedVisibility disposes its
 * content, at which point its own flag clears and the Dialog leaves composition. getDialogWindow
 * gives access to the platform window so its built-in dim can be lowered beneath the animated
 * scrim.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import android.view.Window
import android.widget.ProgressBar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.missions.ui.OfferProgress
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState

/**
 * High-level dialog content for mission progress.
 * It composes [AnimatedDialog] with [SbMissionDialogContent].
 *
 * @param uiModel immutable dialog state.
 * @param onMissionDetailsClicked called when the user taps the mission details button.
 */
@Composable
fun SbMissionProgressDialog(
    uiModel: SbMissionDialogState,
    onMissionDetailsClicked: (offerId: Int) -> Unit
) {
    // Starts true so the dialog opens on first composition. Nothing in this function sets it back
    // to true, so once dismissed it stays closed until this composable leaves composition and a
    // fresh remember runs.
    val showDialog = remember { mutableStateOf(true) }

    // One spring is shared by all four transitions. Low-bouncy damping with very low stiffness
    // makes the card scale in slowly with a slight overshoot, and the scrim fade keeps the same
    // pace.
    val animationSpec = spring<Float>(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessVeryLow
    )

    // Dismissal here only flips the flag, which is what lets AnimatedDialog run the exit
    // transitions before the window goes away.
    AnimatedDialog(
        showDialog = showDialog.value,
        onDismissRequest = { showDialog.value = false },
        transitionConfig = DialogTransitionConfig(
            scrimEnterTransition = fadeIn(animationSpec),
            scrimExitTransition = fadeOut(animationSpec),
            dialogEnterTransition = scaleIn(animationSpec) + fadeIn(animationSpec),
            dialogExitTransition = scaleOut(animationSpec) + fadeOut(animationSpec)
        )
    ) {
        // The same flag-clearing lambda is passed down, so the close icon and the details button
        // also animate out rather than vanishing at once.
        SbMissionDialogContent(
            uiModel = uiModel,
            onDismissRequest = { showDialog.value = false },
            onMissionDetailsClicked = onMissionDetailsClicked
        )
    }
}

/**
 * A dialog container whose scrim and content animate in and out with the given transitions.
 *
 * @param showDialog When true, triggers the dialog to appear; when false, triggers the exit animation
 * @param onDismissRequest Callback invoked when the dialog should be dismissed
 * @param transitionConfig Configuration for controlling animations
 * @param content The composable content to display inside the dialog
 */
@Composable
fun AnimatedDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    transitionConfig: DialogTransitionConfig,
    content: @Composable () -> Unit
) {
    // Keep track of dialog state internally to handle exit animation
    val showAnimatedDialog = remember { mutableStateOf(false) }

    // Handle showDialog changes
    LaunchedEffect(showDialog) {
        // Only the true case is handled. The internal flag starts false, so the Dialog first
        // appears one frame after this effect runs. Turning it back off is left to the
        // DisposableEffect below, so the Dialog stays composed while the exit animation plays.
        if (showDialog) {
            showAnimatedDialog.value = true
        }
    }

    // Show dialog if either parent wants it OR we're still animating out
    if (showAnimatedDialog.value) {
        // Disabling the platform default width lets the inner Box fill the whole dialog window, so
        // the scrim covers the full screen.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // The window is looked up during composition because getDialogWindow reads LocalView.
            // It is then changed in SideEffect, which runs after every successful composition of
            // this content.
            val dialogWindow = getDialogWindow()
            SideEffect {
                dialogWindow?.attributes?.let {
                    // The platform dim is kept at 0.1 because the scrim Box below adds its own 40%
                    // black layer. A heavier platform dim would stack with it and would not
                    // animate.
                    it.dimAmount = 0.1f
                    // Reassigning attributes calls Window.setAttributes. Without it, the edited
                    // dimAmount on the copy would not be applied to the window.
                    dialogWindow.attributes = it
                }
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Use AnimatedVisibility to control animations properly
                val contentVisible = remember { mutableStateOf(false) }

                // contentVisible starts false and flips only after the first composition.
                // AnimatedVisibility therefore sees a change from false to true and plays its
                // enter transition; if it started visible, the card would appear without
                // animating.
                LaunchedEffect(Unit) {
                    // Trigger the enter animation once after initial composition
                    contentVisible.value = true
                }

                // Track visibility combined with showDialog for animations
                AnimatedVisibility(
                    visible = contentVisible.value && showDialog,
                    enter = transitionConfig.scrimEnterTransition,
                    exit = transitionConfig.scrimExitTransition
                ) {
                    // Full-window scrim drawn behind the card. A tap on it calls the same
                    // dismissal callback as the Dialog's back and outside handling.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.4f))
                            .clickable {
                                onDismissRequest()
                            }
                    )
                }

                // The scrim and the card use the same visibility condition, so both start their
                // enter and exit transitions together when showDialog changes.
                AnimatedVisibility(
                    visible = contentVisible.value && showDialog,
                    enter = transitionConfig.dialogEnterTransition,
                    exit = transitionConfig.dialogExitTransition
                ) {
                    // Remove the dialog once the exit animation has finished
                    DisposableEffect(Unit) {
                        // AnimatedVisibility removes this content from composition only after the
                        // card's exit transition finishes. That disposes the effect and clears the
                        // internal flag, which removes the Dialog and its window.
                        onDispose {
                            showAnimatedDialog.value = false
                        }
                    }

                    // The 30dp horizontal padding keeps the card away from the screen edges, since
                    // the platform default width is turned off.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 30.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Stop event propagation from the content
                        Box(
                            modifier = Modifier.clickable(enabled = false) { }
                        ) {
                            content()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the mission card entirely from uiModel and never changes state itself: closing goes
 * through onDismissRequest, and the details button also reports uiModel.id. KaizenTheme wraps the
 * card so the spacing, colours, radii and typography read below resolve from that theme.
 */
@Composable
fun SbMissionDialogContent(
    uiModel: SbMissionDialogState,
    onDismissRequest: () -> Unit,
    onMissionDetailsClicked: (Int) -> Unit
) {
    KaizenTheme {
        val padding16dp = KaizenTheme.spacing.padding_16dp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            KaizenTheme.colors.steel,
                            KaizenTheme.colors.licorice
                        )
                    ),
                    shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The decorative background is drawn first, pinned top-start, so every later child
            // paints over it.
            Image(
                painter = painterResource(id = R.drawable.mission_dialog_bg),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.TopStart),
                contentScale = ContentScale.FillBounds
            )

            // The close icon is a 32dp image inside 8dp padding, pinned top-end. Tapping it calls
            // onDismissRequest, which in the dialog triggers the animated exit.
            Image(
                painter = painterResource(id = R.drawable.ic_prisma_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(KaizenTheme.spacing.padding_8dp)
                    .width(32.dp)
                    .height(32.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onDismissRequest),
                contentScale = ContentScale.FillBounds
            )

            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        top = KaizenTheme.spacing.padding_20dp,
                        bottom = KaizenTheme.spacing.padding_14dp
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null titleResId yields an empty string, so the title Text is still laid out
                // with its padding but shows nothing.
                val title = uiModel.titleResId?.let { stringResource(it) }.orEmpty()
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = KaizenTheme.spacing.padding_38dp),
                    color = KaizenTheme.colors.whiteSnow,
                    textAlign = TextAlign.Center,
                    style = KaizenTheme.typography.BOLD_24_XL,
                )

                // Because softWrap is false, the name does not wrap at the card width. A long name
                // stays on one line and is cut with an ellipsis; a second line appears only if the
                // name contains an explicit line break.
                Text(
                    text = uiModel.name,
                    modifier = Modifier
                        .padding(
                            start = KaizenTheme.spacing.padding_38dp,
                            end = KaizenTheme.spacing.padding_38dp,
                            top = KaizenTheme.spacing.padding_8dp,
                        ),
                    color = KaizenTheme.colors.whiteSnow,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    style = KaizenTheme.typography.REGULAR_14_SMALL,
                )

                // The progress text and bar are composed only when progressVisible is true;
                // otherwise uiModel.progress is never read here.
                if (uiModel.progressVisible) {
                    Text(
                        text = uiModel.progressText,
                        modifier = Modifier
                            .padding(start = padding16dp, top = padding16dp)
                            .fillMaxWidth(),
                        color = KaizenTheme.colors.whiteSnow,
                        textAlign = TextAlign.Start,
                        style = KaizenTheme.typography.BOLD_14_SMALL
                    )

                    // The max and progress values are set only in factory, which runs when the
                    // ProgressBar view is created. There is no update block, so recompositions
                    // with a new uiModel do not change an existing bar.
                    AndroidView(
                        factory = { context ->
                            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                                // Float to Int truncates. For example, with the preview values,
                                // targetValue 3f gives max 3 and currentValue 1f gives progress 1,
                                // so a third of the bar is filled; 2.9f would become 2.
                                // ProgressBar clamps progress to the range from its minimum up to
                                // max.
                                max = uiModel.progress.targetValue.toInt()
                                progress = uiModel.progress.currentValue.toInt()
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = padding16dp)
                            .fillMaxWidth()
                    )
                }

                // A full-width 1dp rule with 16dp above and below separates the progress section
                // from the warning row.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = padding16dp)
                        .height(1.dp)
                        .background(color = KaizenTheme.colors.eastBay)
                )

                Row(
                    modifier = Modifier
                        .padding(horizontal = padding16dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The warning icon keeps its intrinsic size, and the Row centres it vertically
                    // against the warning text.
                    Image(
                        painter = painterResource(id = R.drawable.ic_rounded_warning),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillBounds
                    )

                    Text(
                        text = uiModel.warningText,
                        modifier = Modifier
                            .padding(start = KaizenTheme.spacing.padding_8dp),
                        color = KaizenTheme.colors.smokey,
                        textAlign = TextAlign.Start,
                        style = KaizenTheme.typography.REGULAR_12_XS
                    )
                }

                // Dismissal runs first, then the details callback receives uiModel.id. Dismissal
                // only flips the visibility flag, so the exit animation starts while the caller
                // handles the details action.
                OutlinedButton(
                    onClick = {
                        onDismissRequest()
                        onMissionDetailsClicked(uiModel.id)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = padding16dp, top = padding16dp, end = padding16dp),
                    shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp),
                    border = BorderStroke(1.dp, KaizenTheme.colors.porcelain),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = KaizenTheme.colors.transparent
                    )
                ) {
                    // The button label is the details string followed by an 8dp gap and a 20dp
                    // chevron tinted to match the text colour.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.mission___details_button),
                            color = KaizenTheme.colors.whiteSnow,
                            style = KaizenTheme.typography.BOLD_14_SMALL
                        )

                        Spacer(modifier = Modifier.width(KaizenTheme.spacing.padding_8dp))

                        Image(
                            painter = painterResource(id = R.drawable.ic_navigate_next),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(KaizenTheme.colors.whiteSnow),
                            modifier = Modifier
                                .width(20.dp)
                                .height(20.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }

        }
    }
}

/**
 * Preview of the card alone, without the Dialog or its animations, with progressVisible set so the
 * progress text and bar are shown.
 */
@Preview
@Composable
private fun SbMissionDialogContentPreview() {
    // The title resource and the 1f and 3f progress values give a bar a third filled, matching the
    // "1/3" text.
    val model = SbMissionDialogState(
        titleResId = R.string.mission___completion_msg,
        name = "Test mission",
        progressText = "1/3",
        progress = OfferProgress(
            1f,
            3f
        ),
        progressVisible = true,
        warningText = "Mission fails if Cash Out is used on any of its associated bets."
    )

    SbMissionDialogContent(
        uiModel = model,
        onDismissRequest = {},
        onMissionDetailsClicked = {}
    )
}

/**
 * Inside a Compose Dialog, the content view's parent implements DialogWindowProvider, so this
 * returns that dialog's Window; anywhere else the cast fails and the result is null. It only reads
 * a composition local, which is why it is marked ReadOnlyComposable.
 */
@Composable
@ReadOnlyComposable
fun getDialogWindow(): Window? =
    (LocalView.current.parent as? DialogWindowProvider)?.run {
        window
    }
