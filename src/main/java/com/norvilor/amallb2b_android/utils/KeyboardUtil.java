package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An on-screen number pad used for quantity fields instead of the system keyboard. The screen's
 * layout holds an empty container (a ViewGroup) with the given id; the pad fills it with the keys
 * 1-9, 0, 删除, 取消 and 确定. attachTo shows it for a field; 确定 and 取消 hide it and report.
 */
public class KeyboardUtil {

    public interface OnOkClick {
        void onOkClick();
    }

    public interface onCancelClick {
        void onCancellClick();
    }

    private final Activity activity;
    private final ViewGroup container;
    private final GridLayout grid;
    private EditText editText;
    private OnOkClick onOkClick;
    private onCancelClick onCancelClick;

    /** isRandom shuffles the digit keys. */
    public KeyboardUtil(Activity activity, boolean isRandom, int keyboardViewId) {
        this.activity = activity;
        this.container = activity.findViewById(keyboardViewId);
        List<String> digits = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            digits.add(String.valueOf(i));
        }
        digits.add("0");
        if (isRandom) {
            Collections.shuffle(digits);
        }
        grid = new GridLayout(activity);
        grid.setColumnCount(3);
        for (String digit : digits.subList(0, 9)) {
            addKey(grid, digit);
        }
        addKey(grid, "删除");
        addKey(grid, digits.get(9));
        addKey(grid, "取消");
        addKey(grid, "确定");
        showGrid();
    }

    /** Several pads may share one container (a list makes one per row): the one in use holds it. */
    private void showGrid() {
        if (grid.getParent() != container) {
            container.removeAllViews();
            container.addView(grid);
        }
    }

    private void addKey(GridLayout grid, final String label) {
        Button key = new Button(activity);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(key, params);
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(label);
            }
        });
    }

    private void onKey(String label) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(0, editText.getSelectionEnd());
        switch (label) {
            case "删除":
                if (start != end) {
                    text.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    text.delete(start - 1, start);
                }
                break;
            case "取消":
                hideKeyboard();
                if (onCancelClick != null) {
                    onCancelClick.onCancellClick();
                }
                break;
            case "确定":
                hideKeyboard();
                if (onOkClick != null) {
                    onOkClick.onOkClick();
                }
                break;
            default:
                text.replace(Math.min(start, end), Math.max(start, end), label);
        }
    }

    /** Makes the pad type into editText and shows it, with the system keyboard closed. */
    public void attachTo(EditText editText) {
        this.editText = editText;
        showGrid();
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        container.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        container.setVisibility(View.GONE);
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public void setOnCancelClick(onCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }
}
