package io.melsator.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import io.melsator.sdk.repository.analytics.AnalyticsDao;
import io.melsator.sdk.repository.analytics.AnalyticsDao_Impl;
import io.melsator.sdk.repository.messaging.MessagingDao;
import io.melsator.sdk.repository.messaging.MessagingDao_Impl;
import io.melsator.sdk.repository.notifications.NotificationDao;
import io.melsator.sdk.repository.notifications.NotificationDao_Impl;
import io.melsator.sdk.repository.phonecontact.PhoneContactDao;
import io.melsator.sdk.repository.phonecontact.PhoneContactDao_Impl;
import io.melsator.sdk.repository.sybemex.SybeMexDao;
import io.melsator.sdk.repository.sybemex.SybeMexDao_Impl;
import io.melsator.sdk.repository.tinodecontacts.TinodeContactDao;
import io.melsator.sdk.repository.tinodecontacts.TinodeContactDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile NotificationDao _notificationDao;

  private volatile PhoneContactDao _phoneContactDao;

  private volatile TinodeContactDao _tinodeContactDao;

  private volatile MessagingDao _messagingDao;

  private volatile SybeMexDao _sybeMexDao;

  private volatile AnalyticsDao _analyticsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneContact` (`phoneNumber` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`phoneNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TinodeContact` (`chatUserId` TEXT NOT NULL, `externalId` TEXT, `bypassId` TEXT, `chatName` TEXT, `online` INTEGER NOT NULL, `photoData` TEXT, `privateData` TEXT, `lastSeenTime` INTEGER, `want` TEXT, `given` TEXT, PRIMARY KEY(`chatUserId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceUniqueId` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`chatId` TEXT NOT NULL, `name` TEXT, `seq` INTEGER NOT NULL, `readSeq` INTEGER NOT NULL, `recvSeq` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `touchedAt` INTEGER, `type` INTEGER NOT NULL, `sybeMexStreamId` TEXT, `sybeMexStreamName` TEXT, `want` TEXT, `given` TEXT, `mute` INTEGER, PRIMARY KEY(`chatId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatParticipantCrossRef` (`chatId` TEXT NOT NULL, `chatUserId` TEXT NOT NULL, PRIMARY KEY(`chatId`, `chatUserId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SybeMexStatus` (`chatId` TEXT NOT NULL, `participantStatuses` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `isParticipated` INTEGER NOT NULL, `partyType` TEXT NOT NULL, PRIMARY KEY(`chatId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatOwnerCrossRef` (`chatId` TEXT NOT NULL, `chatUserId` TEXT NOT NULL, PRIMARY KEY(`chatId`, `chatUserId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'caa555f518059133f043d8a233ce1f1d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PhoneContact`");
        db.execSQL("DROP TABLE IF EXISTS `TinodeContact`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        db.execSQL("DROP TABLE IF EXISTS `Topic`");
        db.execSQL("DROP TABLE IF EXISTS `ChatParticipantCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `SybeMexStatus`");
        db.execSQL("DROP TABLE IF EXISTS `AnalyticsEvent`");
        db.execSQL("DROP TABLE IF EXISTS `ChatOwnerCrossRef`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPhoneContact = new HashMap<String, TableInfo.Column>(2);
        _columnsPhoneContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneContact = new TableInfo("PhoneContact", _columnsPhoneContact, _foreignKeysPhoneContact, _indicesPhoneContact);
        final TableInfo _existingPhoneContact = TableInfo.read(db, "PhoneContact");
        if (!_infoPhoneContact.equals(_existingPhoneContact)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneContact(io.melsator.sdk.model.contact.PhoneContact).\n"
                  + " Expected:\n" + _infoPhoneContact + "\n"
                  + " Found:\n" + _existingPhoneContact);
        }
        final HashMap<String, TableInfo.Column> _columnsTinodeContact = new HashMap<String, TableInfo.Column>(10);
        _columnsTinodeContact.put("chatUserId", new TableInfo.Column("chatUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("bypassId", new TableInfo.Column("bypassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("chatName", new TableInfo.Column("chatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("photoData", new TableInfo.Column("photoData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("privateData", new TableInfo.Column("privateData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("lastSeenTime", new TableInfo.Column("lastSeenTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("want", new TableInfo.Column("want", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTinodeContact.put("given", new TableInfo.Column("given", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTinodeContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTinodeContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTinodeContact = new TableInfo("TinodeContact", _columnsTinodeContact, _foreignKeysTinodeContact, _indicesTinodeContact);
        final TableInfo _existingTinodeContact = TableInfo.read(db, "TinodeContact");
        if (!_infoTinodeContact.equals(_existingTinodeContact)) {
          return new RoomOpenHelper.ValidationResult(false, "TinodeContact(io.melsator.sdk.model.tinodecontact.TinodeContact).\n"
                  + " Expected:\n" + _infoTinodeContact + "\n"
                  + " Found:\n" + _existingTinodeContact);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(4);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sourceUniqueId", new TableInfo.Column("sourceUniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(io.melsator.sdk.model.notifications.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(db, "ChatMessage");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(io.melsator.sdk.model.messaging.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(14);
        _columnsTopic.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("readSeq", new TableInfo.Column("readSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("recvSeq", new TableInfo.Column("recvSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("touchedAt", new TableInfo.Column("touchedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("sybeMexStreamId", new TableInfo.Column("sybeMexStreamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("sybeMexStreamName", new TableInfo.Column("sybeMexStreamName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("want", new TableInfo.Column("want", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("given", new TableInfo.Column("given", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("mute", new TableInfo.Column("mute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopic = new TableInfo("Topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.read(db, "Topic");
        if (!_infoTopic.equals(_existingTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "Topic(io.melsator.sdk.model.messaging.Topic).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        final HashMap<String, TableInfo.Column> _columnsChatParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsChatParticipantCrossRef.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatParticipantCrossRef.put("chatUserId", new TableInfo.Column("chatUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatParticipantCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatParticipantCrossRef = new TableInfo("ChatParticipantCrossRef", _columnsChatParticipantCrossRef, _foreignKeysChatParticipantCrossRef, _indicesChatParticipantCrossRef);
        final TableInfo _existingChatParticipantCrossRef = TableInfo.read(db, "ChatParticipantCrossRef");
        if (!_infoChatParticipantCrossRef.equals(_existingChatParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatParticipantCrossRef(io.melsator.sdk.model.messaging.ChatParticipantCrossRef).\n"
                  + " Expected:\n" + _infoChatParticipantCrossRef + "\n"
                  + " Found:\n" + _existingChatParticipantCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsSybeMexStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsSybeMexStatus.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSybeMexStatus.put("participantStatuses", new TableInfo.Column("participantStatuses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSybeMexStatus.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSybeMexStatus.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSybeMexStatus.put("isParticipated", new TableInfo.Column("isParticipated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSybeMexStatus.put("partyType", new TableInfo.Column("partyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSybeMexStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSybeMexStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSybeMexStatus = new TableInfo("SybeMexStatus", _columnsSybeMexStatus, _foreignKeysSybeMexStatus, _indicesSybeMexStatus);
        final TableInfo _existingSybeMexStatus = TableInfo.read(db, "SybeMexStatus");
        if (!_infoSybeMexStatus.equals(_existingSybeMexStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "SybeMexStatus(io.melsator.sdk.model.calls.SybeMexStatus).\n"
                  + " Expected:\n" + _infoSybeMexStatus + "\n"
                  + " Found:\n" + _existingSybeMexStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsAnalyticsEvent = new HashMap<String, TableInfo.Column>(2);
        _columnsAnalyticsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEvent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsEvent = new TableInfo("AnalyticsEvent", _columnsAnalyticsEvent, _foreignKeysAnalyticsEvent, _indicesAnalyticsEvent);
        final TableInfo _existingAnalyticsEvent = TableInfo.read(db, "AnalyticsEvent");
        if (!_infoAnalyticsEvent.equals(_existingAnalyticsEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "AnalyticsEvent(io.melsator.sdk.model.analytics.AnalyticsEvent).\n"
                  + " Expected:\n" + _infoAnalyticsEvent + "\n"
                  + " Found:\n" + _existingAnalyticsEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsChatOwnerCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsChatOwnerCrossRef.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatOwnerCrossRef.put("chatUserId", new TableInfo.Column("chatUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatOwnerCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatOwnerCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatOwnerCrossRef = new TableInfo("ChatOwnerCrossRef", _columnsChatOwnerCrossRef, _foreignKeysChatOwnerCrossRef, _indicesChatOwnerCrossRef);
        final TableInfo _existingChatOwnerCrossRef = TableInfo.read(db, "ChatOwnerCrossRef");
        if (!_infoChatOwnerCrossRef.equals(_existingChatOwnerCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatOwnerCrossRef(io.melsator.sdk.model.messaging.ChatOwnerCrossRef).\n"
                  + " Expected:\n" + _infoChatOwnerCrossRef + "\n"
                  + " Found:\n" + _existingChatOwnerCrossRef);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "caa555f518059133f043d8a233ce1f1d", "a57f6a40e66e8465854064b0ea622207");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PhoneContact","TinodeContact","Notification","ChatMessage","Topic","ChatParticipantCrossRef","SybeMexStatus","AnalyticsEvent","ChatOwnerCrossRef");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PhoneContact`");
      _db.execSQL("DELETE FROM `TinodeContact`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `ChatParticipantCrossRef`");
      _db.execSQL("DELETE FROM `SybeMexStatus`");
      _db.execSQL("DELETE FROM `AnalyticsEvent`");
      _db.execSQL("DELETE FROM `ChatOwnerCrossRef`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneContactDao.class, PhoneContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TinodeContactDao.class, TinodeContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagingDao.class, MessagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SybeMexDao.class, SybeMexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyticsDao.class, AnalyticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public PhoneContactDao phoneContactDao() {
    if (_phoneContactDao != null) {
      return _phoneContactDao;
    } else {
      synchronized(this) {
        if(_phoneContactDao == null) {
          _phoneContactDao = new PhoneContactDao_Impl(this);
        }
        return _phoneContactDao;
      }
    }
  }

  @Override
  public TinodeContactDao tinodeContactDao() {
    if (_tinodeContactDao != null) {
      return _tinodeContactDao;
    } else {
      synchronized(this) {
        if(_tinodeContactDao == null) {
          _tinodeContactDao = new TinodeContactDao_Impl(this);
        }
        return _tinodeContactDao;
      }
    }
  }

  @Override
  public MessagingDao messagingDao() {
    if (_messagingDao != null) {
      return _messagingDao;
    } else {
      synchronized(this) {
        if(_messagingDao == null) {
          _messagingDao = new MessagingDao_Impl(this);
        }
        return _messagingDao;
      }
    }
  }

  @Override
  public SybeMexDao sybeMexDao() {
    if (_sybeMexDao != null) {
      return _sybeMexDao;
    } else {
      synchronized(this) {
        if(_sybeMexDao == null) {
          _sybeMexDao = new SybeMexDao_Impl(this);
        }
        return _sybeMexDao;
      }
    }
  }

  @Override
  public AnalyticsDao analyticsDao() {
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }
}
