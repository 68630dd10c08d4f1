/*
 * Loads blog articles page by page for one list path and exposes the list and paging flags as
 * state flows. When scrolling nears the end, with a prefetch distance of 5, the pagination helper
 * calls back with a page number. That callback sets currentPage and launches a fetch through the
 * use case. Each result goes to onError, onLoading or onSuccess, and the error and success
 * handlers call requestFinished to release the pagination. A path must be set through
 * refreshArticles(path) first, or every fetch ends in an error.
 */
package gr.valdelor.sportsbook.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import arch.states.isSuccess
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.blog.usecase.GetBlogArticlesUseCase
import gr.valdelor.sportsbook.ui.pagination.KaizenPagination
import gr.valdelor.sportsbook.ui.pagination.KaizenPaginationImpl
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlogViewModel @Inject constructor(
    private val articlesUseCase: GetBlogArticlesUseCase,
) : ViewModel() {

    companion object {
        private const val PREFETCH_DISTANCE = 5
    }

    /**
     * Stays null until refreshArticles(path) runs, and fetchArticles reports an error while it is
     * null.
     */
    private var blogListPath: String? = null

    private val _articles =
        MutableStateFlow<UiState<List<BlogArticleUIModel>?>>(UiState.Loading())

    val articles: StateFlow<UiState<List<BlogArticleUIModel>?>> =
        _articles.asStateFlow()

    private val _hasNextPage = MutableStateFlow(false)
    val hasNextPage: StateFlow<Boolean> = _hasNextPage.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _isLastPagerError = MutableStateFlow(false)
    val isLastPagerError: StateFlow<Boolean> = _isLastPagerError.asStateFlow()

    /**
     * Written by the pagination callback just before each fetch and passed to the use case as the
     * page to load.
     */
    private var currentPage = 1

    private val pagination: KaizenPagination = KaizenPaginationImpl(
        articlesUseCase.pageSize,
        PREFETCH_DISTANCE,
        {
            currentPage = it
            fetchArticles()
        },
        {
        },
    )

    /**
     * Keeps the shown list while reloading, because isRefreshing makes updateArticlesState replace
     * the list with the first page rather than append to it.
     */
    fun refreshArticles() {
        _isRefreshing.update { true }
        pagination.resetPagination<Any>()
    }

    fun refreshArticles(path: String) {
        blogListPath = path
        // Once the state is no longer Success, the next result replaces the old path's list
        // instead of joining it.
        _articles.update { UiState.Loading() }
        pagination.resetPagination<Any>()
    }

    /**
     * Clears the error flag and marks a next page as available before the pagination reloads the
     * page that failed.
     */
    fun retryFetchingLastPage() {
        _isLastPagerError.update { false }
        _hasNextPage.update { true }
        pagination.fetchLastPageAfterNetworkError()
    }

    fun onScrollPositionChanged(position: Int) {
        pagination.onChangeScrollPosition(position)
    }

    private fun fetchArticles(): Job = viewModelScope.launch {
        blogListPath?.let { path ->
            articlesUseCase.getArticles(path, currentPage).apply {
                when (this) {
                    is UiState.Error -> onError(this)
                    is UiState.Loading -> onLoading(this)
                    is UiState.Success -> onSuccess(this)
                }
            }
        } ?: onError(UiState.Error(Exception("No blog path url")))
    }

    private fun onError(response: UiState.Error<List<BlogArticleUIModel>?>) {
        // An error never replaces a list that has already loaded; it only replaces Loading or an
        // earlier Error.
        if (!_articles.value.isSuccess()) {
            _articles.update { response }
        }
        _isRefreshing.update { false }
        _hasNextPage.update { false }
        _isLastPagerError.update { true }
        pagination.requestFinished()
    }

    private fun onLoading(response: UiState.Loading<List<BlogArticleUIModel>?>) {
        if (!_articles.value.isSuccess()) {
            _articles.update { response }
        }
        _isLastPagerError.update { false }
    }

    private fun onSuccess(response: UiState.Success<List<BlogArticleUIModel>?>) {
        // Runs before isRefreshing is cleared, so a refresh still replaces the list here.
        updateArticlesState(response.data)
        _isRefreshing.update { false }
        _isLastPagerError.update { false }
        // A full page means more pages may follow
        _hasNextPage.update { response.data?.size == articlesUseCase.pageSize }
        pagination.requestFinished()
    }

    private fun updateArticlesState(responseArticles: List<BlogArticleUIModel>?) {
        val currentState = _articles.value
        // Append to the loaded list unless a refresh replaces it
        if (currentState is UiState.Success && !_isRefreshing.value) {
            // For example, 20 loaded articles plus a page of 20 gives one Success of 40 items.
            val updatedArticles = buildList {
                currentState.data?.let { addAll(it) }
                responseArticles?.let { addAll(it) }
            }
            _articles.update { UiState.Success(updatedArticles) }
        } else {
            _articles.update { UiState.Success(responseArticles) }
        }
    }
}
