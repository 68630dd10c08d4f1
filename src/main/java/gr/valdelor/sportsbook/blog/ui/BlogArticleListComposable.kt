/*
 * Shows a paged, scrollable list of blog articles with a floating scroll-to-top button, one
 * trailing retry or loading row, and an optional embedded Android footer view. One LazyListState
 * drives two things: the button's visibility and a stream of first-visible indices that is
 * reported to the caller while more pages exist. The caller owns the paging state. It passes
 * hasNextPage and isLastPageError, and it reacts to onScrollPositionChanged and onRetryClicked.
 * The preview renders the error layout with two sample articles.
 */
package gr.valdelor.sportsbook.blog.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.PaginationErrorItem
import gr.valdelor.sportsbook.ui.composables.ScrollToTopButtonItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * These fixed keys keep the status and footer rows apart from the article rows. They must never
 * equal an article id, because duplicate keys make LazyColumn throw.
 */
private const val CIRCULAR_PROGRESS_INDICATOR_KEY = "CircularProgressIndicator"
private const val RETRY_SECTION_KEY = "RetrySection"
private const val FOOTER_VIEW_KEY = "FooterView"
/**
 * With a value of 2, the button appears once the item at index 2 is the first visible one. That
 * happens after two items have scrolled fully off the top.
 */
private const val SCROLL_TO_TOP_BUTTON_VISIBILITY_INDEX_THRESHOLD = 2

@Composable
fun BlogArticleList(
    articles: List<BlogArticleUIModel>,
    hasNextPage: Boolean,
    isLastPageError: Boolean,
    footerView: View? = null,
    onArticleClicked: (String) -> Unit,
    onScrollPositionChanged: (Int) -> Unit,
    onRetryClicked: () -> Unit,
) {
    val listState = rememberLazyListState()
    // derivedStateOf triggers recomposition only when this boolean flips, not on every index
    // change during scrolling.
    val shouldShowScrollToTopButton by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex >= SCROLL_TO_TOP_BUTTON_VISIBILITY_INDEX_THRESHOLD
        }
    }
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The effect restarts whenever hasNextPage changes, and each run captures that value. When it
    // is false, takeWhile ends the flow at its first emission without forwarding it, so no
    // positions are reported.
    LaunchedEffect(key1 = listState, key2 = hasNextPage) {
        // Repeated indices are dropped; for example, the sequence 3, 3, 4 reports 3 and then 4.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .takeWhile { hasNextPage }
            .collect {
                onScrollPositionChanged(it)
            }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // zIndex(1f) keeps the button above the LazyColumn, which is declared later in the same
        // Box and would otherwise draw over it.
        AnimatedVisibility(
            visible = shouldShowScrollToTopButton,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .zIndex(1f)
                .padding(top = KaizenTheme.spacing.padding_8dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // animateScrollToItem suspends, so it runs in the composition's scope, which is
            // cancelled when this composable leaves the composition.
            ScrollToTopButtonItem(onClick = {
                coroutineScope.launch {
                    listState.animateScrollToItem(0)
                }
            })
        }

        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = KaizenTheme.spacing.padding_8dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.generic_margin_large))
        ) {

            // Article ids serve as stable item keys, so they must be unique within the list.
            items(
                items = articles,
                key = { it.id }
            ) { blogArticle ->
                BlogArticle(
                    modifier = Modifier.padding(horizontal = KaizenTheme.spacing.padding_8dp),
                    article = blogArticle,
                    onClicked = onArticleClicked
                )
            }

            // The retry row takes priority. When both flags are true, only the retry row appears
            // and the spinner does not.
            if (isLastPageError) {
                item(key = RETRY_SECTION_KEY) {
                    PaginationErrorItem(colorResource(id = R.color.colorPrimary), onRetryClicked)
                }
            } else if (hasNextPage) {
                item(key = CIRCULAR_PROGRESS_INDICATOR_KEY) {
                    CircularProgressIndicator()
                }
            }
            // The same View instance is reused across recompositions. The factory first detaches
            // it from any earlier parent, because an Android View can have only one parent and
            // adding it again would throw.
            footerView?.let { footer ->
                item(key = FOOTER_VIEW_KEY) {
                    AndroidView(
                        factory = {
                            (footer.parent as? ViewGroup)?.removeView(footer)
                            footer
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
        // The two items have distinct ids and differ in hasVideo, so the preview shows both
        // article variants.
        val sampleList = listOf(
            BlogArticleUIModel(
                id = "1",
                "What are the EURO 2024 host cities?",
                "The ten venues chosen to host games at the tournament include nine of the stadiums used at the 2006 World Cup plus the Düsseldorf Arena.",
                imageUrl = "",
                hasVideo = false,
                date = "10/06/2024 14:28"
            ),
            BlogArticleUIModel(
                id = "2",
                "When do EURO 2024 tickets go on sale?",
                "Following the conclusion of the successful general public application window, which saw applications for over 20 million tickets, UEFA has announced details of the second sales phase for EURO 2024.",
                imageUrl = "",
                hasVideo = true,
                date = "10/06/2024 14:28"
            )
        )

    // Both flags are true here, so the preview ends with the retry row rather than the progress
    // indicator.
    KaizenTheme {
        BlogArticleList(
            articles = sampleList,
            hasNextPage = true,
            isLastPageError = true,
            onArticleClicked = {},
            onScrollPositionChanged = {},
            onRetryClicked = {}
        )
    }
}
