/*
 * Room DAO for the recommended_community table, adding a single-row lookup by communityId that
 * yields null when nothing matches, and a delete of every row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity;

@Dao
public abstract class RecommendedCommunityDao extends EkoObjectDao<RecommendedCommunityEntity> {

  @Query("SELECT * from recommended_community where communityId = :communityId LIMIT 1")
  abstract RecommendedCommunityEntity getByIdNowImpl(String communityId);

  @Override
  public RecommendedCommunityEntity getByIdNow(String communityId) {
    return getByIdNowImpl(communityId);
  }

  @Override
  @Query("DELETE from recommended_community")
  public abstract void deleteAll();
}
