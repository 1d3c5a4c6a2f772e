/*
 * RxJava map step that unwraps BaseModel. A code of 200 returns the data field; any other code
 * throws ServerException, which RxJava delivers to onError.
 */
package com.norvilor.amallb2b_android.netpublic.exception;

import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.umeng.socialize.utils.Log;

import io.reactivex.functions.Function;

/**
 * 对服务器返回的数据进行解析，把data中的数据直接取出返回
 * 因为如果不进行解析，直接将result返回的话，我们就不得不使用result.data.name这样
 * 的方式去访问数据，这样做太麻烦了，所以直接把真正存有数据的data返回，我们就能很方便的
 * 访问到我们想要的数据
 */
public class HandleFuc<T> implements Function<BaseModel<T>, T> {
    @Override
    public T apply(BaseModel<T> tBaseModel) {
        Log.e("gu", "");
        //判断code需要根据具体的状态码来判断，这个也是需要根据后台具体的返回数据结构判断的
        //一般规范都会用上正确的状态码，这是一种规范
        //这里的code != 200也不一定要判断200，也能修改,跟后台商量好直接
        if (tBaseModel.getCode() != 200) {
            throw new ServerException(tBaseModel.getCode(), tBaseModel.getMessage(), tBaseModel.getStatus());
        }
        // If data is null despite code 200, RxJava 2's map rejects the null result with a
        // NullPointerException.
        return tBaseModel.data;
    }
}
