package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory

class CategoryRepository {

    /**
     * Reads the stored categories with these ids on the caller's thread; unknown ids are skipped.
     */
    fun getCategories(categoryIds: List<String>): List<AmityCommunityCategory> {
        return CategoryLocalDataStore().getCategories(categoryIds).map { CategoryModelMapper().map(it) }
    }
}
