package common.storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table of the local database that DatabaseHelper opens: created with the database and
 * dropped and created anew when DATABASE_VERSION is raised.
 */
public class DataTable {

    public static final String TABLE_NAME = "data";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_VALUE = "value";

    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_VALUE + " TEXT)";

    public static void onCreate(SQLiteDatabase aDatabase) {
        aDatabase.execSQL(CREATE_TABLE);
    }

    public static void onUpgrade(SQLiteDatabase aDatabase, int aOldVersion, int aNewVersion) {
        aDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(aDatabase);
    }
}
