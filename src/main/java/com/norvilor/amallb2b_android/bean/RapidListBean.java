package com.norvilor.amallb2b_android.bean;

//快报列表数据
public class RapidListBean {
}
