/*
 * Shows the user's rapid procurement categories in a pull-to-refresh list and lets them create,
 * rename and delete entries through network calls. getKscgLmList fetches the categories into the
 * list shared with the adapter, and the add, update and delete calls each refetch it on success,
 * so the list is redrawn from server data after each successful change. One custom MaterialDialog
 * holding an input field serves both creation and renaming; each opening resets its title and text
 * and replaces the confirm listener. A manage/done toggle switches the new-category button and the
 * adapter's edit controls on and off.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.RapidProcurementManagementAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 速采管理界面
 */
public class RapidProcurementManagementActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvEdit;
    RecyclerView rlvClass;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvNewClass;
    /**
     * Starts true; each tap on tvEdit flips it, and true shows the "管理" label with the
     * new-category button visible, while false shows "完成" and hides that button.
     */
    private boolean isEdite=true;
    private RapidProcurementManagementAdapter rapidProcurementManagementAdapter;
    /**
     * Shared with the adapter by reference, so its contents are changed in place with clear and
     * addAll followed by notifyDataSetChanged rather than replaced.
     */
    private List<KscgLmListBean.DataBean> list;

    /**
     * Created once and reused for both the new-category and rename flows; the view fields below
     * come from its inflated layout.
     */
    private MaterialDialog mMaterialDialog;
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText etInput;

    @Override
    protected int bindLayout() {
        return R.layout.activity_rapid_procurement_management;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        // Inflated with a null parent because the layout is handed to the dialog rather than
        // attached to the activity.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_new_rapid, null);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        etInput = (EditText) view.findViewById(R.id.et_input);
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(mActivity).setView(view);
            mMaterialDialog.setBackgroundResource(R.color.color0000);
            mMaterialDialog.setCanceledOnTouchOutside(true);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        // Pull-down refresh just refetches; getKscgLmList calls finishRefresh in both its success
        // and failure paths to stop the spinner.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getKscgLmList();
            }
        });
        //禁止加载
        smartRefreshLayout.setEnableLoadMore(false);
        getKscgLmList();
        list = new ArrayList<>();
        rlvClass.setLayoutManager(new LinearLayoutManager(this));
        rapidProcurementManagementAdapter = new RapidProcurementManagementAdapter(R.layout.item_rapid_procurement_management, list);
        rlvClass.setAdapter(rapidProcurementManagementAdapter);
       rapidProcurementManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Opens the edit screen for the tapped category, passing its lmid and lmmc as the
               // categoryId and categoryName extras.
               Intent intent=new Intent(RapidProcurementManagementActivity.this,RapidProcurementManagementEditAcitvity.class);
               intent.putExtra("categoryId",list.get(position).getLmid());
               intent.putExtra("categoryName",list.get(position).getLmmc());
               startActivity(intent);
           }
       });
        rapidProcurementManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // A new confirmation dialog is built for each delete tap, so nothing is
                        // sent until the user confirms.
                        MyDialog myDialog = new MyDialog.Builder(RapidProcurementManagementActivity.this)
                                .setTitle("提示")
                                .setMessage("确定删除该类目？")
                                .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // position is captured when the delete icon is tapped and
                                        // read again only when the user confirms; the list is
                                        // reloaded after a successful delete.
                                        deleteKscgLm(list.get(position).getLmid());
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        if (!myDialog.isShowing()) {
                            myDialog.show();
                        }
                        break;
                    case R.id.iv_edit:
                        if (mMaterialDialog != null) {
                            // Prefills the shared dialog with the current name and places the
                            // cursor after its last character, e.g. a five-character name gives
                            // selection 5.
                            tvTitle.setText("修改类目");
                            etInput.setText(list.get(position).getLmmc());
                            etInput.setSelection(list.get(position).getLmmc().length());
                            etInput.setFocusable(true);
                            // The confirm listener is replaced on each opening so it targets this
                            // row; the new-category path installs its own listener on the same
                            // view.
                            tvSure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Input that is blank after trimming only raises a toast and
                                    // leaves the dialog open; otherwise the trimmed name is sent
                                    // and the dialog closes before the server replies.
                                    if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                                        showToast("请输入类目名称!");
                                    } else {
                                        updateKscgLm(list.get(position).getLmid(), etInput.getText().toString().trim());
                                        mMaterialDialog.dismiss();
                                    }
                                }
                            });
                            mMaterialDialog.show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated binder, which also routes clicks on the
        // back, edit and new-category views to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Handles the three views bound with click listeners, telling them apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.tv_new_class:
                if (mMaterialDialog != null) {
                    tvTitle.setText("新建类目");
                    // Clears any name left from a previous rename or creation before the dialog is
                    // reused.
                    etInput.setText("");
                    tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                                showToast("请输入类目名称!");
                            } else {
                                addKscgLm(etInput.getText().toString().trim());
                                mMaterialDialog.dismiss();
                            }
                        }
                    });
                    mMaterialDialog.show();
                }
                break;
            case R.id.tv_edit:
                // Example: from the initial true, one tap sets false, labels the button "完成",
                // hides tvNewClass and passes false to the adapter; a second tap restores all
                // three.
                isEdite=!isEdite;
                tvEdit.setText(isEdite ? "管理" : "完成");
                tvNewClass.setVisibility(isEdite?View.VISIBLE: View.GONE);
                rapidProcurementManagementAdapter.setVisibility(isEdite);
                break;
        }
    }

    //新建类目
    private void addKscgLm(String categoryName) {
        // The server's flag decides success; when it is false its message is shown instead, and on
        // success the category list is refetched.
        getNetData(mBBMApiStores.addKscgLm(categoryName), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                   getKscgLmList();
                    showToast("新建成功!");
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //获取速采类目
    private void getKscgLmList() {
        // Fetches every category in one request; load-more is disabled, so there is no paging.
        getNetData(mBBMApiStores.getKscgLmList(), new ApiCallback<KscgLmListBean>(this, false, false) {
            @Override
            public void onSuccess(KscgLmListBean model) {
                // A false flag leaves the list untouched and only shows the server message; the
                // refresh is finished either way.
                if (model.isFlag()) {
                    // Clearing before addAll keeps repeated refetches from duplicating entries.
                    if(list!=null)
                        list.clear();
                    list.addAll(model.getData());
                    // The empty placeholder is attached only when the server returns no
                    // categories.
                    if (list.size() == 0) {
                        rapidProcurementManagementAdapter.setEmptyView(AdapterUtils.getView(RapidProcurementManagementActivity.this, "目前还没有类目哦~"));
                    }
                    rapidProcurementManagementAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
                //刷新结束
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request sets the same empty placeholder but does not clear the
                // categories already in the list.
                rapidProcurementManagementAdapter.setEmptyView(AdapterUtils.getView(RapidProcurementManagementActivity.this, "目前还没有类目哦~"));
                //刷新结束
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    //删除速采类目
    private void deleteKscgLm(String categoryId) {
        // A successful delete gives no toast of its own and relies on the refetched list, while a
        // request failure shows a generic delete-failed toast.
        getNetData(mBBMApiStores.deleteKscgLm(categoryId), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    getKscgLmList();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                showToast("删除失败!");
            }
        });
    }

    //修改速采类目
    private void updateKscgLm(String categoryId, String categoryName) {
        // On success the list is refetched and a toast confirms the rename; onFailure does nothing
        // here.
        getNetData(mBBMApiStores.updateKscgLm(categoryId, categoryName), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    getKscgLmList();
                    showToast("修改成功");
                } else {
                    showToast(model.getMessage());
                }
            }
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
