package com.norvilor.amallb2b_android.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;

import org.simple.eventbus.EventBus;

/**
 * Shows itself at once and asks whether to delete a message; on "删除" it posts the message id
 * under "MessageDelCallback", where the message lists delete it.
 */
public class DelDialog extends AlertDialog {

    public DelDialog(Activity activity, final int id) {
        super(activity);
        setMessage("确定删除这条消息吗？");
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> dismiss());
        setButton(BUTTON_POSITIVE, "删除", (d, w) -> {
            EventPublicBean bean = new EventPublicBean();
            bean.setId(id);
            EventBus.getDefault().post(bean, "MessageDelCallback");
        });
        show();
    }
}
