/*
 * Maps payment business type names to numeric code strings, from payOrder with 1 to payRecharge
 * with 10; the static getValue finds a code by name. Setters change the single shared constant, so
 * their changes reach every user of it, including that lookup.
 */
package com.norvilor.amallb2b_android.utils;

public enum BusinessType {
    payOrder("1"),payJJL("2"),payOpenVip("3"),payNextOpenVip("4"),payOpenShop("5"),payNewBusiness("6"),payNextNewBusiness("7"),payAgainOpenShop("8"),payYuETiXian("9"),payRecharge("10")
    ;

    private String name;
    private String value;

    /**
     * The constants use this constructor, which stores the constant's name as name and the code as value.
     */
    BusinessType(String code) {
        // name() is the constant identifier, so payJJL starts with name payJJL and value 2.
        this.name = name();
        this.value = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    BusinessType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Scans values() in declaration order; getValue("payRecharge") returns "10" unless a setter
     * has renamed that constant.
     */
    public static String getValue(String name){
        for (BusinessType p : BusinessType.values()) {
            // Compares string contents; returns null when
            // nothing matches.
            if (p.getName() == name || (p.getName() != null && p.getName().equals(name))) {
                return p.value;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "BusinessType{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
