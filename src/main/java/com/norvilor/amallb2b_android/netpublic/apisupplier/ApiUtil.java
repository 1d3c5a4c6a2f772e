/*
 * Retrofit service declaring the supplier backend's endpoints: login and SMS codes, registration,
 * verification uploads, payment and bank settings, funds, orders, members and goods. Each method
 * maps to a path relative to the base URL the Retrofit instance is built with. It returns an
 * RxJava Observable of the JSON wrapped in BaseModel, typed when data is expected. Most methods
 * send the session token as the Authorization header. Callers unwrap typed results with HandleFuc
 * and check untyped ones with HandleFucPublic.
 */
package com.norvilor.amallb2b_android.netpublic.apisupplier;

import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.supplier.bean.SupplierFundManagementBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierLoginBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierMemberBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierMemberDetailBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierNoticeBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailPriceBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderListBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderShipmentsDetailBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierPcGoodsBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierUserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiUtil {
    //工厂地址
    String HOST_supplier = "https://supplier-api.shop.example/api/";
    /**
     * Form-encoded login with phone and SMS code. It sends no Authorization header; the response
     * data is parsed as SupplierLoginBean.
     */
    @FormUrlEncoded
    @POST("common/login/sms")
    Observable<BaseModel<SupplierLoginBean>> getcommonLoginSms(@Field("phone") String phone, @Field("code") String code);

    /**
     * page goes into the query string, e.g. page=2 requests supplier/notice?page=2.
     */
    @GET("supplier/notice")
    Observable<BaseModel<SupplierNoticeBean>> getSupplierNotice(@Header("Authorization") String token, @Query("page") int page);

    /**
     * Untyped BaseModel result: only the code and message matter, so this pairs with
     * HandleFucPublic rather than HandleFuc.
     */
    @FormUrlEncoded
    @POST("common/sms/code")
    Observable<BaseModel> getCommonSmsCode(@Field("phone") String phone);

    /**
     * Checks a phone and SMS code pair for the logged-in user identified by the token.
     */
    @FormUrlEncoded
    @POST("common/verify/phone/code")
    Observable<BaseModel> getCommonVerifyPhoneCode(@Header("Authorization") String token, @Field("phone") String phone, @Field("code") String code);

    /**
     * Every map entry becomes one form field. Retrofit rejects a null key or a null value with an
     * exception.
     */
    @FormUrlEncoded
    @POST("common/register")
    Observable<BaseModel> getCommonRegister(@FieldMap Map<String, String> params);

    /**
     * The part has no name in the annotation, so its field name and file name come from how the
     * caller builds the MultipartBody.Part.
     */
    @Multipart
    @POST("supplier/verified/license")
    Observable<BaseModel> getsupplierVerifiedLicense(@Header("Authorization") String token, @Part MultipartBody.Part file);

    @POST("common/userinfo")
    Observable<BaseModel<SupplierUserInfoBean>> getCommonUserInfo(@Header("Authorization") String token);

    /**
     * realname is sent as a part named realname. The two file parts carry their own names.
     */
    @Multipart
    @POST("supplier/verified")
    Observable<BaseModel> getSupplierVerified(@Header("Authorization") String token, @Part("realname") RequestBody name, @Part MultipartBody.Part file_card_r, @Part MultipartBody.Part file_credential);

    /**
     * Changes the payment phone; the code is the SMS code sent to that phone.
     */
    @FormUrlEncoded
    @POST("supplier/update/pay_phone")
    Observable<BaseModel> getSupplierUpdatePay_phone(@Header("Authorization") String token, @Field("pay_phone") String pay_phone, @Field("code") String code);

    /**
     * Checks the payment password together with an SMS code.
     */
    @FormUrlEncoded
    @POST("supplier/verified/checkPayPwd")
    Observable<BaseModel> getSupplierVerifiedCheckPayPwd(@Header("Authorization") String token, @Field("pay_password") String pay_password, @Field("code") String code);

    /**
     * The server receives both password fields and can compare them; nothing here checks that they
     * match.
     */
    @FormUrlEncoded
    @POST("supplier/update/pay_password")
    Observable<BaseModel> getSupplierUpdatePay_password(@Header("Authorization") String token, @Field("pay_password") String pay_password, @Field("pay_password_confirmation") String pay_password_confirmation);

    /**
     * Saves bank name, branch and account number as three form fields.
     */
    @FormUrlEncoded
    @POST("supplier/update/bank")
    Observable<BaseModel> getSupplierUpdateBank(@Header("Authorization") String token, @Field("bank_name") String bank_name, @Field("bank_site") String bank_site, @Field("bank_account") String bank_account);

    /**
     * The Float is sent as its toString text, e.g. 12.5f becomes "12.5", while 10000000f becomes
     * "1.0E7".
     */
    @FormUrlEncoded
    @POST("supplier/update/cashWithdrawal")
    Observable<BaseModel> getSupplierUpdateCashWithdrawal(@Header("Authorization") String token, @Field("amount") Float amount);

    /**
     * Unlike the GET list calls, page travels here as a POST form field.
     */
    @FormUrlEncoded
    @POST("supplier/fundManagement")
    Observable<BaseModel<SupplierFundManagementBean>> getSupplierFundManagement(@Header("Authorization") String token, @Field("page") int page);

    /**
     * Each map entry becomes a query parameter, so filters can be added without changing this
     * signature.
     */
    @GET("supplier/order/list")
    Observable<BaseModel<SupplierOrderListBean>> getSupplierOrderList(@Header("Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * Order detail looked up by order_id sent as a form field.
     */
    @FormUrlEncoded
    @POST("supplier/order/detail")
    Observable<BaseModel<SupplierOrderDetailBean>> getSupplierOrderDetail(@Header("Authorization") String token, @Field("order_id") String order_id);

    /**
     * Shipment fields come from the map. The path sits outside the supplier/ prefix.
     */
    @FormUrlEncoded
    @POST("order/shipments")
    Observable<BaseModel> getSupplierOrderShipments(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    /**
     * data is a JSON array, parsed as a list of shipment entries.
     */
    @GET("order/shipments/detail")
    Observable<BaseModel<List<SupplierOrderShipmentsDetailBean>>> getSupplierOrderShipmentsDetail(@Header("Authorization") String token, @Query("order_id") String order_id);

    /**
     * order_id and the map entries share one form body; a map key named order_id would add a
     * second field of that name.
     */
    @FormUrlEncoded
    @POST("supplier/order/changePrice")
    Observable<BaseModel> getSupplierOrderChangePrice(@Header("Authorization") String token, @Field("order_id") int order_id, @FieldMap Map<String, String> params);

    /**
     * data is a list of price lines for the order given in the query.
     */
    @GET("supplier/order/detailPrice")
    Observable<BaseModel<List<SupplierOrderDetailPriceBean>>> getSupplierOrderDetailPrice(@Header("Authorization") String token, @Query("order_id") String order_id);

    /**
     * id replaces {id} in the path, URL-encoded. Note that the id comes before the token in this
     * signature.
     */
    @GET("supplierMember/{id}")
    Observable<BaseModel<SupplierMemberDetailBean>> getsupplierMemberDetail(@Path("id") String id, @Header("Authorization") String token);

    /**
     * Paged member list. It differs in name from the POST below only by the case of one letter.
     */
    @GET("supplierMember")
    Observable<BaseModel<SupplierMemberBean>> getsupplierMember(@Header("Authorization") String token, @Query("page") int page);

    /**
     * Submits member details as four form fields to the same path that the GET above reads.
     */
    @FormUrlEncoded
    @POST("supplierMember")
    Observable<BaseModel> getSupplierMember(@Header("Authorization") String token, @Field("id") String id, @Field("company") String company, @Field("realname") String realname, @Field("phone") String phone);

    /**
     * Goods detail by id in the path, sent without any Authorization header.
     */
    @GET("goods/{id}")
    Observable<BaseModel<SupplierPcGoodsBean>> getSupplierPcGoods(@Path("id") String goods_id);

}
