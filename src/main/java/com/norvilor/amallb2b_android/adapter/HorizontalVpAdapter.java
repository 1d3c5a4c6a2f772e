/*
 * Pages through a list of image URLs, one zoomable PhotoView per item. Each bind loads the image
 * with Glide and toasts if the load fails. A tap closes the hosting Activity with a preview
 * animation, and a long press opens a bottom dialog that can save the image once the storage
 * permission group is granted. That dialog is built once and reused for every page, so the pressed
 * page reaches it through a field rather than through the listener that built it.
 */
package com.norvilor.amallb2b_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.camera.PermissionUtils;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.view.MyBottomDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class HorizontalVpAdapter extends RecyclerView.Adapter<HorizontalVpAdapter.HorizontalVpViewHolder> {

    /**
     * Null is allowed and counts as zero pages in getItemCount.
     */
    private List<String> images;
    /**
     * Typed as Activity because taps call finish and overridePendingTransition on it.
     */
    private Activity mContext;
    /**
     * Built on the first long press and reused after that.
     */
    private MyBottomDialog myDialog;
    // page whose image the shared dialog saves
    private int longClickPosition;

    public HorizontalVpAdapter(Activity mContext,List<String> images) {

        this.mContext = mContext;
        this.images = images;


    }

    @NonNull
    @Override
    public HorizontalVpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_h_v, parent, false);
        return new HorizontalVpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalVpViewHolder holder, final int position) {
        // Both callbacks return false, so Glide still runs its own failure and success handling on
        // the target after the toast.
        Glide.with(mContext).load(images.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.show("图片加载失败");
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(holder.photo_view);
        holder.photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.finish();
                // Called straight after finish so that the closing uses these animations rather
                // than the default ones.
                mContext.overridePendingTransition(R.anim.preview_photo_in, R.anim.preview_photo_out);
            }
        });
        holder.photo_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                    // Written before the dialog appears, so long-pressing page 2 and then saving
                    // stores images.get(2) even if page 0 built the dialog.
                    longClickPosition = position;
                    if (myDialog == null) {
                        myDialog = new MyBottomDialog.Builder(mContext).setConfirmButton("保存图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // On grant the image is saved and the dialog closed; on refusal
                                // only a toast appears and the dialog stays open.
                                PermissionUtils.applicationPermissions(mContext, new PermissionUtils.PermissionListener() {
                                    @Override
                                    public void onSuccess(Context context) {
                                        BitmapUtils.saveImgToLocal(mContext, images.get(longClickPosition));
                                        dialog.dismiss();

                                    }

                                    @Override
                                    public void onFailed(Context context) {
                                        ToastUtils.show("文件读取权限被禁用，请前往权限管理设置文件读取权限");
                                    }

                                }, Permission.Group.STORAGE);
                            }
                        }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                    }
                    // A second long press while the dialog is open leaves it as it is.
                    if (!myDialog.isShowing()) {
                        myDialog.show();
                    }


                // Returning true consumes the long press, so the tap listener does not also close
                // the page.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        if (images == null) {
            return 0;
        } else {
            return images.size();
        }
    }


    class HorizontalVpViewHolder extends RecyclerView.ViewHolder {

        PhotoView photo_view;

        HorizontalVpViewHolder(View view) {
            super(view);
            // The item_h_v layout is expected to contain the photo_view PhotoView.
            this.photo_view = view.findViewById(R.id.photo_view);

        }
    }
}
