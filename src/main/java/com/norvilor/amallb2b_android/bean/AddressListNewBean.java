/*
 * Holds addresses split into two lists, available and availableNo, of the same BaseAddressBean
 * type, where every field, ids included, is a String set only by reflective deserialization, so
 * callers compare and parse values as text.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class AddressListNewBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A list is null rather than empty when its key is missing from the answer, so check it
         * before iterating.
         */
        private List<BaseAddressBean> available;
        private List<BaseAddressBean> availableNo;

        public List<BaseAddressBean> getAvailable() {
            return available;
        }

        public List<BaseAddressBean> getAvailableNo() {
            return availableNo;
        }

        /**
         * Used for both lists, and it has no field that marks which list an entry came from; the
         * containing list is the only way to tell.
         */
        public static class BaseAddressBean {

            private String id;
            private String username;
            private String mobile;
            private String provinceName;
            private String cityName;
            private String regionName;
            private String addressItem;
            /**
             * Held as a String rather than a boolean, so a check for the default address compares
             * text.
             */
            private String addressDefault;
            private String provinceId;
            private String cityId;
            /**
             * Stored beside cityId as a separate value; nothing in this class derives either one
             * from the other.
             */
            private String newCityId;
            private String regionId;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getRegionName() {
                return regionName;
            }

            public String getAddressItem() {
                return addressItem;
            }

            public String getAddressDefault() {
                return addressDefault;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getCityId() {
                return cityId;
            }

            public String getNewCityId() {
                return newCityId;
            }

            public String getRegionId() {
                return regionId;
            }
        }
    }
}
