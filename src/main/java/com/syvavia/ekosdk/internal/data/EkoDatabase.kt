/*
 * Holds one process-wide Room database for SDK setup, kept apart from the per-user data. Callers
 * run init once with any context, then reach the tables through get and the dao getters. Until
 * init has run, get throws IllegalStateException.
 */
package com.syvavia.ekosdk.internal.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl

import io.reactivex.schedulers.Schedulers

/**
 * The SDK's setup, kept across users: the api key, the endpoints and the signed-in accounts.
 * Logging out clears [UserDatabase], not this one.
 */
@Database(
    entities = [EkoAccount::class, EkoApiKey::class, EkoHttpUrl::class, EkoSocketUrl::class, EkoMqttUrl::class, EkoPushConfig::class],
    version = 1,
    exportSchema = false
)
abstract class EkoDatabase : RoomDatabase() {

    /**
     * Each dao getter hands out one dao per database instance, created on first use.
     */
    abstract fun accountDao(): EkoAccountDao
    abstract fun apiKeyDao(): EkoApiKeyDao
    abstract fun httpUrlDao(): EkoHttpUrlDao
    abstract fun socketUrlDao(): EkoSocketUrlDao
    abstract fun mqttUrlDao(): EkoMqttUrlDao
    abstract fun pushConfigDao(): EkoPushConfigDao

    companion object {

        /**
         * File name of the database; changing it opens a new empty file and leaves the old one on
         * disk.
         */
        private const val DATABASE_NAME = "eko.db"

        /**
         * Volatile, so a thread calling get sees the instance that init wrote under its lock,
         * without taking that lock.
         */
        @Volatile
        private var instance: EkoDatabase? = null

        /**
         * Opens the database once, and from then on keeps EkoAccountCache on the active account.
         */
        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            // Later calls return at once, even with a different context, so no second database or
            // account subscription is made.
            if (instance != null) return
            // The application context is used so the database does not hold on to a passed-in
            // activity or service.
            val database = Room.databaseBuilder(context.applicationContext, EkoDatabase::class.java, DATABASE_NAME)
                .build()
            // The instance is published before subscribing, so code run from the subscription can
            // already call get.
            instance = database
            // The subscription runs on the io scheduler and is never disposed. Its empty error
            // handler ignores errors, and after an error the stream ends, so the cached user id
            // stops following the active account.
            database.accountDao().currentAccountFlowable
                .subscribeOn(Schedulers.io())
                .subscribe({ account -> EkoAccountCache.getMyUserId().set(account.userId) }, {})
        }

        /**
         * The open database; [init] must have run first.
         */
        @JvmStatic
        fun get(): EkoDatabase = instance ?: throw IllegalStateException("EkoDatabase is not initialized")
    }
}
