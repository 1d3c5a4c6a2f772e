/*
 * Models a response whose data holds one list of goods rows, each with id, image, name, spec,
 * quantity, commission and total amount. No field has a setter, so anything that fills them does
 * so without one, and an unfilled field stays null.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class FindCommissionGoodsListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goodsId;
            private String goodsImage;
            /**
             * Amounts and quantity are Strings and must be parsed before arithmetic: "3" + "2"
             * concatenates to "32", while Integer.parseInt on each and adding gives 5.
             */
            private String commissionFee;
            private String num;
            private String goodsName;
            private String specName;
            private String totalMoney;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getCommissionFee() {
                return commissionFee;
            }

            public String getNum() {
                return num;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getSpecName() {
                return specName;
            }

            public String getTotalMoney() {
                return totalMoney;
            }
        }
    }
}
