/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: init(Context) keeps the application context; a model
 * class's ModelAdapter is its generated <Model>_Table, made on first use for the database named by
 * the model's @Table, which then creates its table if missing.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private FlowManager() {
    }

    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("FlowManager.init(Context) was not called");
        return context;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter != null) return adapter;
        Table table = modelClass.getAnnotation(Table.class);
        if (table == null) throw new IllegalArgumentException(modelClass + " has no @Table");
        DatabaseDefinition database = databases.computeIfAbsent(table.database(), DatabaseDefinition::new);
        try {
            adapter = (ModelAdapter<T>) Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader())
                    .getConstructor(DatabaseDefinition.class).newInstance(database);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No generated table class for " + modelClass, e);
        }
        database.getWritableDatabase().execSQL(adapter.getCreationQuery());
        adapters.put(modelClass, adapter);
        return adapter;
    }
}
