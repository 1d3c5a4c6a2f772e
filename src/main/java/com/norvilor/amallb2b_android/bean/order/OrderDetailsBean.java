/*
 * Mirrors an order-detail response made of a message, a status code and one DataBean. The DataBean
 * carries the order's ids, buyer and shop fields, two address sets, prices, times, flags, a goods
 * list and an optional first batch address. Each class is a plain holder whose setters store what
 * they are given and whose getters return it, so nothing is computed or checked. The nested chain
 * runs DataBean, then BatchAddressFirstBean, then AddInfoBean, and each is static so it can be
 * built alone and attached by a setter. Unset fields stay null, 0 or 0.0.
 */
package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class OrderDetailsBean {

    private String message;
    /**
     * status_code is an int and reads 0 until set.
     */
    private int status_code;
    /**
     * This is one record that stays null until setData, so getData() must be checked before
     * reaching into it.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Similar roles use mixed types here, so callers must follow each getter's return type rather
     * than assume one convention.
     */
    public static class DataBean {

        /**
         * order_id, userid and shopid are text, so comparing them needs equals, not ==.
         */
        private String order_id;
        private String userid;
        private String username;
        private String user_domain;
        private String shopid;
        /**
         * The shipadd_ trio and the posted_ trio below are separate address sets with their own
         * accessors; writing one never updates the other.
         */
        private String shipadd_user;
        private String shipadd_phone;
        private String shipadd_add;
        /**
         * This int count has no unit fixed in this class; it is stored and returned exactly as
         * set, starting at 0.
         */
        private int surplus_time;
        /**
         * A float keeps about seven significant digits in binary, so decimal prices are
         * approximated. For example, setEnd_price(0.1f) reads back as a float that widens to
         * 0.10000000149011612 as a double, and summing such values repeats that error.
         */
        private float end_price;
        private String site_domain;
        /**
         * This is also a float, with the same rounding as end_price; the class keeps no link
         * between the two prices.
         */
        private float minus_price;
        private String order_domain;
        private String logistics_type;
        /**
         * The times are Strings stored as given, and no format is parsed or checked here.
         */
        private String delieve_time;
        private String pay_time;
        private String order_status;
        private String posted_name;
        private String posted_mobile;
        private String posted_address;
        private String create_time;
        private String posted_info;
        private String liuyan;
        private String logistics_name;
        private String company;
        /**
         * getGoods returns this same list instance, so adding or removing items through it changes
         * this bean.
         */
        private List<GoodsBean> goods;
        /**
         * Unlike end_price and minus_price, this price is a String, so arithmetic needs parsing
         * first. Passing a null or non-numeric value to Double.parseDouble would throw.
         */
        private String subtotal_price;//总价格
        /**
         * Holds a single nested record, which is null until setBatch_address_first is called.
         */
        private BatchAddressFirstBean batch_address_first;
        /**
         * These flags are Strings while is_invoice is an int, so their values are compared as text
         * with equals and is_invoice is compared with ==.
         */
        private String is_baodeng;
        private String is_batch;
        private String return_cash;
        private String is_return_cash;
        /**
         * This add_info is a String. It is unrelated to BatchAddressFirstBean's add_info, which is
         * an AddInfoBean object.
         */
        private String add_info;
        private String invoice_info;
        /**
         * This is the only int flag; it reads 0 both when set to 0 and when never set.
         */
        private int is_invoice;


        /**
         * The accessors appear in a different order from the fields, but each one still reads or
         * writes only its own field.
         */
        public String getSubtotal_price() {
            return subtotal_price;
        }

        public void setSubtotal_price(String subtotal_price) {
            this.subtotal_price = subtotal_price;
        }

        public BatchAddressFirstBean getBatch_address_first() {
            return batch_address_first;
        }

        public void setBatch_address_first(BatchAddressFirstBean batch_address_first) {
            this.batch_address_first = batch_address_first;
        }

        public String getIs_baodeng() {
            return is_baodeng;
        }

        public void setIs_baodeng(String is_baodeng) {
            this.is_baodeng = is_baodeng;
        }

        public String getIs_batch() {
            return is_batch;
        }

        public void setIs_batch(String is_batch) {
            this.is_batch = is_batch;
        }

        public String getReturn_cash() {
            return return_cash;
        }

        public void setReturn_cash(String return_cash) {
            this.return_cash = return_cash;
        }

        public String getIs_return_cash() {
            return is_return_cash;
        }

        public void setIs_return_cash(String is_return_cash) {
            this.is_return_cash = is_return_cash;
        }

        public String getAdd_info() {
            return add_info;
        }

        public void setAdd_info(String add_info) {
            this.add_info = add_info;
        }

        public String getInvoice_info() {
            return invoice_info;
        }

        public void setInvoice_info(String invoice_info) {
            this.invoice_info = invoice_info;
        }

        public int getIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(int is_invoice) {
            this.is_invoice = is_invoice;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(int surplus_time) {
            this.surplus_time = surplus_time;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getShipadd_user() {
            return shipadd_user;
        }

        public void setShipadd_user(String shipadd_user) {
            this.shipadd_user = shipadd_user;
        }

        public String getShipadd_add() {
            return shipadd_add;
        }

        public void setShipadd_add(String shipadd_add) {
            this.shipadd_add = shipadd_add;
        }

        public String getShipadd_phone() {
            return shipadd_phone;
        }

        public void setShipadd_phone(String shipadd_phone) {
            this.shipadd_phone = shipadd_phone;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public void setLogistics_type(String logistics_type) {
            this.logistics_type = logistics_type;
        }

        public float getEnd_price() {
            return end_price;
        }

        public void setEnd_price(float end_price) {
            this.end_price = end_price;
        }

        public float getMinus_price() {
            return minus_price;
        }

        public void setMinus_price(float minus_price) {
            this.minus_price = minus_price;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getLiuyan() {
            return liuyan;
        }

        public void setLiuyan(String liuyan) {
            this.liuyan = liuyan;
        }

        public String getPosted_info() {
            return posted_info;
        }

        public void setPosted_info(String posted_info) {
            this.posted_info = posted_info;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getDelieve_time() {
            return delieve_time;
        }

        public void setDelieve_time(String delieve_time) {
            this.delieve_time = delieve_time;
        }

        public String getSite_domain() {
            return site_domain;
        }

        public void setSite_domain(String site_domain) {
            this.site_domain = site_domain;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getOrder_domain() {
            return order_domain;
        }

        public void setOrder_domain(String order_domain) {
            this.order_domain = order_domain;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUser_domain() {
            return user_domain;
        }

        public void setUser_domain(String user_domain) {
            this.user_domain = user_domain;
        }

        public String getPosted_name() {
            return posted_name;
        }

        public void setPosted_name(String posted_name) {
            this.posted_name = posted_name;
        }

        public String getPosted_mobile() {
            return posted_mobile;
        }

        public void setPosted_mobile(String posted_mobile) {
            this.posted_mobile = posted_mobile;
        }

        public String getPosted_address() {
            return posted_address;
        }

        public void setPosted_address(String posted_address) {
            this.posted_address = posted_address;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * setGoods keeps the caller's list itself, not a copy of its items.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }
        /**
         * The class is static nested inside DataBean, so it can be created as new
         * OrderDetailsBean.DataBean.BatchAddressFirstBean() without any outer instance.
         */
        public static class BatchAddressFirstBean {

            private AddInfoBean add_info;
            /**
             * This is its own order_id; nothing keeps it equal to DataBean's order_id, and id next
             * to it starts at 0 until set.
             */
            private String order_id;
            private int id;
            private String created_at;

            /**
             * Returns the nested AddInfoBean itself, which is null until set, so changes made to
             * it show through this bean.
             */
            public AddInfoBean getAdd_info() {
                return add_info;
            }

            public void setAdd_info(AddInfoBean add_info) {
                this.add_info = add_info;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Holds three free-form strings that this class gives no meaning beyond their numbered
             * names. Their getters follow info3, info1, info2 order, which has no effect on
             * behaviour.
             */
            public static class AddInfoBean {

                private String info1;
                private String info2;
                private String info3;

                public String getInfo3() {
                    return info3;
                }

                public void setInfo3(String info3) {
                    this.info3 = info3;
                }

                public String getInfo1() {
                    return info1;
                }

                public void setInfo1(String info1) {
                    this.info1 = info1;
                }

                public String getInfo2() {
                    return info2;
                }

                public void setInfo2(String info2) {
                    this.info2 = info2;
                }
            }
        }
    }
}
