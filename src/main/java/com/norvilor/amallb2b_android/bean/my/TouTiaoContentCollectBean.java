/*
 * Read-only page (ListBean) of DataBean entries, each pairing a TouTiaoItemPublicBean content
 * object with avatar, nickname and user_id. DataBean implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, which lets a multi-type adapter pick a view type for each
 * entry. DataBean hands that choice to its content.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import java.util.List;

public class TouTiaoContentCollectBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements MultiItemEntity {

            private TouTiaoItemPublicBean content;
            private String avatar;
            private String nickname;
            private int user_id;

            /**
             * The row's layout follows the liked headline's own item type.
             */
            @Override
            public int getItemType() {
                // Throws NullPointerException if content was never set, so an entry without
                // content cannot be bound by such an adapter.
                return content.getItemType();
            }

            public TouTiaoItemPublicBean getContent() {
                return content;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUser_id() {
                return user_id;
            }
        }
    }
}
