/*
 * Gives the popup library its layout through getImplLayoutId. In onCreate it wires the close view
 * and listens on the PasswordView. When the view reports a complete password, the full text is
 * read from the view and passed to the callback, if one is set.
 */
package com.norvilor.amallb2b_android.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.PasswordView;

/**
 * Centre popup that asks for the six-digit pay password and hands it, once complete, to its
 * PuclicPasswordCallback (the caller closes it); the close view dismisses it.
 */
@SuppressLint("ViewConstructor")
public class PublicPasswordPopup extends CenterPopupView {

    public interface PuclicPasswordCallback {
        void sendpassword(String password);
    }

    /**
     * This may stay null, and then a completed password is ignored. Set it before the user
     * finishes typing.
     */
    private PuclicPasswordCallback puclicPasswordCallback;

    public PublicPasswordPopup(@NonNull Context context) {
        super(context);
    }

    public void setPuclicPasswordCallback(PuclicPasswordCallback puclicPasswordCallback) {
        this.puclicPasswordCallback = puclicPasswordCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_public_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This only closes the popup; the callback hears nothing of the cancel.
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        final PasswordView passwordView = findViewById(R.id.password_view);
        passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
            }

            @Override
            public void passwordComplete() {
                // The password is read from the view because passwordComplete carries no argument.
                if (puclicPasswordCallback != null) puclicPasswordCallback.sendpassword(passwordView.getPassword());
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {
            }
        });
    }
}
