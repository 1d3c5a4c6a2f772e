/*
 * Maps one DBFlow table row of four columns. BaseModel gives each instance save, update, delete
 * and load, and DBFlow reads and writes the private fields through the getters and setters.
 */
package com.norvilor.amallb2b_android.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A remembered login account (table LoginUserModle in LoginDB; SQL and bindings in
 * LoginUserModle_Table). type "1" marks the accounts listed on the login screen.
 */
@Table(database = LoginDB.class)
public class LoginUserModle extends BaseModel {
    /**
     * The database assigns id when the row is inserted; an object not yet saved holds 0.
     */
    @PrimaryKey(autoincrement = true)
    private int id;
    /**
     * type is text, so it must be compared with the string "1", not the number 1.
     */
    @Column
    private String type;
    @Column
    private String account;
    @Column
    private String password;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
