/*
 * Checks the server for a newer app version and, when one exists, shows a dialog that can start
 * UpdateService to download it. updata() sends the version request through getNetData, which
 * subscribes on the IO scheduler, delivers on the main thread and keeps the subscription in a
 * CompositeSubscription that is cleared when the owning activity is destroyed. The success
 * callback hands the version details to IsUpdate, which builds the dialog in forced or optional
 * mode, and tells an optional UpdateListener whether the update is forced. Before a download
 * starts, the storage permission group is requested, and on Android 8.0 and later the permission
 * to install unknown apps is checked.
 */
package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.VersionsBean;
import com.norvilor.amallb2b_android.camera.PermissionUtils;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.AppClient;
import com.norvilor.amallb2b_android.net.BBMApiStores;
import com.norvilor.amallb2b_android.service.UpdateService;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Permission;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UpdataClass {
    /**
     * Owns the dialog, the permission requests and the subscriptions; its destruction cancels
     * every request made through getNetData.
     */
    private BaseActivity mActivity;
    /**
     * Retrofit service built from the worker client; updata() calls its version endpoint.
     */
    public BBMApiStores mBBMApiStores;
    /**
     * May be null, as the two-argument constructor passes null, so each use is guarded.
     */
    private UpdateListener updateListener;
    /**
     * When true, a toast reports that the app is already current; the dialog for an available
     * update is shown whatever its value.
     */
    Boolean isShow=false;
    /**
     * Created by the first getNetData call, so the lifecycle callback below is registered only
     * once per instance.
     */
    private CompositeSubscription mCompositeSubscription;

    public UpdataClass(UpdateListener updateListener, BaseActivity mActivity,Boolean isShow) {
        this.updateListener = updateListener;
        this.mActivity = mActivity;
        mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);
        this.isShow=isShow;
    }

    public UpdataClass(BaseActivity mActivity, Boolean isShow) {
        this(null, mActivity, isShow);
    }

    /**
     * 在io线程订阅，主线程回调
     *
     * @param observable 被观察者
     * @param subscriber 观察者
     */
    public void getNetData(Observable observable, Subscriber subscriber) {
        // Lazy creation doubles as a guard: only the first request registers the lifecycle
        // callback, and later requests just join the same CompositeSubscription.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
            mActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The callback sees every activity in the application, so only the owning
                    // activity's destruction cancels the pending requests; unregistering stops the
                    // callback from living on after that activity.
                    if (activity == mActivity) {
                        mCompositeSubscription.unsubscribe();
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
        // Network work runs on the IO scheduler and the subscriber runs on the main thread, which
        // the dialog and toast code in the callbacks needs.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * 更新軟件版本
     */
    public void updata() {
        // The result arrives on the main thread through getNetData; on failure nothing is shown
        // and the listener is not called.
        getNetData(mBBMApiStores.getversions("V4.3.2", "1"), new ApiCallback<VersionsBean>(mActivity,false) {
            @Override
            public void onSuccess(VersionsBean bean) {
                VersionsBean.DataBean data = bean.getData();
                //flag为false时需要更新
                boolean hasUpdate = !bean.isFlag();
                // A true flag means no update. For example, flag=false with type "1" opens the
                // dialog in forced mode and reports true to the listener.
                if (hasUpdate) {
                    String newVersionCode = data.getVersionCode();//最新版本(1.0.0)
                    String updateTag = data.getType();//1:强制更新 2:不强制更新
                    String updateContent = data.getDepict();//更新内容
                    String downloadUrl = data.getAppUrl();//下载链接
                    IsUpdate(newVersionCode, updateContent, updateTag, downloadUrl);
                    // The listener gets true only for type "1"; type "2" or any other value
                    // reports false.
                    if (updateListener != null) updateListener.isUpdate(updateTag.equals("1"));
                } else {
                    if (updateListener != null) updateListener.isUpdate(false);
                    if (isShow){
                        ToastUtils.show("当前已是最新版本!");
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 是否更新
     *
     * @param newVersionCode 最新版本
     * @param updateContent  更新内容
     * @param updateTag      1:强制更新 2:不强制更新
     * @param url            下载地址
     */
    private void IsUpdate(String newVersionCode, String updateContent, String updateTag, String url) {
        // Inflated without a parent because the MaterialDialog hosts the view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_update_app, null);
        LinearLayout llNoForcedToUpdate = (LinearLayout) view.findViewById(R.id.ll_no_forced_to_update);
        LinearLayout llForcedToUpdate = (LinearLayout) view.findViewById(R.id.ll_forced_to_update);
        TextView tvForcedUpdate = (TextView) view.findViewById(R.id.tv_forced_update);
        TextView tvNoforcedUpdate = (TextView) view.findViewById(R.id.tv_noforced_update);
        TextView tvNoUpdate = (TextView) view.findViewById(R.id.tv_no_update);
        TextView tvUpdateTip = (TextView) view.findViewById(R.id.tv_update_tip);
        tvUpdateTip.setText(updateContent);

        final MaterialDialog mMaterialDialog = new MaterialDialog(mActivity)
                .setView(view);
        mMaterialDialog.setBackgroundResource(R.color.color0000);
        // The dialog is shown before the mode is chosen; a type other than "1" or "2" leaves both
        // button rows as the layout defines them and leaves cancel-on-outside-touch unchanged.
        mMaterialDialog.show();
        if (updateTag.equals("1")) {//1:强制更新 2:不强制更新
            llForcedToUpdate.setVisibility(View.VISIBLE);
            llNoForcedToUpdate.setVisibility(View.GONE);
            // In forced mode a touch outside does not close the dialog, so the user has to go
            // through the update button.
            mMaterialDialog.setCanceledOnTouchOutside(false);
        } else if (updateTag.equals("2")) {
            llForcedToUpdate.setVisibility(View.GONE);
            llNoForcedToUpdate.setVisibility(View.VISIBLE);
            mMaterialDialog.setCanceledOnTouchOutside(true);
        }
        tvNoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        // A click on the optional-update row itself also closes the dialog.
        llNoForcedToUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        //2:不强制更新
        tvNoforcedUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission is requested first; if it is denied, the optional path does
                // nothing.
                PermissionUtils.applicationPermissions(mActivity, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onSuccess(Context context) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0需要获取该权限
                            // From Android 8.0, installing a downloaded APK needs the user to
                            // allow this app as an unknown source.
                            boolean b = mActivity.getPackageManager().canRequestPackageInstalls();
                            if (!b) {
                                //请求安装未知应用来源的权限
                                Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                // Opens this app's unknown-sources settings page; in this branch
                                // the download is not started and the dialog stays open.
                                mActivity.startActivityForResult(intent, 1);
                            } else {
                                mMaterialDialog.dismiss();
                                // UpdateService receives the download address under the "url"
                                // extra.
                                Intent service = new Intent(mActivity, UpdateService.class);
                                service.putExtra("url", url);
                                mActivity.startService(service);
                                ToastUtils.show("正在更新...");
                            }
                        } else {
                            // Below 8.0 no install permission check is made, so the download
                            // starts at once.
                            mMaterialDialog.dismiss();
                            Intent service = new Intent(mActivity, UpdateService.class);
                            service.putExtra("url", url);
                            mActivity.startService(service);
                            ToastUtils.show("正在更新...");
                        }
                    }

                    @Override
                    public void onFailed(Context context) {
                    }
                }, Permission.Group.STORAGE);
            }
        });
        //1:强制更新
        tvForcedUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.applicationPermissions(mActivity, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onSuccess(Context context) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0需要获取该权限
                            boolean b = mActivity.getPackageManager().canRequestPackageInstalls();
                            if (!b) {
                                //请求安装未知应用来源的权限
                                Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                mActivity.startActivityForResult(intent, 1);
                            } else {
                                // In forced mode the dialog stays open; the button is disabled and
                                // relabelled so the download cannot be started twice from it.
                                tvForcedUpdate.setText("正在更新...");
                                tvForcedUpdate.setEnabled(false);
                                Intent service = new Intent(mActivity, UpdateService.class);
                                service.putExtra("url", url);
                                mActivity.startService(service);
                                ToastUtils.show("正在更新...");
                            }
                        } else {
                            tvForcedUpdate.setText("正在更新...");
                            tvForcedUpdate.setEnabled(false);
                            Intent service = new Intent(mActivity, UpdateService.class);
                            service.putExtra("url", url);
                            mActivity.startService(service);
                            ToastUtils.show("正在更新...");
                        }
                    }

                    @Override
                    public void onFailed(Context context) {
                        // Only the forced path tells the user that storage permission was denied,
                        // because that dialog stays open and cannot be dismissed.
                        ToastUtils.show("文件读取权限被拒绝，请前往权限管理设置文件读取权限");
                    }
                }, Permission.Group.STORAGE);
            }
        });
    }

    /**
     * Called after a successful version check; true means a forced update (type "1") is pending.
     */
    public interface UpdateListener {
        void isUpdate(boolean type);
    }
}
