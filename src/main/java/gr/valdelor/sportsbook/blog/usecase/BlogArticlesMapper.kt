/*
 * Turns blog article transfer objects into UI models: the public list extension runs on the
 * default dispatcher, maps each item through the private per-item converter, drops those that give
 * null, then removes repeated ids.
 */
package gr.valdelor.sportsbook.blog.usecase

import common.helpers.DateFormatHelper
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.blog.model.BlogArticleDto
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BlogArticlesMapper @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dateFormatHelper: DateFormatHelper
) {

    // Skips articles without an id and keeps only the first article per id.
    suspend fun List<BlogArticleDto>.toBlogArticles(): List<BlogArticleUIModel> {
        // The mapping runs on the default dispatcher whatever context the caller is in; the caller
        // suspends until the list is ready.
        return withContext(dispatcherProvider.defaultDispatcher) {
            // For example, ids 5, null, 5, 7 give two models, the first 5 and then 7, in input
            // order.
            map { it.toBlogArticle() }
                .filterNotNull()
                .distinctBy { it.id }
        }
    }

    private fun BlogArticleDto.toBlogArticle(): BlogArticleUIModel? {
        return this.id?.let {
            return BlogArticleUIModel(
                it.toInt().toString(),
                this.title,
                this.description,
                this.imageUrl,
                this.attributes.hasVideo,
                this.dateUnixTimestamp?.let { date -> dateFormatHelper.getShortDateShortTime(date.toLong()) } ?: ""
            )
        }
    }
}
