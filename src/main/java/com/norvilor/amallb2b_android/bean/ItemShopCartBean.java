/*
 * A Parcelable cart item holding three strings: goodsId, specName and materialsId. The Parcel
 * constructor and writeToParcel handle these three fields in one shared order, and CREATOR
 * rebuilds an item from a Parcel through that constructor.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 购物车列表实体类
 */

public class ItemShopCartBean implements Parcelable {
    private String goodsId;
    private String specName;
    private String materialsId;

    public ItemShopCartBean() {
    }

    public String getMaterialsId() {
        return materialsId;
    }

    public void setMaterialsId(String materialsId) {
        this.materialsId = materialsId;
    }

    /**
     * Reads goodsId, then specName, then materialsId, matching writeToParcel. Any new field has to
     * go in at the same position on both sides. Unlike the other Parcel constructors in this
     * package, this one is public.
     */
    public ItemShopCartBean(Parcel in) {
        goodsId = in.readString();
        specName = in.readString();
        materialsId = in.readString();
    }

    public static final Creator<ItemShopCartBean> CREATOR = new Creator<ItemShopCartBean>() {
        @Override
        public ItemShopCartBean createFromParcel(Parcel in) {
            return new ItemShopCartBean(in);
        }

        @Override
        public ItemShopCartBean[] newArray(int size) {
            return new ItemShopCartBean[size];
        }
    };

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null markers and read back as null, so an unset field stays
        // unset after a round trip.
        dest.writeString(goodsId);
        dest.writeString(specName);
        dest.writeString(materialsId);
    }
}
