package com.norvilor.amallb2b_android.bean;

/**
 * Category tabs of the quick-procurement lists; SystemListAdapter shows ListBean rows.
 */
public class RapidSelectionBean {

    public static class ListBean {
        private String name;
        private String catCode;
        private String tabName;

        public String getName() {
            return name;
        }

        public String getCatCode() {
            return catCode;
        }

        public String getTabName() {
            return tabName;
        }
    }
}
