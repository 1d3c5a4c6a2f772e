/*
 * A Builder collects the texts, the model and the target class, and build() creates and shows the
 * dialog in one step. The private constructor reads the builder once, so builder changes after
 * build() do not reach a dialog already made.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

/**
 * Result hint of a withdrawal. Model 0 shows two lines (oneText, twoText), model 1 one line
 * (threeText). The button (sureText) closes it and, when a class is set, opens that screen.
 */
public class DrawHintDialog extends AlertDialog {

    private DrawHintDialog(final Activity activity, Builder builder) {
        super(activity);
        // Any model other than 0 takes the one-line form. Unset texts are empty strings, so model
        // 0 with only oneText shows that line followed by an empty one.
        setMessage(builder.model == 0 ? builder.oneText + "\n" + builder.twoText : builder.threeText);
        setButton(BUTTON_POSITIVE, builder.sureText, (d, w) -> {
            // When no class is set, the button only closes the dialog.
            if (builder.gotoClass != null) activity.startActivity(new Intent(activity, builder.gotoClass));
        });
    }

    public static class Builder {
        /**
         * Defaults to 0, the two-line form.
         */
        private int model;
        private String oneText = "";
        private String twoText = "";
        private String threeText = "";
        private String sureText = "确定";
        private Class<?> gotoClass;

        public Builder setModel(int model) {
            this.model = model;
            return this;
        }

        public Builder oneText(String text) {
            oneText = text;
            return this;
        }

        public Builder twoText(String text) {
            twoText = text;
            return this;
        }

        public Builder threeText(String text) {
            threeText = text;
            return this;
        }

        public Builder sureText(String text) {
            sureText = text;
            return this;
        }

        public Builder setClass(Class<?> gotoClass) {
            this.gotoClass = gotoClass;
            return this;
        }

        /**
         * The dialog is already on screen when it is returned.
         */
        public DrawHintDialog build(Activity activity) {
            DrawHintDialog dialog = new DrawHintDialog(activity, this);
            dialog.show();
            return dialog;
        }
    }
}
