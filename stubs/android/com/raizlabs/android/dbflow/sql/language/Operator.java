/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: column = ? with its value.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(column).append("=?");
        args.add(value);
    }
}
