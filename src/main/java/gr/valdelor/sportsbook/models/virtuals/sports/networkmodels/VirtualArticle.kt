/*
 * Holds an article id and title that may be null and are returned as empty strings; initModelMap
 * passes this instance to the inherited mapping.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import common.models.BaseModelDto

public data class VirtualArticle(
        private val articleId: String? = null,
        private val articleTitle: String? = null) : BaseModelDto() {

   override fun initModelMap() {
        initModelMap(this)
    }

    public fun getArticleId(): String = articleId ?: ""
    public fun getArticleTitle(): String = articleTitle ?: ""
}
