package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.runtime.Composable
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardExtraBanner

/**
 * Renders the extra banner with fixed sample values and an empty click handler. Title and terms
 * colours are passed as null, and there is no offer id or URL.
 */
internal val leaderboardExtraBannerLambda: @Composable () -> Unit = {
    LeaderboardExtraBannerComponent(
        LeaderboardExtraBanner(
            topPlacement = true,
            offerId = null,
            title = "H Examplebet σε στέλνει στο EURO 24!",
            text = "Τερμάτισε στους 30 πρώτους της κατάταξης και πάρε μέρος στην κλήρωση για 2 διπλά πακέτα για τα γήπεδα της Γερμανίας!",
            ctaText = "ΜΑΘΕ ΠΕΡΙΣΣΟΤΕΡΑ",
            textColor = null,
            offerUrl = null,
            image = "https://staging-assets.example/2024/03/imagec47c141ea20a6a0100381bdf87258b46-3.png",
            overlayImage = "https://staging-assets.example/2024/03/mob-4.png",
        ),
        navigateToPherminaUrl = {}
    )
}
