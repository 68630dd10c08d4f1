/*
 * Keeps the MQTT URL in the mqtt_url table and reads it back for connecting.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.Maybe;

@Dao
public abstract class EkoMqttUrlDao {

    /**
     * A row that clashes with an existing key is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(EkoMqttUrl url);

    /**
     * Reads only the first row; the Maybe completes empty when the table holds none.
     */
    @Query("SELECT * from mqtt_url LIMIT 1")
    public abstract Maybe<EkoMqttUrl> getCurrentMqttUrl();
}
