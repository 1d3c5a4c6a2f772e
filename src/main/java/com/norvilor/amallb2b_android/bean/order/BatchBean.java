package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

/**
 * Shipment batches of one order: the delivery type and, per batch, its address info and goods.
 * Written from BatchDetailActivity, the batch detail screen that reads it.
 */
public class BatchBean {

    private String message;
    private int status_code;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** 1 self-pickup; 2, 4, 5, 6 logistics; 3 home delivery. */
        private int logistics_type;
        private List<BatchAddressBean> batch_address;

        public int getLogistics_type() {
            return logistics_type;
        }

        public List<BatchAddressBean> getBatch_address() {
            return batch_address;
        }

        public static class BatchAddressBean {
            /** Local selection mark of the batch strip, not sent by the server. */
            private boolean check;
            private AddInfoBean add_info;
            private String created_at;
            private List<BatchDetailBean> batch_detail;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public AddInfoBean getAdd_info() {
                return add_info;
            }

            public String getCreated_at() {
                return created_at;
            }

            public List<BatchDetailBean> getBatch_detail() {
                return batch_detail;
            }

            /** info1..info3: contact, address, phone (pickup); company, number (logistics); driver, phone (delivery). */
            public static class AddInfoBean {
                private String info1;
                private String info2;
                private String info3;

                public String getInfo1() {
                    return info1;
                }

                public String getInfo2() {
                    return info2;
                }

                public String getInfo3() {
                    return info3;
                }
            }

            /** One goods line of a batch. */
            public static class BatchDetailBean {
                private String goods_name;

                public String getGoods_name() {
                    return goods_name;
                }

                private String spec_name;

                public String getSpec_name() {
                    return spec_name;
                }

                private String count;

                public String getCount() {
                    return count;
                }

            }
        }
    }
}
