/*
 * Code check for untyped responses. A non-200 code throws ServerException with the code, message
 * and status.
 */
package com.norvilor.amallb2b_android.netpublic.exception;

import com.norvilor.amallb2b_android.supplier.bean.BaseModel;

import io.reactivex.functions.Function;

public class HandleFucPublic implements Function<BaseModel, BaseModel> {
    @Override
    public BaseModel apply(BaseModel baseModel) {
        //判断code需要根据具体的状态码来判断，这个也是需要根据后台具体的返回数据结构判断的
        //一般规范都会用上正确的状态码，这是一种规范
        //这里的code != 200也不一定要判断200，也能修改,跟后台商量好直接
        if (baseModel.getCode() != 200) {
            throw new ServerException(baseModel.getCode(), baseModel.getMessage(), baseModel.getStatus());
        }
        // On success the whole model passes through, so callers can still read its message.
        return baseModel;
    }
}
