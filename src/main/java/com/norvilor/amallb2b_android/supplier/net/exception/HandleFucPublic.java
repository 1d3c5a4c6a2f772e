/*
 * Checks a BaseModel response without unwrapping it. Code 200 passes the whole model on, and any
 * other code throws a ServerException built from the model's code, message and status.
 */
package com.norvilor.amallb2b_android.supplier.net.exception;

import com.norvilor.amallb2b_android.supplier.bean.BaseModel;

import io.reactivex.functions.Function;

/**
 * 主要是将BaseModel进行一次有效性判断 如果有效则返回BaseModel本身 否则直接抛出异常
 */
public class HandleFucPublic implements Function<BaseModel, BaseModel> {
    @Override
    public BaseModel apply(BaseModel model) {
        if (model.getCode() != 200) {
            throw new ServerException(model.getCode(),model.getMessage(),model.getStatus());
        }
        return model;
    }
}
