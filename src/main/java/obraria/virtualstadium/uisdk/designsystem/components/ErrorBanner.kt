/*
 * Renders the moderation and network error banners shown to a chat user, as Compose UI.
 * InfractionBanner turns the user's status and the current infraction message into a title and
 * description string pair, a warning-or-error style and an optional support action, then hands
 * them to ErrorBanner. ErrorBanner draws a themed card with an icon, the uppercase title, a close
 * button circled by an optional countdown ring, the description and an optional contact-support
 * button. Every color and icon comes from LocalSettings, and a single isWarning flag switches
 * between the warning and the error palettes.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.InfractionMessage
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.annotation.StringRes
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ag.obraria.virtualstadium.uisdk.R

/**
 * Shows at most one banner. A banned status wins over any infraction message, and nothing is drawn
 * when there is no message or its reason is not handled below. The dismiss-seconds flow is passed
 * through unchanged, so either branch shows the same countdown.
 */
@Composable
internal fun InfractionBanner(
    modifier: Modifier,
    userState: UserState,
    infractionMessage: InfractionMessage?,
    onCloseButtonClicked: () -> Unit,
    onInfractionClick: ((InfractionReason?) -> Unit)?,
    dismissInfractionSeconds: CommonStateFlow<Int>,
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A banned user gets the permanent-ban texts even if an infraction message is also
        // present.
        if (userState.status is UserStatus.Banned) {
            ErrorBanner(
                modifier = modifier,
                title = R.string.error_permanent_ban_title,
                descr = R.string.error_permanent_ban_descr,
                onCloseButtonClicked = onCloseButtonClicked,
                onContactSupportClicked = onInfractionClick?.let {
                    { it(null) }
                },

                flow = dismissInfractionSeconds,
            )
        } else {
            infractionMessage?.let { message ->
                var title: Int? = null
                // Title and description start as null so that any reason left to the else branch
                // keeps them unset, and the check further down then draws no banner.
                var descr: Int? = null
                // Defaults are the error palette with a support button. Single branches below
                // override them.
                var asWarning = false
                var contactSupport = true
                when (message.type) {
                    InfractionReason.SPAMMING -> {
                        title = R.string.error_spamming_title
                        descr = R.string.error_spamming_descr
                    }

                    InfractionReason.CHAT_MESSAGE_CONTENT -> {
                        title = R.string.error_image_url_email_title
                        descr = R.string.error_image_url_email_descr
                        // Message-content infractions are the only reason drawn with the warning
                        // palette.
                        asWarning = true
                    }

                    InfractionReason.BLACKLIST -> {
                        title = R.string.error_blacklisted_word_title
                        descr = R.string.error_blacklisted_word_descr
                    }

                    InfractionReason.REPORTED -> {
                        title = R.string.error_reported_message_title
                        descr = R.string.error_reported_message_descr
                    }

                    InfractionReason.MODERATION -> {
                        title = R.string.error_moderated_message_title
                        descr = R.string.error_moderated_message_descr
                    }

                    InfractionReason.MANUAL_BAN -> {
                        title = R.string.error_temporary_ban_title
                        descr = R.string.error_temporary_ban_descr
                    }

                    InfractionReason.NO_NETWORK -> {
                        title = R.string.network_error_title
                        descr = R.string.network_error_descr
                        // A network error is the only reason that hides the support button, even
                        // when a callback is supplied.
                        contactSupport = false
                    }

                    else -> {}
                }
                // Both strings are set together in every handled branch. For an unhandled reason
                // both stay null and the banner is skipped.
                if (title != null && descr != null) {
                    ErrorBanner(
                        modifier = modifier,
                        title = title,
                        descr = descr,
                        isWarning = asWarning,
                        onCloseButtonClicked = onCloseButtonClicked,
                        onContactSupportClicked = if (contactSupport && onInfractionClick != null) {
                            { onInfractionClick(message.type) }
                        } else {
                            // With no button wanted or no callback given, null is passed so
                            // ErrorBanner leaves out the button and its spacer.
                            null
                        },
                        flow = dismissInfractionSeconds,
                    )
                }
            }
        }
    }
}

/**
 * Preview with three banners sharing one fixed-height modifier. No flow and no support callback
 * are given, so no countdown ring or support button appears.
 */
@Composable
@Preview
private fun ErrorBannerPreview() {
    VirtualStadiumTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
                .height(80.dp)

            ErrorBanner(
                modifier = modifier,
                title = R.string.error_blacklisted_word_title,
                descr = R.string.error_blacklisted_word_descr,
                onCloseButtonClicked = {},
                onContactSupportClicked = null,
            )
            ErrorBanner(
                modifier = modifier,
                title = R.string.error_blacklisted_word_title,
                descr = R.string.error_blacklisted_word_descr,
                onCloseButtonClicked = {},
                onContactSupportClicked = null,
            )
            ErrorBanner(
                modifier = modifier,
                title = R.string.error_temporary_ban_title,
                descr = R.string.error_temporary_ban_descr,
                onCloseButtonClicked = {},
                onContactSupportClicked = null,
            )
        }
    }
}

/**
 * The card has a header row (icon, title, close control) and a description row, followed by the
 * optional support button. Colors, icons and tints for the card, border, icon and ring each come
 * from the warning or the error set in the theme settings, chosen by isWarning.
 */
@Suppress("LongParameterList")
@Composable
internal fun ErrorBanner(
    modifier: Modifier,
    @StringRes title: Int,
    @StringRes descr: Int,
    isWarning: Boolean = false,
    onCloseButtonClicked: () -> Unit,
    onContactSupportClicked: (() -> Unit)?,
    flow: CommonStateFlow<Int>? = null,
) {
    // The flow is collected as lifecycle-aware Compose state, so each new seconds value recomposes
    // the ring. A null flow gives null here and the ring is never drawn.
    val dismissInfractionSeconds = flow?.collectAsStateWithLifecycle()

    val customSettings = LocalSettings.current
    // This color is used as the card's content color, so the title and description text inherit it
    // without being set on each Text.
    val textColor = if (isWarning) {
        customSettings.themeSettings.warningBannerTextColor
    } else {
        customSettings.themeSettings.errorBannerTextColor
    }
    // Shadows the parameter. Full width and 8.dp side padding are added after whatever the caller
    // passed.
    val modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
    val colors = CardDefaults.cardColors(
        containerColor = if (isWarning) {
            customSettings.themeSettings.warningBannerBackgroundColor
        } else {
            customSettings.themeSettings.errorBannerBackgroundColor
        },
        contentColor = textColor,
    )
    val border = BorderStroke(
        1.dp,
        if (isWarning) {
            customSettings.themeSettings.warningBannerBorderColor
        } else {
            customSettings.themeSettings.errorBannerBorderColor
        },
    )
    val roundCorner = RoundedCornerShape(16.dp)
    Card(
        modifier = modifier,
        shape = roundCorner,
        colors = colors,
        border = border,
    ) {
        // End alignment only affects children narrower than the column. The rows fill the width,
        // so in practice it pushes the contact-support button to the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon gets a 32.dp circular background, then 3.dp of inner padding so the
                // tinted glyph sits inside the circle.
                Icon(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            shape = CircleShape,
                            color = if (isWarning) {
                                customSettings.themeSettings
                                    .warningBannerIconBackgroundColor
                            } else {
                                customSettings.themeSettings.errorBannerIconBackgroundColor
                            },
                        )
                        .padding(3.dp),
                    painter = painterResource(
                        if (isWarning) {
                            customSettings.customIcons.errorIcons.warningIcon
                        } else {
                            customSettings.customIcons.errorIcons.errorBannerErrorIcon
                        },
                    ),
                    contentDescription = null,
                    tint = if (isWarning) {
                        customSettings.themeSettings.warningBannerIconTintColor
                    } else {
                        customSettings.themeSettings.errorBannerIconTintColor
                    },
                )

                // weight(1f) lets the title take all space left between the icon and the close
                // control, which keeps the close button at the row's end.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f),
                    text = stringResource(title).uppercase(),
                    style = MaterialTheme.typography.labelSmall,
                )
                // The Box centers the 26.dp ring over the 24.dp close button, leaving 1.dp of ring
                // on each side. Progress is the seconds value divided by 10: for example, 7 fills
                // 0.7 of the ring and 10 fills all of it.
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    // Remaining dismiss time, drawn as a ring around the close button
                    dismissInfractionSeconds?.value?.let { value ->
                        CircularProgressIndicator(
                            modifier = Modifier.size(26.dp),
                            progress = value / 10f,
                            color = if (isWarning) {
                                // The ring reuses the icon background color. With a transparent
                                // track, only the remaining part of the ring is visible.
                                customSettings.themeSettings.warningBannerIconBackgroundColor
                            } else {
                                customSettings.themeSettings.errorBannerIconBackgroundColor
                            },
                            strokeWidth = 2.dp,
                            trackColor = Color.Transparent,
                        )
                    }
                    // The close button calls the caller's handler directly. Its icon has no
                    // content description.
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = onCloseButtonClicked,
                    ) {
                        Icon(
                            modifier = Modifier.fillMaxSize(),
                            painter = painterResource(
                                LocalSettings.current.customIcons.generalIcons.closeIcon,
                            ),
                            contentDescription = null,
                        )
                    }
                }
            }
            // The description gets its own full-width row, separated from the header by 8.dp of
            // top padding on the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    text = stringResource(descr),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,

                    )
            }
            // The spacer sits inside the let, so without a callback there is neither a button nor
            // an extra gap below the description.
            onContactSupportClicked?.let {
                Spacer(modifier = Modifier.height(8.dp))
                // The support label is uppercased like the title, and it has a transparent fill
                // with an outline border, which keeps it visible on either banner palette.
                VirtualStadiumButton(
                    onClick = it,
                    text = stringResource(R.string.contact_support).uppercase(),
                    border = BorderStroke(1.dp, color = MaterialTheme.colorScheme.outline),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = MaterialTheme.colorScheme.onSurface,
                    ),
                )
            }
        }
    }
}
