package com.syvavia.ekosdk.internal.data;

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
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao_Impl;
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
public final class EkoDatabase_Impl extends EkoDatabase {
  private volatile EkoAccountDao _ekoAccountDao;

  private volatile EkoApiKeyDao _ekoApiKeyDao;

  private volatile EkoHttpUrlDao _ekoHttpUrlDao;

  private volatile EkoSocketUrlDao _ekoSocketUrlDao;

  private volatile EkoMqttUrlDao _ekoMqttUrlDao;

  private volatile EkoPushConfigDao _ekoPushConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`userId` TEXT NOT NULL, `deviceId` TEXT, `accessToken` TEXT, `refreshToken` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_key` (`id` TEXT NOT NULL, `apiKey` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `http_url` (`id` TEXT NOT NULL, `httpUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `socket_url` (`id` TEXT NOT NULL, `socketUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mqtt_url` (`id` TEXT NOT NULL, `mqttUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `push_config` (`userId` TEXT NOT NULL, `deviceId` TEXT, `provider` TEXT, `token` TEXT, `state` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f252d615ea9e445f888a57dd94f4a608')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `account`");
        db.execSQL("DROP TABLE IF EXISTS `api_key`");
        db.execSQL("DROP TABLE IF EXISTS `http_url`");
        db.execSQL("DROP TABLE IF EXISTS `socket_url`");
        db.execSQL("DROP TABLE IF EXISTS `mqtt_url`");
        db.execSQL("DROP TABLE IF EXISTS `push_config`");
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
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsAccount.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.syvavia.ekosdk.internal.data.model.EkoAccount).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsApiKey = new HashMap<String, TableInfo.Column>(3);
        _columnsApiKey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiKey.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiKey.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiKey = new TableInfo("api_key", _columnsApiKey, _foreignKeysApiKey, _indicesApiKey);
        final TableInfo _existingApiKey = TableInfo.read(db, "api_key");
        if (!_infoApiKey.equals(_existingApiKey)) {
          return new RoomOpenHelper.ValidationResult(false, "api_key(com.syvavia.ekosdk.internal.data.model.EkoApiKey).\n"
                  + " Expected:\n" + _infoApiKey + "\n"
                  + " Found:\n" + _existingApiKey);
        }
        final HashMap<String, TableInfo.Column> _columnsHttpUrl = new HashMap<String, TableInfo.Column>(2);
        _columnsHttpUrl.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpUrl.put("httpUrl", new TableInfo.Column("httpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHttpUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHttpUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHttpUrl = new TableInfo("http_url", _columnsHttpUrl, _foreignKeysHttpUrl, _indicesHttpUrl);
        final TableInfo _existingHttpUrl = TableInfo.read(db, "http_url");
        if (!_infoHttpUrl.equals(_existingHttpUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "http_url(com.syvavia.ekosdk.internal.data.model.EkoHttpUrl).\n"
                  + " Expected:\n" + _infoHttpUrl + "\n"
                  + " Found:\n" + _existingHttpUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsSocketUrl = new HashMap<String, TableInfo.Column>(2);
        _columnsSocketUrl.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketUrl.put("socketUrl", new TableInfo.Column("socketUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocketUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocketUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocketUrl = new TableInfo("socket_url", _columnsSocketUrl, _foreignKeysSocketUrl, _indicesSocketUrl);
        final TableInfo _existingSocketUrl = TableInfo.read(db, "socket_url");
        if (!_infoSocketUrl.equals(_existingSocketUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "socket_url(com.syvavia.ekosdk.internal.data.model.EkoSocketUrl).\n"
                  + " Expected:\n" + _infoSocketUrl + "\n"
                  + " Found:\n" + _existingSocketUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsMqttUrl = new HashMap<String, TableInfo.Column>(2);
        _columnsMqttUrl.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqttUrl.put("mqttUrl", new TableInfo.Column("mqttUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMqttUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMqttUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMqttUrl = new TableInfo("mqtt_url", _columnsMqttUrl, _foreignKeysMqttUrl, _indicesMqttUrl);
        final TableInfo _existingMqttUrl = TableInfo.read(db, "mqtt_url");
        if (!_infoMqttUrl.equals(_existingMqttUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "mqtt_url(com.syvavia.ekosdk.internal.data.model.EkoMqttUrl).\n"
                  + " Expected:\n" + _infoMqttUrl + "\n"
                  + " Found:\n" + _existingMqttUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsPushConfig = new HashMap<String, TableInfo.Column>(5);
        _columnsPushConfig.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConfig.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConfig.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConfig.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConfig.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushConfig = new TableInfo("push_config", _columnsPushConfig, _foreignKeysPushConfig, _indicesPushConfig);
        final TableInfo _existingPushConfig = TableInfo.read(db, "push_config");
        if (!_infoPushConfig.equals(_existingPushConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "push_config(com.syvavia.ekosdk.internal.data.model.EkoPushConfig).\n"
                  + " Expected:\n" + _infoPushConfig + "\n"
                  + " Found:\n" + _existingPushConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f252d615ea9e445f888a57dd94f4a608", "0229fcdad1c2ac796b3cce21dca95d78");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","api_key","http_url","socket_url","mqtt_url","push_config");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `api_key`");
      _db.execSQL("DELETE FROM `http_url`");
      _db.execSQL("DELETE FROM `socket_url`");
      _db.execSQL("DELETE FROM `mqtt_url`");
      _db.execSQL("DELETE FROM `push_config`");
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
    _typeConvertersMap.put(EkoAccountDao.class, EkoAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoApiKeyDao.class, EkoApiKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoHttpUrlDao.class, EkoHttpUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoSocketUrlDao.class, EkoSocketUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMqttUrlDao.class, EkoMqttUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoPushConfigDao.class, EkoPushConfigDao_Impl.getRequiredConverters());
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
  public EkoAccountDao accountDao() {
    if (_ekoAccountDao != null) {
      return _ekoAccountDao;
    } else {
      synchronized(this) {
        if(_ekoAccountDao == null) {
          _ekoAccountDao = new EkoAccountDao_Impl(this);
        }
        return _ekoAccountDao;
      }
    }
  }

  @Override
  public EkoApiKeyDao apiKeyDao() {
    if (_ekoApiKeyDao != null) {
      return _ekoApiKeyDao;
    } else {
      synchronized(this) {
        if(_ekoApiKeyDao == null) {
          _ekoApiKeyDao = new EkoApiKeyDao_Impl(this);
        }
        return _ekoApiKeyDao;
      }
    }
  }

  @Override
  public EkoHttpUrlDao httpUrlDao() {
    if (_ekoHttpUrlDao != null) {
      return _ekoHttpUrlDao;
    } else {
      synchronized(this) {
        if(_ekoHttpUrlDao == null) {
          _ekoHttpUrlDao = new EkoHttpUrlDao_Impl(this);
        }
        return _ekoHttpUrlDao;
      }
    }
  }

  @Override
  public EkoSocketUrlDao socketUrlDao() {
    if (_ekoSocketUrlDao != null) {
      return _ekoSocketUrlDao;
    } else {
      synchronized(this) {
        if(_ekoSocketUrlDao == null) {
          _ekoSocketUrlDao = new EkoSocketUrlDao_Impl(this);
        }
        return _ekoSocketUrlDao;
      }
    }
  }

  @Override
  public EkoMqttUrlDao mqttUrlDao() {
    if (_ekoMqttUrlDao != null) {
      return _ekoMqttUrlDao;
    } else {
      synchronized(this) {
        if(_ekoMqttUrlDao == null) {
          _ekoMqttUrlDao = new EkoMqttUrlDao_Impl(this);
        }
        return _ekoMqttUrlDao;
      }
    }
  }

  @Override
  public EkoPushConfigDao pushConfigDao() {
    if (_ekoPushConfigDao != null) {
      return _ekoPushConfigDao;
    } else {
      synchronized(this) {
        if(_ekoPushConfigDao == null) {
          _ekoPushConfigDao = new EkoPushConfigDao_Impl(this);
        }
        return _ekoPushConfigDao;
      }
    }
  }
}
