/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: UPDATE <table>, waiting for its SET.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public Where<T> set(SQLOperator... assignments) {
        OperatorGroup set = new OperatorGroup(",");
        for (SQLOperator a : assignments) set.and(a);
        return new Where<>(table, "UPDATE ", set);
    }
}
