/*
 * Builds its dialog in code each time onCreateDialog runs: an input that takes the remaining width
 * beside a send label, in a window pinned to the bottom. The page view, hint and listener are
 * final fields set by the constructor. The send path and the dismiss path each check their own
 * field for null. The page view is used only to hide the keyboard when the box closes.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Bottom comment box: an input with the given hint and a "发送" button. A non-blank text goes to
 * the SendListener and closes the box; the page's own view (the first argument) gets the soft
 * keyboard hidden when the box closes.
 */
public class CommentDialog extends DialogFragment {

    public interface SendListener {
        void sendComment(String inputText);
    }

    private final View pageView;
    private final String hintText;
    private final SendListener sendListener;

    /**
     * The fragment framework uses this no-argument constructor when it recreates the dialog, so a
     * recreated box has no hint, no listener and no page view.
     */
    public CommentDialog() {
        this(null, null, null);
    }

    public CommentDialog(View pageView, String hintText, SendListener sendListener) {
        this.pageView = pageView;
        this.hintText = hintText;
        this.sendListener = sendListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(requireActivity());
        root.setGravity(Gravity.CENTER_VERTICAL);
        final EditText input = new EditText(requireActivity());
        input.setHint(hintText);
        TextView send = new TextView(requireActivity());
        send.setText("发送");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        send.setPadding(pad, pad, pad, pad);
        send.setOnClickListener(v -> {
            // The text is trimmed, so input that is only whitespace counts as empty; the tap is
            // then ignored and the box stays open.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            if (sendListener != null) sendListener.sendComment(text);
            // dismiss runs even when there is no listener, so any non-blank text closes the box.
            dismiss();
        });
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(send);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Hides the keyboard through the page view's window token; when the box was built without
        // a page view, nothing is hidden.
        if (pageView != null) {
            ((InputMethodManager) pageView.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(pageView.getWindowToken(), 0);
        }
        // The superclass call comes after the keyboard is hidden, so the page view's token is used
        // while the page is still in front.
        super.onDismiss(dialog);
    }
}
