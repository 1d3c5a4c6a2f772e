/*
 * Plain holder for three int counts, each reached only through its own getter and setter; nothing
 * here derives one count from another or checks them, and each stays 0 until its setter runs.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

public class HomeunReadCountbean
{
    private int count;
    private int customer_count;
    private int notify_count;

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public int getCustomer_count()
    {
        return customer_count;
    }

    public void setCustomer_count(int customer_count)
    {
        this.customer_count = customer_count;
    }

    public int getNotify_count()
    {
        return notify_count;
    }

    public void setNotify_count(int notify_count)
    {
        this.notify_count = notify_count;
    }
}
