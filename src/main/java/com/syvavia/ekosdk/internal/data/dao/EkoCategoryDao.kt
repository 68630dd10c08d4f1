package com.syvavia.ekosdk.internal.data.dao

import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity
import com.syvavia.ekosdk.internal.entity.CommunityEntity

/**
 * Rewrites the category links of stored communities: each community keeps exactly the links of
 * its current category ids.
 */
object EkoCategoryDao {

    @JvmStatic
    fun update(
        community: CommunityEntity,
        dao: EkoCommunityWithCategoryDao,
        create: (String, String) -> EkoCategoryEntity
    ) {
        dao.deleteByCommunityId(community.communityId)
        dao.insert(community.getCategoryIds().map { create(community.communityId, it) })
    }

    @JvmStatic
    fun update(
        communities: List<CommunityEntity>,
        dao: EkoCommunityWithCategoryDao,
        create: (String, String) -> EkoCategoryEntity
    ) {
        communities.forEach { update(it, dao, create) }
    }
}
