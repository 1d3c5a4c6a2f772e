/*
 * Binds the two views of EBookCertificationActivationActivity by resource id: bind fails through
 * findRequiredView if tv_next_btn or et_money is missing and casts each view to its field's type,
 * and unbind nulls both fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

public class EBookCertificationActivationActivity$$ViewBinder<T extends EBookCertificationActivationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_next_btn, "field 'tvNextBtn'");
        target.tvNextBtn = finder.castView(view, R.id.tv_next_btn, "field 'tvNextBtn'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    }

    @Override
    public void unbind(T target) {
        target.tvNextBtn = null;
        target.etMoney = null;
    }
}
