/*
 * Room database definition listing the nine entity tables at schema version 15 and the six DAOs
 * the data layer goes through. Converters turns dates, string lists, maps and enums into column
 * values. Stepwise AutoMigration specs move older installs forward, and each spec deletes or
 * renames tables or columns along the way.
 */
package io.melsator.common.data.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.melsator.sdk.model.analytics.AnalyticsEvent
import io.melsator.sdk.model.calls.SybeMexStatus
import io.melsator.sdk.model.contact.PhoneContact
import io.melsator.sdk.model.messaging.ChatMessage
import io.melsator.sdk.model.messaging.ChatOwnerCrossRef
import io.melsator.sdk.model.messaging.ChatParticipantCrossRef
import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.tinodecontact.TinodeContact
import io.melsator.sdk.repository.analytics.AnalyticsDao
import io.melsator.sdk.repository.messaging.MessagingDao
import io.melsator.sdk.repository.notifications.NotificationDao
import io.melsator.sdk.repository.phonecontact.PhoneContactDao
import io.melsator.sdk.repository.tinodecontacts.TinodeContactDao
import io.melsator.sdk.repository.sybemex.SybeMexDao

/**
 * Room runs auto migrations in a chain, so every version gap not listed here, such as 12 to 13,
 * needs a manual Migration given to the database builder. Each AutoMigration also needs the
 * exported schema files of both versions. Raising version means adding a migration for the new
 * step.
 */
@Database(
    autoMigrations = [
        AutoMigration(from = 3, to = 4, spec = MIGRATION_3_4::class),
        AutoMigration(from = 4, to = 5, spec = MIGRATION_4_5::class),
        AutoMigration(from = 7, to = 8, spec = MIGRATION_7_8::class),
        AutoMigration(from = 8, to = 9, spec = MIGRATION_8_9::class),
        AutoMigration(from = 10, to = 11, spec = MIGRATION_10_11::class),
        AutoMigration(from = 13, to = 14, spec = MIGRATION_13_14::class),
        AutoMigration(from = 14, to = 15, spec = MIGRATION_14_15::class),
    ],
    version = 15,
    entities = [
        PhoneContact::class,
        TinodeContact::class,
        Notification::class,
        ChatMessage::class,
        Topic::class,
        ChatParticipantCrossRef::class,
        SybeMexStatus::class,
        AnalyticsEvent::class,
        ChatOwnerCrossRef::class,
    ],
)
@TypeConverters(Converters::class)
internal abstract class AppDatabase : RoomDatabase() {

    /**
     * Room's generated subclass implements these getters. Callers reach tables only through these
     * DAOs.
     */
    abstract fun notificationDao(): NotificationDao
    abstract fun phoneContactDao(): PhoneContactDao
    abstract fun tinodeContactDao(): TinodeContactDao
    abstract fun messagingDao(): MessagingDao
    abstract fun sybeMexDao(): SybeMexDao
    abstract fun analyticsDao(): AnalyticsDao
}
