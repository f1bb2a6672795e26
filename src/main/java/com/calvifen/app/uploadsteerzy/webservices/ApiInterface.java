/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit implements at
 * runtime; the interface itself holds no state. Each method builds a request but does not send it:
 * the caller gets a Call typed with a response bean and runs it with execute() or enqueue(). The
 * converter registered on the Retrofit instance then turns the reply body into that bean. Most
 * endpoints send a Gson JsonObject as the whole request body, while the signup, image, media and
 * sell-post methods send multipart form parts instead. Every method takes an Authorization header,
 * and many also take a second Auth-Key header.
 */
package com.calvifen.app.uploadsteerzy.webservices;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.AnnouncementBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BannerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogCatListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BumpUpResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ChatDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommentListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.EditPostDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HowDidHearBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MessageListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAccountBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.NotificationListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.OwnerListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.PaymentListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.PopularSellerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ReportReasonBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SellFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StaticContentBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SubscriptionListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SuggestedProductsBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SuggestionsBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL's path;
 * Retrofit requires that base URL to end with a slash. A Call can be executed or enqueued only
 * once, so a retry needs call.clone(). Retrofit leaves out any header whose argument is null, so
 * passing null for Auth-Key sends the request without that header instead of failing.
 */
public interface ApiInterface {

    //Signup api
    @Multipart
    @POST("user/signup")
    Call<UserResponseBean> userSignup(@Header("Authorization")String auth,
                                      @Part MultipartBody.Part image,
                                      @Part("name") RequestBody name,
                                      @Part("mobile") RequestBody mobile,
                                      @Part("password") RequestBody password,
                                      @Part("app_language") RequestBody app_language,
                                      @Part("location") RequestBody location,
                                      @Part("store_name_option") RequestBody storeNameOption,
                                      @Part("store_name_owner") RequestBody storeNameOwner,
                                      @Part("gender") RequestBody gender,
                                      @Part("device_token") RequestBody deviceToken,
                                      @Part("device_type") RequestBody deviceType,
                                      @Part("referralCode") RequestBody referralCode,
                                      @Part("how_did_you_hear_id") RequestBody howHear,
                                      @Part List<MultipartBody.Part> images);

    //"how did you hear about us" options
    @POST("CommonFunc/howDidHear")
    Call<HowDidHearBean>getHearOptions(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //login api
    @POST("usermobile/login")
    Call<UserResponseBean>userLogin(@Header("Authorization")String auth,@Body JsonObject loginObject);

    //Guest User Login
    @POST("user/guestUserRegister")
    Call<UserResponseBean>guestUserLogin(@Header("Authorization")String auth, @Body JsonObject json);

    //forgot password api
    @POST("user/forgotPassword")
    Call<CommonResponseBean>forgotPassword(@Header("Authorization")String auth,@Body JsonObject loginObject);

    /**
     * The Java name and the path differ; the server path resendPassword decides what happens, not
     * the method name. The reply is the generic CommonResponseBean. A non-2xx reply still reaches
     * onResponse, with a null body(), so the outcome has to be read from the HTTP status and the
     * bean's fields, not from whether the callback fired.
     */
    @POST("user/resendPassword")
    Call<CommonResponseBean>resetPassword(@Header("Authorization")String auth,@Body JsonObject loginObject);

    /**
     * A successful verification returns a UserResponseBean, the same type that login and signup
     * return, so the same parsing applies to all three. The neighbouring resend calls return only
     * the generic bean. Only the Authorization header is declared here.
     */
    @POST("user/otpverify")
    Call<UserResponseBean>otpVerification(@Header("Authorization")String auth,@Body JsonObject loginObject);

    /**
     * Only asks for a new code to be sent. The reply is the generic CommonResponseBean and carries
     * no user data, unlike otpVerification above.
     */
    @POST("user/resendOtp")
    Call<CommonResponseBean>resendOtp(@Header("Authorization")String auth,@Body JsonObject loginObject);

    /**
     * Sends one file part plus a user_id text part as a multipart form. The file part has no name
     * in its annotation because a MultipartBody.Part carries its own form-field name and filename,
     * which the caller sets when building it, for example with MultipartBody.Part.createFormData.
     * Retrofit skips a null image or a null userId. If both are null, the body has no parts and
     * OkHttp refuses to build it.
     */
    @Multipart
    @POST("user/imageUpload")
    Call<CommonResponseBean>uploadImage(@Header("Authorization")String auth,
                                        @Header("Auth-Key")String authKey,
                                        @Part MultipartBody.Part image,
                                        @Part("user_id") RequestBody userId);

    //banner list api
    @GET("user/getbannerslist")
    Call<BannerBean> getBannerImageUrl(@Header("Authorization")String auth);


    /*Home api start======================================================================**/

    //Home-categories list api
    @POST("categoryList/getHomeCategoryListWithImgNew")
    Call<CategoryListResponseBean> getHomeCategories(@Header("Authorization")String auth, @Body JsonObject json);

    //home products api
    @POST("Usermobile/homeProductListWithAdsWebp")
    Call<HomeProductListBean> getHomeProducts(@Header("Authorization")String auth, @Body JsonObject json);

    /**
     * Returns the same CategoryListResponseBean as getHomeCategories, so one bean class parses
     * either list. The two calls differ only in server path and in whatever the caller puts into
     * the JsonObject.
     */
    @POST("categoryList/getCategoryList")
    Call<CategoryListResponseBean> getCategories(@Header("Authorization")String auth, @Body JsonObject json);


    /**
     * Per-user variant of the category list, with the same reply type. Only Authorization is
     * declared, so any choice of user has to come from that header value or from the JsonObject
     * body, the only two inputs.
     */
    @POST("Usermobile/getUserCategoryList")
    Call<CategoryListResponseBean> getUserCategories(@Header("Authorization")String auth, @Body JsonObject json);

    /**
     * Favourite posts come back as HomeProductListBean, the same type the home feed and the
     * filtered product results use, so all three share one response model. Both headers are sent.
     */
    @POST("Usermobile/myFavouriteListWebp")
    Call<HomeProductListBean> getMyFavouriteList(@Header("Authorization")String auth,
                                                 @Header("Auth-Key")String authKey,
                                                 @Body JsonObject json);
    /**
     * Favourite stores come back as StoreListBean, the type getVerifiedStores also returns, not
     * the OwnerListBean from categoryList/getStoreList. Code that handles both kinds of store list
     * has to deal with two bean types.
     */
    @POST("Usermobile/favoriteStores")
    Call<StoreListBean> getMyFavouriteStoreList(@Header("Authorization")String auth,
                                                 @Header("Auth-Key")String authKey,
                                                 @Body JsonObject json);

    //my ads list
    @POST("Usermobile/myAdsListWebp")
    Call<MyAdsResponseBean> getMyAdsList(@Header("Authorization")String auth,
                                         @Header("Auth-Key")String authKey,
                                         @Body JsonObject json);

    /*Home api end======================================================================***/

    //notification list api
    @POST("Usermobile/notificationList")
    Call<NotificationListBean> getNotificationList(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);


    //get notification count
    @POST("user/getunreadnotification")
    Call<CommonResponseBean>getNotificationCount(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //update notification status
    @POST("user/updatenotificationstatus")
    Call<CommonResponseBean>updateNotificationStat(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //contact us form
    @POST("user/contactUsForm")
    Call<CommonResponseBean>contactUs(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //delete notification
    @POST("user/deleteNotification")
    Call<CommonResponseBean>deleteNotification(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //product detail info api
    @POST("Usermobile/postDetailWebp")
    Call<ProductDetailBean> getProductInfo(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //post comment
    @POST("User/addCommentPost")
    Call<CommonResponseBean>postComment(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //comment list
    @POST("User/postCommentList")
    Call<CommentListBean> getCommentList(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //add chat list
    @POST("User/addChatPost")
    Call<CommonResponseBean>addChat(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //chat list
    @POST("User/getMessageDetail")
    Call<ChatDetailBean> getChatList(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //message list
    @POST("User/getMessageList")
    Call<MessageListBean> getMessageList(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //update language setting
    @POST("User/languageSetting")
    Call<CommonResponseBean>changeLanguage(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //delete product
    @POST("User/deleteProduct")
    Call<CommonResponseBean>deleteProduct(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //report post
    @POST("User/addReportPost")
    Call<CommonResponseBean>postReport(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //star mark chat
    @POST("User/updateMarked")
    Call<CommonResponseBean>starMarkChat(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);


    //add fav
    @POST("User/addFavourite")
    Call<CommonResponseBean>makeFavourite(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //follow store
    @POST("User/followStore")
    Call<CommonResponseBean>followStore(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //delete fav
    @POST("User/deleteFav")
    Call<CommonResponseBean>deleteFavourite(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //my account detail
    @POST("User/myAccount")
    Call<MyAccountBean>getMyAccountInfo(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //subscription list
    @POST("user/subscriptionList")
    Call<SubscriptionListBean>getSubscriptionList(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //payment list
    @POST("User/paymentMethods")
    Call<PaymentListBean>getPaymentListInfo(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //model list api
    @POST("filterListMobile/getModellist")
    Call<ModelListBean>getFilterModelList(@Header("Authorization")String auth,@Body JsonObject json);

    /**
     * getOwnerLis, getAgencyList and getStoreList all post to categoryList paths and all return
     * OwnerListBean, so one parsing path serves all three lists. Each one sends both headers.
     */
    @POST("categoryList/getOwnerList")
    Call<OwnerListBean>getOwnerLis(@Header("Authorization")String auth,@Header("Auth-Key") String key,@Body JsonObject json);


    /**
     * Has the same signature and reply type as getOwnerLis; only the path differs. A change to
     * OwnerListBean therefore affects all three categoryList list calls at once.
     */
    @POST("categoryList/getAgencyList")
    Call<OwnerListBean>getAgencyList(@Header("Authorization")String auth,@Header("Auth-Key") String key,@Body JsonObject json);

    /**
     * Verified stores use the user/ path and return StoreListBean. The store list just below
     * returns OwnerListBean instead, even though both are lists of stores.
     */
    @POST("user/getVerifiedStores")
    Call<StoreListBean>getVerifiedStores(@Header("Authorization")String auth,@Header("Auth-Key") String key,@Body JsonObject json);

    /**
     * Returns OwnerListBean, not StoreListBean, so its items parse like the owner and agency
     * lists, not like getVerifiedStores or the favourite stores.
     */
    @POST("categoryList/getStoreList")
    Call<OwnerListBean>getStoreList(@Header("Authorization")String auth,@Header("Auth-Key") String key,@Body JsonObject json);

     /**
      * Has the same shape and ModelListBean reply as getFilterModelList, but posts to the
      * categoryList path instead of filterListMobile. The two are separate server routes, so
      * picking one method picks which route answers. Neither method sends an Auth-Key header.
      */
     @POST("categoryList/getModellist")
    Call<ModelListBean>getModelList(@Header("Authorization")String auth, @Body JsonObject json);



    //edit post detail api
    @POST("categoryList/editProduct")
    Call<EditPostDetailBean>editPostDetail(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //bump up post manually
    @POST("user/manualUpdateUserPost")
    Call<CommonResponseBean>bumpPostManually(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);


    //bump up plans api
    @POST("CommonFunc/bumpupPlans")
    Call<BumpUpResponseBean>getBumpUpdata(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //generate referral code api
    @POST("CommonFunc/generateRefCOde")
    Call<CommonResponseBean>generateRefCode(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //popular sellers api
    @POST("CommonFunc/overPriced")
    Call<PopularSellerBean>getPopulareseller(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //announcements api
    @POST("CommonFunc/announcements")
    Call<AnnouncementBean>getAnnouncements(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //get sell fields api
    @POST("categoryList/category")
    Call<SellFieldsResponseBean>getSellCatList(@Header("Authorization")String auth, @Body JsonObject json);

    //get filter fields api
    @POST("filterListMobile/filterCategory")
    Call<FilterFieldsResponseBean>getFilterCatList(@Header("Authorization")String auth, @Body JsonObject json);


    //get district list api
    @POST("filterListMobile/gedistrictdList")
    Call<ModelListBean>getDistrictList(@Header("Authorization")String auth, @Body JsonObject json);

    //get district list api
    @POST("filterListMobile/gedistrictdList")
    Call<ModelListBean>getSellDistrictList(@Header("Authorization")String auth, @Body JsonObject json);

    //get filtered products api
    @POST("Usermobile/productFilterListWithAdsWebp")
    Call<HomeProductListBean>getFilterProducts(@Header("Authorization")String auth, @Body JsonObject json);

    //get filtered products count api
    @POST("Usermobile/productFilterListWithAdsWebpCount")
    Call<CommonResponseBean>getFilterProductsCount(@Header("Authorization")String auth, @Body JsonObject json);

    //get city list api
    @POST("user/cityList")
    Call<CityListBean>getCities(@Header("Authorization")String auth,
                                @Header("Auth-Key")String key,
                                @Body JsonObject json);

    //get city list api
    @POST("user/cityListWithAll")
    Call<CityListBean>getCitiesAll(@Header("Authorization")String auth,
                                @Header("Auth-Key")String key,
                                @Body JsonObject json);

    //get Reason list
    @POST("user/reasonList")
    Call<ReportReasonBean>getReasonList(@Header("Authorization")String auth,
                                        @Header("Auth-Key")String key,
                                        @Body JsonObject json);
    //report comment
    @POST("user/commentReport")
    Call<CommonResponseBean>reportComment(@Header("Authorization")String auth,
                                        @Header("Auth-Key")String key,
                                        @Body JsonObject json);

    //ad banner clicks
    @POST("CommonFunc/adBannerClicks")
    Call<CommonResponseBean>adBannerClicks(@Header("Authorization")String auth,
                                          @Header("Auth-Key")String key,
                                          @Body JsonObject json);
    //make offer
    @POST("user/makeOffer")
    Call<CommonResponseBean>makeOffer(@Header("Authorization")String auth,
                                           @Header("Auth-Key")String key,
                                           @Body JsonObject json);
    //edit profile
    @POST("user/editUserProfile")
    Call<CommonResponseBean>editProfile(@Header("Authorization")String auth,
                                           @Header("Auth-Key")String key,
                                           @Body JsonObject json);
    //delete account
    @POST("user/deleteUserAccount")
    Call<CommonResponseBean>deleteUser(@Header("Authorization")String auth,
                                           @Header("Auth-Key")String key,
                                           @Body JsonObject json);


    //static page content api
    @POST("User/staticPageDetail")
    Call<StaticContentBean>getStaticContent(@Header("Authorization")String auth, @Body JsonObject json);

    //get profile
    @POST("user/getUserList")
    Call<UserResponseBean>getProfile(@Header("Authorization")String auth,
                                           @Header("Auth-Key")String key,
                                           @Body JsonObject json);
    //logout
    @POST("user/logout")
    Call<CommonResponseBean>logoutUser(@Header("Authorization")String auth,
                                           @Header("Auth-Key")String key,
                                           @Body JsonObject json);



    //update subscription api
    @POST("user/updateSubscription")
    Call<CommonResponseBean>updateSubscription(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for ecash
    @POST("User/ecashPayment")
    Call<CommonResponseBean>getEcashUrl(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for ecash
    @POST("User/ecashStatus")
    Call<CommonResponseBean>getEcashStatus(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for mtn
    @POST("User/mtnsave")
    Call<CommonResponseBean>saveTransaction(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for mtn
    @POST("User/varifyMtnPin")
    Call<CommonResponseBean>varifyMtnPin(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for syriatel
    @POST("User/resendSyriaTelOTP")
    Call<CommonResponseBean>resendSyriaTelPin(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for syriatel
    @POST("User/syriaTelPay")
    Call<CommonResponseBean>syriaTelPay(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for syriatel
    @POST("User/varifySyriaTelPin")
    Call<CommonResponseBean>varifySyriaTelPin(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //subscribe for mtn
    @POST("User/mtnPay")
    Call<CommonResponseBean>getMTNStatus(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //update price api
    @POST("User/editPricePost")
    Call<CommonResponseBean>updatePrice(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    //add or register call user api
    @POST("user/addCallUser")
    Call<CommonResponseBean>addCall(@Header("Authorization")String auth, @Body JsonObject json);

    //delete message
    @POST("user/deleteMessage")
    Call<CommonResponseBean>deleteMessage(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);


    /**
     * Posts to the guestSaveName path with both headers. The generic CommonResponseBean only
     * reports the outcome; no user data comes back.
     */
    @POST("user/guestSaveName")
    Call<CommonResponseBean>addGuestname(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);

    /**
     * Sends both headers, unlike forgotPassword and resetPassword, which send Authorization alone.
     * Everything the server needs beyond those headers travels in the JsonObject the caller
     * builds.
     */
    @POST("user/changePassword")
    Call<CommonResponseBean>changePassword(@Header("Authorization")String auth, @Header("Auth-Key")String authKey,@Body JsonObject json);


    /**
     * Sends only the Authorization header and a JsonObject. The reply is the generic bean, with no
     * user data.
     */
    @POST("user/sendAdminVerifyMail")
    Call<CommonResponseBean>sendEmail(@Header("Authorization") String auth, @Body JsonObject object);


    /**
     * Signup-specific counterpart of resendOtp, posting to its own path. Both methods return
     * CommonResponseBean and send only Authorization.
     */
    @POST("user/resendsignupOtp")
    Call<CommonResponseBean> signupResendOtp(@Header("Authorization") String auth, @Body JsonObject object);


    /**
     * Returns UserResponseBean like otpVerification, but on the signup path. This method and
     * signupResendOtp form one pair, and resendOtp and otpVerification form another, each pair on
     * its own server paths.
     */
    @POST("user/otpverifysignup")
    Call<UserResponseBean> singupOtpVerification(@Header("Authorization") String auth, @Body JsonObject object);

    //blog list
    @POST("user/blogPostList")
    Call<BlogListBean>getBlogList(@Header("Authorization") String auth,@Header("Auth-Key") String authKey, @Body JsonObject object);

    //blog categories
    @POST("user/blogCategoryList")
    Call<BlogCatListBean>getBlogCategory(@Header("Authorization") String auth,@Header("Auth-Key") String authKey, @Body JsonObject object);

    /**
     * Fetches one blog post as a BlogDetailBean, sending both headers like the blog list and
     * category calls above it. Which post is fetched is set in the JsonObject body.
     */
    @POST("user/blogPostDetail")
    Call<BlogDetailBean>blogDetail(@Header("Authorization") String auth,@Header("Auth-Key") String authKey, @Body JsonObject object);

    //suggestions
    @POST("CommonFunc/getSuggestions")
    Call<SuggestionsBean>getSuggestions(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);

    //user suggestions
    @POST("CommonFunc/getUserSuggestions")
    Call<SuggestedProductsBean>getUserSuggestions(@Header("Authorization")String auth,@Header("Auth-Key")String key,@Body JsonObject json);



    /**
     * Sends each element of the array as its own form part, each with the name and filename set
     * when it was built. Null elements are skipped. An empty array, or one holding only nulls,
     * leaves a multipart body with no parts, which OkHttp rejects with an IllegalStateException
     * when the request is created.
     */
    @Multipart
    @POST("api/media")
    Call<CommonResponseBean>uploadMedia(@Header("Authorization")String auth,
                                        @Header("Auth-Key")String authKey,
                                        @Part MultipartBody.Part[] media);

    //Sell
    @Multipart
    @POST("categoryList/addSellPost")
    Call<CommonResponseBean>submitSellItem(@Header("Authorization")String auth,
                                           @Header("Auth-Key")String authKey,
                                           @Part List<MultipartBody.Part> images,
                                           @Part("subscription_type") RequestBody subscription_type,
                                           @Part("paymentID") RequestBody paymentId,
                                           @Part("user_id") RequestBody userId,
                                           @Part("category") RequestBody category,
                                           @Part("subcategory") RequestBody subcategory,
                                           @Part("childcategory") RequestBody childcategory,
                                           @Part("childsubcategory") RequestBody childsubcategory,
                                           @Part("make_id") RequestBody make_id,
                                           @Part("mobile_number") RequestBody mobileNumber,
                                           @Part("name") RequestBody userName,
                                           @Part("description") RequestBody description,
                                           @Part("more_description") RequestBody moreDescription,
                                           @Part("email") RequestBody email,
                                           @Part("app_type") RequestBody app_type,
                                           @Part("app_version") RequestBody appVersion,
                                           @Part("urgent_sale") RequestBody urgentSale,
                                           @Part("negotiable") RequestBody negotiable,
                                           @PartMap Map<String,RequestBody> additionaldetails);

    /**
     * Posts to the same categoryList/addSellPost path as submitSellItem but sends only the image
     * parts and user_id. It has none of the category, contact, description or flag fields and no
     * PartMap. With an empty image list and a null userId, the body has no parts and cannot be
     * built.
     */
    @Multipart
    @POST("categoryList/addSellPost")
    Call<CommonResponseBean>submitSellItemm(@Header("Authorization")String auth,
                                           @Header("Auth-Key")String authKey,
                                           @Part List<MultipartBody.Part> images,
                                            @Part("user_id") RequestBody userId);

    /**
     * Matches submitSellItem field for field, except that it adds post_id and image_url_id, leaves
     * out subscription_type and paymentID, and posts to editSellPost. The PartMap must be non-null
     * and hold no null keys or values, or Retrofit throws IllegalArgumentException when the
     * request is built; an empty map is allowed and adds nothing. Map keys become form-field
     * names, so a key that repeats a fixed part's name, such as category, sends that field twice.
     */
    @Multipart
    @POST("categoryList/editSellPost")
    Call<CommonResponseBean>editSellItem(@Header("Authorization")String auth,
                                         @Header("Auth-Key")String authKey,
                                         @Part List<MultipartBody.Part> images,
                                             @Part("post_id") RequestBody post_id,
                                             @Part("image_url_id") RequestBody image_url_id,
                                          @Part("user_id") RequestBody userId,
                                     @Part("category") RequestBody category,
                                     @Part("subcategory") RequestBody subcategory,
                                     @Part("childcategory") RequestBody childcategory,
                                     @Part("childsubcategory") RequestBody childsubcategory,
                                     @Part("make_id") RequestBody make_id,
                                     @Part("mobile_number") RequestBody mobileNumber,
                                     @Part("name") RequestBody userName,
                                     @Part("description") RequestBody description,
                                     @Part("more_description") RequestBody moreDescription,
                                     @Part("email") RequestBody email,
                                             @Part("app_type") RequestBody appType,
                                             @Part("app_version") RequestBody version,
                                     @Part("urgent_sale") RequestBody urgentSale,
                                     @Part("negotiable") RequestBody negotiable,
                                     @PartMap Map<String,RequestBody> allDetails);

}
