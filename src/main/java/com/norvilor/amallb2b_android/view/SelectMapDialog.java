/*
 * Bottom-anchored dialog that offers navigation to one destination in the map apps MapUtil reports
 * as installed. The constructor stores the destination. onCreate sets the layout and window, and
 * initView hides the entry of each app not detected. Tapping an entry passes the destination to
 * the matching MapUtil launcher and dismisses; the cancel entry only dismisses.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MapUtil;

public class SelectMapDialog extends Dialog {
    /**
     * Context passed on to the MapUtil launchers.
     */
    private Context context;
    private double lng;
    private double lat;
    private String location;

    /**
     * Takes longitude before latitude; the launchers below receive them in the other order, lat
     * then lng.
     */
    public SelectMapDialog(Context context, double lng, double lat, String location) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.lng = lng;
        this.lat = lat;
        this.location = location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_map);
        // The back key and taps outside both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        window.setGravity(Gravity.BOTTOM);  //此处设置dialog显示的位置为底部
        // 95% of the display width, e.g. 1080px gives 1026.
        p.width = (int) (d.getWidth() * 0.95);

        initView(this);
    }

    private void initView(final SelectMapDialog dialog) {

        TextView tv_gaode = dialog.findViewById(R.id.tv_gaode);
        TextView tv_baidu = dialog.findViewById(R.id.tv_baidu);
        TextView tv_tengxun = dialog.findViewById(R.id.tv_tengxun);
        TextView tv_quxiao = dialog.findViewById(R.id.tv_quxiao);

        // Each entry is shown only when its app is detected.
        if (MapUtil.isGdMapInstalled()) {
            tv_gaode.setVisibility(View.VISIBLE);
        } else {
            tv_gaode.setVisibility(View.GONE);
        }
        if (MapUtil.isBaiduMapInstalled()) {
            tv_baidu.setVisibility(View.VISIBLE);
        } else {
            tv_baidu.setVisibility(View.GONE);
        }
        if (MapUtil.isTencentMapInstalled()) {
            tv_tengxun.setVisibility(View.VISIBLE);
        } else {
            tv_tengxun.setVisibility(View.GONE);
        }
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three launchers get the same leading 0, 0, null arguments, followed by the
                // destination.
                MapUtil.openGaoDeNavi(context, 0, 0, null, lat, lng, location);
                // Dismisses right after starting navigation.
                dismiss();
            }
        });
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil.openBaiDuNavi(context, 0, 0, null, lat, lng, location);
                dismiss();
            }
        });
        tv_tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil.openTencentMap(context, 0, 0, null, lat, lng, location);
                dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
