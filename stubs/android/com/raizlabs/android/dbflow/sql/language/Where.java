/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: a SELECT or UPDATE on one model's table with its
 * conditions; values are bound as parameters.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final ModelAdapter<T> adapter;
    private final String head;
    private final OperatorGroup set;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final StringBuilder orderBy = new StringBuilder();

    Where(Class<T> table, String head, OperatorGroup set) {
        this.adapter = FlowManager.getModelAdapter(table);
        this.head = head;
        this.set = set;
    }

    public Where<T> where(SQLOperator... operators) {
        for (SQLOperator o : operators) conditions.and(o);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",").append(property.getQuery())
                .append(ascending ? " ASC" : " DESC");
        return this;
    }

    private String sql(List<Object> args, String tail) {
        StringBuilder sql = new StringBuilder(head).append(adapter.getTableName());
        if (set != null) set.appendConditionToQuery(sql.append(" SET "), args);
        if (!conditions.isEmpty()) conditions.appendConditionToQuery(sql.append(" WHERE "), args);
        return sql.append(orderBy).append(tail).toString();
    }

    private FlowCursor query(DatabaseWrapper wrapper, String tail) {
        List<Object> args = new ArrayList<>();
        String sql = sql(args, tail);
        String[] values = new String[args.size()];
        // Each value reaches rawQuery as text from String.valueOf, so a number matches an INTEGER
        // column only through SQLite's type affinity; DBFlow instead writes each value into the
        // SQL text itself.
        for (int i = 0; i < values.length; i++) values[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        return wrapper.rawQuery(sql, values);
    }

    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query(adapter.getDatabaseWrapper(), "")) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    public T querySingle() {
        try (FlowCursor cursor = query(adapter.getDatabaseWrapper(), " LIMIT 1")) {
            if (!cursor.moveToFirst()) return null;
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    /** True when the query's first value is above 0 (for selectCountOf: a row matches). */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper, "")) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = sql(args, "");
        adapter.getDatabaseWrapper().execSQL(sql, args.toArray());
    }
}
