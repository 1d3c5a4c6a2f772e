/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: where SELECT and UPDATE queries start.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {
    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty p : properties) columns.append(columns.length() == 0 ? "" : ",").append(p.getQuery());
        return new Select(columns.length() == 0 ? "*" : columns.toString());
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(properties.length == 0 ? "COUNT(*)" : "COUNT(" + properties[0].getQuery() + ")");
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
