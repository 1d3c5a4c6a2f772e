/*
 * An empty type with no fields or methods, so an instance carries no data.
 */
package com.norvilor.amallb2b_android.supplier.bean;

public class SupplierOrderDetailPriceBean {
}
