/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.norvilor.amallb2b_android.adapter;

public class ShopMatRecycleAdapterTwo {}
