/*
 * Opens the SQLite database file named below through the Android framework helper, and hands table
 * creation and schema upgrades to the static methods of DataTable.
 */
package common.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "todotable.db";

    /**
     * Raising this number makes the framework call onUpgrade with the old and new numbers the next
     * time an existing database file is opened.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context aContext) {
        super(aContext, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase aDatabase) {
        DataTable.onCreate(aDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase aDatabase, int aOldVersion, int aNewVersion) {
        DataTable.onUpgrade(aDatabase, aOldVersion, aNewVersion);
    }
}
