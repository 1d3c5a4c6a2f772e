/*
 * A generic message carrying an int code and an optional payload of any type, with the known codes
 * declared as static ints from 10000 to 10015. A receiver tells events apart only by comparing
 * getCode with these constants, then reads the payload through getData typed as T.
 */
package com.norvilor.amallb2b_android.bean;

public class Event<T> {
    /**
     * 事件的标识符
     */
    public static final int Finish = 10000;
    /**
     * Each value from 10000 to 10015 is used exactly once. username takes 10013 out of sequence,
     * so a new code must be checked against the whole list, not just the previous line.
     */
    public static final int ChooseGoodsPreferential = 10001;
    public static final int Chooseaddress = 10002;
    public static final int HelpBuyAdd = 10003;
    public static final int AddPreferentialCode = 10004;
    public static final int username = 10013;
    public static final int NewTicketCode = 10005;
    public static final int SupplierMydealerEdit = 10006;
    public static final int SupplierHomeMyFragment_re = 10007;
    public static final int supplierMoneyCash = 10008;
    public static final int SupplierShipment = 10009;
    public static int BeiChatNewGroupChoose = 10010;
    public static int Change_myGuanZhuList = 10011;
    public static int NuanTongguanzhuFragment = 10012;
    public static int beichatgroupdismissed = 10015;
    public static int PointMallcashwithdrawal = 10014;

    /**
     * 接收事件的标识
     */
    private int eventCode = -1;
    /**
     * 泛型，可以传递任何类型
     */
    private T data;

    /**
     * @param eventCode 事件的标识
     * @param data      传递的数据
     */
    public Event(int eventCode, T data) {
        // Both constructors end here, so eventCode's -1 initial value is always replaced by the
        // passed code.
        this.eventCode = eventCode;
        this.data = data;
    }

    /**
     * 构造函数
     *
     * @param eventCode 事件的标识
     */
    public Event(int eventCode) {
        // Delegates with null data, so getData returns null for an event built with a code alone.
        this(eventCode, null);
    }

    /**
     * 得到eventCode
     */
    public int getCode() {
        return this.eventCode;
    }

    /**
     * 得到T类型的数据
     */
    public T getData() {
        return this.data;
    }

}
