/*
 * Shows the blog feed as a full-screen pull-to-refresh box driven by four BlogViewModel flows,
 * collected as Compose state so each emission recomposes the screen. The articles state chooses
 * between an error view, a loading placeholder and the article list. The list also gets the paging
 * flags, and it sends scroll, retry and click events back to the view model or the caller. The
 * refresh indicator is drawn last, so it sits on top of whichever branch is shown.
 */
package gr.valdelor.sportsbook.blog.ui

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arch.compose_theme.KaizenTheme
import arch.states.UiState
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel

@ExperimentalMaterialApi
@Composable
fun BlogScreen(
    modifier: Modifier = Modifier,
    viewModel: BlogViewModel,
    onArticleClicked: (String) -> Unit,
    footerView: View?
) {
    val articlesFlow by viewModel.articles.collectAsState()
    val hasNextPage by viewModel.hasNextPage.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val isLastPagerError by viewModel.isLastPagerError.collectAsState()

    // The spinner stays visible until the view model's isRefreshing flow turns false, because that
    // flow drives it. A pull gesture calls refreshArticles.
    val refreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = viewModel::refreshArticles
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = KaizenTheme.colors.dirtySnow)
            .pullRefresh(refreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // Binding the state to a local val lets the Success branch smart-cast to reach data.
        // States other than Error, Loading and Success draw nothing.
        when (val articlesState = articlesFlow) {
            is UiState.Error -> BlogErrorScreen()
            is UiState.Loading -> {
                BlogArticleListLoading()
            }
            is UiState.Success -> {
                val articles = articlesState.data
                // A successful load with a null or empty list shows the same view as a failure, so
                // an empty list is never drawn.
                if (articles.isNullOrEmpty()) BlogErrorScreen()
                else {
                    BlogArticleList(
                        articles = articles,
                        hasNextPage = hasNextPage,
                        isLastPageError = isLastPagerError,
                        footerView = footerView,
                        onArticleClicked = onArticleClicked,
                        onScrollPositionChanged = viewModel::onScrollPositionChanged,
                        onRetryClicked = viewModel::retryFetchingLastPage
                    )
                }
            }
            else -> Unit
        }
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
