/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: one SQLite database file, opened through a
 * SQLiteOpenHelper. Name and version come from the database class's @Database (else its simple name,
 * version 1); tables are created by FlowManager as their adapters are made.
 */
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DatabaseDefinition {
    private final SQLiteOpenHelper helper;
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Class<?> databaseClass) {
        Database database = databaseClass.getAnnotation(Database.class);
        String name = database != null ? database.name() : databaseClass.getSimpleName();
        int version = database != null ? database.version() : 1;
        helper = new SQLiteOpenHelper(FlowManager.getContext(), name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        return wrapper;
    }
}
