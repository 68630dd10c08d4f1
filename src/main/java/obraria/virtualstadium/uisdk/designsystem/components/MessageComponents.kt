/*
 * Composable building blocks for message rows: an icon lookup that turns a sport event into a
 * painter, a pill-shaped VIP label, and a circular avatar showing a user's initials. Icons and
 * most colours come from LocalSettings.current, so each piece must run inside a composition, and
 * the previews wrap them in VirtualStadiumTheme. Nothing here holds state; each call reads the
 * current settings afresh.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.EventType
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.Sport
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

/**
 * Returns the icon for this event, or null when its sport or event type has none.
 */
@Composable
internal fun MessageEvent.getEventIcon(): Painter? {
    // Two-level match on sport, then event type. Soccer and basketball types that are not listed
    // fall back to the sport's generic drawable, so for those sports an unmatched type still
    // yields an icon; tennis and any other sport give null instead.
    val icon: Int? = when (sport) {
        Sport.SOCCER -> when (type) {
            EventType.GOAL -> localSettings.current.customIcons.eventIcons.goalIcon
            EventType.RED_CARD -> localSettings.current.customIcons.eventIcons.redCardIcon
            EventType.YELLOW_CARD -> localSettings.current.customIcons.eventIcons.yellowCardIcon
            EventType.CORNER -> localSettings.current.customIcons.eventIcons.cornerIcon
            EventType.OFFSIDE -> localSettings.current.customIcons.eventIcons.offsideIcon
            EventType.PENALTY_AWARDED -> localSettings.current.customIcons.eventIcons.penaltyAwardedIcon
            EventType.PENALTY_SHOOTOUT -> localSettings.current.customIcons.eventIcons.penaltyShootoutIcon
            EventType.SHOT_ON_TARGET -> localSettings.current.customIcons.eventIcons.shotOnTargetIcon
            EventType.THROW_IN -> localSettings.current.customIcons.eventIcons.throwInIcon
            else -> R.drawable.icon_sport_soccer
        }

        // For example, a basketball FOUL-like type that is not listed here resolves to
        // icon_sport_basketball rather than null.
        Sport.BASKETBALL -> when (type) {
            EventType.FREE_THROW -> localSettings.current.customIcons.eventIcons.freeThrowIcon
            EventType.TWO_PT_SCORED -> localSettings.current.customIcons.eventIcons.twoPtScoredIcon
            EventType.THREE_PT_SCORED -> localSettings.current.customIcons.eventIcons.threePtScoredIcon
            EventType.PLAYER_DISQUALIFIED -> localSettings.current.customIcons.eventIcons.playerDisqualifiedIcon
            EventType.TIMEOUT -> localSettings.current.customIcons.eventIcons.timeoutIcon
            else -> R.drawable.icon_sport_basketball
        }

        // Tennis has no generic fallback drawable, so an unmatched tennis event gets no icon.
        Sport.TENNIS -> when (type) {
            EventType.GAME_WON -> localSettings.current.customIcons.eventIcons.gameWonIcon
            EventType.BREAK_POINT_WON -> localSettings.current.customIcons.eventIcons.breakPointIcon
            EventType.SET_POINT_WON -> localSettings.current.customIcons.eventIcons.setPointIcon
            else -> null
        }

        else -> null
    }

    // painterResource is only called when an id was found, so callers must handle a null painter.
    return icon?.let { painterResource(it) }
}

/**
 * Preview of the badge inside the app theme.
 */
@Composable
@Preview
fun VIPBadgePreview() {
    VirtualStadiumTheme {
        VIPBadge()
    }
}

/**
 * Fixed-size label that reads "VIP" from string resources and is centred in a tinted pill.
 */
@Composable
internal fun VIPBadge(modifier: Modifier = Modifier) {
    // The clip comes before the background so the fill takes the rounded shape; a 30dp radius on a
    // 16dp-tall box is clamped, giving fully rounded ends.
    Box(
        modifier = modifier
            .size(31.dp, 16.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(localSettings.current.themeSettings.vipBadgeBackground)
    ) {
        Text(
            text = stringResource(R.string.vip),
            modifier = Modifier.align(Alignment.Center),
            color = localSettings.current.themeSettings.primaryLightTextColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
internal fun Avatar(modifier: Modifier = Modifier, user: User) {
    // The hue, saturation and lightness parts are passed straight to Color.hsl, which expects hue
    // in 0..360 and the other two in 0..1.
    val hsl = user.avatarBackground()
    // A border is drawn in every case; only its colour changes, so VIP and non-VIP avatars share
    // the same geometry.
    val borderColor = if (user.isVip) {
        MaterialTheme.colorScheme.primary
    } else {
        Color.Transparent
    }

    // Background and border both use CircleShape, so the 32dp box renders as a filled circle with
    // a 1dp ring.
    Box(
        modifier = modifier
            .size(32.dp)
            .background(
                Color.hsl(hsl.hue, hsl.saturation, hsl.lightness),
                CircleShape
            )
            .border(BorderStroke(1.dp, borderColor), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Initials are drawn centred through the Box's contentAlignment.
        Text(
            text = user.initials(),
            color = localSettings.current.themeSettings.primaryLightTextColor,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

// Sample user for the avatar preview.
private val previewUser = User(id = "preview", displayName = "Sample User")

/**
 * Preview of the avatar built from the sample user.
 */
@Composable
@Preview
fun AvatarPreview() {
    VirtualStadiumTheme {
        Avatar(user = previewUser)
    }
}
