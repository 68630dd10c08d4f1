/*
 * Loads one page of blog articles and wraps the outcome in a UI state. An error from the network
 * controller becomes an error state, and a successful response has its articles mapped to UI
 * models.
 */
package gr.valdelor.sportsbook.blog.usecase

import arch.states.NetworkState
import arch.states.UiState
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.blog.model.BlogArticlesResponseDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject

class GetBlogArticlesUseCase @Inject constructor(
    private val articleMapper: BlogArticlesMapper,
    private val networkServiceController: NetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration
) {

    /**
     * Read from the server configuration on each access, so it is 10 when the blog configuration
     * or its page size is absent.
     */
    val pageSize: Int
        get() = localConfiguration.getServerConfiguration().seoBlogConfiguration?.pageSize ?: 10

    suspend fun getArticles(blogListPath: String, currentPage: Int): UiState<List<BlogArticleUIModel>?> {
        return when (val networkState = networkServiceController.fetchBlogArticles(blogListPath, currentPage, pageSize)) {
            is NetworkState.Error -> UiState.Error(networkState.exception)
            is NetworkState.Success<*> -> {
                val response = networkState.data as BlogArticlesResponseDto?
                val blogArticles = response?.articles?.let { with(articleMapper) { it.toBlogArticles() } }
                // A missing response or article list gives Success holding null, not an empty
                // list.
                UiState.Success(blogArticles)
            }
        }
    }
}
