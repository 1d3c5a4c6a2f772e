/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: a ModelSaver for tables with an auto-increment
 * key: a model whose id is already set is inserted with it, else the database picks the id.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        Number id = adapter.getAutoIncrementingId(model);
        if (id == null || id.longValue() <= 0) return super.insert(model, wrapper);
        DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery());
        adapter.bindToStatement(statement, model);
        return insert(model, statement);
    }
}
