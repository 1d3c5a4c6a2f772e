/*
 * Carries one upload step's data as a plain mutable holder: a category entry from AddTopLineBean,
 * a list of MediaBean picks, an index, an image string, a success flag, a View, and two id
 * strings. No member checks or computes anything. Each setter stores the reference it is given and
 * each getter returns it, so index starts at 0, isSuccess at false and every object field at null
 * until set.
 */
package com.norvilor.amallb2b_android.bean.EventBusBean;

import android.view.View;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.norvilor.amallb2b_android.bean.AddTopLineBean;

import java.util.List;

public class EventBusUpLoadBean {

    private AddTopLineBean.DataBean.CatesBean catesBean;
    /**
     * The field name is capitalized, so the setter's lowercase parameter does not shadow it. The
     * getter hands back this same List instance, so changes made through it are seen by every
     * holder of this bean.
     */
    private List<MediaBean> BitmapData;
    private int index;
    private String images;
    private boolean isSuccess;
    /**
     * This is a strong reference, so the View stays reachable for as long as this bean is.
     */
    private View view;
    private String pid;
    private String userId;//用户id

    public AddTopLineBean.DataBean.CatesBean getCatesBean() {
        return catesBean;
    }

    public void setCatesBean(AddTopLineBean.DataBean.CatesBean catesBean) {
        this.catesBean = catesBean;
    }

    public List<MediaBean> getBitmapData() {
        return BitmapData;
    }

    public void setBitmapData(List<MediaBean> bitmapData) {
        BitmapData = bitmapData;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
