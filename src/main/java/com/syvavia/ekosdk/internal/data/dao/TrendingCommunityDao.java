/*
 * Room DAO for the trending_community table, adding a single-row lookup by communityId that yields
 * null when nothing matches, and a delete of every row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity;

@Dao
public abstract class TrendingCommunityDao extends EkoObjectDao<TrendingCommunityEntity> {

  @Query("SELECT * from trending_community where communityId = :communityId LIMIT 1")
  abstract TrendingCommunityEntity getByIdNowImpl(String communityId);

  @Override
  public TrendingCommunityEntity getByIdNow(String communityId) {
    return getByIdNowImpl(communityId);
  }

  @Override
  @Query("DELETE from trending_community")
  public abstract void deleteAll();
}
