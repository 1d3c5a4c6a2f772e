/*
 * Carries a shop-level order summary and its goods lines from one Android component to another
 * through the Parcelable protocol. writeToParcel puts seven values into a Parcel in a fixed order:
 * six strings, then the goods list. The protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The nested goods type follows the same pattern for its five
 * strings and is embedded in the outer parcel as a typed list. A field added to either type must
 * go into its writer and its reader at the same position, or every later value lands in the wrong
 * field.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JJLSureOrderBean implements Parcelable {

    /**
     * 店铺名
     */
    private String shopName;

    /**
     * 商家id
     */
    private String ShopId;

    /**
     * 定金
     */
    private String deposit;

    /**
     * 尾款
     */
    private String finalPayment;

    /**
     * The order's own goodsId, separate from the goodsId held in each JJlGoodsBean; it is the
     * fifth value in the parcel, after finalPayment.
     */
    private String goodsId;

    public String getTgId() {
        return tgId;
    }

    public void setTgId(String tgId) {
        this.tgId = tgId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Declared below its accessors but parcelled sixth, right after goodsId; declaration order has
     * no effect on the parcel layout.
     */
    private String tgId;


    private List<JJlGoodsBean> goodsBean;

    public JJLSureOrderBean() {
    }

    /**
     * Reads exactly what writeToParcel writes: six strings, then the typed list. A null list is
     * written as a length of -1 and comes back as null, not as an empty list.
     */
    protected JJLSureOrderBean(Parcel in) {
        shopName = in.readString();
        ShopId = in.readString();
        deposit = in.readString();
        finalPayment = in.readString();
        goodsId = in.readString();
        tgId = in.readString();
        goodsBean = in.createTypedArrayList(JJlGoodsBean.CREATOR);
    }


    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }


    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getFinalPayment() {
        return finalPayment;
    }

    public void setFinalPayment(String finalPayment) {
        this.finalPayment = finalPayment;
    }

    public List<JJlGoodsBean> getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(List<JJlGoodsBean> goodsBean) {
        this.goodsBean = goodsBean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopName);
        dest.writeString(ShopId);
        dest.writeString(deposit);
        dest.writeString(finalPayment);
        dest.writeString(goodsId);
        dest.writeString(tgId);
        // Each element is written by its own writeToParcel with no class name in front of it, so
        // the reader needs JJlGoodsBean.CREATOR to rebuild the elements.
        dest.writeTypedList(goodsBean);
    }

    /**
     * A single goods line inside the order. It implements Parcelable so that writeTypedList and
     * createTypedArrayList can embed it in the outer bean's parcel.
     */
    public static class JJlGoodsBean implements Parcelable {
        private String goodsImg;
        private String gg;
        /**
         * Held as text, so quantity arithmetic has to parse it first and must handle null and
         * non-numeric values.
         */
        private String num; //数量
        private String goodsTitle; //商品名
        private String goodsId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public JJlGoodsBean() {
        }

        /**
         * Must keep the order goodsImg, gg, num, goodsTitle, goodsId that writeToParcel below
         * uses. A null string written there reads back here as null.
         */
        protected JJlGoodsBean(Parcel in) {
            goodsImg = in.readString();
            gg = in.readString();
            num = in.readString();
            goodsTitle = in.readString();
            goodsId = in.readString();
        }

        public static final Creator<JJlGoodsBean> CREATOR = new Creator<JJlGoodsBean>() {
            @Override
            public JJlGoodsBean createFromParcel(Parcel in) {
                return new JJlGoodsBean(in);
            }

            @Override
            public JJlGoodsBean[] newArray(int size) {
                return new JJlGoodsBean[size];
            }
        };

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGg() {
            return gg;
        }

        public void setGg(String gg) {
            this.gg = gg;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsImg);
            dest.writeString(gg);
            dest.writeString(num);
            dest.writeString(goodsTitle);
            dest.writeString(goodsId);

        }
    }

    /**
     * Android calls this to rebuild the bean from a Parcel, for example when it is read back out
     * of an Intent extra; newArray only allocates an array whose entries are null.
     */
    public static final Creator<JJLSureOrderBean> CREATOR = new Creator<JJLSureOrderBean>() {
        @Override
        public JJLSureOrderBean createFromParcel(Parcel in) {
            return new JJLSureOrderBean(in);
        }

        @Override
        public JJLSureOrderBean[] newArray(int size) {
            return new JJLSureOrderBean[size];
        }
    };
}
