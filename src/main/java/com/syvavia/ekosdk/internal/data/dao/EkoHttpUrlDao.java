/*
 * Saves and reads the HTTP URL entity in http_url. Insert replaces a row that has the same primary
 * key, and both reads take the first row: one keeps observing it, the other reads it once.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public abstract class EkoHttpUrlDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoHttpUrl url);

  @Query("SELECT * from http_url LIMIT 1")
  public abstract Flowable<EkoHttpUrl> observeCurrentHttpUrl();

  /**
   * The Maybe completes without a value when the table has no row.
   */
  @Query("SELECT * from http_url LIMIT 1")
  public abstract Maybe<EkoHttpUrl> getCurrentHttpUrl();
}
