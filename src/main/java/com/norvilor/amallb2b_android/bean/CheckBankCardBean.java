/*
 * validated and bank sit at the top level next to BaseBean's fields, not inside a data object.
 */
package com.norvilor.amallb2b_android.bean;

public class CheckBankCardBean extends BaseBean {

    private boolean validated;
    private String bank;

    public boolean isValidated() {
        return validated;
    }

    public String getBank() {
        return bank;
    }
}
