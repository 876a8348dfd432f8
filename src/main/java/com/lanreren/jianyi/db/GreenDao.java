/*
 * Keeps one writable GreenDAO database for the process, opened once by init. The nested open
 * helper creates the tables the first time the database file is made, by raw SQL whose columns
 * mirror the fields of BeanWear and BeanScalePersonInfo.
 */
package com.lanreren.jianyi.db;

import android.app.Application;
import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Opens the app's GreenDAO database, creating the tables of the two entities in db.entity on
 * first use. The column names follow the GreenDAO generator: the field name in upper snake case.
 */
public class GreenDao {
    /**
     * File name and schema version passed to the open helper.
     */
    private static final String DB_NAME = "jianyi.db";
    private static final int SCHEMA_VERSION = 1;

    /**
     * Set once by init and held statically; later init calls leave it as it is.
     */
    private static Database sDatabase;

    public static synchronized void init(Application application) {
        if (sDatabase == null) {
            // Opening for writing creates the file if needed, which is when onCreate runs.
            sDatabase = new OpenHelper(application).getWritableDb();
        }
    }

    private static class OpenHelper extends DatabaseOpenHelper {
        OpenHelper(Context context) {
            super(context, DB_NAME, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Booleans are stored as INTEGER, floats as REAL and the two list fields as TEXT via
            // their converters; column names are the field names in upper snake case, e.g. zIndex
            // to Z_INDEX and isResLocal to IS_RES_LOCAL.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"BEAN_WEAR\" ("
                    + "\"ID_IN_DB\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "\"ID_IN_WEB\" INTEGER NOT NULL,"
                    + "\"PRODUCT_ID\" TEXT,"
                    + "\"NAME\" TEXT,"
                    + "\"CATEGORY\" INTEGER NOT NULL,"
                    + "\"ACTOR_LIST\" TEXT,"
                    + "\"RES_LIST\" TEXT,"
                    + "\"COVER_RES\" TEXT,"
                    + "\"FRAME_DURATION\" INTEGER NOT NULL,"
                    + "\"LEFT_OFFSET\" REAL NOT NULL,"
                    + "\"TOP_OFFSET\" REAL NOT NULL,"
                    + "\"WIDTH\" REAL NOT NULL,"
                    + "\"HEIGHT\" REAL NOT NULL,"
                    + "\"Z_INDEX\" INTEGER NOT NULL,"
                    + "\"IS_RES_LOCAL\" INTEGER NOT NULL,"
                    + "\"IS_HOT\" INTEGER NOT NULL,"
                    + "\"PROMOTION_PRICE\" INTEGER NOT NULL,"
                    + "\"REMAIN_INVENTORY\" INTEGER NOT NULL);");
            // IF NOT EXISTS lets the statement run against a file that already has the table
            // without failing.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"BEAN_SCALE_PERSON_INFO\" ("
                    + "\"ID_IN_DB\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "\"PERSON_ID\" INTEGER NOT NULL,"
                    + "\"REGIMENT_ID\" INTEGER NOT NULL,"
                    + "\"PLATOON_ID\" INTEGER NOT NULL,"
                    + "\"SEX\" INTEGER NOT NULL,"
                    + "\"BIRTHDAY\" TEXT,"
                    + "\"AGE\" INTEGER NOT NULL,"
                    + "\"HEIGHT\" INTEGER NOT NULL,"
                    + "\"WAIST_LINE\" REAL NOT NULL,"
                    + "\"HEALTH_CONDITION\" TEXT,"
                    + "\"REMARK\" TEXT,"
                    + "\"CREATE_TIME\" TEXT);");
        }
    }
}
