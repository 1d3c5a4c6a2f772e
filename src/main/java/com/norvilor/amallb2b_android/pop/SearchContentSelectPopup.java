/*
 * Side drawer for filtering search results by brand and attribute. Brands appear as selectable
 * tags in a TagFlowLayout, and attributes are listed by an AttrRecycleAdapter that is given this
 * popup. On confirm, the selected tag positions become brand ids, and both lists go to the send
 * listener when either one is non-empty. Reset clears both lists, rebuilds the adapters by running
 * onCreate again, and then calls the reset listener.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.search.GoodsFiltrateBean;
import com.norvilor.amallb2b_android.ui.activity.search.AttrRecycleAdapter;
import com.lxj.xpopup.core.DrawerPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class SearchContentSelectPopup extends DrawerPopupView {

    private Context mContext;
    List<GoodsFiltrateBean.DataBeanX.BrandsBean> mBrandsList;
    List<GoodsFiltrateBean.DataBeanX.AttrBean> mAttrList;
    private TagAdapter<GoodsFiltrateBean.DataBeanX.BrandsBean> mBrandsAdapter;
    /**
     * Rebuilt from the tag selection on every confirm. The same list object is handed to the
     * listener, so a later clear here also empties what the receiver holds.
     */
    public List<String> brandsidselect = new ArrayList<>();
    /**
     * Not filled anywhere in this class; the confirm handler only reads it and reset clears it.
     */
    public List<String> attrselect = new ArrayList<>();

    public onSendListListener sendListListener;
    public onResetListListener resetListListener;

    public interface onSendListListener{
        void sendList(List<String> brands,List<String> attr);
    }

    public interface onResetListListener{
        void reset();
    }

    public void setOnSendListListener(onSendListListener sendListListener){
        this.sendListListener = sendListListener;
    }
    public void setResetListListener(onResetListListener resetListListener){
        this.resetListListener = resetListListener;
    }

    public SearchContentSelectPopup(@NonNull Context context, List<GoodsFiltrateBean.DataBeanX.AttrBean>  attrList, List<GoodsFiltrateBean.DataBeanX.BrandsBean> brandsList) {
        super(context);
        this.mContext = context;
        this.mAttrList = attrList;
        this.mBrandsList = brandsList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TagFlowLayout tagFlowLayout = (TagFlowLayout) findViewById(R.id.brand_flowlayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.attr_RecyclerView);
        TextView reset = (TextView) findViewById(R.id.reset_search);
        TextView sure = (TextView) findViewById(R.id.sure_search);
        // A new adapter is created on every onCreate call, so the reset path's call to onCreate
        // discards the previous tag selection.
        mBrandsAdapter = new TagAdapter<GoodsFiltrateBean.DataBeanX.BrandsBean>(mBrandsList) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsFiltrateBean.DataBeanX.BrandsBean data) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.groupchoosespecflow, null);
                tv.setText(data.getBrand_name());
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mBrandsAdapter);
        AttrRecycleAdapter attrAdapter = new AttrRecycleAdapter(mAttrList,this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(attrAdapter);
        sure.setOnClickListener(v -> {
            brandsidselect.clear();
            // The selected entries are positions in mBrandsList; for example, selecting the first
            // and third tags yields positions 0 and 2, whose brand ids are then added.
            final List<Integer> selectedList = new ArrayList<>(tagFlowLayout.getSelectedList());
            for (Integer i : selectedList) {
                String brand_id = mBrandsList.get(i).getBrand_id();
                brandsidselect.add(brand_id);
            }
            // When nothing is selected in either list, the listener is skipped, but the drawer
            // still closes.
            if (brandsidselect.size() != 0 || attrselect.size() != 0)
            {
                sendListListener.sendList(brandsidselect,attrselect);
            }
            dismiss();
        });
        reset.setOnClickListener(v -> {
            brandsidselect.clear();
            attrselect.clear();
            // Running onCreate again installs new adapters on the same views and re-registers both
            // click handlers, which clears the visible tag selection before the reset listener
            // runs.
            onCreate();
            resetListListener.reset();
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_searchcontentselect;
    }
}
