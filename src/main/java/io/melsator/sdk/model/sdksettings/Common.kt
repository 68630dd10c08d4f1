package io.melsator.sdk.model.sdksettings

import com.melsator.interactive.common.EventModeration
import com.melsator.sdkSettings.client.DeepLink
import com.melsator.sdkSettings.common.BettingSettingsTextColor.BETTING_SETTINGS_TEXT_COLOR_CUSTOM
import com.melsator.sdkSettings.common.BettingSettingsTextColor.BETTING_SETTINGS_TEXT_COLOR_GREY
import com.melsator.sdkSettings.common.BettingSettingsTextColor.BETTING_SETTINGS_TEXT_COLOR_PRIMARY
import com.melsator.sdkSettings.common.GetStreamChannelType.GETSTREAM_CHANNEL_TYPE_COMMERCE
import com.melsator.sdkSettings.common.GetStreamChannelType.GETSTREAM_CHANNEL_TYPE_GAMING
import com.melsator.sdkSettings.common.GetStreamChannelType.GETSTREAM_CHANNEL_TYPE_LIVESTREAM
import com.melsator.sdkSettings.common.GetStreamChannelType.GETSTREAM_CHANNEL_TYPE_MESSAGING
import com.melsator.sdkSettings.common.GetStreamChannelType.GETSTREAM_CHANNEL_TYPE_TEAM
import com.melsator.sdkSettings.common.GetStreamOverlaySettings
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_BETTING
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_CONTESTS
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_GAMES
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_GOLF_STATISTICS
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_HIGHLIGHTS
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_INPLAY
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_MERCHANDISE
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_MESSAGING
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_PROFILE
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_PUBLIC_CHAT
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_STATISTICS
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_TICKETS
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_TWITTER
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_UNSET
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_VOICE_CHAT
import com.melsator.sdkSettings.common.SdkOverlayType.SDK_OVERLAY_TYPE_WHOIS_WATCHING
import com.melsator.sdkSettings.common.SdkOverlayType.UNRECOGNIZED
import com.melsator.sdkSettings.game.common.GameSettings
import io.melsator.common.extensions.parseColor

/**
 * Copies linkId across unchanged and moves url into the link field.
 */
@Suppress("DEPRECATION")
internal fun DeepLink.toDomain() =
    InviteLink(linkId = linkId, link = url)

/**
 * The filter runs after mapping and checks the UI type, so overlays with unsupported kinds are
 * removed. For example, attributes typed TWITTER, TICKETS and BETTING give two overlays, Twitter
 * and Betting, in that order.
 */
@Suppress("DEPRECATION")
internal fun com.melsator.sdkSettings.common.OverlaysListResponse.OverlaysListResponseData.toDomain() =
    OverlaysListResponse(id = type, overlays = attributesList.map { it.toDomain() }
        .filter { it.type != SdkOverlayUIType.Unrecognized })

internal fun com.melsator.sdkSettings.common.SdkOverlay.toDomain() = SdkOverlay(
    type = type.toUIType(),
    position = position,
    overwrite = overwrite,
    settings = settings.toDomain(),
    icon = icon,
    name = name
)

internal fun com.melsator.sdkSettings.common.SdkOverlayType.toUIType() = when (this) {
    SDK_OVERLAY_TYPE_TWITTER -> SdkOverlayUIType.Twitter
    SDK_OVERLAY_TYPE_BETTING -> SdkOverlayUIType.Betting
    SDK_OVERLAY_TYPE_GOLF_STATISTICS,
    SDK_OVERLAY_TYPE_STATISTICS -> SdkOverlayUIType.Statistics
    SDK_OVERLAY_TYPE_VOICE_CHAT -> SdkOverlayUIType.SybeMex
    SDK_OVERLAY_TYPE_WHOIS_WATCHING -> SdkOverlayUIType.WhosWatching
    SDK_OVERLAY_TYPE_MESSAGING -> SdkOverlayUIType.Messaging
    SDK_OVERLAY_TYPE_PROFILE -> SdkOverlayUIType.Profile
    SDK_OVERLAY_TYPE_GAMES -> SdkOverlayUIType.Leaderboard
    SDK_OVERLAY_TYPE_HIGHLIGHTS -> SdkOverlayUIType.Highlights
    SDK_OVERLAY_TYPE_PUBLIC_CHAT -> SdkOverlayUIType.PublicChat
    SDK_OVERLAY_TYPE_MERCHANDISE,
    SDK_OVERLAY_TYPE_TICKETS,
    SDK_OVERLAY_TYPE_CONTESTS,
    SDK_OVERLAY_TYPE_INPLAY,
    UNRECOGNIZED,
    SDK_OVERLAY_TYPE_UNSET -> SdkOverlayUIType.Unrecognized
}

/**
 * Uses the same grouping as toUIType, except that VOICE_CHAT maps to VoiceChat and GAMES maps to
 * Games. The set of values that become Unrecognized should stay the same in both mappers, because
 * the list filter relies only on the UI type.
 */
internal fun com.melsator.sdkSettings.common.SdkOverlayType.toDomain() = when (this) {
    SDK_OVERLAY_TYPE_TWITTER -> SdkOverlayType.Twitter
    SDK_OVERLAY_TYPE_BETTING -> SdkOverlayType.Betting
    SDK_OVERLAY_TYPE_GOLF_STATISTICS,
    SDK_OVERLAY_TYPE_STATISTICS -> SdkOverlayType.Statistics
    SDK_OVERLAY_TYPE_VOICE_CHAT -> SdkOverlayType.VoiceChat
    SDK_OVERLAY_TYPE_WHOIS_WATCHING -> SdkOverlayType.WhosWatching
    SDK_OVERLAY_TYPE_MESSAGING -> SdkOverlayType.Messaging
    SDK_OVERLAY_TYPE_PROFILE -> SdkOverlayType.Profile
    SDK_OVERLAY_TYPE_GAMES -> SdkOverlayType.Games
    SDK_OVERLAY_TYPE_HIGHLIGHTS -> SdkOverlayType.Highlights
    SDK_OVERLAY_TYPE_PUBLIC_CHAT -> SdkOverlayType.PublicChat
    SDK_OVERLAY_TYPE_MERCHANDISE,
    SDK_OVERLAY_TYPE_TICKETS,
    SDK_OVERLAY_TYPE_CONTESTS,
    SDK_OVERLAY_TYPE_INPLAY,
    UNRECOGNIZED,
    SDK_OVERLAY_TYPE_UNSET -> SdkOverlayType.Unrecognized
}

/**
 * Only the inplayGame part of the games settings is read. The other game settings are ignored.
 */
@Suppress("DEPRECATION")
internal fun com.melsator.sdkSettings.common.SdkOverlaySettings.toDomain() =
    SdkOverlaySettings(
        twitter = twitter.toDomain(),
        betting = betting.toDomain(),
        games = games.inplayGame.toDomain(),
        publicChat = publicChat.toDomain()
    )

/**
 * Copies the accounts into a mutable list, so the domain object can change its list without
 * touching the source message.
 */
internal fun com.melsator.sdkSettings.common.TwitterOverlaySettings.toDomain() =
    TwitterOverlaySettings(accounts = accountsList.toMutableList())

/**
 * The else branch covers the unset value and any unrecognized value, and maps both to UNSET.
 */
internal fun com.melsator.sdkSettings.common.BettingSettingsTextColor.toDomain() = when(this) {
        BETTING_SETTINGS_TEXT_COLOR_PRIMARY -> BettingSettingsTextColor.PRIMARY
        BETTING_SETTINGS_TEXT_COLOR_GREY -> BettingSettingsTextColor.GREY
        BETTING_SETTINGS_TEXT_COLOR_CUSTOM -> BettingSettingsTextColor.CUSTOM
        else -> BettingSettingsTextColor.UNSET
    }

/**
 * The CTA image is reduced to its url string. Both the preset textColor and the raw
 * textColorCustom are kept, so a consumer can choose between them.
 */
internal fun com.melsator.sdkSettings.common.BettingOverlaySettings.toDomain() =
    BettingOverlaySettings(
        primaryColor = primaryColor,
        ctaImage = ctaImage.url,
        textColor = textColor.toDomain(),
        appInstalledText = appInstalledText,
        appNotInstalledText = appNotInstalledText,
        textColorCustom = textColorCustom
    )

/**
 * The overview colors appear twice: as raw strings in onboardingNotification and as values from
 * parseColor in onboarding. The invite disclaimer uses rules.terms, and falls back to
 * inviteCard.terms only when rules.terms is empty.
 */
@Suppress("DEPRECATION")
internal fun GameSettings.toDomain() =
    GamesSettings(
        onboardingNotification = GamesSettings.OnboardingNotification(
            visible = titleCard.visible,
            optIn = titleCard.optIn,
            title = titleCard.title,
            subtitle = titleCard.subtitle,
            header = titleCard.header,
            icon = titleCard.media.icon,
            secondaryColor = overview.appearance.secondaryColor,
            primaryColor = overview.appearance.primaryColor,
            gameButton = titleCard.appearance.graphic
        ),
        onboarding = GamesSettings.Onboarding(
            gameIcon = overview.media.gameIcon,
            sponsorLogo = overview.media.sponsorLogo,
            multiStep = onboarding.stepsList.map {
                // Steps keep the order of stepsList, so multiStep can be shown in sequence.
                GamesSettings.Onboarding.Step(
                    headline = it.headline,
                    body = it.body,
                    graphic = it.graphic
                )
            },
            rules = GamesSettings.Onboarding.Rules(
                heading = rules.heading,
                cta = rules.buttonLabel,
                multiRules = rules.rulesList
            ),
            inviteCard = GamesSettings.Onboarding.InviteCard(
                inviteTitle = inviteCard.heading,
                inviteDescription = inviteCard.subtext,
                inviteDisclaimer = rules.terms.ifEmpty { inviteCard.terms },
                inviteButton = inviteCard.buttonLabel
            ),
            primaryColor = overview.appearance.primaryColor.parseColor(),
            secondaryColor = overview.appearance.secondaryColor.parseColor()
        ),
        enable = enable
    )

/**
 * Returns null instead of a placeholder for unset or unrecognized channel types, so callers can
 * drop those channels with mapNotNull.
 */
internal fun com.melsator.sdkSettings.common.GetStreamChannelType.toDomain() = when (this) {
    GETSTREAM_CHANNEL_TYPE_LIVESTREAM -> GetStreamChannelType.LIVESTREAM
    GETSTREAM_CHANNEL_TYPE_MESSAGING -> GetStreamChannelType.MESSAGING
    GETSTREAM_CHANNEL_TYPE_TEAM -> GetStreamChannelType.TEAM
    GETSTREAM_CHANNEL_TYPE_COMMERCE -> GetStreamChannelType.COMMERCE
    GETSTREAM_CHANNEL_TYPE_GAMING -> GetStreamChannelType.GAMING
    else -> null
}

/**
 * Channels whose type maps to null are skipped. For example, a messaging channel and an unset-type
 * channel give one GetStreamChannel with type MESSAGING.
 */
internal fun GetStreamOverlaySettings.toDomain() = PublicChatSettings(
    channels = channelsList.mapNotNull { channel ->
        channel.channelType.toDomain()?.let {
            GetStreamChannel(
                id = channel.channelId,
                type = it
            )
        }
    })

/**
 * Only indicatorColor goes through parseColor. The image, its position and its mode are copied
 * unchanged.
 */
internal fun EventModeration.NotificationSettings.toDomain() =
    NotificationSettings(
        image = image,
        indicatorColor = indicatorColor.parseColor(),
        imagePosition = imagePosition,
        imageMode = imageMode
    )
