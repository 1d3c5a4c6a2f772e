/*
 * A Parcelable pair of materialsId and specName. The protected Parcel constructor reads the two
 * values in the same order writeToParcel writes them, and CREATOR rebuilds an instance from a
 * Parcel through that constructor.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe:物料购物车商品id及规格
 */

public class ItemShopMaterialCartBean implements Parcelable {
    private String materialsId;
    private String specName;

    public ItemShopMaterialCartBean() {
    }

    /**
     * Order must match writeToParcel: materialsId first, then specName. Swapping only one side
     * would put the spec name into materialsId, and the id into specName, after a round trip.
     */
    protected ItemShopMaterialCartBean(Parcel in) {
        materialsId = in.readString();
        specName = in.readString();
    }

    /**
     * newArray(2) returns a two-slot array of nulls, which Parcel needs when it reads a typed
     * array of these beans.
     */
    public static final Creator<ItemShopMaterialCartBean> CREATOR = new Creator<ItemShopMaterialCartBean>() {
        @Override
        public ItemShopMaterialCartBean createFromParcel(Parcel in) {
            return new ItemShopMaterialCartBean(in);
        }

        @Override
        public ItemShopMaterialCartBean[] newArray(int size) {
            return new ItemShopMaterialCartBean[size];
        }
    };

    public String getMaterialsId() {
        return materialsId;
    }

    public void setMaterialsId(String materialsId) {
        this.materialsId = materialsId;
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
        dest.writeString(materialsId);
        dest.writeString(specName);
    }
}
