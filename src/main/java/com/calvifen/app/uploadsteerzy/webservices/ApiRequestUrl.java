package com.calvifen.app.uploadsteerzy.webservices;

public class ApiRequestUrl {

    /**
     * Not final, so a reassignment affects every request built after it. The trailing slash is
     * needed: without it, joining it to "user/login" would give "apiuser/login".
     */
    public static String BASE_URL = "https://marketplace.example/api/";
    /**
     * Differs from BASE_URL: it has no "/api/" segment and no trailing slash, so any path joined
     * to it must supply its own separator.
     */
    public static String IMAGE_URL = "https://marketplace.example";

    /**
     * Package-private compile-time constants, visible only inside the webservices package. The
     * compiler inlines them into the classes that read them, so after editing a value every class
     * that uses it must be recompiled.
     */
    static final String FILTER_CAT_LIST_URL = "filterListMobile/filterCategory";
    static final String CITY_LIST_URL = "user/cityList";
    static final String CITY_LIST_URL_ALL = "user/cityListWithAll";
    /**
     * Shares its last segment with MODEL_LIST_URL but uses a different prefix, so the two are
     * separate server routes and can't be swapped for each other.
     */
    static final String FILTER_MODEL_LIST_URL = "filterListMobile/getModellist";
    static final String GET_VERIFIED_STORES = "user/getVerifiedStores";

    /**
     * Each string is joined to the base as it stands, so it must match the server route character
     * for character, spelling included.
     */
    static final String DISTRICT_LIST_URL = "filterListMobile/gedistrictdList";

    static final String LOGIN_URL = "usermobile/login";

    static final String GUEST_LOGIN_URL = "user/guestUserRegister";

    /**
     * Same last segment as DISTRICT_LIST_URL under a different prefix, so the two are distinct
     * routes.
     */
    static final String SELL_DISTRICT_LIST_URL = "categoryList/gedistrictdList";

    static final String SIGN_UP_URL = "user/signup";

    static final String OTP_VERIFY_URL = "user/otpverify";

    static final String RESEND_OTP_URL = "user/resendOtp";

    static final String SIGNUP_OTP_VERIFY_URL = "user/otpverifysignup";

    static final String SIGNUP_RESEND_OTP_URL = "user/resendsignupOtp";

    /**
     * The paths mix "Usermobile", "usermobile", "User" and "user". URL paths are case-sensitive,
     * so copy each prefix exactly rather than normalising it.
     */
    static final String HOME_LIST_URL = "Usermobile/homeProductListWithAdsWebp";

    static final String HOME_CAT_LIST_URL = "categoryList/getHomeCategoryListWithImgNew";

    static final String PRODUCT_DETAIL_URL = "Usermobile/postDetailWebp";

    static final String BLOG_POST_LIST_URL = "user/blogPostList";

    static final String BLOG_DETAIL_URL = "user/blogPostDetail";

    static final String BLOG_CAT_LIST_URL = "user/blogCategoryList";

    static final String CATEGORY_LIST_URL = "categoryList/getCategoryList";

    static final String MODEL_LIST_URL = "categoryList/getModellist";

    static final String FILTER_PRODUCT_URL = "Usermobile/productFilterListWithAdsWebp";

    /**
     * Pairs with FILTER_PRODUCT_URL: the same route name plus a "Count" suffix, so a rename of one
     * won't rename the other.
     */
    static final String FILTER_PRODUCT_COUNT_URL = "Usermobile/productFilterListWithAdsWebpCount";

    static final String GET_OWNER_LIST_URL = "categoryList/getOwnerList";

    static final String GET_AGENCY_LIST_URL = "categoryList/getAgencyList";

    static final String GET_STORE_LIST_URL = "categoryList/getStoreList";

    static final String SEND_EMAIL_URL = "user/sendAdminVerifyMail";

    static final String SELL_CAT_LIST_URL = "categoryList/category";

    static final String SUBMIT_SELL_ITEM_URL = "categoryList/addSellPost";

    static final String EDIT_Sell_POST_URL = "categoryList/editSellPost";

    static final String GET_PROFILE_URL = "user/getUserList";

    static final String EDIT_PROFILE_URL = "user/editUserProfile";

    static final String MY_ADS_URL = "Usermobile/myAdsListWebp";

    static final String FAVOURITE_LIST_URL = "Usermobile/myFavouriteListWebp";

    static final String DELETE_FAV_URL = "User/deleteFav";

    static final String FAVORITE_STORES_URL = "Usermobile/favoriteStores";

    static final String FOLLOW_STORE = "User/followStore";

    static final String REPORT_REASON_URL = "user/reasonList";

    static final String ADD_REPORT_URL = "User/addReportPost";

    static final String MY_ACCOUNT_URL = "User/myAccount";

    static final String PAYMENT_METHODS_URL = "User/paymentMethods";

    static final String SUBSCRIPTION_LIST_URL = "user/subscriptionList";

    static final String ECASH_PAYMENT_URL = "User/ecashPayment";

    static final String UPDATE_SUBSCRIPTION_URL = "user/updateSubscription";

    static final String ADD_CHAT_URL = "User/addChatPost";

    static final String CHAT_DETAIL_URL = "User/getMessageDetail";

    static final String BUMP_POST_URL = "user/manualUpdateUserPost";

    static final String MESSAGE_LIST_URL = "User/getMessageList";

    static final String NOTIFICATION_LIST_URL = "Usermobile/notificationList";

    static final String UPDATE_NOTIFICATION_STATUS_URL = "user/updatenotificationstatus";

    static final String NOTIFICATION_COUNT = "user/getunreadnotification";

    static final String DELETE_NOTIFICATION_URL = "user/deleteNotification";

    static final String GET_BANNER_URL = "user/getbannerslist";

    static final String CHANGE_PASSWORD_URL = "user/changePassword";

    static final String CHANGE_LANGUAGE_URL = "User/languageSetting";

    static final String CONTACT_US_URL = "user/contactUsForm";

    static final String RESET_PASSWORD_URL = "user/resendPassword";

    static final String FORGOT_PASSWORD_URL = "user/forgotPassword";

    static final String LOGOUT_URL = "user/logout";

    static final String EDIT_PRICE_URL = "User/editPricePost";

    static final String DELETE_USER_URL = "user/deleteUserAccount";

    static final String DELETE_PRODUCT_URL = "User/deleteProduct";

    static final String IMAGE_UPLOAD_URL = "user/imageUpload";

    static final String EDIT_POST_DETAIL_URL = "categoryList/editProduct";

    static final String COMMENT_LIST_URL = "User/postCommentList";

    static final String ADD_COMMENT_URL = "User/addCommentPost";

    static final String ADD_CALL_URL = "user/addCallUser";

    static final String STATIC_PAGE_URL = "User/staticPageDetail";

    static final String DELETE_CHAT_URL = "user/deleteMessage";

    static final String ADD_FAV_URL = "User/addFavourite";

    static final String COMMENT_REPORT_URL = "user/commentReport";

    static final String MAKE_OFFER_URL = "user/makeOffer";

    static final String STAR_MARK_CHAT_URL = "User/updateMarked";

    /**
     * The payment routes come in pairs, one to start a payment and one to verify its PIN. SyriaTel
     * adds a third route to resend the code.
     */
    static final String MTN_PAY = "User/mtnPay";
    static final String VERIFY_MTN_PIN = "User/varifyMtnPin";
    static final String SYRIATEL_PAY = "User/syriaTelPay";
    static final String VERIFY_SYRIATEL_PIN = "User/varifySyriaTelPin";
    static final String VERIFY_SYRIATEL_RESEND = "User/resendSyriaTelOTP";
    static final String ECASH_STATUS = "User/ecashStatus";


    /**
     * This group sits under the "CommonFunc" prefix, which no earlier constant uses.
     */
    static final String AD_BANNER_CLICKS = "CommonFunc/adBannerClicks";
    static final String SAVE_TRANSACTION = "User/mtnsave";
    static final String ADD_GUEST_NAME_URL = "user/guestSaveName";
    static final String GET_BOMPUP = "CommonFunc/bumpupPlans";
    static final String HOWDIDHEAR = "CommonFunc/howDidHear";
    static final String USER_CATEGORIES = "Usermobile/getUserCategoryList";
    static final String GET_SUGGESTIONS = "CommonFunc/getSuggestions";
    static final String GET_POPULAR_SELLER = "CommonFunc/overPriced";
    static final String GET_USER_SUGGESTIONS = "CommonFunc/getUserSuggestions";
    static final String ANNOUNCEMENTS = "CommonFunc/announcements";
    static final String GENERATE_REF_CODE = "CommonFunc/generateRefCOde";
}
