/*
 * Stores push notification settings per user in push_config and tracks whether any of them are
 * registered. A typical cycle is insert or replace a user's config, mark every row unregistered on
 * sign-out, then delete that user's unregistered row. hasRegisteredConfig turns the live count
 * into a boolean stream.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.Flowable;

@Dao
public abstract class EkoPushConfigDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoPushConfig config);

  @Query("SELECT * from push_config where userId = :userId LIMIT 1")
  abstract public Flowable<EkoPushConfig> getPushConfig(String userId);

  @Query("SELECT * from push_config where userId = :userId LIMIT 1")
  abstract public EkoPushConfig getPushConfigNow(String userId);

  /**
   * Has no WHERE clause, so it marks every user's row as unregistered, not only the current
   * user's.
   */
  @Query("UPDATE push_config set state = 'unregistered'")
  abstract public void unregisterAll();

  @Query("SELECT count(*) from push_config where state = 'registered'")
  abstract Flowable<Integer> countRegisteredConfig();

  public Flowable<Boolean> hasRegisteredConfig() {
    // Counts of 1 and then 2 both map to true, and distinctUntilChanged drops the repeat.
    // Subscribers see only switches between true and false.
    return countRegisteredConfig().map(value -> value.intValue() > 0).distinctUntilChanged();
  }

  /**
   * A row whose state is still registered is kept. Call unregisterAll first if the user's row must
   * be removed either way.
   */
  @Query("DELETE FROM push_config WHERE userId = :userId and state = 'unregistered'")
  abstract public void clearUnregisteredPushConfigForUser(String userId);
}
