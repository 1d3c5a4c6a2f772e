/*
 * Holds the login database's name and its version number, 1.
 */
package com.norvilor.amallb2b_android.database;

public class LoginDB {
    public static final String name = "logindb";
    public static final int version = 1;
}
