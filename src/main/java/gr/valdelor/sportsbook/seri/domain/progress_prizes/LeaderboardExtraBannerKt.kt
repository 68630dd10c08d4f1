/*
 * Converts leaderboard banner DTOs to the model, with the JVM class name fixed for Java callers.
 */
@file:JvmName("LeaderboardExtraBannerKt")

package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.progress_prizes.LeaderboardExtraBannerDto

fun LeaderboardExtraBannerDto.toUiModel(): LeaderboardExtraBanner {
    // Arguments are positional, so their order must match the constructor's parameter order; nulls
    // pass through unchanged.
    return LeaderboardExtraBanner(
        this.topPlacement,
        this.textColor,
        this.title,
        this.text,
        this.ctaText,
        this.offerId,
        this.offerUrl,
        this.image,
        this.overlayImage,
    )
}
