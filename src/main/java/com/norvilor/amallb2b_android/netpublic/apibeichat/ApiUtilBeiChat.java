/*
 * Declares the Retrofit service interface for the chat, circle, headline, recruitment, task and
 * show endpoints. Retrofit generates the implementation: each method maps its arguments to form
 * fields, query parameters or multipart parts, and returns an RxJava Observable that yields a
 * BaseModel, usually typed with a response bean. Most calls are form-encoded POSTs and the rest
 * are GETs with query strings, apart from two multipart uploads and one DELETE. All paths are
 * relative, so they resolve against the base URL the Retrofit instance is built with, and that
 * instance needs an RxJava call adapter factory to produce Observable. Nothing is sent until a
 * caller subscribes.
 */
package com.norvilor.amallb2b_android.netpublic.apibeichat;

import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.my.TaskIntegralLogBean;
import com.norvilor.amallb2b_android.bean.my.TaskWithDrawLogBean;
import com.norvilor.amallb2b_android.bean.my.TaskWithdrawProportionBean;
import com.norvilor.amallb2b_android.bean.my.TouTiaoContentCollectBean;
import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.norvilor.amallb2b_android.bean.my.userinfoBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.ChatCustomerMessageBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.ChatHomeGroupBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.MessageBBmBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.MessageMessagesBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.ShangQuanBannerBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.ShangQuanHomeIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.UserInfoMoreBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatChatFriendBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatChatSearchBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatCreateGroupBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatGroupUserBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatLoginBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.beichat.BeiChatPublicDataBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobDistrictBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobListBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanAllCircleListBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleCatesBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleMyApplyBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCirclePostDetailBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCirclePostListBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCommentBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanMyCircleBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanApplyIndex;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanHomeIndex;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanShowDetail;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.HomeunReadCountbean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoAttentionContentBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCateIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCommentDetailBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCommentPublicBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoReporrtIndexBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoSearchBean;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * beichat 贝聊统一接口
 */

public interface ApiUtilBeiChat {


    //    正式环境
    String HOST_shangquan = "https://chatapi.store.example/api/";
    /**
     * Interface fields are implicitly public static final, so this compile-time constant is
     * inlined wherever it is read. The trailing slash matters if it is used as a Retrofit base
     * URL. Relative paths are resolved so that the last path segment is kept only when followed by
     * a slash. For example, "user/login" against a base ending in "/h5/" gives
     * ".../h5/user/login", but without the final slash the "h5" segment would be replaced, giving
     * ".../user/login".
     */
    String HOST_shangquan_H5 = "https://chatpcapi.store.example/h5/";
    /**
     * This host has no path segment of its own, only the root slash. Any relative path resolved
     * against it lands directly under the host root. It is an inlined compile-time constant like
     * the two above, so a change here only reaches callers after they are recompiled.
     */
    String HOST_nqtt_H5 = "https://topline.store.example/";

    //用户登录   /user/login
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseModel<BeiChatLoginBean>> getuserlogin(@Field("model") String model, @Field("model_id") String model_id);


    //注册接口  /user/register
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseModel> getuserregister(@Field("phone") String phone, @Field("model") String model, @Field("model_id") String model_id, @Field("nickname") String nickname);


    //用户信息  /user/userinfo
    @FormUrlEncoded
    @POST("user/userinfo")
    Observable<BaseModel<BeiChatPublicDataBean>> getuserinfo(@Field("uuid") String uuid);

    //用户信息  /user/userinfo
    @FormUrlEncoded
    @POST("user/userinfo")
    Observable<BaseModel<userinfoBean>> getuserinfonew(@Field("uuid") String uuid);

    //批量用户信息  /user/userinfo/more
    @FormUrlEncoded
    @POST("user/userinfo/more")
    Observable<BaseModel<List<UserInfoMoreBean>>> getuserinfomore(@Field("uuid[]") List<String> uuid);

    //未读消息数量  /home/unreadCount
    @GET("home/unreadCount")
    Observable<BaseModel<HomeunReadCountbean>> homeunreadCount(@Query("user_id") String uuid, @Query("domain_id") String domain_id);


    //轮播图   /banner

    @FormUrlEncoded
    @POST("banner")
    Observable<BaseModel<List<ShangQuanBannerBean>>> getbanner(@Field("user_id") String user_id, @Field("type") String type);


    /******************************招聘***************************************/

    //    招聘-职位分类   /recruit/getJobCates
    @POST("recruit/getJobCates")
    Observable<BaseModel<List<UserPositionCate>>> getJobCates();


    //招聘-列表   /recruit/jobList
    @FormUrlEncoded
    @POST("recruit/jobList")
    Observable<BaseModel<JobRecruitJobListBean>> getRecruitJobList(@Field("positions_cate_id") String positions_cate_id, @Field("require_type") String require_type, @Field("edu_type") String edu_type, @Field("area") String area, @Field("page") int page);


    //招聘-区域列表   /recruit/district
    @FormUrlEncoded
    @POST("recruit/district")
    Observable<BaseModel<List<JobRecruitJobDistrictBean>>> getRecruitJobDistrict(@Field("pid") String pid);

    //        招聘-职位名称搜索   /recruit/jobNameSearch
    @FormUrlEncoded
    @POST("recruit/jobNameSearch")
    Observable<BaseModel<JobRecruitJobListBean>> getRecruitjobNameSearch(@Field("positions_name") String positions_name, @Field("user_id") String user_id, @Field("page") int page);


    /******************************圈子***************************************/

    //        圈子-列表   /circle/allCircleList
    @FormUrlEncoded
    @POST("circle/allCircleList")
    Observable<BaseModel<NuanQuanAllCircleListBean>> getCircleAllCircleList(@Field("user_id") String user_id, @Field("search") String search, @Field("page") int page);

    //        圈子-申请加入   /circle/applyJoin
    @FormUrlEncoded
    @POST("circle/applyJoin")
    Observable<BaseModel> getCircleApplyJoin(@Field("circle_id") String circle_id, @Field("user_id") String user_id, @Field("message") String message);

    //        圈子-圈子分类   /circle/cates
    @GET("circle/cates")
    Observable<BaseModel<List<NuanQuanCircleCatesBean>>> getCircleCates(@Query("user_id") String user_id);

    //             圈子-圈子首页   /circle/circleIndex
    @FormUrlEncoded
    @POST("circle/circleIndex")
    Observable<BaseModel<NuanQuanCircleIndexBean>> getCircleCircleIndex(@Field("user_id") String user_id, @Field("page") int page);


    //         圈子-评论详情   /circle/commentDetail
    @FormUrlEncoded
    @POST("circle/commentDetail")
    Observable<BaseModel<List<NuanQuanCommentBean>>> getCircleCommentDetail(@Field("comment_id") String comment_id);

    //         圈子-评论点赞   /circle/commentStars
    @FormUrlEncoded
    @POST("circle/commentStars")
    Observable<BaseModel> getCircleCommentStars(@Field("user_id") String user_id, @Field("comment_id") String comment_id);

    //         圈子-创建圈子   /circle/create
    @Multipart
    @POST("circle/create")
    Observable<BaseModel> getCircleCreate(@Part MultipartBody.Part file,
                                          @Part("circles_title") RequestBody circles_title,
                                          @Part("circles_cate_id") RequestBody circles_cate_id,
                                          @Part("circles_linkman") RequestBody circles_linkman,
                                          @Part("circles_phone") RequestBody circles_phone,
                                          @Part("circles_desc") RequestBody circles_desc,
                                          @Part("user_id") RequestBody user_id);

    // 圈子-发布帖子   /circle/posting
    @Multipart
    @POST("circle/posting")
    Observable<BaseModel> getCircleCreate(@Part("circle_id") RequestBody circle_id,
                                          @Part("post_title") RequestBody post_title,
                                          @Part("user_id") RequestBody user_id,
                                          @Part List<MultipartBody.Part> file,
                                          @Part("post_desc") RequestBody post_desc);

    //         圈子-圈子信息   /circle/info
    @FormUrlEncoded
    @POST("circle/info")
    Observable<BaseModel<NuanQuanInfoBean>> getCircleInfo(@Field("user_id") String user_id, @Field("circle_id") String circle_id);

    //  圈子-我创建的圈子    /circle/myCircle
    @FormUrlEncoded
    @POST("circle/myCircle")
    Observable<BaseModel<NuanQuanMyCircleBean>> getCircleMyCircle(@Field("search") String search, @Field("user_id") String user_id, @Field("page") int page);

    //  圈子-帖子评论   /circle/postComment
    @FormUrlEncoded
    @POST("circle/postComment")
    Observable<BaseModel> getCirclePostComment(@Field("user_id") String user_id,
                                               @Field("post_id") String post_id,
                                               @Field("comment_content") String comment_content,
                                               @Field("pid") String pid);

    //   圈子-帖子详情   /circle/postDetail
    @FormUrlEncoded
    @POST("circle/postDetail")
    Observable<BaseModel<NuanQuanCirclePostDetailBean>> getCirclePostDetail(@Field("user_id") String user_id, @Field("post_id") String post_id);


    //           圈子-帖子列表   /circle/postList
    @FormUrlEncoded
    @POST("circle/postList")
    Observable<BaseModel<NuanQuanCirclePostListBean>> getCirclePostList(@Field("user_id") String user_id, @Field("circle_id") String circle_id, @Field("page") int page);


    //   圈子-帖子点赞   /circle/postStars
    @FormUrlEncoded
    @POST("circle/postStars")
    Observable<BaseModel> getCirclePostStars(@Field("user_id") String user_id, @Field("post_id") String post_id);


    //        回复评论   /comment/comment
    @FormUrlEncoded
    @POST("comment/comment")
    Observable<BaseModel> getCommentComment(@Field("user_id") String user_id,
                                            @Field("comment_id") String comment_id,
                                            @Field("topline_id") String topline_id,
                                            @Field("content_id") String content_id,
                                            @Field("comment_content") String comment_content);


    //        评论内容发送消息   /comment/content
    @FormUrlEncoded
    @POST("comment/content")
    Observable<BaseModel> getCommentContent(@Field("user_id") String user_id,
                                            @Field("content_id") String content_id,
                                            @Field("topline_id") String topline_id,
                                            @Field("comment_content") String comment_content);


    //        评论详情   /comment/detail
    @GET("comment/detail")
    Observable<BaseModel<TouTiaoCommentDetailBean>> getCommentDetail(@Query("comment_id") String comment_id,
                                                                     @Query("user_id") String user_id);

    //        评论列表   /comment/index
    @GET("comment/index")
    Observable<BaseModel<List<TouTiaoCommentPublicBean>>> getCommentIndex(@Query("content_id") String content_id,
                                                                          @Query("user_id") String user_id);

    // 头条评论点赞
    @FormUrlEncoded
    @POST("comment/star/add")
    Observable<BaseModel> getCommentStarAdd(@Field("user_id") String user_id,
                                            @Field("comment_id") String comment_id);

    /**
     * Removes a like from a headline comment and is the counterpart of getCommentStarAdd just
     * above. Both send the same two fields, user_id and comment_id, to sibling paths under
     * comment/star, so a like toggle can pass identical arguments to either method. Retrofit
     * leaves a field out of the form body when its argument is null. A FormUrlEncoded method also
     * needs at least one Field parameter, which both of these methods satisfy.
     */
    @FormUrlEncoded
    @POST("comment/star/del")
    Observable<BaseModel> getCommentStarDel(@Field("user_id") String user_id,
                                            @Field("comment_id") String comment_id);

    //        头条内容收藏   /content/collect/add
    @FormUrlEncoded
    @POST("content/collect/add")
    Observable<BaseModel> getContentCollectAdd(@Field("user_id") String user_id,
                                               @Field("content_id") String content_id, @Field("avatar") String avatar, @Field("nickname") String nickname);


    //        头条内容取消收藏   /content/collect/del
    @FormUrlEncoded
    @POST("content/collect/del")
    Observable<BaseModel> getContentCollectDel(@Field("user_id") String user_id, @Field("content_id") String content_id);


    //        头条内容收藏列表   /content/collect/index
    @GET("content/collect/index")
    Observable<BaseModel<TouTiaoContentCollectBean>> getContentCollectIndex(@Query("user_id") String user_id, @Query("type") String type,
                                                                            @Query("top_title") String topTitle, @Query("page") int page);

    //        头条内容详情   /content/detail
    @GET("content/detail")
    Observable<BaseModel<TouTiaoContentDetailBean>> getContentDetail(@Query("user_id") String user_id,
                                                                     @Query("domain_id") String domain_id,
                                                                     @Query("content_id") String content_id);


    //        头条内容点赞  /content/star/add
    @FormUrlEncoded
    @POST("content/star/add")
    Observable<BaseModel> getContentStarAdd(@Field("user_id") String user_id,
                                            @Field("content_id") String content_id);

    //        头条内容取消点赞  /content/star/del
    @FormUrlEncoded
    @POST("content/star/del")
    Observable<BaseModel> getContentStarDel(@Field("user_id") String user_id,
                                            @Field("content_id") String content_id);


    //        赞赏-申请参加   /show/apply
    @FormUrlEncoded
    @POST("show/apply")
    Observable<BaseModel<PublicBean>> getCircleApplyJoin(@Field("user_id") String user_id, @Field("show_id") String show_id, @Field("apply_count") String apply_count, @Field("is_sale") String is_sale, @FieldMap Map<String, String> fields);


    //            圈子-我申请的圈子，
    @FormUrlEncoded
    @POST("circle/myApply")
    Observable<BaseModel<NuanQuanCircleMyApplyBean>> getcirclecirmyApply(@Field("user_id") String user_id, @Field("page") int page);

    //                    圈子-我申请的,申请加入圈子   /circle/examine
    @FormUrlEncoded
    @POST("circle/examine")
    Observable<BaseModel> getcircleExamine(@Field("user_id") String user_id, @Field("apply_id") String is_sale, @Field("status") int page);

    //           圈子-我加入的圈子   /circle/myApplyCircles
    @FormUrlEncoded
    @POST("circle/myApplyCircles")
    Observable<BaseModel<NuanQuanMyCircleBean>> getmyApplyCircles(@Field("user_id") String user_id, @Field("page") int page);

    //         圈子-分类圈子列表   /circle/circleList
    @FormUrlEncoded
    @POST("circle/circleList")
    Observable<BaseModel<NuanQuanMyCircleBean>> getcirclecircleList(@Field("user_id") String user_id, @Field("cate_id") String cate_id, @Field("page") int page);


    /******************************贝吧Bba增加接口***************************************/

    //     聊天-群组列表   /chat/group
    @GET("chat/group")
    Observable<BaseModel<List<BeiChatChatFriendBean>>> getchatGroup(@Query("user_id") String user_id);

    //    聊天-好友列表   /chat/friend
    @FormUrlEncoded
    @POST("chat/friend")
    Observable<BaseModel<List<BeiChatChatFriendBean>>> getchatfriend(@Field("user_id") String user_id);


    //    聊天-同意加入圈子   /chat/agree/group
    @FormUrlEncoded
    @POST("chat/agree/group")
    Observable<BaseModel<BeiChatPublicDataBean>> getAgreeGroup(@Field("object_id") String object_id, @Field("status") int status);

    //        聊天-拒绝加入圈子   /chat/agree/group
    @FormUrlEncoded
    @POST("chat/agree/group")
    Observable<BaseModel> getRefuseGroup(@Field("object_id") String object_id, @Field("status") int status);


    //    聊天-同意申请加好友   /chat/agree/friend
    @FormUrlEncoded
    @POST("chat/agree/friend")
    Observable<BaseModel> getAgreeFriend(@Field("object_id") String object_id, @Field("status") int status);

    //          聊天-申请加入圈子   /chat/apply/group
    @FormUrlEncoded
    @POST("chat/apply/group")
    Observable<BaseModel> getApplyGroup(@Field("group_object_id") String object_id, @Field("user_id") String user_id, @Field("message") String message);

    //          聊天-申请加好友   /chat/apply/friend
    @FormUrlEncoded
    @POST("chat/apply/friend")
    Observable<BaseModel> getApplyFriend(@Field("apply_user_id") String apply_user_id, @Field("user_id") String user_id, @Field("message") String message);


    //         聊天-通知接口   /chat/apply/list
    @FormUrlEncoded
    @POST("chat/apply/list")
    Observable<BaseModel<List<BeiChatPublicDataBean>>> getApplyList(@Field("user_id") String user_id, @Field("page") int page);


    //         聊天-搜索接口   /chat/search
    @FormUrlEncoded
    @POST("chat/search")
    Observable<BaseModel<BeiChatChatSearchBean>> getchatsearch(@Field("keyword") String user_id, @Field("user_id") String is_sale);

    //        赞赏榜单提现   /task/withdraw
    @FormUrlEncoded
    @POST("task/withdraw")
    Observable<BaseModel> gettaskwithdraw(@FieldMap Map<String, String> fields);

    //        赞赏榜单提现比例   /task/withdraw/proportion
    @FormUrlEncoded
    @POST("task/withdraw/proportion")
    Observable<BaseModel<TaskWithdrawProportionBean>> gettaskwithdrawproportion(@Field("user_id") String user_id);

    //          赞赏榜单领奖记录/task/withdraw/log
    @FormUrlEncoded
    @POST("task/withdraw/log")
    Observable<BaseModel<TaskWithDrawLogBean>> gettaskwithdrawlog(@Field("user_id") String user_id, @Field("page") int page);

    //           赞赏榜单积分记录/task/integral/log
    @FormUrlEncoded
    @POST("task/integral/log")
    Observable<BaseModel<TaskIntegralLogBean>> gettaskintegrallog(@Field("user_id") String user_id, @Field("page") int page);

    //           分享商品任务   /task/share/goods
    @FormUrlEncoded
    @POST("task/share/goods")
    Observable<BaseModel> taskShareGoods(@Field("user_id") String user_id, @Field("goods_id") String goods_id);


    //              消息列表-离线消息  /message/messages
    @FormUrlEncoded
    @POST("message/messages")
    Observable<BaseModel<MessageMessagesBean>> getMessageMessages(@Field("user_id") String user_id, @Field("page") int page);

    //                消息-贝吧消息   /message/bbm
    @FormUrlEncoded
    @POST("message/bbm")
    Observable<BaseModel<MessageBBmBean>> getMessageBBm(@Field("user_id") String user_id, @Field("page") int page);


    //                 圈子-退圈子   /circle/circleSignOut
    @FormUrlEncoded
    @POST("circle/circleSignOut")
    Observable<BaseModel> circleSignOut(@Field("user_id") String user_id, @Field("circle_id") String page);

    //积分奖励
    @FormUrlEncoded
    @POST("content/read")
    Observable<BaseModel> postcontentread(@Field("user_id") String user_id, @Field("content_id") String page, @Field("seconds") int pager);


    //只进行记录获取头条是否有奖励
    @GET("content/read")
    Observable<BaseModel<String>> getcontentread(@Query("user_id") String user_id, @Query("content_id") String page);


    /**
     * Posts reading activity on a circle post, in the same way as postcontentread does for
     * headline content. Here the duration field is named read_time rather than seconds, and
     * post_id comes before user_id. Retrofit takes field names from the annotations, so argument
     * order only changes the order of pairs in the body. For example, ("p7", "u1", 30) encodes as
     * post_id=p7&user_id=u1&read_time=30. The result is the BaseModel with no type argument, so no
     * bean is named for any payload.
     */
    @FormUrlEncoded
    @POST("circle/readPostIntegral")
    Observable<BaseModel> postcirclereadPostIntegral(@Field("post_id") String post_id, @Field("user_id") String user_id, @Field("read_time") int read_time);


    /**
     * Fetches an unread count for chat messages with a form-encoded POST. It shares
     * HomeunReadCountbean with homeunreadCount, which is a GET on home/unreadCount with user_id
     * and domain_id, and with customercount below. Results from all three endpoints can therefore
     * be read through the same bean accessors. Only user_id is sent; if it is null, Retrofit omits
     * the field and the body is empty.
     */
    @FormUrlEncoded
    @POST("chat/message/count")
    Observable<BaseModel<HomeunReadCountbean>> messagecount(@Field("user_id") String user_id);


    /**
     * Same request shape and response bean as messagecount, but aimed at chat/customer/count. It
     * returns only the count bean. The list of unread customer messages comes from
     * chatcustomermessage on chat/customer/message, which takes the same single user_id field but
     * maps to ChatCustomerMessageBean instead.
     */
    @FormUrlEncoded
    @POST("chat/customer/count")
    Observable<BaseModel<HomeunReadCountbean>> customercount(@Field("user_id") String user_id);


    /**
     * Pages through the followed-content feed with a GET. The int parameter named query carries
     * the page number and is sent under the query key "page"; Retrofit converts it with
     * String.valueOf. For example, ("u1", 2) requests attention/index?user_id=u1&page=2. The
     * response uses TouTiaoContentIndexBean, the same bean that getTouTiaoContentIndex returns for
     * a category feed, so both feeds parse into one type. A null user_id is left out of the query
     * string.
     */
    @GET("attention/index")
    Observable<BaseModel<TouTiaoContentIndexBean>> getAttentionIndex(@Query("user_id") String user_id, @Query("page") int query);


    /**
     * Updates profile data by sending user_id plus every entry of the map as separate form fields.
     * Retrofit rejects a null map, and also a map holding a null key or null value, with an
     * IllegalArgumentException before any request is made. For example, user_id "u1" with
     * {nickname: "A"} encodes as user_id=u1&nickname=A. If the map also contains a user_id key,
     * both pairs are sent, and the server decides which one applies.
     */
    @FormUrlEncoded
    @POST("user/update/userinfo")
    Observable<BaseModel> getUpdateUserinfo(@Field("user_id") String user_id, @FieldMap Map<String, String> fields);


    /**
     * Returns the same element type, List of UserPositionCate, as getJobCates in the recruitment
     * section, but from user/position/cate and with the caller's user_id. Because it sends a
     * field, it can be form-encoded. getJobCates sends no fields and so has no FormUrlEncoded
     * annotation; Retrofit refuses a form-encoded method that has no Field parameters.
     */
    @FormUrlEncoded
    @POST("user/position/cate")
    Observable<BaseModel<List<UserPositionCate>>> getUserPositionCate(@Field("user_id") String user_id);


    /**
     * Loads the headline category index for a user with a GET on cate/index. getCateAdd further
     * down posts to cate/add in the same path family. Only user_id is sent, and a null value drops
     * the parameter, so the request becomes a bare cate/index.
     */
    @GET("cate/index")
    Observable<BaseModel<TouTiaoCateIndexBean>> getTouTiaoCateIndex(@Query("user_id") String user_id);

    //        头条内容列表   /content/index
    @GET("content/index")
    Observable<BaseModel<TouTiaoContentIndexBean>> getTouTiaoContentIndex(@Query("user_id") String user_id,
                                                                          @Query("cate_id") String cate_id,
                                                                          @Query("page") int page);


    /**
     * Follows one or more users. A List passed to a plain Field is expanded by Retrofit into one
     * pair per element under the same name, with no brackets added. For example, ("u1", ["a",
     * "b"]) encodes as user_id=u1&master_id=a&master_id=b. This differs from the "uuid[]" and
     * "group_user[]" fields elsewhere, whose names carry the brackets themselves. An empty list
     * adds no master_id pair at all.
     */
    @FormUrlEncoded
    @POST("attention/add")
    Observable<BaseModel> getAttentionAdd(@Field("user_id") String user_id, @Field("master_id") List<String> uuid);

    /**
     * Unfollows users and encodes exactly like getAttentionAdd: one master_id pair per list
     * element after user_id. For example, ("u1", ["a"]) sends user_id=u1&master_id=a to
     * attention/del. Keeping the two signatures identical lets a follow toggle pass the same list
     * to either call.
     */
    @FormUrlEncoded
    @POST("attention/del")
    Observable<BaseModel> getAttentionDel(@Field("user_id") String user_id, @Field("master_id") List<String> uuid);

    /**
     * Fetches a page of users to follow, optionally filtered by search. The response is a bare
     * List of TouTiaoItemPublicBean rather than a wrapper bean, so the body of the BaseModel must
     * be a JSON array for it to parse. A null search is omitted. For example, (null, "u1", 1)
     * requests attention/rand?user_id=u1&page=1.
     */
    @GET("attention/rand")
    Observable<BaseModel<List<TouTiaoItemPublicBean>>> getAttentionRand(@Query("search") String search,
                                                                        @Query("user_id") String user_id,
                                                                        @Query("page") int page);

    /**
     * Takes all of its filters from the map, with only page fixed. Retrofit adds each map entry as
     * a query parameter before page, following parameter order. For example, {master_id: "9"} with
     * page 3 requests attention/content?master_id=9&page=3. A null map, or a map with a null key
     * or value, raises IllegalArgumentException when the call is built. Because user_id is not a
     * separate parameter here, it must go inside the map if the server needs it.
     */
    @GET("attention/content")
    Observable<BaseModel<TouTiaoAttentionContentBean>> getAttentionContent(@QueryMap Map<String, String> fields,
                                                                           @Query("page") int query);

    /**
     * Sends user_id followed by the entries of both maps, all flattened into one form body in
     * parameter order. For example, user_id "u1", fields {a: "1"} and fields_cate {b: "2"} encode
     * as user_id=u1&a=1&b=2. Keys are not merged: if both maps contain the same key, both pairs
     * are sent. Either map being null, or holding a null key or value, makes Retrofit throw before
     * sending.
     */
    @FormUrlEncoded
    @POST("cate/add")
    Observable<BaseModel> getCateAdd(@Field("user_id") String user_id,
                                     @FieldMap Map<String, String> fields,
                                     @FieldMap Map<String, String> fields_cate);


    // 搜索用户
    @FormUrlEncoded
    @POST("search/users")
    Observable<BaseModel<TouTiaoSearchBean>> getSearchUsers(@Field("user_id") String user_id,
                                                            @Field("search") String search,
                                                            @Field("type") String type,
                                                            @Field("page") int page);


    // 搜索文章
    @FormUrlEncoded
    @POST("search/content")
    Observable<BaseModel<TouTiaoSearchBean>> getSearchContent(@Field("user_id") String user_id,
                                                              @Field("search") String search,
                                                              @Field("type") String type,
                                                              @Field("page") int page);


    //    聊天-创建群聊   /chat/create/group
    @FormUrlEncoded
    @POST("chat/create/group")
    Observable<BaseModel<BeiChatCreateGroupBean>> getCreateGroup(@Field("user_id") String user_id,
                                                                 @Field("group_name") String group_name,
                                                                 @Field("group_user[]") List<String> users);


    //    聊天-群成员管理   /chat/group/admin
    @FormUrlEncoded
    @POST("chat/group/admin")
    Observable<BaseModel> getGroupAdmin(@Field("group_user_object_id") String group_user_object_id,
                                        @Field("group_object_id") String group_object_id, @Field("user_id") String user_id);


    //    聊天-群组添加成员   /chat/add/group/user
    @FormUrlEncoded
    @POST("chat/add/group/user")
    Observable<BaseModel> getAddGroupUser(@Field("user_id") String user_id,
                                          @Field("group_object_id") String group_object_id,
                                          @Field("group_user[]") List<String> users);


    //    聊天-移除群成员   /chat/remove/group/user
    @FormUrlEncoded
    @POST("chat/remove/group/user")
    Observable<BaseModel> getRemoveGroupUser(@Field("object_id") String object_id, @Field("user_id") String users);


    //        聊天-群组管理-群员列表   /chat/group/user
    @FormUrlEncoded
    @POST("chat/group/user")
    Observable<BaseModel<BeiChatGroupUserBean>> getGroupUser(@Field("object_id") String group_name,
                                                             @Field("user_id") String user_id,
                                                             @Field("search") String users);


    //        热点
    @GET("home/index")
    Observable<BaseModel<ShangQuanHomeIndexBean>> gethomeindex(@Query("user_id") String user_id,
                                                               @Query("page") int page);


    //        聊天-修改群信息   /chat/update/group/name
    @FormUrlEncoded
    @POST("chat/update/group/name")
    Observable<BaseModel> getUpdateGroupName(@Field("object_id") String object_id, @Field("group_name") String user_id);

    //        聊天-修改群信息   /chat/update/group/name
    @FormUrlEncoded
    @POST("chat/update/group/name")
    Observable<BaseModel> getUpdateGroupdescription(@Field("object_id") String object_id, @Field("description") String user_id);


    //        聊天-解散群组  /chat/disband/group
    @DELETE("chat/disband/group")
    Observable<BaseModel> getChatDisbandGroup(@Query("group_object_id") String group_object_id, @Query("user_id") String user_id);


    //        圈子-某个用户所有加入的圈子  /circle/userJoinCircleList
    @FormUrlEncoded
    @POST("circle/userJoinCircleList")
    Observable<BaseModel<List<NuanQuanInfoBean>>> userJoinCircleList(@Field("user_id") String user_id);


    //        聊天-群组筛选详情  /chat/home/group
    @FormUrlEncoded
    @POST("chat/home/group")
    Observable<BaseModel<List<ChatHomeGroupBean>>> getChatHomeGroup(@Field("object_id[]") List<String> groupObjectIds);


    //        聊天-我的未读客服消息列表(分页)   /chat/customer/message
    @FormUrlEncoded
    @POST("chat/customer/message")
    Observable<BaseModel<ChatCustomerMessageBean>> chatcustomermessage(@Field("user_id") String user_id);


    //        头条-举报目录  /reporrt/index
    @GET("reporrt/index")
    Observable<BaseModel<List<TouTiaoReporrtIndexBean>>> getReporrtIndex(@Query("user_id") String user_id);

    //        头条-举报  /reporrt/add
    @FormUrlEncoded
    @POST("reporrt/add")
    Observable<BaseModel> getReporrtAdd(@Field("user_id") String user_id,
                                        @Field("content_id") String content_id,
                                        @Field("report_cate_id") String report_cate_id,
                                        @Field("report_cate") String report_cate,
                                        @Field("content") String content);


    //        赞赏-申请列表   /show/apply/index
    @FormUrlEncoded
    @POST("show/apply/index")
    Observable<BaseModel<NuanTongZhanApplyIndex>> getShowApplyIndex(@Field("show_title") String show_title,
                                                                    @Field("user_id") String user_id,
                                                                    @Field("page") int page);


    //        赞赏-申请详情   /show/apply/detail
    @GET("show/apply/detail")
    Observable<BaseModel<NuanTongZhanApplyIndex.ListBean>> getShowApplyDetail(@Query("user_id") String user_id,
                                                                              @Query("apply_id") String is_sale);


    //        赞赏-活动列表   /show/index
    @FormUrlEncoded
    @POST("show/index")
    Observable<BaseModel<NuanTongZhanHomeIndex>> getShowIndex(@Field("show_title") String show_title,
                                                              @Field("user_id") String user_id,
                                                              @Field("page") int page);


    //         赞赏-活动详情   /show/detail
    @GET("show/detail")
    Observable<BaseModel<NuanTongZhanShowDetail>> getShowDetail(@Query("show_id") String show_title,
                                                                @Query("user_id") String user_id);

}
