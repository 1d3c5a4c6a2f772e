/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: every method maps one request
 * to an RxJava 1 Observable of a response bean, and Retrofit generates the implementation, so the
 * annotations are the whole behavior. Relative paths resolve against the base URL of the Retrofit
 * instance that creates the proxy, while @Url methods send to the address passed in, which
 * replaces the base URL when absolute. Requests take four shapes: GET query parameters,
 * @FormUrlEncoded fields, a caller-built @Body, and @Multipart parts. Nothing is sent until the
 * Observable is subscribed, and each subscription sends the request again. Some paths are declared
 * twice with different beans or parameters, so the method chosen decides how the same response is
 * parsed.
 */
package com.norvilor.amallb2b_android.net;

import com.norvilor.amallb2b_android.bean.ActivityZQBean;
import com.norvilor.amallb2b_android.bean.AddressListBean;
import com.norvilor.amallb2b_android.bean.AddressListNewBean;
import com.norvilor.amallb2b_android.bean.BankCardInfoBean;
import com.norvilor.amallb2b_android.bean.BankCardListBean;
import com.norvilor.amallb2b_android.bean.BankCardRechargeBean;
import com.norvilor.amallb2b_android.bean.BannerListBean;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.BillListBean;
import com.norvilor.amallb2b_android.bean.BillTiXianBean;
import com.norvilor.amallb2b_android.bean.BusinessLicenseBean;
import com.norvilor.amallb2b_android.bean.CheckBankCardBean;
import com.norvilor.amallb2b_android.bean.CityPublicBean;
import com.norvilor.amallb2b_android.bean.ClbPriceGGListBean;
import com.norvilor.amallb2b_android.bean.CommissionListBean;
import com.norvilor.amallb2b_android.bean.CommissionReward;
import com.norvilor.amallb2b_android.bean.CommissionWithdrawal;
import com.norvilor.amallb2b_android.bean.CouponsCategoryList;
import com.norvilor.amallb2b_android.bean.CouponsCategoryListItem;
import com.norvilor.amallb2b_android.bean.CuXiaoDetailsBean;
import com.norvilor.amallb2b_android.bean.EBookTransactionListBean;
import com.norvilor.amallb2b_android.bean.EBookYuEBean;
import com.norvilor.amallb2b_android.bean.FindBankCard;
import com.norvilor.amallb2b_android.bean.FindCommissionGoodsListBean;
import com.norvilor.amallb2b_android.bean.FindStatusNum;
import com.norvilor.amallb2b_android.bean.FindSuitPackageByIdBean;
import com.norvilor.amallb2b_android.bean.FindUserCardByUserIdBean;
import com.norvilor.amallb2b_android.bean.GeneralShopCartBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailPriceBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsEvaluationListBean;
import com.norvilor.amallb2b_android.bean.GoodsFanliBean;
import com.norvilor.amallb2b_android.bean.GoodsJJlOrderDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsOrderDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsSpecificationsJgBean;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;
import com.norvilor.amallb2b_android.bean.GoodsSureOrderBean;
import com.norvilor.amallb2b_android.bean.GoodsZoneDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsZoneListBean;
import com.norvilor.amallb2b_android.bean.HomeClassListBean;
import com.norvilor.amallb2b_android.bean.HomeCouponsListBean;
import com.norvilor.amallb2b_android.bean.HomeGoodsZoneListBean;
import com.norvilor.amallb2b_android.bean.HomeMessageListBean;
import com.norvilor.amallb2b_android.bean.HomeOfenGNBean;
import com.norvilor.amallb2b_android.bean.IPAddressBean;
import com.norvilor.amallb2b_android.bean.IPBean;
import com.norvilor.amallb2b_android.bean.IdentityCardInfoBean;
import com.norvilor.amallb2b_android.bean.InvoiceInfoBean;
import com.norvilor.amallb2b_android.bean.IsFocusOnBean;
import com.norvilor.amallb2b_android.bean.IsShopAgentBean;
import com.norvilor.amallb2b_android.bean.JJLDetailsBean;
import com.norvilor.amallb2b_android.bean.JJlGoodsListBean;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.norvilor.amallb2b_android.bean.KscgLmThreeListBean;
import com.norvilor.amallb2b_android.bean.KscgLmspListBean;
import com.norvilor.amallb2b_android.bean.LocalDomainInfoBean;
import com.norvilor.amallb2b_android.bean.LoginBean;
import com.norvilor.amallb2b_android.bean.MaterialShopCartBean;
import com.norvilor.amallb2b_android.bean.MessageListBean;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.bean.MyCouponsListBean;
import com.norvilor.amallb2b_android.bean.MyFootPrintBean;
import com.norvilor.amallb2b_android.bean.MyVipListBean;
import com.norvilor.amallb2b_android.bean.MyVipListDetailsBean;
import com.norvilor.amallb2b_android.bean.OpenEBookResultBean;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.norvilor.amallb2b_android.bean.OrderFindJjlAppListBean;
import com.norvilor.amallb2b_android.bean.OrderPayInfoBean;
import com.norvilor.amallb2b_android.bean.PTCouponsListBean;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.bean.PartnerListInfoBean;
import com.norvilor.amallb2b_android.bean.PartnerMarketingBean;
import com.norvilor.amallb2b_android.bean.PartnerOfenBuyGoodsListBean;
import com.norvilor.amallb2b_android.bean.PayMoneyListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.SearchConditionBean;
import com.norvilor.amallb2b_android.bean.SearchListBean;
import com.norvilor.amallb2b_android.bean.ShKfszBean;
import com.norvilor.amallb2b_android.bean.ShareImagesBean;
import com.norvilor.amallb2b_android.bean.ShopAdvertisingListBean;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.bean.ShopCategoryListBean;
import com.norvilor.amallb2b_android.bean.ShopCouponsListBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.bean.ShopGoodsListBean;
import com.norvilor.amallb2b_android.bean.ShopHomeAdverListBean;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.bean.ShopServiceIntroduceBean;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;
import com.norvilor.amallb2b_android.bean.SuitPackageListBean;
import com.norvilor.amallb2b_android.bean.ThreeLevelBean;
import com.norvilor.amallb2b_android.bean.TlOrderDetails;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.bean.UserInfoPageNum;
import com.norvilor.amallb2b_android.bean.VersionsBean;
import com.norvilor.amallb2b_android.bean.WlfsListBean;
import com.norvilor.amallb2b_android.bean.WxPayBean;
import com.norvilor.amallb2b_android.bean.ZiTiAddressListBean;
import com.norvilor.amallb2b_android.bean.ZxktLmNrListBean;
import com.norvilor.amallb2b_android.bean.ZxktLmglListBean;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Holds no state or default methods, so an instance only works as a proxy built by Retrofit.
 * Overloaded names such as addCart, sendPhoneCode, findSuitBySuitId, groupSurplusPay,
 * getShopServiceInfo and postshopSetting are told apart by their parameter lists, and each
 * overload keeps its own path, HTTP method and encoding.
 */
public interface BBMApiStores {
    //用户未读优惠券信息
    @GET("bbm_marketing/marketing/useryhq/getUserNoReadYhqList")
    Observable<HomeCouponsListBean> getUserNoReadYhqList();

    /****  goods   ******/
    //首页
    //获取商店公告、活动信息
    @GET("bbm_marketing/marketing/notification/getHomeNotificationList")
    Observable<HomeMessageListBean> getHomeNotificationList(@QueryMap HashMap<String, String> map);

    //获取首页分类列表
    @GET("bbm_shop/shop/jcsjgl/getSpyjflglList")
    Observable<KscgLmListBean> getHomeClassOneList();

    //首页分类下级
    @GET("bbm_shop/shop/jcsjgl/getAllSpzjflglList")
    Observable<HomeClassListBean> getHomeClassTwoList(@Query("parent_id") String parent_id);

    //首页商店列表
    @GET("bbm_shop/shop/shgl/getProxyShopList")
    Observable<ShopListBean> getProxyShopList(@QueryMap HashMap<String, String> map);

    //用户代理的商店列表
    @GET("bbm_shop/shop/shgl/getUserProxyShopList")
    Observable<ShopListBean> getUserProxyShopList(@QueryMap HashMap<String, String> map);

    //首页推荐商品列表
    @GET("bbm_goods/goods/gl/getIndexRecommendGoodsList")
    Observable<ShopAllGoodsListBean> getIndexRecommendGoodsList(@QueryMap HashMap<String, String> map);

    //首页好货专区列表
    @GET("bbm_goods/goods/gl/getHomeGoodsZoneList")
    Observable<HomeGoodsZoneListBean> getHomeGoodsZoneList(@QueryMap HashMap<String, String> map);

    //获取好货专区详情
    @GET("bbm_goods/goods/gl/getHomeGoodsZoneDetail")
    Observable<GoodsZoneDetailsBean> getHomeGoodsZoneDetail(@QueryMap HashMap<String, String> map);

    //首页常用功能图片
    @GET("bbm_marketing/marketing/yyzx/getAppSycygntp")
    Observable<HomeOfenGNBean> getAppSycygntp();

    //获取好货专区底部商品
    @GET("bbm_goods/goods/gl/getRelateGoodsListAtHomeGoodsZoneDetail")
    Observable<GoodsZoneListBean> getRelateGoodsListAtHomeGoodsZoneDetail(@QueryMap HashMap<String, String> map);

    //获取广告轮播图
    @GET("bbm_marketing/marketing/ggwgl/getSyGgwList")
    Observable<BannerListBean> getBannerList(@QueryMap HashMap<String, String> map);

    //获取活动专区列表
    @GET("bbm_marketing/marketing/yyzx/getHdzqList")
    Observable<ActivityZQBean> getHdzqList(@QueryMap HashMap<String, String> map);

    //获取商家重点类目
    @GET("bbm_shop/shop/shgl/getSyspflglList")
    Observable<KscgLmListBean> getShopHomeManagerList(@Query("shid") String shid);

    //平台优惠券适用商品列表
    @GET("bbm_goods/goods/gl/getPtyhqQsyGoodsList")
    Observable<ShopAllGoodsListBean> getPtyhqQsyGoodsList(@QueryMap HashMap<String, String> map);

    //领券中心优惠券适用商品列表
    @GET("bbm_goods/goods/gl/getLqzxYhqAllGoodsList")
    Observable<ShopAllGoodsListBean> getLqzxYhqAllGoodsList(@QueryMap HashMap<String, String> map);

    //新上商品
    @GET("bbm_goods/goods/gl/getNewGoodsList")
    Observable<ShopAllGoodsListBean> getNewGoodsList(@QueryMap HashMap<String, String> map);

    //促销活动
    @GET("bbm_marketing/marketing/yxsz/getCxhdList")
    Observable<ShopAllGoodsListBean> getCxhdList(@QueryMap HashMap<String, String> map);

    //查看促销活动栏目下的商品列表
    @GET("bbm_goods/goods/gl/getCxhdGoodsList")
    Observable<ShopAllGoodsListBean> getCxhdGoodsList(@QueryMap HashMap<String, String> map);

    //获取全部商品列表
    @GET("bbm_goods/goods/gl/getAllGoodsList")
    Observable<MyCollectionListBean> getAllGoodsList(@QueryMap HashMap<String, String> map);

    //获取商家指定商品
    @GET("bbm_goods/goods/gl/getAppointGoodsList")
    Observable<ShopGoodsListBean> getAppointGoodsList(@QueryMap HashMap<String, String> map);

    //获取商品详情
    @GET("bbm_goods/goods/gl/getGoodsDetail")
    Observable<GoodsDetailsBean> getGoodsDetail(@Query("goods_id") String id);

    //判断商品是否属于返利活动
    @GET("bbm_shop/flgl/getGoodsFlhd")
    Observable<GoodsFanliBean> getGoodsIsFanLi(@Query("goods_id") String id);

    //根据规格获取商品价格
    @GET("bbm_goods/goods/gl/getGoodsGgJg")
    Observable<GoodsSpecificationsJgBean> getGoodsSpecificationsJg(@QueryMap HashMap<String, String> map);

    //商品详情页面价格
    @GET("bbm_goods/goods/gl/getGoodsDetailJg")
    Observable<GoodsDetailPriceBean> getGoodsDetailJg(@QueryMap HashMap<String, String> map);

    //判断商品是否收藏
    @GET("bbm_goods/goods/gl/judgeGoodsIfSc")
    Observable<IsFocusOnBean> getGoodsIfSc(@Query("goods_id") String id);

    //搜索联想词
    @FormUrlEncoded
    @POST("bbm_goods/searchBox/envisionWord")
    Observable<SearchListBean> envisionWord(@Field("searchBox") String searchBox);

    //判断商品是否促销商品
    @GET("bbm_marketing/marketing/yxsz/judgeGoodsSfCxsp")
    Observable<IsFocusOnBean> getGoodsIsCuXiao(@Query("goods_id") String id);

    //获取促销活动详情
    @GET("bbm_marketing/marketing/yxsz/getGoodsCxhdDetail")
    Observable<CuXiaoDetailsBean> getGoodsIsCuXiaoDetail(@Query("goods_id") String id);

    //商品收藏、取消收藏
    @FormUrlEncoded
    @POST("bbm_goods/goods/gl/updateGoodsSczt")
    Observable<BaseBean> updateGoodsCollection(@Field("goods_id") String id, @Field("sczt") String sczt);

    //更新商品页面浏览量
    @FormUrlEncoded
    @POST("bbm_goods/goods/gl/updateGoodsPageviews")
    Observable<BaseBean> updateGoodsPageviews(@Field("goods_id") String id);

    //商品分享记录
    @FormUrlEncoded
    @POST("bbm_goods/goods/gl/goodsShareRecord")
    Observable<BaseBean> goodsShareRecord(@Field("goods_id") String goods_id);

    //商品收藏列表
    @GET("bbm_goods/goods/gl/getGoodsCollectList")
    Observable<MyCollectionListBean> getGoodsCollectList(@QueryMap HashMap<String, String> map);

    //用户代理商品列表
    @GET("bbm_goods/goods/gl/getUserDlspList")
    Observable<MyCollectionListBean> getUserDlspList(@QueryMap HashMap<String, String> map);

    //获取商品物流方式列表
    @GET("bbm_goods/goods/gl/getGoodsWlfsList")
    Observable<WlfsListBean> getGoodsWlfsList(@QueryMap HashMap<String, String> map);

    //兑换优惠券
    @FormUrlEncoded
    @POST("bbm_marketing/marketing/useryhq/addUserYhq")
    Observable<PublicBean> exchangeUserYhq(@FieldMap HashMap<String, String> map);

    //商品支持的优惠券列表
    @GET("bbm_marketing/marketing/yxsz/getGoodsSupportYhqList")
    Observable<GoodsSupportYhqList> getGoodsSupportYhqList(@Query("goods_id") String id);

    //查询购物车内所支持的优惠券列表
    @GET("bbm_marketing/marketing/yxsz/getDpsyYhqList")
    Observable<GoodsSupportYhqList> getShopCartYhqList(@Query("shid") String shid);

    //店铺首页优惠券列表
    @GET("bbm_marketing/marketing/yxsz/getDpsyYhqList")
    Observable<ShopCouponsListBean> getDpsyYhqList(@Query("shid") String shid);

    /**
     * GET with a single clbid query parameter, parsed into the same GoodsSupportYhqList bean used
     * by the goods and shop coupon lookups above. A null clbid drops the parameter from the URL
     * instead of sending an empty value.
     */
    @GET("bbm_marketing/marketing/yxsz/getClbSupportYhqList")
    Observable<GoodsSupportYhqList> getClbSupportYhqList(@Query("clbid") String clbid);

    //查询购物车所支持的店铺优惠劵列表
    @GET("bbm_marketing/marketing/yxsz/getShopClbYhqList")
    Observable<GoodsSupportYhqList> getShopClbYhqList(@Query("shid") String shid);

    //查询领券中心优惠劵列表
    @GET("bbm_marketing/marketing/yxsz/getLqzxYhqList")
    Observable<CouponsCategoryListItem> getLqzxYhqList(@Query("lbid") String lbid,
                                                       @Query("domain_id") String domain_id,
                                                       @Query("sfhy") String sfhy);

    //查询领券中心优惠劵分类
    @GET("bbm_marketing/marketing/yxsz/getShyhqLbList")
    Observable<CouponsCategoryList> getShyhqLbList(@Query("page") String page, @Query("size") String size);

    //检查(规格)商品属性上下架情况
    @GET("bbm_goods/goods/jcsjgl/judgeGoodsStatus")
    Observable<BaseBean> judgeGoodsStatus(@QueryMap HashMap<String, String> map);

    //检查商店上下架情况
    @GET("bbm_shop/shop/jcsjgl/judgeShopStatus")
    Observable<BaseBean> judgeShopStatus(@QueryMap HashMap<String, String> map);

    //首页商品分类下的商品列表
    @GET("bbm_goods/goods/gl/getSyspflGoodsList")
    Observable<BaseBean> getSyspflGoodsList(@QueryMap HashMap<String, String> map);

    //判断是否代理商店
    @GET("bbm_shop/shop/shgl/judgeShopIfZdl")
    Observable<IsShopAgentBean> judgeShopIfZdl(@Query("shid") String shid, @Query("domain_id") String domain_id);

    //申请代理商店
    @FormUrlEncoded
    @POST("bbm_shop/shop/yxsz/dlssq")
    Observable<BaseBean> agentShopApply(@FieldMap HashMap<String, String> map);

    //判断商店是否收藏
    @GET("bbm_shop/shop/shgl/judgeShopIfSc")
    Observable<IsFocusOnBean> judgeShopIfSc(@Query("shid") String id);

    //商店收藏、取消
    @FormUrlEncoded
    @POST("bbm_shop/shop/shgl/updateShopSczt")
    Observable<BaseBean> updateShopSczt(@Field("shid") String shid, @Field("sczt") String sczt);

    //获取商店详情
    @GET("bbm_shop/shop/openShop/getShopDetail")
    Observable<ShopDetailsBean> getShopDetail(@Query("shid") String id);

    //商店首页商品列表
    @GET("bbm_goods/goods/gl/getDpsyGoodsList")
    Observable<ShopGoodsListBean> getShopHomeGoodsList(@Query("shid") String shid, @Query("hyztid") String hyztid, @Query("domain_id") String domain_id);

    //商店首页大图广告
    @GET("bbm_shop/shop/shgl/getDpsyggwglList")
    Observable<ShopAdvertisingListBean> getShopAdvertisingList(@Query("shid") String shid, @Query("ssdk") String ssdk, @Query("page") int page, @Query("size") int size);

    //商店首页广告列表
    @GET("bbm_shop/shop/shgl/getDpsyggwglList")
    Observable<ShopHomeAdverListBean> getDpsyggwglList(@Query("shid") String shid, @Query("ssdk") String ssdk, @Query("page") int page, @Query("size") int size);

    //获取商店自定义栏目列表
    @GET("bbm_shop/shop/shgl/getDplmglList")
    Observable<ShopCategoryListBean> getShopCategoryList(@Query("shid") String shid, @Query("page") int page, @Query("size") int size);

    //商店收藏列表
    @GET("bbm_shop/shop/shgl/getShopCollectList")
    Observable<ShopListBean> getShopCollectList(@Query("page") int page, @Query("size") int size);


    //获取店铺所有商品
    @GET("bbm_goods/goods/gl/getShopAllGoodsList")
    Observable<ShopAllGoodsListBean> getShopAllGoodsList(@QueryMap HashMap<String, String> map);

    //根据经纬度获取所在区域信息
    @GET("bbm_goods/goods/jcsjgl/getLocalDomainInfo")
    Observable<LocalDomainInfoBean> getLocalDomainInfo(@Query("log") String lon, @Query("lat") String lat);

    //获取下级区域列表
    @GET("bbm_goods/goods/jcsjgl/getChildDistrictList")
    Observable<ThreeLevelBean> getDomainDistrictList(@Query("pid") String pid);

    //获取区域列表
    @GET("bbm_goods/goods/jcsjgl/getDomainList")
    Observable<CityPublicBean> getDomainList();

    //获取特殊商品详情
    @GET("bbm_goods/goods/jcsjgl/getSpecialGoodsDetail")
    Observable<CityPublicBean> getSpecialGoodsDetail(@Query("goods_id") String id);

    //获取Clb促销活动详情
    @GET("bbm_marketing/marketing/yxsz/getClbCxhdDetail")
    Observable<CuXiaoDetailsBean> getClbCxhdDetail(@Query("clbid") String clbid);

    //获取快速采购栏目列表
    @GET("bbm_goods/goods/jcsjgl/getKscgLmList")
    Observable<KscgLmListBean> getKscgLmList();

    //确认订单时的自提地址列表
    @GET("bbm_shop/shop/shgl/getQrddZtdzList")
    Observable<ZiTiAddressListBean> getSureOrderZiTiAddressList(@QueryMap HashMap<String, String> map);

    //获取快速采购栏目商品列表
    @GET("bbm_goods/goods/jcsjgl/getKscgLmspList")
    Observable<KscgLmspListBean> getKscgLmspList(@Query("lmid") String lmid);

    //获取Clb规格价格列表
    @GET("bbm_goods/clb/gl/getClbGgJgList")
    Observable<ClbPriceGGListBean> getClbGgJgList(@Query("clbid") String clbid);

    //Clb一级分类列表
    @GET("bbm_goods/clb/gl/getClbYjflglListInClb")
    Observable<KscgLmListBean> getClbOneClassList();

    //Clb二级分类列表
    @GET("bbm_goods/clb/gl/getClbEjflglListInClb")
    Observable<KscgLmListBean> getClbTwoClassList(@Query("clbyjlbid") String clbyjlbid);

    //获取Clb快速采购列表
    @GET("bbm_goods/clb/gl/getClbKscgList")
    Observable<KscgLmThreeListBean> getClbThreeList(@QueryMap HashMap<String, String> map);

    //获取促销活动Clb列表
    @GET("bbm_goods/clb/gl/getCxhdClbList")
    Observable<GoodsSupportYhqList> getCxhdClbList(@QueryMap HashMap<String, String> map);

    //新增快速采购栏目
    @FormUrlEncoded
    @POST("bbm_goods/goods/jcsjgl/addKscgLm")
    Observable<BaseBean> addKscgLm(@Field("lmmc") String lmmc);

    //修改快速采购栏目
    @FormUrlEncoded
    @POST("bbm_goods/goods/jcsjgl/updateKscgLm")
    Observable<BaseBean> updateKscgLm(@Field("lmid") String lmid, @Field("lmmc") String lmmc);

    //删除快速采购栏目
    @FormUrlEncoded
    @POST("bbm_goods/goods/jcsjgl/deleteKscgLm")
    Observable<BaseBean> deleteKscgLm(@Field("lmid") String id);

    //新增快速采购栏目商品
    @FormUrlEncoded
    @POST("bbm_goods/goods/jcsjgl/addKscgLmsp")
    Observable<BaseBean> addKscgLmsp(@Field("lmid") String lmid, @Field("goodsIdList") String goodsIdList);

    //删除快速采购栏目商品
    @FormUrlEncoded
    @POST("bbm_goods/goods/jcsjgl/deleteKscgLmsp")
    Observable<BaseBean> deleteKscgLmsp(@Field("lmid") String lmid, @Field("goodsIdList") String goodsIdList);

    /**
     * Form-encoded POST whose fields come entirely from the map, one field per entry, URL-encoded
     * by Retrofit. The caller chooses every field name. A null map, key or value makes Retrofit
     * throw IllegalArgumentException when the request is built, before anything is sent.
     */
    @FormUrlEncoded
    @POST("bbm_goods/goods/gl/addGgspfwjl")
    Observable<BaseBean> addGgspfwjl(@FieldMap HashMap<String, String> map);

    //用户足迹
    @GET("bbm_goods/goods/gl/getYhzj")
    Observable<MyFootPrintBean> getUserFootprint(@QueryMap HashMap<String, String> map);

    //新增足迹
    @FormUrlEncoded
    @POST("bbm_goods/goods/gl/addYhzj")
    Observable<BaseBean> addUserFootprint(@Field("goods_id") String goods_id);

    /**
     * Paging is passed as strings rather than ints, so the caller formats the numbers itself; page
     * "1" and size "20" produce ?page=1&size=20 after the path. The reply is parsed into
     * MyCollectionListBean, the bean also used by the collection, agent-goods, often-bought and
     * search lists here.
     */
    @GET("bbm_goods/goods/gl/getZsjGoodsList")
    Observable<MyCollectionListBean> getZsjGoodsList(@Query("page") String page, @Query("size") String size);

    //常购商品列表
    @GET("bbm_goods/goods/gl/getOftenBuyGoodsList")
    Observable<MyCollectionListBean> getOftenBuyGoodsList(@QueryMap HashMap<String, String> map);

    //搜索商品
    @POST("bbm_goods/searchBox/searchGoods")
    Observable<MyCollectionListBean> searchGoods(@Body RequestBody requestBody);

    /**
     * Posts the caller-built RequestBody unchanged, with whatever media type it was created with.
     * It takes the same argument type as searchGoods above but parses the reply as
     * SearchConditionBean, so both calls accept the same kind of body.
     */
    @POST("bbm_goods/searchBox/getGoodsCxtj")
    Observable<SearchConditionBean> getGoodsCxtj(@Body RequestBody requestBody);

    /**
     * The query string is built from every map entry in the map's iteration order. Because a
     * HashMap is passed, the order of parameters in the URL is not fixed from one map to another,
     * although the server receives the same set.
     */
    @GET("bbm_goods/goods/jjlgl/getJjlGoodsList")
    Observable<JJlGoodsListBean> getJjlGoodsList(@QueryMap HashMap<String, String> map);

    //获取拼团活动详情
    @GET("bbm_goods/goods/jjlgl/getJjlDetail")
    Observable<JJLDetailsBean> getJjlDetail(@QueryMap HashMap<String, String> map);

    //判断团购区域是否存在
    @GET("bbm_goods/goods/jjlgl/judgeTgDomainIfExist")
    Observable<PublicBean> judgeTgDomainIfExist(@QueryMap HashMap<String, String> map);

    //发起拼团
    @POST("bbm_order/order/groupOrderCreate")
    Observable<PublicBean> groupOrderCreate(@Body RequestBody requestBody);

    //拼团订单详情
    @FormUrlEncoded
    @POST("bbm_order/order/groupOrderFindItem")
    Observable<GoodsOrderDetailsBean> groupFhOrderFindItem(@FieldMap HashMap<String, String> map);

    //拼团订单详情
    @FormUrlEncoded
    @POST("bbm_order/order/groupOrderFindItem")
    Observable<GoodsJJlOrderDetailsBean> groupOrderFindItem(@FieldMap HashMap<String, String> map);

    //拼团订单列表
    @POST("bbm_order/order/groupOrderFind")
    Observable<OrderFindJjlAppListBean> groupOrderFind(@Body RequestBody requestBody);

    //加入购物车
    @POST("bbm_order/cart/addCart")
    Observable<BaseBean> addCart(@Body RequestBody requestBody);

    //加入购物车
    @POST("bbm_order/cart/addCartCover")
    Observable<BaseBean> addCartCover(@Body RequestBody requestBody);

    //加入材料购物车
    @POST("bbm_order/cart/addMaterials")
    Observable<BaseBean> addMaterials(@Body RequestBody requestBody);

    //加入材料购物车
    @POST("bbm_order/cart/addMaterialsCover")
    Observable<BaseBean> addMaterialsCover(@Body RequestBody requestBody);

    //购物车列表
    @POST("bbm_order/cart/findCartAPP")
    Observable<GeneralShopCartBean> findCartAPP(@Body RequestBody requestBody);

    //材料购物车列表
    @POST("bbm_order/cart/findMaterialsAPP")
    Observable<MaterialShopCartBean> findMaterialsAPP(@Body RequestBody requestBody);

    //删除购物车商品
    @POST("bbm_order/cart/deleteCart")
    Observable<BaseBean> deleteCart(@Body RequestBody requestBody);

    //删除材料购物车商品
    @POST("bbm_order/cart/deleteMaterials")
    Observable<BaseBean> deleteMaterials(@Body RequestBody requestBody);

    //确认订单可用的平台优惠券
    @POST("bbm_marketing/marketing/useryhq/getQrddUserPtyhqList")
    Observable<PTCouponsListBean> getQrddUserPtyhqList(@Body RequestBody requestBody);

    //确认订单可用的商户优惠券
    @POST("bbm_marketing/marketing/useryhq/getQrddUserShyhqList")
    Observable<BaseBean> getQrddUserShyhqList(@Body RequestBody requestBody);

    //直接购买加确认订单
    @POST("bbm_order/order/orderVerify")
    Observable<GoodsSureOrderBean> orderVerify(@Body RequestBody requestBody);

    //材料直接购买加确认订单
    @POST("bbm_order/order/orderVerifyMaterials")
    Observable<GoodsSureOrderBean> orderVerifyMaterials(@Body RequestBody requestBody);

    //获取发票信息
    @FormUrlEncoded
    @POST("bbm_order/order/findOrderByOrderSn")
    Observable<InvoiceInfoBean> findOrderByOrderSn(@FieldMap HashMap<String, String> map);

    //佣金列表
    @FormUrlEncoded
    @POST("bbm_order/order/findCommission")
    Observable<CommissionListBean> findCommission(@FieldMap HashMap<String, String> map);

    ///bbm_order/order/orderCreate  下单
    @POST("bbm_order/order/orderCreate")
    Observable<PublicBean> orderCreate(@Body RequestBody requestBody);

    //余额支付
    @FormUrlEncoded
    @POST("bbm_order/order/residualPay")
    Observable<PublicBean> residualPay(@FieldMap HashMap<String, String> map);

    //商品评价列表
    @FormUrlEncoded
    @POST("bbm_order/order/findComment")
    Observable<GoodsEvaluationListBean> findComment(@Field("goodsId") String goodsId,
                                                    @Field("pageNum") String pageNum,
                                                    @Field("pageSize") String pageSize,
                                                    @Field("logistics") String logistics);

    //订单评价
    @POST("bbm_order/order/orderComment")
    Observable<BaseBean> orderComment(@Body RequestBody requestBody);

    //按条件查询账单
    @POST("bbm_order/order/findBillByTerm")
    Observable<BillListBean> findBillByTerm(@Body RequestBody requestBody);

    //佣金列表
    @FormUrlEncoded
    @POST("bbm_order/order/findCommissionFirst")
    Observable<CommissionListBean> findCommissionFirst(@FieldMap HashMap<String, String> map);

    @POST("bbm_order/order/payMoney")
    Observable<PayMoneyListBean> payMoney();

    //佣金商品明细
    @FormUrlEncoded
    @POST("bbm_order/order/findCommissionGoodsItem")
    Observable<FindCommissionGoodsListBean> findCommissionGoodsItem(@FieldMap HashMap<String, String> map);

    //订单详情
    @FormUrlEncoded
    @POST("bbm_order/order/orderItemFind")
    Observable<GoodsOrderDetailsBean> orderItemFind(@FieldMap HashMap<String, String> map);

    //申请发票
    @POST("bbm_order/order/applyInv")
    Observable<BaseBean> applyInv(@Body RequestBody requestBody);

    //订单确认收货
    @FormUrlEncoded
    @POST("bbm_order/order/affirmConsignee")
    Observable<BaseBean> affirmConsignee(@FieldMap HashMap<String, String> map);

    //订单再次发起
    @FormUrlEncoded
    @POST("bbm_order/order/orderAgain")
    Observable<BaseBean> orderAgain(@FieldMap HashMap<String, String> map);

    //订单删除
    @FormUrlEncoded
    @POST("bbm_order/order/orderDelete")
    Observable<BaseBean> orderDelete(@FieldMap HashMap<String, String> map);

    //订单取消
    @FormUrlEncoded
    @POST("bbm_order/order/orderCancel")
    Observable<BaseBean> orderCancel(@FieldMap HashMap<String, String> map);

    //订单过期时间
    @FormUrlEncoded
    @POST("bbm_order/order/orderPastTime")
    Observable<PublicBean> orderPastTime(@FieldMap HashMap<String, String> map);

    //订单状态数量
    @POST("bbm_order/order/findStatusNum")
    Observable<FindStatusNum> findStatusNum();

    //订单列表
    @FormUrlEncoded
    @POST("bbm_order/order/orderFindApp")
    Observable<OrderFindAppListBean> orderFind(@FieldMap HashMap<String, String> map);

    //账户绑定银行卡信息查询
    @FormUrlEncoded
    @POST("bbm_user/tluser/acctBndCrdInfoQry")
    Observable<BankCardInfoBean> acctBndCrdInfoQry(@Field("clientNo") String clientNo);

    //材料购物车数量
    @POST("bbm_order/cart/findMaterialsNum")
    Observable<PublicBean> findMaterialsNum();

    //支付宝支付
    @POST("bbm_pay/aliPay/aliPayApp")
    Observable<PublicBean> aliPayApp(@Body RequestBody requestBody);

    //商户虚拟账户余额查询
    @FormUrlEncoded
    @POST("bbm_user/tluser/mrchVrtlAcctBalQuery")
    Observable<EBookYuEBean> mrchVrtlAcctBalQuery(@Field("mrchAcctNo") String mrchAcctNo);

    //根据tl流水号查询订单
    @FormUrlEncoded
    @POST("bbm_order/order/findOrderByTlSerial")
    Observable<TlOrderDetails> findOrderByTlSerial(@Field("tlSerial") String tlSerial);

    //根据tl支付流水号查询订单
    @FormUrlEncoded
    @POST("bbm_order/order/findOrderByTlPaySerial")
    Observable<TlOrderDetails> findOrderByTlPaySerial(@Field("tlPaySerial") String tlPaySerial);

    //购物车数量
    @POST("bbm_order/cart/findCartNum")
    Observable<PublicBean> findCartNum();

    //上传图片（小程序）
    @Multipart
    @POST("bbm_tools/aliyun/putImagesApplet")
    Observable<PublicBean> putImagesApplet(@Part MultipartBody.Part file);

    //上传图片
    @Multipart
    @POST("bbm_tools/aliyun/putImages")
    Observable<PublicBean> putImages(@Part MultipartBody.Part file);

    //发送短信验证码
    @FormUrlEncoded
    @POST("bbm_tools/aliyun/aliyunSMS")
    Observable<BaseBean> sendPhoneCode(@Field("phone") String phone, @Field("tag") String tag);

    //完善用户信息
    @POST("bbm_user/user/perfectUser")
    Observable<PublicBean> perfectUser(@Body RequestBody body);

    //获取用户信息
    @GET("bbm_user/user/findUser")
    Observable<UserInfoBean> findUser();

    //获取用户收藏、分享、购买、足迹数量
    @GET("bbm_goods/goods/jcsjgl/getUserInfoPageStatistics")
    Observable<UserInfoPageNum> getUserInfoPageStatistics();

    //获取用户卡信息
    @POST("bbm_user/user/findUserCardByUserId")
    Observable<FindUserCardByUserIdBean> findUserCardByUserId();

    //保存用户卡信息
    @POST("bbm_user/user/saveUserCard")
    Observable<PublicBean> saveUserCard(@Body RequestBody body);

    //获取支付说明文字
    @FormUrlEncoded
    @POST("bbm_user/user/findPayText")
    Observable<PublicBean> findPayText(@Field("tag") String tag);

    //修改手机号码
    @POST("bbm_user/user/updateMobile")
    Observable<PublicBean> updateMoblie(@Body RequestBody body);

    //修改支付密码
    @POST("bbm_user/user/payPasswordUpdateUser")
    Observable<PublicBean> payPasswordUpdateUser(@Body RequestBody body);

    //查询用户是否存在支付密码
    @POST("bbm_user/user/findUserPassWodeExist")
    Observable<PublicBean> findUserPassWodeExist();

    //修改登录密码
    @POST("bbm_user/user/loginPasswordUpdateUser")
    Observable<PublicBean> updatePassword(@Body RequestBody body);

    //提现
    @POST("bbm_user/user/withdraw")
    Observable<PublicBean> withdraw(@Body RequestBody body);

    //根据单号查询提现记录
    @FormUrlEncoded
    @POST("bbm_user/user/findWithdrawBySn")
    Observable<BillTiXianBean> findWithdrawBySn(@Field("withdrawSn") String withdrawSn);

    //查询用户银行卡列表
    @POST("bbm_user/user/findUserBank")
    Observable<BankCardListBean> findUserBank();

    //根据银行名称查询银行编码
    @FormUrlEncoded
    @POST("bbm_user/tluser/findBankCodeByBankName")
    Observable<FindBankCard> findBankCodeByBankName(@Field("bankName") String bankName);

    //获取资讯课堂栏目
    @GET("bbm_marketing/marketing/yyzx/getZxktLmglList")
    Observable<ZxktLmglListBean> getZxktLmglList(@QueryMap HashMap<String, String> map);

    //获取资讯课堂内容
    @GET("bbm_marketing/marketing/yyzx/getZxktNrglList")
    Observable<ZxktLmNrListBean> getZxktNrglList(@QueryMap HashMap<String, String> map);

    //获取版本信息
    @FormUrlEncoded
    @POST("bbm_user/user/verifyAppVersion")
    Observable<VersionsBean> getversions(
            @Field("appVersion") String appVersion,
            @Field("port") String port);

    //订单支付
    @FormUrlEncoded
    @POST("bbm_order/order/orderPay")
    Observable<OrderPayInfoBean> orderPay(@FieldMap HashMap<String, String> map);

    //获取短信验证码
    @FormUrlEncoded
    @POST("bbm_user/tluser/smsAssctnCdGet")
    Observable<BaseBean> smsAssctnCdGet(@Field("phone") String phone, @Field("chkType") String chkType);

    //获取用户收货地址
    @POST("bbm_user/user/findUserDeliveryAddressAll")
    Observable<AddressListBean> findUserDeliveryAddressAll();

    //获取用户收货地址
    @FormUrlEncoded
    @POST("bbm_user/user/findUserDeliveryAddressAllNew")
    Observable<AddressListNewBean> findUserDeliveryAddressAllNew(@Field("goodsId") String goodsId);

    //新增用户收货地址
    @POST("bbm_user/user/addUserDeliveryAddress")
    Observable<BaseBean> addUserDeliveryAddress(@Body RequestBody body);

    //删除用户收货地址
    @FormUrlEncoded
    @POST("bbm_user/user/deleteUserDeliveryAddress")
    Observable<BaseBean> deleteUserDeliveryAddress(@Field("userDeliveryAddressId") String userDeliveryAddressId);

    //修改用户默认收货地址
    @FormUrlEncoded
    @POST("bbm_user/user/updateDefault")
    Observable<BaseBean> updateDefault(@Field("addressId") String addressId);

    //修改用户收货地址
    @POST("bbm_user/user/updateUserDeliveryAddress")
    Observable<BaseBean> updateUserDeliveryAddress(@Body RequestBody body);

    //忘记密码修改
    @FormUrlEncoded
    @POST("bbm_user/user/forgetPasswordUpdateUser")
    Observable<BaseBean> forgetPasswordUpdateUser(@Field("mobile") String mobile,
                                                  @Field("password") String password,
                                                  @Field("code") String code);

    //获取用户商户优惠券列表
    @GET("bbm_marketing/marketing/useryhq/getUserShyhqList")
    Observable<MyCouponsListBean> getUserShyhqList();

    //获取用户平台优惠券列表
    @GET("bbm_marketing/marketing/useryhq/getUserPtyhqList")
    Observable<MyCouponsListBean> getUserPtyhqList();

    //领取优惠券
    @FormUrlEncoded
    @POST("bbm_marketing/marketing/useryhq/addUserYhq")
    Observable<BaseBean> addUserYhq(@FieldMap HashMap<String, String> map);

    //合伙人信息
    @POST("bbm_user/partner/partnerFind")
    Observable<PartnerInfoBean> partnerFind();

    //合伙人营销页面
    @POST("bbm_user/partner/partnerMarketingPageFind")
    Observable<PartnerMarketingBean> partnerMarketingPageFind();

    //获取常用购买商品
    @FormUrlEncoded
    @POST("bbm_user/partner/findOftenGoodsByUserId")
    Observable<PartnerOfenBuyGoodsListBean> findOftenGoodsByUserId(@FieldMap HashMap<String, String> map);

    //佣金统计
    @FormUrlEncoded
    @POST("bbm_user/partner/findCommissionReward")
    Observable<CommissionReward> findCommissionReward(@FieldMap HashMap<String, String> map);

    //佣金提现
    @FormUrlEncoded
    @POST("bbm_user/user/FindCommissionWithdrawal")
    Observable<CommissionWithdrawal> FindCommissionWithdrawal(@FieldMap HashMap<String, String> map);

    //合伙人分享图片
    @POST("bbm_user/partner/partnerSharePageFind")
    Observable<ShareImagesBean> partnerSharePageFind();

    //下级列表
    @FormUrlEncoded
    @POST("bbm_user/partner/dimFindDownstream")
    Observable<PartnerListInfoBean> downstreamAll(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("dimWord") String dimWord);

    //修改下级备注
    @FormUrlEncoded
    @POST("bbm_user/partner/updateDownstreamRemark")
    Observable<BaseBean> updateDownstreamRemark(@Field("downstreamId") String downstreamId, @Field("remark") String remark);

    //获取注册码
    @POST("bbm_user/partner/findRegCode")
    Observable<PublicBean> findRegCode();

    //切换系统
    @FormUrlEncoded
    @POST("bbm_user/user/changeSystem")
    Observable<BaseBean> changeSystem(@Field("suitORshopID") String suitORshopID);

    //申请成为合伙人
    @POST("bbm_user/partner/partnerApply")
    Observable<BaseBean> partnerApply();

    //删除用户账号
    @POST("bbm_user/user/deleteUser")
    Observable<PublicBean> deleteUser();

    //注销账号
    @FormUrlEncoded
    @POST("user/cancelAccount")
    Observable<PublicBean> cancelAccount(@Field("token") String token, @Field("key") String key);

    //确认注销
    @GET("user/cancelConfirm")
    Observable<PublicBean> cancelConfirm(@Query("token") String token);

    //更新通知已读状态
    @FormUrlEncoded
    @POST("bbm_marketing/marketing/notification/updateNotificationSfyd")
    Observable<BaseBean> updateNotificationSfyd(@FieldMap HashMap<String, String> map);

    //更新系统通知已读状态
    @POST("bbm_marketing/marketing/notification/updateXttzNotificationSfyd")
    Observable<BaseBean> updateXttzNotificationSfyd();

    //未读通知数量
    @GET("bbm_marketing/marketing/notification/getNoReadNotificationCount")
    Observable<PublicBean> getNoReadNotificationCount();

    //用户通知列表
    @GET("bbm_marketing/marketing/notification/getUserNotificationList")
    Observable<MessageListBean> getUserNotificationList(@QueryMap HashMap<String, String> map);

    //营业执照
    @FormUrlEncoded
    @POST("bbm_user/user/businessLicense")
    Observable<BusinessLicenseBean> businessLicense(@FieldMap HashMap<String, String> map);

    //身份证识别
    @FormUrlEncoded
    @POST("bbm_user/user/discernIdentityCard")
    Observable<IdentityCardInfoBean> discernIdentityCard(@FieldMap HashMap<String, String> map);

    //新增意见反馈
    @FormUrlEncoded
    @POST("user/addOpinion")
    Observable<PublicBean> addOpinion(@Field("token") String token,
                                      @Field("key") String key);

    //验证用户是否存在
    @FormUrlEncoded
    @POST("bbm_user/user/verifyUserExist")
    Observable<PublicBean> verifyUserExist(@Field("mobile") String mobile);

    //用户注册
    @POST("bbm_user/user/addUser")
    Observable<PublicBean> regitster(@Body RequestBody body);

    //校验验证码
    @FormUrlEncoded
    @POST("bbm_user/user/verifyCode")
    Observable<PublicBean> verifyCode(@Field("mobile") String mobile,
                                      @Field("code") String code);

    //商户服务列表
    @GET("bbm_shop/shop/shgl/getShfwList")
    Observable<ShopServiceIntroduceBean> getShfwList(@Query("shid") String shid);

    //商户客服设置
    @GET("bbm_shop/shop/shztsz/getShKf")
    Observable<ShKfszBean> getShKfsz(@Query("shid") String shid, @Query("domain_id") String domain_id);

    //搜索商店
    @GET("bbm_shop/shop/shgl/getShopSearchList")
    Observable<ShopListBean> getShopSearchList(@Query("searchStr") String searchStr, @Query("domain_id") String domain_id,
                                               @Query("page") int page, @Query("size") int size);

    //删除用户银行卡
    @FormUrlEncoded
    @POST("bbm_user/user/deleteUserBank")
    Observable<PublicBean> deleteUserBank(@FieldMap HashMap<String, String> map);

    /****  user   ******/
    //添加用户银行卡
    @POST("bbm_user/user/addUserBank")
    Observable<PublicBean> addUserBank(@Body RequestBody body);

    /**
     * Form-encoded POST with exactly two fields, suitId and payStatus, both passed as strings. A
     * null argument drops that field from the body instead of sending it empty. The reply is read
     * only as BaseBean.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/suitPay")
    Observable<BaseBean> suitPay(@Field("suitId") String suitId,
                                 @Field("payStatus") String payStatus);

    /**
     * Sends the caller-built RequestBody as-is, so content type and field layout come from whoever
     * creates it. The reply is parsed as PublicBean, unlike suitPay above, which uses BaseBean.
     */
    @POST("bbm_user/suit/updateSuit")
    Observable<PublicBean> updateSuit(@Body RequestBody body);

    /**
     * Form-encoded POST of a single suitId field to findSuitBySuitId. The same path, field and
     * MyVipListDetailsBean result are declared again further down as findSuitBySuitId(String), so
     * both methods send an identical request.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/findSuitBySuitId")
    Observable<MyVipListDetailsBean> findSuit(@Field("suitId") String suitId);

    /**
     * Posts a raw RequestBody to addSuit and parses PublicBean. It is paired with againAddSuit
     * below, which takes the same body type and returns the same bean but posts to its own path.
     */
    @POST("bbm_user/suit/addSuit")
    Observable<PublicBean> addSuit(@Body RequestBody body);

    /**
     * Same request shape as addSuit: a caller-built body and a PublicBean reply. Only the path
     * differs, so the caller picks the endpoint by which method it invokes, not by anything placed
     * in the body.
     */
    @POST("bbm_user/suit/againAddSuit")
    Observable<PublicBean> againAddSuit(@Body RequestBody body);

    /**
     * Form-encoded POST carrying one suitId field, parsed into MyVipListDetailsBean like findSuit.
     * The two methods differ only in the path they post to.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/personFindSuitBySuitId")
    Observable<MyVipListDetailsBean> personFindSuitBySuitId(@Field("suitId") String suitId);

    /**
     * Posts a caller-built body to findSuitByUserId and parses the reply into MyVipListBean.
     * Compare findSuitByUserIdAndPay below, which posts the same kind of body but returns
     * SuitByUserIdAndPayBean.
     */
    @POST("bbm_user/suit/findSuitByUserId")
    Observable<MyVipListBean> findUserSuit(@Body RequestBody body);

    /**
     * Form-encoded POST built from the map, one field per entry. Retrofit rejects a null map, key
     * or value with IllegalArgumentException when the call is made, so absent fields have to be
     * left out of the map rather than mapped to null.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/updateSuitLicense")
    Observable<PublicBean> updateSuitLicense(@FieldMap HashMap<String, String> map);

    /**
     * Same form-map shape and PublicBean reply as updateSuitLicense. Map values are URL-encoded by
     * Retrofit, so callers pass raw text; a value of a&b goes out as a%26b and does not split into
     * two fields.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/updateSuitPassword")
    Observable<PublicBean> updateSuitPassword(@FieldMap HashMap<String, String> map);

    /**
     * POST with no arguments and an empty body. It returns the BankCardListBean that findUserBank
     * also returns, so two different paths feed one bank-card list bean.
     */
    @POST("bbm_user/suit/findSuitBank")
    Observable<BankCardListBean> findSuitBank();

    /**
     * Form-encoded POST of the map's entries, one field each. The reply is the generic PublicBean,
     * so the outcome has to be read from that bean's fields.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/suitCheck")
    Observable<PublicBean> suitCheck(@FieldMap HashMap<String, String> map);

    /**
     * Raw-body POST whose reply is parsed into SuitByUserIdAndPayBean. The body is written exactly
     * as the caller built it, including its media type.
     */
    @POST("bbm_user/suit/findSuitByUserIdAndPay")
    Observable<SuitByUserIdAndPayBean> findSuitByUserIdAndPay(@Body RequestBody body);

    /**
     * Form-encoded POST of a single suitPackageId field. If the argument is null the field is
     * omitted and the form body goes out with no fields.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/findSuitPackageById")
    Observable<FindSuitPackageByIdBean> findSuitPackageById(@Field("suitPackageId") String suitPackageId);

    /**
     * Takes a field map instead of a single id, so the caller decides which fields are sent. The
     * result is the generic PublicBean.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/findSuitDataCheckStatusById")
    Observable<PublicBean> findSuitDataCheckStatusById(@FieldMap HashMap<String, String> map);

    /**
     * POST with no parameters whose reply is parsed into SuitPackageListBean. findSuitPackageById
     * above instead posts a suitPackageId and returns FindSuitPackageByIdBean.
     */
    @POST("bbm_user/suit/findSuitPackage")
    Observable<SuitPackageListBean> findSuitPackage();

    /**
     * Parameterless POST with an empty body, parsed into PublicBean. Nothing in the request itself
     * names a suit or a user.
     */
    @POST("bbm_user/suit/findResidual")
    Observable<PublicBean> findResidual();

    /**
     * Takes no suitId argument: it is a POST with no fields and an empty body, returning
     * PublicBean.
     */
    @POST("bbm_user/suit/findPhoneBySuitId")
    Observable<PublicBean> findPhoneBySuitId();

    /**
     * Sends the same request as findSuit above: a form-encoded suitId field posted to
     * findSuitBySuitId and parsed into MyVipListDetailsBean.
     */
    @FormUrlEncoded
    @POST("bbm_user/suit/findSuitBySuitId")
    Observable<MyVipListDetailsBean> findSuitBySuitId(@Field("suitId") String suitId);

    @POST("bbm_user/suit/findSuitBySuitId")
    Observable<MyVipListDetailsBean> findSuitBySuitId();

    //查询是否存在密码
    @POST("bbm_user/user/findSuitPassWodeExist")
    Observable<PublicBean> findSuitPassWodeExist();

    //添加银行卡
    @POST("bbm_user/suit/suitAddBank")
    Observable<PublicBean> suitAddBank(@Body RequestBody body);

    //删除银行卡
    @FormUrlEncoded
    @POST("bbm_user/suit/suitDeleteBank")
    Observable<PublicBean> suitDeleteBank(@FieldMap HashMap<String, String> map);

    /**
     * GET with no parameters whose response is parsed into BaseBean.
     */
    @GET("bbm_user/user/test1")
    Observable<BaseBean> test1();

    /******* tllngpay ************/
    //查询银行名称
    @FormUrlEncoded
    @POST("bbm_user/tluser/bankNmbankNoQry")
    Observable<BankCardRechargeBean> bankNmbankNoQry(@Field("bankSn") String bankSn);

    /**
     * Form-encoded POST under bbm_user/tluser built entirely from the map. Only a PublicBean comes
     * back, so the caller reads the outcome from its generic fields.
     */
    @FormUrlEncoded
    @POST("bbm_user/tluser/acctCrdBndPyAsur")
    Observable<PublicBean> acctCrdBndPyAsur(@FieldMap HashMap<String, String> map);

    //账户交易明细查询
    @FormUrlEncoded
    @POST("bbm_user/tluser/acctPymntDtlQry")
    Observable<EBookTransactionListBean> acctPymntDtlQry(@FieldMap HashMap<String, String> map);

    //企业客户开户
    @POST("bbm_user/tluser/coClntAcctCrt")
    Observable<BaseBean> coClntAcctCrt(@Body RequestBody body);

    //开启e帐户
    @POST("bbm_user/tluser/idvClntAcctCrt")
    Observable<PublicBean> idvClntAcctCrt(@Body RequestBody body);

    //企业银行卡绑定申请
    @POST("bbm_user/tluser/coBnkCrdBndAply")
    Observable<PublicBean> coBnkCrdBndAply(@Body RequestBody body);

    //虚拟账户换绑银行卡
    @POST("bbm_user/tluser/vrtlAcctCrdChngBnd")
    Observable<PublicBean> vrtlAcctCrdChngBnd(@Body RequestBody body);

    //虚拟账户提现
    @POST("bbm_user/tluser/vrtlAcctOnlnWtw")
    Observable<PublicBean> vrtlAcctOnlnWtw(@Body RequestBody body);

    //获取开户链接
    @FormUrlEncoded
    @POST("bbm_user/tluser/openUserUrl")
    Observable<PublicBean> openUserUrl(@Field("agreetmentNo") String agreetmentNo);

    //提交开户流水号查询结果
    @FormUrlEncoded
    @POST("bbm_user/tluser/openUserRsQry")
    Observable<OpenEBookResultBean> openUserRsQry(@FieldMap HashMap<String, String> map);

    //校验银行卡
    @GET
    Observable<CheckBankCardBean> checkBankCard(@Url String url);

    //获取IP地址
    @GET
    Observable<IPAddressBean> ipAddress(@Url String url);

    //获取IP地址
    @GET
    Observable<IPBean> ipAddress1(@Url String url);

    //登录
    @POST("web_oauth/login")
    Observable<LoginBean> login(@Body RequestBody body);

    //微信支付
    @POST("bbm_pay/wxPay/wxPayApp")
    Observable<WxPayBean> wxPayApp(@Body RequestBody body);

    //统一支付
    @POST("bbm_pay/residualPay/unifyPay")
    Observable<BaseBean> unifyPay(@Body RequestBody body);

    //0元支付
    @POST("bbm_pay/residualPay/nullPay")
    Observable<BaseBean> nullPayy(@Body RequestBody body);

    //tl支付
    @POST("bbm_order/order/tlPay")
    Observable<PublicBean> tlPay(@Body RequestBody body);


    // older-version calls
    @GET("apphintinfo")
    Observable<com.norvilor.amallb2b_android.bean.AppHintInfoBean> apphintinfo();

    /**
     * From here the methods take java.util.Map instead of HashMap, so any Map implementation is
     * accepted; each entry becomes one query parameter on the gatherRid GET. Passing a TreeMap,
     * for example, gives a sorted and repeatable parameter order.
     */
    @GET("gatherRid")
    Observable<PublicBean> gatherRid(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into HomeBean, written with its full package name because HomeBean is
     * not among the imports above.
     */
    @GET("getHomeIndex")
    Observable<com.norvilor.amallb2b_android.bean.HomeBean> getHomeIndex(@QueryMap java.util.Map<String, String> map);

    /**
     * Same query-map shape and same HomeBean result as getHomeIndex, so the two differ only in
     * path, and switching between them needs no change to parsing.
     */
    @GET("getHomeIndex2")
    Observable<com.norvilor.amallb2b_android.bean.HomeBean> getHomeIndex2(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GoodsFiltrateBean from the search bean package. The method name
     * starts with a capital letter and is called exactly as spelled.
     */
    @GET("GoodsFiltrate")
    Observable<com.norvilor.amallb2b_android.bean.search.GoodsFiltrateBean> GoodsFiltrate(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET to GroupDetailInfo, parsed into GroupDetailInfoBean from the group bean
     * package.
     */
    @GET("GroupDetailInfo")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupDetailInfoBean> GroupDetailInfo(@QueryMap java.util.Map<String, String> map);

    /**
     * Overloads addCart above: this one posts form fields from the map to the relative path
     * addCart and returns PublicBean, while the other posts a raw body to bbm_order/cart/addCart
     * and returns BaseBean. Both share a name but differ in path, encoding and result bean.
     */
    @FormUrlEncoded
    @POST("addCart")
    Observable<PublicBean> addCart(@FieldMap java.util.Map<String, String> map);

    /**
     * GET that sends every map entry as a query parameter and reads the result as PublicBean.
     */
    @GET("addCikiks")
    Observable<PublicBean> addCikiks(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET returning PublicBean. The matching call deletecollectGoods below takes
     * explicit goods_id and token parameters instead of a map.
     */
    @GET("addcollectGoods")
    Observable<PublicBean> addcollectGoods(@QueryMap java.util.Map<String, String> map);

    /**
     * GET with a single token query parameter. A null token leaves the parameter out of the URL
     * entirely.
     */
    @GET("applyinfo")
    Observable<com.norvilor.amallb2b_android.bean.ApplyInfoBean> applyinfo(@Query("token") String token);

    @Multipart
    @POST("buyplanadd")
    Observable<PublicBean> buyplanadd(@Part("token") RequestBody token, @Part("key") RequestBody key, @Part java.util.List<MultipartBody.Part> parts);

    /**
     * Query-map GET parsed into CartListBean from the shoppingcart package; cartMatList below has
     * the same shape.
     */
    @GET("cartList")
    Observable<com.norvilor.amallb2b_android.bean.shoppingcart.CartListBean> cartList(@QueryMap java.util.Map<String, String> map);

    /**
     * Same request shape as cartList, parsed into CartMatListBean instead.
     */
    @GET("cartMatList")
    Observable<com.norvilor.amallb2b_android.bean.shoppingcart.CartMatListBean> cartMatList(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET whose result is CreateOrderGetBean. createOrderpost below sends its parameters
     * as form fields and returns CreateOrderPostBean; the get and post suffixes match the HTTP
     * method each uses.
     */
    @GET("createOrderget")
    Observable<com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean> createOrderget(@QueryMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST with one field per map entry, in the map's iteration order; entries a=1
     * and b=2 are sent as a body of a=1&b=2.
     */
    @FormUrlEncoded
    @POST("createOrderpost")
    Observable<com.norvilor.amallb2b_android.bean.firmorder.CreateOrderPostBean> createOrderpost(@FieldMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupCustomerServiceBean from the group package.
     */
    @GET("customerService")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupCustomerServiceBean> customerService(@QueryMap java.util.Map<String, String> map);

    /**
     * Removal sent as a GET: the map entries go into the query string and the result is the
     * generic PublicBean.
     */
    @GET("delCart")
    Observable<PublicBean> delCart(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET returning PublicBean. Like delCart, it puts every parameter in the URL rather
     * than in a body.
     */
    @GET("delGroupOrder")
    Observable<PublicBean> delGroupOrder(@QueryMap java.util.Map<String, String> map);

    /**
     * GET with two explicit query parameters in declared order; goods_id=12 with token t gives
     * ?goods_id=12&token=t. A null for either argument drops that parameter.
     */
    @GET("deletecollectGoods")
    Observable<PublicBean> deletecollectGoods(@Query("goods_id") String goods_id, @Query("token") String token);

    /**
     * Query-map GET to the bare path detail, parsed into ProDetailBean.
     */
    @GET("detail")
    Observable<com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean> detail(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into ACoinBean. This and the property-package calls that follow share
     * one request shape and differ only in path and bean.
     */
    @GET("getACoin")
    Observable<com.norvilor.amallb2b_android.bean.property.ACoinBean> getACoin(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into AccountBalanceBean from the property package.
     */
    @GET("getAccountBalance")
    Observable<com.norvilor.amallb2b_android.bean.property.AccountBalanceBean> getAccountBalance(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET to getApplayDraw, parsed into DrawBean.
     */
    @GET("getApplayDraw")
    Observable<com.norvilor.amallb2b_android.bean.property.DrawBean> getApplayDraw(@QueryMap java.util.Map<String, String> map);

    /**
     * Takes no parameters: a plain GET to getBrandShow parsed into BrandShowBean.
     */
    @GET("getBrandShow")
    Observable<com.norvilor.amallb2b_android.bean.homebean.BrandShowBean> getBrandShow();

    /**
     * Query-map GET parsed into CouponCentreBean from the my package.
     */
    @GET("getCoupon")
    Observable<com.norvilor.amallb2b_android.bean.my.CouponCentreBean> getCoupon(@QueryMap java.util.Map<String, String> map);

    /**
     * Mixes an explicit t_id query parameter with a query map. Retrofit applies parameters in
     * declared order, so t_id comes first and the map entries follow; if the map also holds t_id,
     * both copies are sent.
     */
    @GET("getCouponInfo")
    Observable<com.norvilor.amallb2b_android.bean.property.CpouponInfoBean> getCouponInfo(@Query("t_id") String t_id, @QueryMap java.util.Map<String, String> map);

    /**
     * Three explicit query parameters. page is an int, so it is always sent (0 becomes page=0),
     * while a null token or key is left out.
     */
    @GET("getFormationgroup")
    Observable<com.norvilor.amallb2b_android.bean.FormationgroupBean> getFormationgroup(@Query("token") String token, @Query("key") String key, @Query("page") int page);

    /**
     * GET with token and key query parameters, parsed into GoodsTicketBean.
     */
    @GET("getGoodsTicket")
    Observable<com.norvilor.amallb2b_android.bean.GoodsTicketBean> getGoodsTicket(@Query("token") String token, @Query("key") String key);

    /**
     * GET with only a token query parameter, parsed into FragmentMyHyBean.
     */
    @GET("getHYDatas")
    Observable<com.norvilor.amallb2b_android.bean.FragmentMyHyBean> getHYDatas(@Query("token") String token);

    /**
     * Token-only GET parsed into CouponHyBean from the property package.
     */
    @GET("getHyCoupons")
    Observable<com.norvilor.amallb2b_android.bean.property.CouponHyBean> getHyCoupons(@Query("token") String token);

    /**
     * GET with token and key parameters, parsed into MyGroupDetailBean.
     */
    @GET("getMyGroupDetail")
    Observable<com.norvilor.amallb2b_android.bean.MyGroupDetailBean> getMyGroupDetail(@Query("token") String token, @Query("key") String key);

    /**
     * GET with a token and an int page; the page number always appears in the URL, even when it is
     * 0.
     */
    @GET("getMyGroupList")
    Observable<com.norvilor.amallb2b_android.bean.MyGroupListBean> getMyGroupList(@Query("token") String token, @Query("page") int page);

    /**
     * Query-map GET parsed into NewGoodsBean from the newgoods package.
     */
    @GET("getNewGoods")
    Observable<com.norvilor.amallb2b_android.bean.newgoods.NewGoodsBean> getNewGoods(@QueryMap java.util.Map<String, String> map);

    /**
     * Path and method name are both spelled getOderList, so calls and server routes must match
     * that spelling. The result is BBMOrderBean.
     */
    @GET("getOderList")
    Observable<com.norvilor.amallb2b_android.bean.order.BBMOrderBean> getOderList(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into OrderDetailsBean from the order package.
     */
    @GET("getOrderDetail")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderDetailsBean> getOrderDetail(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into PayBean; getPayWXSign below has the same shape with PayWxBean.
     */
    @GET("getPaySign")
    Observable<com.norvilor.amallb2b_android.bean.property.PayBean> getPaySign(@QueryMap java.util.Map<String, String> map);

    /**
     * Same request shape as getPaySign, parsed into PayWxBean instead.
     */
    @GET("getPayWXSign")
    Observable<com.norvilor.amallb2b_android.bean.property.PayWxBean> getPayWXSign(@QueryMap java.util.Map<String, String> map);

    /**
     * Token-only GET parsed into MyPropertyBean.
     */
    @GET("getProperty")
    Observable<com.norvilor.amallb2b_android.bean.property.MyPropertyBean> getProperty(@Query("token") String token);

    /**
     * Token-only GET parsed into FragmentMyShBean, the counterpart of getHYDatas above.
     */
    @GET("getShDatas")
    Observable<com.norvilor.amallb2b_android.bean.FragmentMyShBean> getShDatas(@Query("token") String token);

    /**
     * Token-only GET parsed into CouponsBean from the property package.
     */
    @GET("getShopCoupons")
    Observable<com.norvilor.amallb2b_android.bean.property.CouponsBean> getShopCoupons(@Query("token") String token);

    /**
     * Query-map GET parsed into TalkShopBean from the order package.
     */
    @GET("getShopMessage")
    Observable<com.norvilor.amallb2b_android.bean.order.TalkShopBean> getShopMessage(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET returning the generic PublicBean.
     */
    @GET("getTicket")
    Observable<PublicBean> getTicket(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into TrendyBean from the sellcakes package.
     */
    @GET("getTrendy")
    Observable<com.norvilor.amallb2b_android.bean.sellcakes.TrendyBean> getTrendy(@QueryMap java.util.Map<String, String> map);

    /**
     * Token-only GET parsed into ValidYueBean.
     */
    @GET("getValidYue")
    Observable<com.norvilor.amallb2b_android.bean.property.ValidYueBean> getValidYue(@Query("token") String token);

    /**
     * Query-map GET parsed into WithDrawBean.
     */
    @GET("getWithDrawData")
    Observable<com.norvilor.amallb2b_android.bean.property.WithDrawBean> getWithDrawData(@QueryMap java.util.Map<String, String> map);

    /**
     * Token-only GET parsed into YongJinBean; the getYj calls below take maps instead.
     */
    @GET("getYj")
    Observable<com.norvilor.amallb2b_android.bean.property.YongJinBean> getYj(@Query("token") String token);

    /**
     * Query-map GET parsed into YjDetailsBean.
     */
    @GET("getYjDetails")
    Observable<com.norvilor.amallb2b_android.bean.property.YjDetailsBean> getYjDetails(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into YjInfoBean.
     */
    @GET("getYjInfo")
    Observable<com.norvilor.amallb2b_android.bean.property.YjInfoBean> getYjInfo(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into YjPartnerBean.
     */
    @GET("getYjPartner")
    Observable<com.norvilor.amallb2b_android.bean.property.YjPartnerBean> getYjPartner(@QueryMap java.util.Map<String, String> map);

    /**
     * GET with token and key parameters, returning the generic PublicBean.
     */
    @GET("getaddRelationShop")
    Observable<PublicBean> getaddRelationShop(@Query("token") String token, @Query("key") String key);

    /**
     * GET with token and key parameters, parsed into BatchBean from the order package.
     */
    @GET("getbatchDetail")
    Observable<com.norvilor.amallb2b_android.bean.order.BatchBean> getbatchDetail(@Query("token") String token, @Query("key") String key);

    /**
     * Token-and-key GET whose bean lives in the ui.activity.helpbuy package rather than under
     * bean, hence the full name.
     */
    @GET("getbuyplandetail")
    Observable<com.norvilor.amallb2b_android.ui.activity.helpbuy.BuyPlanDetailBean> getbuyplandetail(@Query("token") String token, @Query("key") String key);

    /**
     * GET with a token and an int page, parsed into BuyPlanListBean from the same helpbuy package.
     */
    @GET("getbuyplanlist")
    Observable<com.norvilor.amallb2b_android.ui.activity.helpbuy.BuyPlanListBean> getbuyplanlist(@Query("token") String token, @Query("page") int page);

    /**
     * GET with token and key parameters returning PublicBean.
     */
    @GET("getcreateGroup")
    Observable<PublicBean> getcreateGroup(@Query("token") String token, @Query("key") String key);

    /**
     * Query-map GET parsed into MaterialsBean.
     */
    @GET("getmaterials")
    Observable<com.norvilor.amallb2b_android.bean.materials.MaterialsBean> getmaterials(@QueryMap java.util.Map<String, String> map);

    /**
     * GET with only a key parameter and no token, parsed into GoodsCommentBean.
     */
    @GET("goodsComment")
    Observable<com.norvilor.amallb2b_android.bean.prodetail.GoodsCommentBean> goodsComment(@Query("key") String key);

    /**
     * Query-map GET returning PublicBean.
     */
    @GET("groupCancelOrder")
    Observable<PublicBean> groupCancelOrder(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupCommentOrder from the group package.
     */
    @GET("groupCommentOrder")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupCommentOrder> groupCommentOrder(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupCreateGroup; groupCreateGroupPost below sends form fields to
     * a separate path.
     */
    @GET("groupCreateGroup")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupCreateGroup> groupCreateGroup(@QueryMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST built from the map, returning PublicBean.
     */
    @FormUrlEncoded
    @POST("groupCreateGroupPost")
    Observable<PublicBean> groupCreateGroupPost(@FieldMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupDetailBean.
     */
    @GET("groupDetail")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupDetailBean> groupDetail(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupDomainsBean.
     */
    @GET("groupDomains")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupDomainsBean> groupDomains(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupListBean.
     */
    @GET("groupList")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupListBean> groupList(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupOrderDetailBean.
     */
    @GET("groupOrderDetail")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupOrderDetailBean> groupOrderDetail(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into GroupOrderListBean.
     */
    @GET("groupOrderList")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupOrderListBean> groupOrderList(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET whose bean class name begins in lower case, groupPayGroupBean, and is
     * referenced exactly so.
     */
    @GET("groupPayGroup")
    Observable<com.norvilor.amallb2b_android.bean.group.groupPayGroupBean> groupPayGroup(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into OrderCommBean, the bean also returned by setCommitOrder,
     * setConfirmSh and setRightBh below.
     */
    @GET("groupReadyGoods")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderCommBean> groupReadyGoods(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET returning PublicBean.
     */
    @GET("groupReceiveGoods")
    Observable<PublicBean> groupReceiveGoods(@QueryMap java.util.Map<String, String> map);

    /**
     * GET form of groupSurplusPay: the map goes into the query string and the reply is
     * GroupSurplusPayBean.
     */
    @GET("groupSurplusPay")
    Observable<com.norvilor.amallb2b_android.bean.group.GroupSurplusPayBean> groupSurplusPay(@QueryMap java.util.Map<String, String> map);

    /**
     * Multipart POST overload of groupSurplusPay on the same path: named token and key parts plus
     * a list of self-named parts, returning PublicBean instead of GroupSurplusPayBean.
     */
    @Multipart
    @POST("groupSurplusPay")
    Observable<PublicBean> groupSurplusPay(@Part("token") RequestBody token, @Part("key") RequestBody key, @Part java.util.List<MultipartBody.Part> parts);

    /**
     * Query-map GET parsed into OrderInVoiceBean.
     */
    @GET("lookInvoice")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderInVoiceBean> lookInvoice(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into LogisticsInfoBean.
     */
    @GET("lookLogistics")
    Observable<com.norvilor.amallb2b_android.bean.order.LogisticsInfoBean> lookLogistics(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into PayOrderGetBean from the firmorder package.
     */
    @GET("payOrderget")
    Observable<com.norvilor.amallb2b_android.bean.firmorder.PayOrderGetBean> payOrderget(@QueryMap java.util.Map<String, String> map);

    /**
     * Token-only GET parsed into AcoinDrawBean.
     */
    @GET("payinfo")
    Observable<com.norvilor.amallb2b_android.bean.AcoinDrawBean> payinfo(@Query("token") String token);

    /**
     * GET with no parameters, parsed into SearchWordsBean.
     */
    @GET("searchWords")
    Observable<com.norvilor.amallb2b_android.bean.search.SearchWordsBean> searchWords();

    /**
     * Overload of sendPhoneCode: a GET with one key query parameter, unlike the form-encoded POST
     * of phone and tag declared above.
     */
    @GET("sendPhoneCode")
    Observable<PublicBean> sendPhoneCode(@Query("key") String key);

    /**
     * Query-map GET parsed into OrderCommBean.
     */
    @GET("setCommitOrder")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderCommBean> setCommitOrder(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into OrderCommBean, same shape as setCommitOrder.
     */
    @GET("setConfirmSh")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderCommBean> setConfirmSh(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into OrderCommBean, same shape as setCommitOrder.
     */
    @GET("setRightBh")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderCommBean> setRightBh(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET to thinkSarch, parsed into ThinkSarchBean.
     */
    @GET("thinkSarch")
    Observable<com.norvilor.amallb2b_android.bean.ThinkSarchBean> thinkSarch(@QueryMap java.util.Map<String, String> map);

    /**
     * Multipart POST with a named token part and one self-named image part; the image part must be
     * built with its own form-data name.
     */
    @Multipart
    @POST("upLoadImages")
    Observable<PublicBean> upLoadImages(@Part("token") RequestBody token, @Part MultipartBody.Part img);

    /**
     * Query-map GET returning PublicBean.
     */
    @GET("updateCartNum")
    Observable<PublicBean> updateCartNum(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into UseTicketBean from the business package.
     */
    @GET("useTicket")
    Observable<com.norvilor.amallb2b_android.bean.business.UseTicketBean> useTicket(@QueryMap java.util.Map<String, String> map);
    // end of the older-version calls
    // warm circle calls (token + AES "key"; lists also "page")
    @GET("getWmDynamic")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.wm.WmDynamicBean> getWmDynamic(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET whose bean is taken from the warmcircle.adapter.wm package, unlike the
     * warmcircle.bean package used by its neighbors.
     */
    @GET("getWmDynamicDetails")
    Observable<com.norvilor.amallb2b_android.warmcircle.adapter.wm.WcDynamicDetailsBean> getWmDynamicDetails(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into CommentsDetailsBean, the same bean as getTopNewsCommentsDetails.
     */
    @GET("getDynamicComments")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsDetailsBean> getDynamicComments(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into TopLineDetailsBean.
     */
    @GET("getTopNewsDetails")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.topline.TopLineDetailsBean> getTopNewsDetails(@QueryMap java.util.Map<String, String> map);

    /**
     * Same bean as getDynamicComments, so both comment lists are parsed alike.
     */
    @GET("getTopNewsCommentsDetails")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsDetailsBean> getTopNewsCommentsDetails(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET to getCarGo, parsed into CargoBean.
     */
    @GET("getCarGo")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.cargo.CargoBean> getCarGo(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into HomeNewsBean, shared with getOtherNews.
     */
    @GET("getUserHome")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.HomeNewsBean> getUserHome(@QueryMap java.util.Map<String, String> map);

    /**
     * Same bean as getUserHome; only the path differs.
     */
    @GET("getOtherNews")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.HomeNewsBean> getOtherNews(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into KnowGoodsBean, shared with getOtherCargo.
     */
    @GET("getUserHomeGoods")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.home.KnowGoodsBean> getUserHomeGoods(@QueryMap java.util.Map<String, String> map);

    /**
     * Same bean as getUserHomeGoods; only the path differs.
     */
    @GET("getOtherCargo")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.home.KnowGoodsBean> getOtherCargo(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into HomeDynamicBean, shared with getOtherDynamic.
     */
    @GET("getUserHomeDynamic")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.home.HomeDynamicBean> getUserHomeDynamic(@QueryMap java.util.Map<String, String> map);

    /**
     * Same bean as getUserHomeDynamic; only the path differs.
     */
    @GET("getOtherDynamic")
    Observable<com.norvilor.amallb2b_android.warmcircle.bean.home.HomeDynamicBean> getOtherDynamic(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into NewsBean from the nq package.
     */
    @GET("getNews")
    Observable<com.norvilor.amallb2b_android.bean.nq.NewsBean> getNews(@QueryMap java.util.Map<String, String> map);

    /**
     * Query-map GET parsed into NewsdetailsBean.
     */
    @GET("newsdetails")
    Observable<com.norvilor.amallb2b_android.bean.nq.NewsdetailsBean> newsdetails(@QueryMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean; deleteDynamicZan below has the
     * same shape.
     */
    @FormUrlEncoded
    @POST("setDynamicZan")
    Observable<PublicBean> setDynamicZan(@FieldMap java.util.Map<String, String> map);

    /**
     * Same form-map shape and PublicBean reply as setDynamicZan.
     */
    @FormUrlEncoded
    @POST("deleteDynamicZan")
    Observable<PublicBean> deleteDynamicZan(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("setAttention")
    Observable<PublicBean> setAttention(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST returning PublicBean; deleteDynamicComments below has the same shape.
     */
    @FormUrlEncoded
    @POST("setDynamicComments")
    Observable<PublicBean> setDynamicComments(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("deleteDynamicComments")
    Observable<PublicBean> deleteDynamicComments(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("setZan")
    Observable<PublicBean> setZan(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("setSendComments")
    Observable<PublicBean> setSendComments(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("deleteTopLine")
    Observable<PublicBean> deleteTopLine(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("shareNews")
    Observable<PublicBean> shareNews(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("setshareCargo")
    Observable<PublicBean> setshareCargo(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("setCargoZan")
    Observable<PublicBean> setCargoZan(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("deleteCargo")
    Observable<PublicBean> deleteCargo(@FieldMap java.util.Map<String, String> map);

    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("deleteDynamic")
    Observable<PublicBean> deleteDynamic(@FieldMap java.util.Map<String, String> map);
    // older-version calls
    @FormUrlEncoded
    @POST("addAgent")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderCommBean> addAgent(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST of the map's fields, parsed into AddInvoiceBean from the my package.
     */
    @FormUrlEncoded
    @POST("addInVoiceInfo")
    Observable<com.norvilor.amallb2b_android.bean.my.AddInvoiceBean> addInVoiceInfo(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST parsed into OrderCommBean, like addAgent just above.
     */
    @FormUrlEncoded
    @POST("applayAgent")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderCommBean> applayAgent(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST parsed into ModifyBean, shared with modifyInVoiceInfo.
     */
    @FormUrlEncoded
    @POST("applayInVoiceInfo")
    Observable<com.norvilor.amallb2b_android.bean.my.ModifyBean> applayInVoiceInfo(@FieldMap java.util.Map<String, String> map);
    /**
     * Multipart POST of a named token part and one self-named file part. The fully qualified
     * PublicBean here is the same class as the imported one.
     */
    @Multipart
    @POST("businessLicenseUpload")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> businessLicenseUpload(@Part("token") RequestBody token, @Part MultipartBody.Part file);
    /**
     * Form-encoded POST parsed into ShDisplayBean, shared with displayShApplayList and
     * setGoodsManager.
     */
    @FormUrlEncoded
    @POST("cancelAgentList")
    Observable<com.norvilor.amallb2b_android.bean.my.ShDisplayBean> cancelAgentList(@FieldMap java.util.Map<String, String> map);
    /**
     * Multipart POST with a named token part and a list of file parts, each needing its own
     * form-data name.
     */
    @Multipart
    @POST("certificateUpload")
    Observable<com.norvilor.amallb2b_android.bean.business.CertificateUploadBean> certificateUpload(@Part("token") RequestBody token, @Part java.util.List<MultipartBody.Part> files);
    /**
     * Query-map GET parsed into CertificationBean from the setting package.
     */
    @GET("certificationget")
    Observable<com.norvilor.amallb2b_android.bean.setting.CertificationBean> certificationget(@QueryMap java.util.Map<String, String> map);
    /**
     * Multipart POST with named token and key parts and two separate photo parts; each photo part
     * carries its own name, so the two must not share one.
     */
    @Multipart
    @POST("certificationpost")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> certificationpost(@Part("token") RequestBody token, @Part("key") RequestBody key, @Part MultipartBody.Part photo1, @Part MultipartBody.Part photo2);
    /**
     * Multipart POST of a token part and one file part to company_auth, whose path keeps its
     * underscore.
     */
    @Multipart
    @POST("company_auth")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> company_auth(@Part("token") RequestBody token, @Part MultipartBody.Part file);
    /**
     * Query-map GET parsed into DelBankinfoGetBean; delBankinfopost below posts form fields.
     */
    @GET("delBankinfoget")
    Observable<com.norvilor.amallb2b_android.bean.setting.DelBankinfoGetBean> delBankinfoget(@QueryMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("delBankinfopost")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> delBankinfopost(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("delExamine")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> delExamine(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("delMessageInfo")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> delMessageInfo(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST parsed into ShDisplayBean.
     */
    @FormUrlEncoded
    @POST("displayShApplayList")
    Observable<com.norvilor.amallb2b_android.bean.my.ShDisplayBean> displayShApplayList(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("editManagePattern")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> editManagePattern(@FieldMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into AddAgentBean.
     */
    @GET("getAddAgentBean")
    Observable<com.norvilor.amallb2b_android.bean.my.AddAgentBean> getAddAgentBean(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into StoreAlllijibuyBean from the shop package.
     */
    @GET("getAlllijibuy")
    Observable<com.norvilor.amallb2b_android.bean.shop.StoreAlllijibuyBean> getAlllijibuy(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ApplayAgentBean.
     */
    @GET("getApplayAgentBean")
    Observable<com.norvilor.amallb2b_android.bean.my.ApplayAgentBean> getApplayAgentBean(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into BBMServiceBean, shared with getGoodShopService.
     */
    @GET("getBBMServiceInfo")
    Observable<com.norvilor.amallb2b_android.bean.my.BBMServiceBean> getBBMServiceInfo(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET whose bean class is itself named getDistrict, in lower case like the method.
     */
    @GET("getDistrict")
    Observable<com.norvilor.amallb2b_android.bean.address.getDistrict> getDistrict(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into GetExamineInfoBean.
     */
    @GET("getExamineInfo")
    Observable<com.norvilor.amallb2b_android.bean.business.GetExamineInfoBean> getExamineInfo(@QueryMap java.util.Map<String, String> map);
    /**
     * GET with only a key parameter, parsed into the same BBMServiceBean as getBBMServiceInfo.
     */
    @GET("getGoodShopService")
    Observable<com.norvilor.amallb2b_android.bean.my.BBMServiceBean> getGoodShopService(@Query("key") String key);
    /**
     * Query-map GET parsed into GoodsManagerBean; setGoodsManager below posts form fields and
     * returns ShDisplayBean.
     */
    @GET("getGoodsManager")
    Observable<com.norvilor.amallb2b_android.bean.my.GoodsManagerBean> getGoodsManager(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into HyAgentShopBean.
     */
    @GET("getHyAgentShop")
    Observable<com.norvilor.amallb2b_android.bean.my.HyAgentShopBean> getHyAgentShop(@QueryMap java.util.Map<String, String> map);
    /**
     * Parsed into the InvoiceInfoBean of the bean.my package, which is not the imported
     * bean.InvoiceInfoBean used by findOrderByOrderSn; the full name keeps the two apart.
     */
    @GET("getInVoiceInfo")
    Observable<com.norvilor.amallb2b_android.bean.my.InvoiceInfoBean> getInVoiceInfo(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into MessageInfoBean.
     */
    @GET("getMessageInfo")
    Observable<com.norvilor.amallb2b_android.bean.my.MessageInfoBean> getMessageInfo(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into MallGGBean.
     */
    @GET("getMessageList")
    Observable<com.norvilor.amallb2b_android.bean.my.MallGGBean> getMessageList(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into GetMoreExamineBean.
     */
    @GET("getMoreExamine")
    Observable<com.norvilor.amallb2b_android.bean.business.GetMoreExamineBean> getMoreExamine(@QueryMap java.util.Map<String, String> map);
    /**
     * GET with token and key parameters parsed into PdfEnshrineAddBean, shared with
     * getPdfEnshrineDel.
     */
    @GET("getPdfEnshrineAdd")
    Observable<com.norvilor.amallb2b_android.bean.PdfEnshrineAddBean> getPdfEnshrineAdd(@Query("token") String token, @Query("key") String key);
    /**
     * Same parameters and bean as getPdfEnshrineAdd; only the path differs.
     */
    @GET("getPdfEnshrineDel")
    Observable<com.norvilor.amallb2b_android.bean.PdfEnshrineAddBean> getPdfEnshrineDel(@Query("token") String token, @Query("key") String key);
    /**
     * GET with a token and an int page, parsed into PdfEnshrineListBean.
     */
    @GET("getPdfEnshrineList")
    Observable<com.norvilor.amallb2b_android.bean.PdfEnshrineListBean> getPdfEnshrineList(@Query("token") String token, @Query("page") int page);
    /**
     * Query-map GET parsed into PdfIndexBean.
     */
    @GET("getPdfIndex")
    Observable<com.norvilor.amallb2b_android.bean.PdfIndexBean> getPdfIndex(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ShopApplayListBean, shared with getShApplayList.
     */
    @GET("getShAgentList")
    Observable<com.norvilor.amallb2b_android.bean.my.ShopApplayListBean> getShAgentList(@QueryMap java.util.Map<String, String> map);
    /**
     * Same shape and bean as getShAgentList; only the path differs.
     */
    @GET("getShApplayList")
    Observable<com.norvilor.amallb2b_android.bean.my.ShopApplayListBean> getShApplayList(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into GetShopCateBean.
     */
    @GET("getShopCate")
    Observable<com.norvilor.amallb2b_android.bean.business.GetShopCateBean> getShopCate(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ShopDomainOpenBean.
     */
    @GET("getShopDomain")
    Observable<com.norvilor.amallb2b_android.bean.business.ShopDomainOpenBean> getShopDomain(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ShopExamineBean.
     */
    @GET("getShopExamine")
    Observable<com.norvilor.amallb2b_android.bean.business.ShopExamineBean> getShopExamine(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ShopInfoBean.
     */
    @GET("getShopInfo")
    Observable<com.norvilor.amallb2b_android.bean.business.ShopInfoBean> getShopInfo(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into GetShopOpenDomainBean.
     */
    @GET("getShopOpenDomain")
    Observable<com.norvilor.amallb2b_android.bean.business.GetShopOpenDomainBean> getShopOpenDomain(@QueryMap java.util.Map<String, String> map);
    /**
     * GET form of getShopServiceInfo with only a token parameter, parsed into ShopServiceBean.
     */
    @GET("getShopServiceInfo")
    Observable<com.norvilor.amallb2b_android.bean.my.ShopServiceBean> getShopServiceInfo(@Query("token") String token);
    /**
     * POST overload on the same path: form fields from the map, parsed into OrderCommBean instead
     * of ShopServiceBean.
     */
    @FormUrlEncoded
    @POST("getShopServiceInfo")
    Observable<com.norvilor.amallb2b_android.bean.order.OrderCommBean> getShopServiceInfo(@FieldMap java.util.Map<String, String> map);
    /**
     * Token-and-key GET whose bean comes from the ui.activity.shoppreferentialcode.bean package.
     */
    @GET("getTicketCode")
    Observable<com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.TicketCodeBean> getTicketCode(@Query("token") String token, @Query("key") String key);
    /**
     * GET with token, key and an int page, parsed into TicketCodeGetBean.
     */
    @GET("getTicketCodeData")
    Observable<com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.TicketCodeGetBean> getTicketCodeData(@Query("token") String token, @Query("key") String key, @Query("page") int page);
    /**
     * Token-and-key GET whose bean sits directly in ui.activity.shoppreferentialcode, not in its
     * bean subpackage.
     */
    @GET("getTicketCodeDetail")
    Observable<com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.TicketCodeDetailBean> getTicketCodeDetail(@Query("token") String token, @Query("key") String key);
    /**
     * Query-map GET parsed into TicketCodeListBean.
     */
    @GET("getTicketCodeList")
    Observable<com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.TicketCodeListBean> getTicketCodeList(@QueryMap java.util.Map<String, String> map);
    /**
     * Token-and-key GET returning PublicBean.
     */
    @GET("getTicketPull")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> getTicketPull(@Query("token") String token, @Query("key") String key);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("getaddAllCart")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> getaddAllCart(@FieldMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into CollectShopBean.
     */
    @GET("getcollectShop")
    Observable<com.norvilor.amallb2b_android.bean.collect.CollectShopBean> getcollectShop(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ShopDomainBean.
     */
    @GET("getdomain")
    Observable<com.norvilor.amallb2b_android.bean.my.ShopDomainBean> getdomain(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into FootPrintBean.
     */
    @GET("getfootprint")
    Observable<com.norvilor.amallb2b_android.bean.my.FootPrintBean> getfootprint(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ShopSettingBean; the two postshopSetting overloads below send
     * updates.
     */
    @GET("getshopSetting")
    Observable<com.norvilor.amallb2b_android.bean.setting.ShopSettingBean> getshopSetting(@QueryMap java.util.Map<String, String> map);
    /**
     * GET with token, key and an int page, parsed into UseTicketCodeBean.
     */
    @GET("getuseTicketCode")
    Observable<com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.UseTicketCodeBean> getuseTicketCode(@Query("token") String token, @Query("key") String key, @Query("page") int page);
    /**
     * Form-encoded POST parsed into the same ModifyBean as applayInVoiceInfo.
     */
    @FormUrlEncoded
    @POST("modifyInVoiceInfo")
    Observable<com.norvilor.amallb2b_android.bean.my.ModifyBean> modifyInVoiceInfo(@FieldMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into PaymentFeeExamineBean.
     */
    @GET("paymentFeeExamine")
    Observable<com.norvilor.amallb2b_android.bean.business.PaymentFeeExamineBean> paymentFeeExamine(@QueryMap java.util.Map<String, String> map);
    /**
     * Multipart overload of postshopSetting: a named token part and one self-named file part.
     */
    @Multipart
    @POST("postshopSetting")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> postshopSetting(@Part("token") RequestBody token, @Part MultipartBody.Part file);
    /**
     * Form-encoded overload of postshopSetting on the same path, sending the map's fields; both
     * overloads return PublicBean.
     */
    @FormUrlEncoded
    @POST("postshopSetting")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> postshopSetting(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("setAccount")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> setAccount(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST parsed into ShDisplayBean.
     */
    @FormUrlEncoded
    @POST("setGoodsManager")
    Observable<com.norvilor.amallb2b_android.bean.my.ShDisplayBean> setGoodsManager(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("setPaySafe")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> setPaySafe(@FieldMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST returning PublicBean; shipeditShipping below has the same shape.
     */
    @FormUrlEncoded
    @POST("shipaddShipping")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> shipaddShipping(@FieldMap java.util.Map<String, String> map);
    /**
     * Same form-map shape and PublicBean reply as shipaddShipping.
     */
    @FormUrlEncoded
    @POST("shipeditShipping")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> shipeditShipping(@FieldMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into IndexBean from the address package.
     */
    @GET("shipindex")
    Observable<com.norvilor.amallb2b_android.bean.address.IndexBean> shipindex(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into ShopStoreManagementBean.
     */
    @GET("shopStoreManagement")
    Observable<com.norvilor.amallb2b_android.bean.business.ShopStoreManagementBean> shopStoreManagement(@QueryMap java.util.Map<String, String> map);
    /**
     * Form-encoded POST parsed into SubmitShopInfoBean.
     */
    @FormUrlEncoded
    @POST("submitShopInfo")
    Observable<com.norvilor.amallb2b_android.bean.business.SubmitShopInfoBean> submitShopInfo(@FieldMap java.util.Map<String, String> map);
    /**
     * Token-and-key GET returning the generic PublicBean, unlike getTicketCodeList, which parses
     * TicketCodeListBean.
     */
    @GET("ticketCodeList")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> ticketCodeList(@Query("token") String token, @Query("key") String key);
    /**
     * Form-encoded POST of the map's fields returning PublicBean.
     */
    @FormUrlEncoded
    @POST("updateLoginPwd")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> updateLoginPwd(@FieldMap java.util.Map<String, String> map);
    /**
     * Same form-map shape and PublicBean reply as updateLoginPwd.
     */
    @FormUrlEncoded
    @POST("updatePayPwd")
    Observable<com.norvilor.amallb2b_android.bean.PublicBean> updatePayPwd(@FieldMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into CollectGoodsBean, separate from addcollectGoods, which returns
     * PublicBean.
     */
    @GET("collectGoods")
    Observable<com.norvilor.amallb2b_android.bean.collect.CollectGoodsBean> collectGoods(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into AgentShopGoodsBean.
     */
    @GET("getAgentShopGoods")
    Observable<com.norvilor.amallb2b_android.bean.shop.AgentShopGoodsBean> getAgentShopGoods(@QueryMap java.util.Map<String, String> map);
    /**
     * GET with token, key and an int page, parsed into UserOftenBuyBean.
     */
    @GET("getUserOftenBuy")
    Observable<com.norvilor.amallb2b_android.bean.my.UserOftenBuyBean> getUserOftenBuy(@Query("token") String token, @Query("key") String key, @Query("page") int page);
    /**
     * Query-map GET parsed into StoreGoodsBean.
     */
    @GET("getstoreGoods")
    Observable<com.norvilor.amallb2b_android.bean.shop.StoreGoodsBean> getstoreGoods(@QueryMap java.util.Map<String, String> map);
    /**
     * Query-map GET parsed into StoreindexBean.
     */
    @GET("storeindex")
    Observable<com.norvilor.amallb2b_android.bean.shop.StoreindexBean> storeindex(@QueryMap java.util.Map<String, String> map);
}
