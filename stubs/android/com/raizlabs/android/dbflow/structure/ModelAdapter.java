/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: the base of a generated <Model>_Table. The
 * subclass supplies the table's SQL and its bindings; this class saves, inserts, updates, deletes
 * and checks models through the subclass's ModelSaver.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class ModelAdapter<T> {
    private final DatabaseDefinition database;
    private ModelSaver<T> saver;

    public ModelAdapter(DatabaseDefinition database) {
        this.database = database;
    }

    public DatabaseWrapper getDatabaseWrapper() {
        return database.getWritableDatabase();
    }

    private synchronized ModelSaver<T> saver() {
        if (saver == null) {
            saver = createSingleModelSaver();
            saver.setModelAdapter(this);
        }
        return saver;
    }

    public boolean save(T model) {
        return saver().save(model, getDatabaseWrapper());
    }

    public long insert(T model) {
        return saver().insert(model, getDatabaseWrapper());
    }

    public boolean update(T model) {
        return saver().update(model, getDatabaseWrapper());
    }

    public boolean delete(T model) {
        return saver().delete(model, getDatabaseWrapper());
    }

    public boolean exists(T model) {
        return exists(model, getDatabaseWrapper());
    }

    public abstract String getTableName();

    public abstract T newInstance();

    public abstract void updateAutoIncrement(T model, Number id);

    public abstract Number getAutoIncrementingId(T model);

    public abstract ModelSaver<T> createSingleModelSaver();

    public abstract String getCreationQuery();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract String getCompiledStatementQuery();

    public abstract String getInsertStatementQuery();

    public abstract IProperty[] getAllColumnProperties();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();
}
