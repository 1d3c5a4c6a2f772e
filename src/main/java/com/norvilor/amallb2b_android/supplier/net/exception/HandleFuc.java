/*
 * Unwraps a BaseModel response inside a stream. A code of 200 yields its data field, and any other
 * code is thrown as a ServerException carrying the model's code, message and status.
 */
package com.norvilor.amallb2b_android.supplier.net.exception;

import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.umeng.socialize.utils.Log;

import io.reactivex.functions.Function;

/**
 * 主要是将BaseModel进行一次有效性判断 如果有效则返回data具体数据 注意T的类型数据类型 否则直接抛出异常
 */
public class HandleFuc<T> implements Function<BaseModel<T>, T> {
    @Override
    public T apply(BaseModel<T> model) {
        Log.e("gu","");
        if (model.getCode() != 200) {
            throw new ServerException(model.getCode(),model.getMessage(),model.getStatus());
        }
        return model.data;
    }
}
