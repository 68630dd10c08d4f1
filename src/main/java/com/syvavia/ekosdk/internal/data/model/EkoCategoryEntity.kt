package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

/**
 * Links a community to one of its categories; EkoCommunityDao filters communities by category
 * through these rows.
 */
@Entity(tableName = "category", primaryKeys = ["communityId", "categoryId"])
class EkoCategoryEntity {
    var communityId: String = ""
    var categoryId: String = ""

    companion object {
        @JvmStatic
        fun create(communityId: String, categoryId: String): EkoCategoryEntity {
            return EkoCategoryEntity().apply {
                this.communityId = communityId
                this.categoryId = categoryId
            }
        }
    }
}
