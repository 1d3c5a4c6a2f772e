/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's calls and its
 * generated LoginUserModle_Table: a model that saves itself through its table's
 * ModelAdapter (FlowManager.getModelAdapter).
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    /** Updates the row if it exists, else inserts it. */
    public boolean save() {
        return adapter().save(this);
    }

    /** Inserts a row and sets the auto-increment id; returns the row id or -1. */
    public long insert() {
        return adapter().insert(this);
    }

    public boolean update() {
        return adapter().update(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    public boolean exists() {
        return adapter().exists(this);
    }
}
