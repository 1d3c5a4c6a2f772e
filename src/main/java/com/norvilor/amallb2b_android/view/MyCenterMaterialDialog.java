/*
 * Shows a centered dialog built on AlertDialog, whose content, background and cancel behaviour can
 * be set before or after it first appears. Before the first show(), the setters only store their
 * values in fields. The first show() creates the inner Builder, which creates and shows the
 * AlertDialog, installs layout_material_dialog_center and applies every stored field. After that,
 * the setters also forward each change to the Builder so that it takes effect right away. Later
 * calls to show() only show the same AlertDialog again. dismiss() and the Builder methods need the
 * AlertDialog that only the first show() creates.
 */
package com.norvilor.amallb2b_android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;

public class MyCenterMaterialDialog {

    /**
     * The custom view placed in R.id.contentView, replacing whatever that container holds.
     */
    private View mView;
    private Builder mBuilder;
    private Context mContext;
    private Drawable mBackgroundDrawable;
    /**
     * -1 means no background resource has been set. The Builder constructor checks for this value.
     */
    private int mBackgroundResId = -1;
    private int pId = -1;
    private int nId = -1;
    private View mMessageContentView;
    /**
     * 0 means no layout resource is set. This field and mMessageContentView are kept exclusive:
     * each setContentView overload clears the other.
     */
    private int mMessageContentViewResId;
    private CharSequence mTitle;
    private CharSequence mMessage;
    private int mTitleResId;
    private int mMessageResId;
    /**
     * Used both for touches outside the dialog and for the back key. Its default is false, so the
     * dialog stays open until code dismisses it.
     */
    private boolean mCancel;
    private AlertDialog mAlertDialog;
    private static final int BUTTON_TOP = 0;
    private static final int BUTTON_BOTTOM = 0;
    private LinearLayout.LayoutParams mLayoutParams;
    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * Tells the first show(), which builds everything, apart from later calls, which only re-show
     * the existing AlertDialog.
     */
    private boolean mHasShow = false;

    public MyCenterMaterialDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The first call does not call mAlertDialog.show() itself, because the Builder constructor
     * already shows the dialog.
     */
    public void show() {
        if (!mHasShow) {
            mBuilder = new Builder();
        } else {
            mAlertDialog.show();
        }
        mHasShow = true;
    }

    /**
     * 设置显示的View
     *
     * @param view 要显示的View
     */
    public MyCenterMaterialDialog setView(View view) {
        // The value is always stored, so that a later first show() can apply it. It is forwarded
        // only once the Builder exists.
        this.mView = view;
        if (mBuilder != null) {
            mBuilder.setView(view);
        }
        return this;
    }

    /**
     * 传入一个View，该View会加载进MessageContentView
     *
     * @param view View
     * @return dialog
     */
    public MyCenterMaterialDialog setContentView(View view) {
        this.mMessageContentView = view;
        mMessageContentViewResId = 0;
        if (mBuilder != null) {
            mBuilder.setContentView(view);
        }
        return this;
    }

    /**
     * 传入一个资源文件，该文件会加载进MessageContentView
     *
     * @param resId layout resource ID.
     * @return dialog
     */
    public MyCenterMaterialDialog setContentView(int resId) {
        this.mMessageContentViewResId = resId;
        mMessageContentView = null;
        if (mBuilder != null) {
            mBuilder.setContentView(resId);
        }
        return this;
    }

    /**
     * 设置显示的View的背景
     *
     * @param drawable 背景
     */
    public MyCenterMaterialDialog setBackground(Drawable drawable) {
        this.mBackgroundDrawable = drawable;
        if (mBuilder != null) {
            mBuilder.setBackground(drawable);
        }
        return this;
    }

    /**
     * 设置显示的View的背景
     *
     * @param resId 背景ID
     */
    public MyCenterMaterialDialog setBackgroundResource(int resId) {
        this.mBackgroundResId = resId;
        if (mBuilder != null) {
            mBuilder.setBackgroundResource(resId);
        }
        return this;
    }

    /**
     * This needs show() to have been called at least once. Before that, mAlertDialog is null.
     */
    public void dismiss() {
        mAlertDialog.dismiss();
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result. For example, 16 dp
     * at a density of 2.0 gives 32 px, and 10.5 dp at 1.5 gives 15 px.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    private static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * This sets both outside-touch cancel and back-key cancel, both here and in the Builder.
     */
    public MyCenterMaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        this.mCancel = cancel;
        if (mBuilder != null) {
            mBuilder.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    /**
     * The listener is only stored. The Builder constructor installs it, so it must be set before
     * the first show() to take effect.
     */
    public MyCenterMaterialDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        return this;
    }

    /**
     * Owns the window views of the single AlertDialog. It is created once by the first show(),
     * which holds the window and the looked-up containers for the forwarding setters.
     */
    private class Builder {
        private Window mAlertDialogWindow;
        private TextView mMessageView;
        private LinearLayout mButtonLayout;
        private ViewGroup mMessageContentRoot;

        private Builder() {
            mAlertDialog = new AlertDialog.Builder(mContext).create();
            // The dialog is shown before its window content is replaced. This lets AlertDialog set
            // up its own content first, so it does not overwrite the custom layout.
            if (!mAlertDialog.isShowing()) {
                mAlertDialog.show();
            }
            // AlertDialog can set these flags when it finds no text-input view. Clearing them lets
            // the soft keyboard open for editable views in the custom content.
            mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
            mAlertDialogWindow = mAlertDialog.getWindow();
            mAlertDialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_material_dialog_center, null);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            mAlertDialogWindow.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            mAlertDialogWindow.setContentView(view);
            mAlertDialogWindow.setGravity(Gravity.CENTER);
            mMessageView = (TextView) mAlertDialogWindow.findViewById(R.id.message);
            mButtonLayout = (LinearLayout) mAlertDialogWindow.findViewById(R.id.buttonLayout);
            mMessageContentRoot = (ViewGroup) mAlertDialogWindow.findViewById(R.id.message_content_root);
            // R.id.view acts as a tap area that dismisses the dialog only while mCancel is true.
            // It reads the field at click time, so later setCanceledOnTouchOutside calls also
            // apply to it.
            mAlertDialogWindow.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCancel) {
                        dismiss();
                    }
                }
            });

            // Applies the fields stored before the first show(). The background resource is set
            // before the drawable, so when both are set the drawable wins.
            if (mView != null) {
                LinearLayout contentView = (LinearLayout) mAlertDialogWindow.findViewById(R.id.contentView);
                contentView.removeAllViews();
                contentView.addView(mView);
            }
            if (mBackgroundResId != -1) {
                ((LinearLayout) mAlertDialogWindow.findViewById(R.id.material_background)).setBackgroundResource(mBackgroundResId);
            }
            if (mBackgroundDrawable != null) {
                ((LinearLayout) mAlertDialogWindow.findViewById(R.id.material_background)).setBackground(mBackgroundDrawable);
            }
            // A View takes priority over a layout resource. Because each overload clears the other
            // field, at most one of them is set here.
            if (mMessageContentView != null) {
                setContentView(mMessageContentView);
            } else if (mMessageContentViewResId != 0) {
                setContentView(mMessageContentViewResId);
            }

            mAlertDialog.setCanceledOnTouchOutside(mCancel);
            mAlertDialog.setCancelable(mCancel);
            if (mOnDismissListener != null) {
                mAlertDialog.setOnDismissListener(mOnDismissListener);
            }
            Window window = mAlertDialog.getWindow();
            // Clearing the decor padding and setting the width to FILL_PARENT let the dialog span
            // the whole window width. The height wraps the content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;//宽高可设置具体大小
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        /**
         * 设置显示的View
         *
         * @param view 要显示的View
         */
        public void setView(View view) {
            // This replaces the current content of R.id.contentView and forces the new view to
            // full width with wrapped height.
            LinearLayout contentView = mAlertDialogWindow.findViewById(R.id.contentView);
            contentView.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // This runs on every focus change, whether focus is gained or lost. Each time,
                    // it forces the soft keyboard to be visible for the view.
                    mAlertDialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, InputMethodManager.SHOW_FORCED);
                }
            });
            contentView.addView(view);

        }

        /**
         * 传入一个View，该View会加载进MessageContentView
         *
         * @param view View
         */
        public void setContentView(View view) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A ListView inside a wrap-content parent would otherwise measure too short. Its
            // height is fixed to the sum of its rows first.
            if (view instanceof ListView) {
                setListViewHeightBasedOnChildren((ListView) view);
            }
            LinearLayout root = mAlertDialogWindow.findViewById(R.id.message_content_view);

            if (root != null) {
                root.removeAllViews();
                root.addView(view);
            }
            // Only the direct children of the root are checked, which here is just the added view.
            // If that view is an AutoCompleteTextView, it takes focus so that typing can start at
            // once.
            for (int i = 0; i < (root != null ? root.getChildCount() : 0); i++) {
                if (root.getChildAt(i) instanceof AutoCompleteTextView) {
                    AutoCompleteTextView editText = (AutoCompleteTextView) root.getChildAt(i);
                    editText.setFocusable(true);
                    editText.requestFocus();
                    editText.setFocusableInTouchMode(true);
                }
            }

        }

        public void setContentView(int resId) {
            mMessageContentRoot.removeAllViews();
            // Inflating with the root as parent attaches the new layout's views directly into
            // mMessageContentRoot.
            LayoutInflater.from(mMessageContentRoot.getContext()).inflate(resId, mMessageContentRoot);
        }

        /**
         * 设置显示的View的背景
         *
         * @param drawable 背景
         */
        public void setBackground(Drawable drawable) {
            ((LinearLayout) mAlertDialogWindow.findViewById(R.id.material_background)).setBackground(drawable);
        }

        public void setBackgroundResource(int resId) {
            ((LinearLayout) mAlertDialogWindow.findViewById(R.id.material_background)).setBackgroundResource(resId);
        }

        /**
         * This mirrors the outer setter and keeps outside-touch cancel and back-key cancel in
         * sync.
         */
        public void setCanceledOnTouchOutside(boolean cancel) {
            mAlertDialog.setCanceledOnTouchOutside(cancel);
            mAlertDialog.setCancelable(cancel);
        }
    }

    /**
     * Sizes a ListView to show every row without scrolling. It measures each adapter row, adds up
     * their heights and adds one divider between each pair of rows. A missing adapter leaves the
     * height unchanged.
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // A new row view is built for each position with no view recycled, so the measured
            // height matches what getView produces.
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 is UNSPECIFIED, so each row reports its natural height without
            // any width constraint.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Three rows of 48 px with a 1 px divider give 144 + 2 = 146 px. With no rows the result
        // is 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

}
