/*
 * Models search filter options. DataBean holds a pp list of PpBean entries (ppid, ppmc) and an
 * spsx list of SpsxBean groups, each with an sxmc and its SpsxListBean options (sxid, sxmc, sxz).
 * Both option types carry an int select with a setter; these are the only writable fields, so
 * state can be changed on these objects after parsing while all other fields stay read-only.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class SearchConditionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PpBean> pp;
        private List<SpsxBean> spsx;

        public List<PpBean> getPp() {
            return pp;
        }

        public List<SpsxBean> getSpsx() {
            return spsx;
        }

        public static class PpBean {

            /**
             * select starts at 0 when the input omits it and can later be changed with setSelect.
             * A shared instance changed in one place is therefore seen everywhere it is
             * referenced.
             */
            private int select;
            private String ppid;
            private String ppmc;

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public String getPpid() {
                return ppid;
            }

            public String getPpmc() {
                return ppmc;
            }
        }

        public static class SpsxBean {

            private List<SpsxListBean> spsxList;
            private String sxmc;

            public List<SpsxListBean> getSpsxList() {
                return spsxList;
            }

            public String getSxmc() {
                return sxmc;
            }

            public static class SpsxListBean {

                private String sxz;
                /**
                 * Follows the same rule as PpBean's select: it defaults to 0 and is the only
                 * writable field in this group.
                 */
                private int select;
                private String sxid;
                /**
                 * This sxmc sits on each option as well as on its SpsxBean group; nothing here
                 * keeps the two equal.
                 */
                private String sxmc;

                public String getSxz() {
                    return sxz;
                }

                public int getSelect() {
                    return select;
                }

                public void setSelect(int select) {
                    this.select = select;
                }

                public String getSxid() {
                    return sxid;
                }

                public String getSxmc() {
                    return sxmc;
                }
            }
        }
    }
}
