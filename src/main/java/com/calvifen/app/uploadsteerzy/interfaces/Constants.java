/*
 * Shared keys and codes: the String values name values that are stored or passed between screens,
 * and the int values serve as media-type and request codes. Interface fields are implicitly public
 * static final, so any class can read them by name.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface Constants {
        String IMAGE_URL = "http://media-api.example";
    String LANGUAGE_CODE = "languageCode";
    String ENGLISH_LANG_CODE = "en";
    String ARABIC_LANG_CODE = "ar";
    String DEVICE_TYPE = "ANDROID";
    /**
     * The media type codes 1, 2 and 300 are distinct, so a single int tells camera, gallery and
     * multi-image gallery apart.
     */
    int MEDIA_TYPE_CAMERA = 1;
    int MEDIA_TYPE_GALLERY = 2;
    String USER_ID = "userId";
    String AUTH_TOKEN = "authToken";
    String POST_ID = "postId";
    String BLOG_ID = "blogId";
    String OTHER_ID = "otherId";
    String IS_SUBSCRIPTION = "isSubscription";
    String PROFILE_IMAGE = "profileImage";
    String STORE_NAME = "storeName";
    String OTP = "otp";
    /**
     * The key text differs from the constant name, so code matching on the literal must use the
     * string exactly as written.
     */
    String SINCE_DATE = "sincedatee";
    String ADDRESS = "address";
    String IS_OWNER = "isOwner";
    String SHOW_POPUP = "showPopup";
    String IS_BLOG = "isBlog";
    String IS_ALL = "isAll";
    int MEDIA_TYPE_MULTIPLE_IMAGES_GALLERY = 300;
    String MULTI_IMAGE_LIST = "multiImageList";
    String USER_NAME = "userName";
    String MOBILE_NO = "mobileNo";
    String EMAIL = "email";
    String DEVICE_TOKEN = "deviceToken";
    String NOTIFICATIONS_COUNT = "notificationsCount";
    String IS_FROM_LOGIN = "isLogin";
    String CHECKBOX_LIST = "checkboxList";
    String CAT_FIELD_LIST = "catFieldList";
    String OTHER_IMAGE_URL = "OTHER_IMAGE_URL";
    String CAT_ID = "catId";
    String CAT_NAME = "catName";
    String CHILD_CAT_ID = "childCatId";
    String CHILD_CAT_NAME = "childCatName";
    String SUB_CAT_ID = "subCatId";
    String SUB_CAT_NAME = "subCatName";
    String CHILD_SUB_ID = "childSubId";
    String LOCATION_INFO = "locationInfo";
    String FILTER_INFO = "filterInfo";
    String PRODUCT_INFO = "productInfo";
    String LOCATION_ID = "locationId";
    String PRODUCT_ID = "productId";
    String IS_FEATURED = "isFeatured";
    String IS_NEGOTIABLE = "isnegotiable";
    /**
     * PAYMENT_TYPE is the String "0", not an int, so comparisons need string equality.
     */
    String PAYMENT_TYPE = "0";
    /**
     * The activity codes 88, 99 and 55 are distinct, so a result handler can tell them apart by
     * value.
     */
    int OPEN_CATEGORY_ACTIVITY = 88;
    String PUSH_STATUS = "pushStatus";
    int OPEN_LOCATION_ACTIVITY = 99;
    int OPEN_FILTER_ACTIVITY = 55;
    String IS_EDIT = "isEdit";
    String IS_FROM_SHARE = "isFromShare";
    String IN_BACKGROUND = "inBackground";
    String IS_URGENT = "isUrgent";
    String DESCRIPTION = "description";
    String MORE_DESCRIPTION = "moreDescription";
    String CAT_PRICE = "catPrice";
    String IS_CHAT_NOTI = "isChatNoti";
    String MAKE_ID = "makeId";
    String IS_REGISTER = "isRegister";
    String UPGRADE_PURPOSE = "upgradeee";
    String REF_CODE = "refCode";
    String GEN_REF_CODE_PROFILE = "generateRefCodeProfile";
    /**
     * IS_LOGIN and IS_FROM_LOGIN both hold "isLogin", so either name reads and writes the same
     * key.
     */
    String IS_LOGIN = "isLogin";
    String REF_TITLE = "refCodeTitle";
}
