/*
 * Builds the pad in code as a vertical layout with a title, a message and a numeric password field
 * inside a plain Dialog. The dialog and the field are kept in static fields so that dissmiss and
 * clearInput can reach the open pad from anywhere. Each edit passes the whole current text to the
 * activity's change method.
 */
package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit input pad for the pay password (or an SMS code): a dialog with a title, a second
 * line and one input. Every change of the input goes to the activity's onChangeInterface, which
 * acts once six characters are typed. One pad is shown at a time.
 */
public class PSDUtils {

    public interface onChangeInterface {
        void change(String s);
    }

    /**
     * getPsd, dissmiss and clearInput all share these; both are null when no pad is open.
     */
    private static Dialog sDialog;
    private static EditText sInput;

    public static void getPsd(final Activity activity, String title, String message) {
        // Any earlier pad is closed first, so sDialog holds only the newest dialog.
        dissmiss();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; for example, density 3 gives 48 px of padding on each side.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(activity);
        tvTitle.setText(title);
        TextView tvMessage = new TextView(activity);
        tvMessage.setText(message);
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter rejects any character after the sixth.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An activity that does not implement onChangeInterface gets no callbacks, though
                // the input still shows. Clearing the field also calls this, with "".
                if (activity instanceof onChangeInterface) {
                    ((onChangeInterface) activity).change(s.toString());
                }
            }
        });
        root.addView(tvTitle);
        root.addView(tvMessage);
        root.addView(input);
        sInput = input;
        sDialog = new Dialog(activity);
        sDialog.setContentView(root);
        sDialog.show();
    }

    public static void dissmiss() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // Both fields are nulled even when the dialog was already hidden, so a later clearInput
        // does nothing.
        sDialog = null;
        sInput = null;
    }

    public static void clearInput() {
        if (sInput != null) {
            sInput.setText("");
        }
    }
}
