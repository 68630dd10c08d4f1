/*
 * A composable lambda renders HorizontalPagerIndicator for a ten-page pager on the theme's
 * darkSteel background.
 */
package common.composables.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import arch.compose_theme.KaizenTheme

/**
 * The 10 in rememberPagerState and pageCount are equal, so the indicator and the pager state count
 * the same pages.
 */
val pagerIndicatorLambda: @Composable () -> Unit = {
    HorizontalPagerIndicator(
        pagerState = rememberPagerState { 10 },
        pageCount = 10,
        modifier = Modifier
            .background(KaizenTheme.colors.darkSteel)
    )
}
