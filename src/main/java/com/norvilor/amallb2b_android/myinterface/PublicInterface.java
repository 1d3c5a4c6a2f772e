/*
 * Callback with one method that hands a string to its implementer.
 */
package com.norvilor.amallb2b_android.myinterface;

public interface PublicInterface {
    void sendString(String string);
}
