/*
 * Centered XPopup dialog that lists goods specs in a RecyclerView and reports the tapped row's
 * position to a listener rather than handling the choice itself. The list comes in through the
 * constructor and is shown in that order, so the position maps straight back into the caller's
 * list. The caller sets the listener, reads the chosen spec and dismisses the popup.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.FormationgroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class GroupSpecPopup extends CenterPopupView {

    private Context mContext;
    private List<FormationgroupBean.DataBeanX.DataBean.SpecBean> mSpec;
    /**
     * Read at click time, not at creation. It must be set before the first tap, or the click
     * handler dereferences null.
     */
    public onSendPositionListener positionListener;

    public void setSendPositionListener(onSendPositionListener listener) {
        this.positionListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_groupspec;
    }

    public GroupSpecPopup(@NonNull Context context, List<FormationgroupBean.DataBeanX.DataBean.SpecBean> spec) {
        super(context);
        this.mContext = context;
        this.mSpec = spec;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs when XPopup builds the content from popup_groupspec, so that layout must contain
        // spec_recycler.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.spec_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SpecRecyclerAdapter adapter = new SpecRecyclerAdapter(mSpec);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                positionListener.sendposition(position);

            }
        });
    }

    public interface onSendPositionListener {
        void sendposition(int position);
    }
}
