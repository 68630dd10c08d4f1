/*
 * Reads and writes community categories in the user database through its category DAO.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.rxjava3.core.Completable

class CategoryLocalDataStore {

    fun saveCategories(categories: List<CommunityCategoryEntity>): Completable {
        // Nothing is saved until the returned Completable is subscribed.
        return Completable.fromAction { UserDatabase.get().communityCategoryDao().save(categories) }
    }

    /**
     * Unlike saveCategories, this runs the query at once on the calling thread and returns the
     * rows directly.
     */
    fun getCategories(categoryIds: List<String>): List<CommunityCategoryEntity> {
        return UserDatabase.get().communityCategoryDao().getByIdsNow(categoryIds)
    }
}
