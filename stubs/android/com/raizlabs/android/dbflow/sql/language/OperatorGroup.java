/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: conditions joined by AND (clause()), or SET
 * assignments joined by commas.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final String separator;
    private final List<SQLOperator> operators = new ArrayList<>();

    OperatorGroup(String separator) {
        this.separator = separator;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(" AND ");
    }

    public OperatorGroup and(SQLOperator operator) {
        operators.add(operator);
        return this;
    }

    boolean isEmpty() {
        return operators.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        for (int i = 0; i < operators.size(); i++) {
            if (i > 0) sql.append(separator);
            boolean nested = operators.get(i) instanceof OperatorGroup;
            if (nested) sql.append('(');
            operators.get(i).appendConditionToQuery(sql, args);
            if (nested) sql.append(')');
        }
    }
}
