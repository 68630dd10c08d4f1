/*
 * Loads categories by id from the repository, then attaches each one's avatar image before
 * returning them.
 */
package com.elvivik.socialcloud.sdk.social.domain.category

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.data.category.CategoryRepository

class CategoryGetUseCase {
    fun execute(categoryId: List<String>): List<AmityCommunityCategory> {
        val result = CategoryRepository().getCategories(categoryId)
        // Results follow the repository's order, each passed through a new composer.
        return result.map {
            CategoryComposerUseCase().execute(it)
        }
    }

}
