/*
 * Finds each of the eleven views that LogisticsActivity uses in the source given to bind, casts it
 * to the type of the matching package-private field and stores it there, and unbind sets those
 * same eleven fields back to null. The activity calls ButterKnife.bind(this) right after
 * super.onCreate, and every one of these fields stays null until that call has run.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, because each findRequiredView result is passed
        // straight to castView and assigned before the next id is looked up.
        View view;
        // findRequiredView throws if the id is missing from the source, and the quoted field name
        // appears in that error. So a layout lacking any of these ids stops binding at the first
        // missing one.
        view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
        target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
        view = finder.findRequiredView(source, R.id.dbwl_text, "field 'dbwlText'");
        target.dbwlText = finder.castView(view, R.id.dbwl_text, "field 'dbwlText'");
        view = finder.findRequiredView(source, R.id.kudh_text, "field 'kudhText'");
        target.kudhText = finder.castView(view, R.id.kudh_text, "field 'kudhText'");
        view = finder.findRequiredView(source, R.id.logistics_info, "field 'logisticsInfo'");
        target.logisticsInfo = finder.castView(view, R.id.logistics_info, "field 'logisticsInfo'");
        view = finder.findRequiredView(source, R.id.yunsong_text, "field 'yunsongText'");
        target.yunsongText = finder.castView(view, R.id.yunsong_text, "field 'yunsongText'");
        view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
        target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
        view = finder.findRequiredView(source, R.id.logistics_prople_info, "field 'logisticsPropleInfo'");
        target.logisticsPropleInfo = finder.castView(view, R.id.logistics_prople_info, "field 'logisticsPropleInfo'");
        view = finder.findRequiredView(source, R.id.zt_people_text, "field 'ztPeopleText'");
        target.ztPeopleText = finder.castView(view, R.id.zt_people_text, "field 'ztPeopleText'");
        view = finder.findRequiredView(source, R.id.zt_phone_text, "field 'ztPhoneText'");
        target.ztPhoneText = finder.castView(view, R.id.zt_phone_text, "field 'ztPhoneText'");
        view = finder.findRequiredView(source, R.id.zt_address_text, "field 'ztAddressText'");
        target.ztAddressText = finder.castView(view, R.id.zt_address_text, "field 'ztAddressText'");
        view = finder.findRequiredView(source, R.id.ziti_address_info, "field 'zitiAddressInfo'");
        target.zitiAddressInfo = finder.castView(view, R.id.ziti_address_info, "field 'zitiAddressInfo'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity holds no references to these views, and any code that reads
        // these fields later gets null.
        target.orderToolbar = null;
        target.dbwlText = null;
        target.kudhText = null;
        target.logisticsInfo = null;
        target.yunsongText = null;
        target.phoneText = null;
        target.logisticsPropleInfo = null;
        target.ztPeopleText = null;
        target.ztPhoneText = null;
        target.ztAddressText = null;
        target.zitiAddressInfo = null;
    }
}
