/*
 * Shows one listing's detail screen. It fetches the listing by id, fills the bound views, builds a
 * name/value table from the category fields, and fills two lists of other posts. Start-up runs
 * onCreate, then init, getDataFromIntent and productDetail, whose reply runs setDetail and then
 * setProductInfo. onNewIntent repeats init and productDetail when a similar post is opened in this
 * same activity. Clicks start the favourite, offer, report, call-logging and rating requests. They
 * read fields that setDetail fills, such as otherId, mobileNo, callingNo, isFav, isreview and
 * rating, so they only behave fully after the detail reply has arrived.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.Interface.overprice;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.Review;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Ppopularrr;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.DialogViewPagerAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MoreAdsAdapter;
import com.calvifen.app.uploadsteerzy.adapters.ReasonsAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SimilarProductAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SlidingImageAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityProductDetailBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutImageDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutOfferDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutReportDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.PoparActivityBinding;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.MarshmallowPermissions;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ReportReasonBean;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is the click listener for its own views and is passed as the listener to every
 * adapter it creates. onItemClick records the chosen report reason, onHomeItemClick opens a
 * similar post, onMainItemClick opens the image preview, onFav favourites a similar post, and
 * popular sends a rating.
 */
public class ProductDetailActivity extends AppCompatActivity implements View.OnClickListener, RecyclerItemListener, HomeItemListener, ImageItemListener, PopularListner, FavListener {
    private ActivityProductDetailBinding binding;
    /**
     * sharePath stays "no" until takeScreenshot writes a file. mobileNo is used for the chat and
     * SMS actions and callingNo for the dialer; setDetail replaces both. An empty reasonId means
     * no report reason is chosen yet.
     */
    private String productId, userId, otherId, authToken, sharePath = "no", mobileNo, callingNo, reasonId;
    private List<ProductDetailBean.CategoryFieldBean> categoryFieldBeans;
    private List<ProductDetailBean.DescriptiListBean.ImageBean> imageBeans;
    /**
     * similiarPostBeans feeds the vertical rvMorePost through MoreAdsAdapter, and userPostBeans
     * feeds the horizontal rvSimilarPost through SimilarProductAdapter. setDetail replaces both
     * references, so each adapter must be rebuilt after it.
     */
    private List<ProductDetailBean.DescriptiListBean.SimiliarPostBean> similiarPostBeans, userPostBeans;
    private List<ProductDetailBean.DescriptiListBean.UserInfoBean> userInfoBeans;
    private List<ReportReasonBean.ReasonListBean> reasonListBeans;
    private PrefManager prefManager;
    private MarshmallowPermissions marshmallowPermissions;
    private AlertDialog dialog;
    private LayoutOfferDialogBinding dialogBinding;
    private MoreAdsAdapter moreAdsAdapter;
    /**
     * value is the night-mode flag read once in onCreate and passed to every adapter and
     * recolouring step. isFav mirrors the server's favourite state for this post: setDetail seeds
     * it and addToFav flips it.
     */
    private boolean isFav, value;
    /**
     * The map is reused on every init call. put overwrites the two keys, so reloading a post
     * re-sends the same two entries and does not add new ones.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    private boolean isFromShare = false;
    private String productName = "";
    private SimilarProductAdapter similarProductAdapter;
    private ProductDetailBean.DescriptiListBean descriptiListBean;
    /**
     * The activity sets this static field in onCreate and never clears it. It always points at the
     * most recently created screen, so getInstance returns null before the first onCreate.
     */
    private static ProductDetailActivity instance;
    private PopularListner popularListner;
    private int count;
    private String sellerImage,since_date;
    private boolean isit = false;
    /**
     * postid and post_user_id are read from Ppopularrr in onCreate and sent with a rating.
     * isreview is 1 once a rating exists, which comes either from the server through setDetail or
     * from a send made in Popularseller.
     */
    private int k = 0, postid, post_user_id, isreview = 0;
    /**
     * A rating of 9 means none was chosen. As resetRating shows, 0 selects the high icon, 1 the
     * medium icon and 2 the low icon.
     */
    private int rating = 9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so that the inflated layout picks up the chosen
        // language's strings. On first run "ar" is applied, and setLocale also saves it, so later
        // starts take the first branch.
        if (PrefManager.getInstance(ProductDetailActivity.this).isPreferenceExists("languageCode")) {
            //Setting the saved language:
            setLocale(PrefManager.getInstance(ProductDetailActivity.this).getPreference("languageCode", ""));
        } else {
            //else use the default language:
            setLocale("ar");
        }
        // The night flag is read before the window colours and before init, because daynightmode,
        // called from init, needs it.
        value = PreferenceManager.getBoolean(ProductDetailActivity.this);
        Window window = this.getWindow();

        // setStatusBarColor and setNavigationBarColor only take effect when the window draws the
        // system bar backgrounds, so this flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        if (value) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlack));

            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorBlack));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            // False asks for light status-bar icons so that they stay visible on the black bar;
            // the day branch asks for dark icons on the white bar.
            insetsController.setAppearanceLightStatusBars(false); // Set to false for dark status bar
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_white));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(true); // Set to true for light status bar
        }
        // binding must be set before init, because daynightmode and the adapter setters write to
        // its views.
        binding = DataBindingUtil.<ActivityProductDetailBinding>setContentView(this, R.layout.activity_product_detail);
        instance = this;

        // Retrieve post data
        postid = Ppopularrr.getPostid(this);
        // These values belong to the rating flow: Popularseller passes them to popular when a
        // rating is sent.
        post_user_id = Ppopularrr.getPostUserid(this);
        count = Ppopularrr.getCountt(this);

        // Order matters. init resets the lists and reads userId, getDataFromIntent sets productId
        // and otherId, and productDetail sends productId. The listeners are attached last, so taps
        // can still arrive before the reply, while mobileNo and callingNo are empty.
        init();
        getDataFromIntent();
        productDetail();
        setListeners();
    }

    /**
     * Other screens use this to reach the live detail screen, for example to update the comment
     * count. It returns whichever instance ran onCreate last, or null before any did.
     */
    public static ProductDetailActivity getInstance() {
        return instance;
    }

    /**
     * Reads the new product id and share flag, then re-runs init, which clears the per-post lists,
     * isFav and reasonId, and reloads the detail. init reloads userId from preferences, and
     * otherId is refreshed from the reply by setDetail.
     */
    private void reloadFromIntent(Intent intent) {
        productId = intent.getStringExtra("productId");
        userId = intent.getStringExtra("otherId");
        isFromShare = intent.getBooleanExtra("isFromShare", false);
        init();
        productDetail();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // first created the activity.
        setIntent(intent);
        reloadFromIntent(intent);
    }


    /**
     * Missing extras leave these fields null. since_date is only a starting value, because
     * setDetail overwrites it with the seller's store date from the reply.
     */
    private void getDataFromIntent() {
        if (getIntent() != null) {
            isFromShare = getIntent().getBooleanExtra("isFromShare", false);
            productId = getIntent().getStringExtra("productId");
            otherId = getIntent().getStringExtra("otherId");
            since_date=getIntent().getStringExtra("sincedatee");
        }
    }

    /**
     * Resets all per-post state and reads the session from preferences. An absent token or user id
     * becomes the empty string, not null. The screen-view event is tracked on every call, so each
     * reload counts as a new view.
     */
    private void init() {
        prefManager = PrefManager.getInstance(ProductDetailActivity.this);
        marshmallowPermissions = new MarshmallowPermissions();
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        categoryFieldBeans = new ArrayList<>();
        imageBeans = new ArrayList<>();
        similiarPostBeans = new ArrayList<>();
        userPostBeans = new ArrayList<>();
        userInfoBeans = new ArrayList<>();
        reasonListBeans = new ArrayList<>();
        mobileNo = "";
        callingNo = "";
        reasonId = "";
        isFav = false;
        appEvents.put(Events.ScreenName.toString(), "ProductDetailActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "ProductDetailActivity");
        // In night mode this also builds both post adapters, on the freshly emptied lists.
        // setDetail builds them again once data arrives.
        daynightmode(value);
    }
    /**
     * Only the night branch exists. In day mode the layout's own colours stay, and nothing here
     * turns the dark colours back.
     */
    private void daynightmode(boolean value){
        if(value){
            // The eight radii give an x and a y value for each of the four corners, so every
            // corner is rounded by 4 pixels.
            float[] mRadius = {4f, 4f, 4f, 4f, 4f, 4f, 4f, 4f};
            GradientDrawable react_poppy = Helper.createReactangleDrawableBorder(getResources().getColor(R.color.shuttle_grey_700),1, mRadius);

            // The adapters receive the night flag at construction, so they are rebuilt here rather
            // than recoloured.
            setUserPostsAdapter(value);
            setSimilarAdapter(value);

            binding.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvPdetail.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvLikes.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvNegotiable.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
            binding.tvNegotiable.setBackground(react_poppy);
            binding.ivBack.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_IN);
            binding.ivShare.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_IN);
            binding.ivLike.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_IN);
            binding.imViewAds.setColorFilter(ContextCompat.getColor(this, R.color.card_border), PorterDuff.Mode.SRC_IN);
            binding.ivBack.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorGray));
            binding.ivShare.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorGray));
            binding.ivLike.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorGray));
            binding.nsvProduct.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvCategory.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvViews.setTextColor(getResources().getColor(R.color.color_white));
            binding.tvProductDetail.setTextColor(getResources().getColor(R.color.color_white));
            binding.tvDate.setTextColor(getResources().getColor(R.color.shuttle_grey_300));
            binding.tvContact.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvDescriptionbody.setTextColor(getResources().getColor(R.color.color_light_grey));
            binding.tvLocation.setTextColor(getResources().getColor(R.color.shuttle_grey_300));
            binding.tvViewAds.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvSellerName.setTextColor(getResources().getColor(R.color.color_white));
            binding.tvReportAd.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.date.setTextColor(getResources().getColor(R.color.shuttle_grey_100));

            binding.rlQuestion.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.tvQuestion.setTextColor(ContextCompat.getColorStateList(this, R.color.color_white));
            binding.ivQuestion.setColorFilter(ContextCompat.getColor(this, R.color.color_white));
            binding.tvContactLabel.setTextColor(getResources().getColor(R.color.color_white));

            binding.vOne.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.tvSimillarPost.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.tvSimillarPost.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.rlPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.react_poppy_border_dark));

            binding.rlMakeOffer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.rlChat.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.ivVLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.ivVLine.setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.ivApp.setColorFilter(ContextCompat.getColor(this, R.color.color_white));

        }
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.rlSellerDesc.setOnClickListener(this);
        binding.tvViewAds.setOnClickListener(this);
        binding.tvReportAd.setOnClickListener(this);
        binding.imReportAd.setOnClickListener(this);
        binding.rlChat.setOnClickListener(this);
        binding.rlMakeOffer.setOnClickListener(this);
        binding.ivApp.setOnClickListener(this);
        binding.ivAddToFav.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.rlQuestion.setOnClickListener(this);
        // The ad's comments: CommentActivity reports its count back through getInstance().setCommentCount.
        findViewById(R.id.cv_comment).setOnClickListener(v -> startActivity(new Intent(this, CommentActivity.class).putExtra("postId", productId)));
        binding.rlMessage.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // The view ids are compared directly. The seller row and the view-ads text share one
        // branch, as do the two report views and the two heart views.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_report:
                startActivity(new Intent(ProductDetailActivity.this, ContactUsActivity.class));
                break;
            case R.id.rlSellerDesc:
            case R.id.tv_view_ads:
                Intent intent;
                // otherId comes from the intent and is then replaced by the seller id in
                // setDetail. If it equals the signed-in user's id, the user's own ads screen
                // opens; otherwise the seller's ads screen opens with the seller's picture, id and
                // name.
                if (otherId.equalsIgnoreCase(userId)) {
                    intent = new Intent(ProductDetailActivity.this, MyAdsActivity.class);
                } else {
                    intent = new Intent(ProductDetailActivity.this, UserAdsActivity.class);
                }
                intent.putExtra("OTHER_IMAGE_URL", sellerImage);
                intent.putExtra("otherId", otherId);
                intent.putExtra("userName", binding.tvSellerName.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_report_ad:
            case R.id.im_report_ad:
                // Having a stored authToken counts as being signed in. Without one, the report
                // flow sends the user to login instead of loading reasons.
                if (prefManager.isPreferenceExists("authToken")) {
                    reasonList();
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.rl_chat:
                // Both message actions use mobileNo. It stays empty until setDetail runs, so an
                // early tap sends an empty number.
                sendWhatsAppMessage(this, mobileNo, productId);
                break;
            case R.id.rl_message:
                sendDefaultMessage(this, mobileNo, productId);
                break;
            case R.id.rl_make_offer:
                offerDialog();
                break;
            case R.id.iv_app:
                // The call is only dialled after the server has logged it; see addCallApi.
                addCallApi();
                break;
            case R.id.iv_add_to_fav:
            case R.id.iv_like:
                if (prefManager.isPreferenceExists("authToken")) {
                    addToFav(productId);
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.iv_share:
                // Sharing passes the product id and the title that setDetail stored in
                // productName. Before the reply arrives, productName is still the empty string.
                Helper.shareApp(ProductDetailActivity.this, productId, productName);
                break;
            case R.id.rl_question:
                Popularseller();

                break;
        }
    }

    /**
     * The pager takes the current imageBeans list, so it must be rebuilt whenever setDetail
     * replaces that list. Passing false to setupWithViewPager stops the tabs from rebuilding when
     * the adapter's data changes.
     */
    private void setAdapter() {
        SlidingImageAdapter adapter = new SlidingImageAdapter(ProductDetailActivity.this, imageBeans, this);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }

    /**
     * Similar posts are listed vertically. The activity is passed twice because it is both the
     * row-click listener and the favourite listener that MoreAdsAdapter expects.
     */
    private void setSimilarAdapter(boolean isNight) {
        moreAdsAdapter = new MoreAdsAdapter(ProductDetailActivity.this, similiarPostBeans, this, this, isNight);
        binding.rvMorePost.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, RecyclerView.VERTICAL, false));
        binding.rvMorePost.setAdapter(moreAdsAdapter);
    }

    /**
     * The seller's other posts scroll horizontally and share onHomeItemClick for row taps.
     */
    private void setUserPostsAdapter(boolean isNight) {
        similarProductAdapter = new SimilarProductAdapter(ProductDetailActivity.this, userPostBeans, this, isNight);
        binding.rvSimilarPost.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, RecyclerView.HORIZONTAL, false));
        binding.rvSimilarPost.setAdapter(similarProductAdapter);
    }

    /**
     * The local binding hides the activity's binding field inside this method. reasonId is cleared
     * first, so a reason picked in an earlier dialog cannot be sent; onItemClick sets it again.
     * The Report button checks the reason, then the mobile number, then the description, and only
     * dismisses and sends when all three are present.
     */
    public void reportDialog() {
        LayoutReportDialogBinding binding = DataBindingUtil.<LayoutReportDialogBinding>bind(LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.layout_report_dialog, null));
        Dialog dialog = new Dialog(ProductDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.tvTitle.setText(getResources().getString(R.string.reasons_for_reporting));
        binding.etDescription.setHint(getResources().getString(R.string.description));
        binding.etMobileNumber.setHint(getResources().getString(R.string.please_enter_your_mobile_no));
        binding.tvReport.setText(getResources().getString(R.string.reportt));
        binding.ivClose.setForegroundTintList(getColorStateList(R.color.colorRed));
        reasonId = "";
        ReasonsAdapter adapter = new ReasonsAdapter(ProductDetailActivity.this, reasonListBeans, this, value);
        binding.rvReasons.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this));
        binding.rvReasons.setAdapter(adapter);
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.cvReport.setOnClickListener(view -> {
            if (reasonId.equals("")) {
                // The snackbar is anchored to the dialog's own root so that it appears above the
                // dialog.
                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_select_reason_first));
            } else if (binding.etMobileNumber.getText().toString().trim().isEmpty()) {
                binding.etMobileNumber.requestFocus();
                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_your_mobile_no));
            } else if (binding.etDescription.getText().toString().trim().isEmpty()) {
                binding.etDescription.requestFocus();
                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_the_description));
            } else {
                dialog.dismiss();
                reportPost(binding.etDescription.getText().toString().trim(), binding.etMobileNumber.getText().toString().trim());
            }
        });
        dialog.show();
        // The window attributes are replaced after show, with new full-screen parameters. The
        // transparent background lets the layout draw its own card shape.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * dialogBinding is kept in a field because createOfferRequest reads the amount from it, so
     * this dialog must have run before an offer is built. OK rejects an empty amount, then any
     * amount for which Helper.parseAmount returns 0. Only then does it dismiss and send.
     */
    public void offerDialog() {
        dialogBinding = DataBindingUtil.<LayoutOfferDialogBinding>bind(LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.layout_offer_dialog, null));
        Dialog dialog = new Dialog(ProductDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialogBinding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialogBinding.cvOk.setOnClickListener(view -> {
            if (dialogBinding.etAmount.getText().toString().trim().isEmpty()) {
                // These messages are posted on the activity's root, behind the full-screen dialog,
                // unlike the report dialog's messages.
                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_your_amount_first));
            } else if (Helper.parseAmount(dialogBinding.etAmount.getText().toString().trim()) == 0) {
                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_a_valid_amount));
            } else {
                dialog.dismiss();
                makeAnOffer(dialogBinding.etAmount.getText().toString().trim());
            }
        });
        dialog.show();
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The description is limited to two lines. After layout, the posted check counts lines and
     * shows the read-more link only when more than two are reported; for example, five lines show
     * it and two hide it. Selecting the link marks the collapsed state for readMore.
     */
    private void setDescriptionLayout(SpannableString decription, final ActivityProductDetailBinding binding) {
        if (decription != null && decription.length() > 0) {
            binding.tvDescriptionbody.setText(decription);
            // The underline flag is OR-ed onto the description's paint flags and applied to the
            // link, so the link also gets the description's other paint settings.
            binding.tvReadmore.setPaintFlags(binding.tvDescriptionbody.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvDescriptionbody.setMaxLines(2);
            binding.tvDescriptionbody.post(() -> {
                int lineCount = binding.tvDescriptionbody.getLineCount();
                if (lineCount > 2) {
                    binding.tvReadmore.setVisibility(View.VISIBLE);
                    binding.tvReadmore.setText(getResources().getText(R.string.read_more));
                    binding.tvReadmore.setSelected(true);
                } else {
                    binding.tvReadmore.setVisibility(View.GONE);
                }
            });
        } else {
            // For null or empty text a placeholder is shown, and tvReadmore keeps whatever
            // visibility it already had.
            binding.tvDescriptionbody.setText(getResources().getString(R.string.no_description_available));
        }
        binding.tvReadmore.setOnClickListener(view ->
                readMore(binding.tvReadmore, binding.tvDescriptionbody)
        );
    }

    /**
     * The link's selected flag records whether the text is collapsed. When selected, a tap expands
     * the text to Integer.MAX_VALUE lines and clears the flag. Otherwise it collapses back to two
     * lines with an end ellipsis and sets the flag again.
     */
    private void readMore(TextView mReadMore, TextView mDescription) {
        if (mReadMore.isSelected()) {
            mReadMore.setText(getString(R.string.read_less));
            mDescription.setMaxLines(Integer.MAX_VALUE);
            mReadMore.setSelected(false);
        } else {
            mReadMore.setText(getString(R.string.read_more));
            mDescription.setMaxLines(2);
            mDescription.setEllipsize(TextUtils.TruncateAt.END);
            mReadMore.setSelected(true);
        }
    }
    /**
     * Loads the post. Without a connection only a snackbar appears. Otherwise the progress dialog
     * shows until the reply arrives. On response code 200, setDetail fills the views, and the
     * category fields are then replaced and drawn by setProductInfo. Retrofit runs these callbacks
     * on the main thread, so they may touch views directly.
     */
    private void productDetail() {
        if (Helper.isInternetOn(ProductDetailActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(ProductDetailActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createProductDetailRequest();
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // The Basic header is "Basic " followed by the fixed string's Base64 form. NO_WRAP
            // keeps a trailing newline out of the header value. The user's own session travels
            // separately as authToken.
            Call<ProductDetailBean> call = apiService.getProductInfo("Basic " + new
                    String(android.util.Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            call.enqueue(new Callback<ProductDetailBean>() {
                @Override
                public void onResponse(@NonNull Call<ProductDetailBean> call, @NonNull Response<ProductDetailBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            ProductDetailBean productDetailBean = response.body();
                            // Android does not enable Java assertions at run time by default. A
                            // null body would therefore throw at the next line, and the catch
                            // below would only print it, leaving the screen unfilled.
                            assert productDetailBean != null;
                            if (productDetailBean.getResponseCode() == 200) {
                                setDetail(productDetailBean.getDescriptiList());
                                categoryFieldBeans.clear();
                                Log.e("RITN", "categoryFieldBeans size:" + categoryFieldBeans.size() + " productDetailBean.getCategory_field() size:" + productDetailBean.getCategory_field().size());
                                // clear empties the old list object, and the reference is then
                                // replaced with the reply's list. setProductInfo reads that new
                                // list.
                                categoryFieldBeans = productDetailBean.getCategory_field();
                                setProductInfo();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), productDetailBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ProductDetailBean> call, @NotNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // On failure only the progress dialog closes and a retry message appears, and
                    // the screen keeps its previous content. A non-successful HTTP reply also
                    // closes the dialog, but nothing is shown.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Every request body here sends the language the same way: a stored code of "en", in any
     * letter case, maps to "english", and anything else, including an empty value, maps to
     * "arabic".
     */
    private JsonObject createProductDetailRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("post_id", productId);
        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    /**
     * Builds one row per category field into llMain. With weight sum 2 and weight 1 each, the name
     * and value take equal halves of the row width. For a null or empty field list, a
     * non-cancelable countdown dialog opens instead and then leaves the screen.
     */
    private void setProductInfo() {
        if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
            // Existing rows are removed first, so reloading through onNewIntent does not stack a
            // second table under the first.
            binding.llMain.removeAllViews();
            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                LinearLayout main_linear = new LinearLayout(this);
                LinearLayout vertical_linear = new LinearLayout(this);
                LinearLayout.LayoutParams linear_layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                vertical_linear.setLayoutParams(linear_layout_params);
                // The same _10sdp dimension is read four times for the row's start, top, end and
                // bottom margins.
                linear_params.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));
                main_linear.setLayoutParams(linear_params);
                vertical_linear.setOrientation(LinearLayout.VERTICAL);
                main_linear.setWeightSum(2);
                TextView heading = new TextView(this);
                TextView gap = new TextView(this);
                TextView valueText = new TextView(this);

                // A width of 0 with weight 1 lets the weights, not the text length, decide each
                // column's width.
                LinearLayout.LayoutParams headside = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                LinearLayout.LayoutParams valueside = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

                // The 5sdp end margin here and the 5sdp start margin on the value leave a gap of
                // 10sdp between the two columns.
                headside.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)); // Set end margin

                valueside.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)); // Set start margin
                valueText.setLayoutParams(valueside);
                heading.setLayoutParams(headside);

                // Set text size, font, and color for the side1 TextView
                heading.setTextSize((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                heading.setTextColor(Color.parseColor("#222222"));

                heading.setGravity(Gravity.START); // Align to the start

                // Resources.getFont exists only from API 26. Below that, both texts keep the
                // default typeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Typeface typeface = getResources().getFont(R.font.cairo_light); // Load the font from resources
                    heading.setTypeface(typeface); // Apply the font to the TextView
                    valueText.setTypeface(typeface);
                }

                // Set text size, font, and color for the side2 TextView
                valueText.setTextSize((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                valueText.setTextColor(Color.parseColor("#000000"));
                valueText.setGravity(Gravity.END); // Align to the end
                // Gravity END together with view-end alignment keeps the value at the trailing
                // edge in both left-to-right and right-to-left layouts.
                valueText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);


                // Set text for the TextViews
                heading.setText(categoryFieldBeans.get(i).getName());
                valueText.setText(categoryFieldBeans.get(i).getValue());

                // Create a line view
                View line = new View(this);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1); // Set the height to 1 pixel
                line.setLayoutParams(lineParams);
                line.setBackgroundColor(Color.parseColor("#B3B3B3")); // Set the line color to gray
                main_linear.addView(heading);
                main_linear.addView(valueText);
                vertical_linear.addView(main_linear);
                // In night mode, soft white replaces the hard-coded dark colours set above. The
                // table's row views are created fresh on each reload, so no old colours remain.
                if(value){
                    valueText.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                    heading.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                }
                binding.llMain.addView(vertical_linear);
            }
        } else {
            // No category fields is treated as a post that cannot be shown. The dialog counts down
            // and then closes the activity.
            View view = getLayoutInflater().inflate(R.layout.timerdialog, null);

            TextView timerTextView = view.findViewById(R.id.timerTextView);
            TextView notvarified=view.findViewById(R.id.tv_Notvarified);
            CardView main=view.findViewById(R.id.cv_main);
            if(value){
                main.setCardBackgroundColor(getResources().getColor(R.color.light_black));
                notvarified.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setCancelable(false);

            // Create and show the dialog
            dialog = builder.create();
            dialog.show();

            // Start the timer
            new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {
                    int secondsLeft = (int) (millisUntilFinished / 1000);
                    String timerText = getString(R.string.closing_in,secondsLeft);
                    timerTextView.setText(timerText);
                }

                // onBackPressed runs only if the dialog is still showing. It finishes the activity
                // and, when it was opened from a share, also opens MainActivity.
                public void onFinish() {
                    // Timer finished, close the dialog and activity
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        onBackPressed();
                    }
                }
            }.start();

        }
    }

    /**
     * Fills the screen from the reply and stores the values that later clicks read:
     * descriptiListBean for image taps, mobileNo, callingNo, otherId, since_date, isreview and
     * rating. A view count of 0 hides the count instead of showing "0".
     */
    private void setDetail(ProductDetailBean.DescriptiListBean descriptiListBean) {
        if (descriptiListBean.getUser_view_count() != 0) {
            binding.tvViews.setText(String.valueOf(descriptiListBean.getUser_view_count()));
            binding.tvViews.setVisibility(View.VISIBLE);
        } else {
            binding.tvViews.setVisibility(View.GONE);
        }

        Locale locale = new Locale(PrefManager.getInstance(this).getPreference("languageCode", "ar"));
        binding.tvDate.setText(descriptiListBean.getPostDate());

        String sincedate=getString(R.string.since_date);

        // The seller's store date is shown after the localised since label, separated by one
        // space.
        binding.date.setText(sincedate+" "+descriptiListBean.getUserInfo().getStore_since());

        binding.tvContact.setText(descriptiListBean.getUserInfo().getMobile_not_code());
        this.descriptiListBean = descriptiListBean;
        // imageBeans now refers to the reply's list, so setAdapter must follow this to give the
        // pager the new images.
        imageBeans = descriptiListBean.getImage();
        setAdapter();
        // The category and subcategory are joined with "->"; for example "Cars" and "Sedan" give
        // "Cars->Sedan".
        binding.tvCategory.setText(descriptiListBean.getCategory_name() + "->" + descriptiListBean.getSubcategory_name());
        binding.tvPrice.setText(descriptiListBean.getPrice_currency());
        // The negotiable, urgent-sale and favourite flags arrive as the strings "1" or other
        // values. A null flag throws here, and productDetail's catch absorbs it, leaving the rest
        // of the screen unfilled.
        if (descriptiListBean.getIsPriceNe().equals("1")) {
            binding.tvNegotiable.setVisibility(View.VISIBLE);
        } else {
            binding.tvNegotiable.setVisibility(View.GONE);
        }

        binding.tvLocation.setText(descriptiListBean.getCity());

        binding.tvProductDetail.setText(descriptiListBean.getTitle());
        productName = descriptiListBean.getTitle();
        if (descriptiListBean.getIsUrgentSale().equals("1")) {
            binding.tvUrgent.setVisibility(View.VISIBLE);
        } else {
            binding.tvUrgent.setVisibility(View.GONE);
        }
        setDescriptionLayout(new SpannableString(descriptiListBean.getDescrption()), binding);
        // isFav decides which way the next addToFav call changes the count. Here both heart views
        // get the same icon, but addToFav later updates only ivLike.
        if (descriptiListBean.getIsFav().equals("1")) {
            isFav = true;
            binding.ivAddToFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_red));
            binding.ivLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart_red));
            binding.ivLike.setColorFilter(ContextCompat.getColor(ProductDetailActivity.this, R.color.text_color_red));
        } else {
            isFav = false;
            binding.ivAddToFav.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_grey));
            binding.ivLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart_grey));
            binding.ivLike.setColorFilter(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_white));
        }
        // tvLikes must hold a plain integer, because addToFav parses it back to adjust the count
        // by one.
        binding.tvLikes.setText(String.valueOf(descriptiListBean.getLikes()));
        sellerImage = descriptiListBean.getUserInfo().getImage();
        Glide.with(this).load(descriptiListBean.getUserInfo().getImage()).apply(new RequestOptions().placeholder(R.drawable.profile_placeholder)).into(binding.ivSellerPic);
        binding.tvSellerName.setText(descriptiListBean.getUserInfo().getName());
        mobileNo = descriptiListBean.getUserInfo().getMobile();
        callingNo = descriptiListBean.getUserInfo().getMobile_not_code();
        // The verified, active and popular badges follow integer flags, where 1 shows the badge
        // and anything else hides it.
        if (descriptiListBean.getUserInfo().getIs_valid() == 1) {
            binding.tvVarified.setVisibility(View.VISIBLE);
        } else {
            binding.tvVarified.setVisibility(View.GONE);
        }
        if (descriptiListBean.getUserInfo().getIsActiveSeller() == 1) {
            binding.rlActive.setVisibility(View.VISIBLE);
        } else {
            binding.rlActive.setVisibility(View.GONE);
        }
        if (descriptiListBean.getUserInfo().getIsPopular() == 1) {
            binding.rlPopular.setVisibility(View.VISIBLE);
        } else {
            binding.rlPopular.setVisibility(View.GONE);
        }
        // The reply's lists replace the references the old adapters were built on, so both
        // adapters are rebuilt with the current night flag.
        similiarPostBeans = descriptiListBean.getSimiliar_post();
        userPostBeans = descriptiListBean.getUser_posts();
        otherId = descriptiListBean.getUserInfo().getId();
        since_date =descriptiListBean.getUserInfo().getStore_since();
        setUserPostsAdapter(value);
        setSimilarAdapter(value);
        // When the seller is the signed-in user, the contact bar, call, favourite and report
        // controls are hidden. Otherwise they are made visible again, which matters when a reload
        // switches from one's own post to another seller's post.
        if (descriptiListBean.getUserInfo().getId().equals(userId)) {
            binding.llBottom.setVisibility(View.GONE);
            binding.ivApp.setVisibility(View.GONE);
            binding.ivAddToFav.setVisibility(View.GONE);
            binding.tvReportAd.setVisibility(View.GONE);
            binding.imReportAd.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.ivApp.setVisibility(View.VISIBLE);
            binding.ivAddToFav.setVisibility(View.VISIBLE);
            binding.tvReportAd.setVisibility(View.VISIBLE);
            binding.imReportAd.setVisibility(View.VISIBLE);
        }
        // These server values let Popularseller show the existing rating instead of the picker.
        isreview=descriptiListBean.getIsReviewed();
        rating=descriptiListBean.getRating();

    }

    /**
     * Toggles the favourite on the server. On code 200 the local state is flipped without
     * reloading, and the like count changes by one. For example, "12" becomes 13 when liking and
     * 11 when unliking. A similar post's row flips its own heart, so only the screen's post is
     * flipped here.
     */
    private void addToFav(String postId) {
        // Shows the progress dialog, sends the toggle request, and on code 200 updates the heart
        // and count, as described above. Without a connection, or when the request fails, only a
        // snackbar appears and isFav stays unchanged.
        if (Helper.isInternetOn(ProductDetailActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(ProductDetailActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createFavRequest(postId);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.makeFavourite("Basic " + new
                    String(android.util.Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            assert commonResponseBean != null;
                            if (commonResponseBean.getResponseCode() == 200) {
                                if (!postId.equals(productId)) return;
                                // The likes text is cast to String and parsed, so anything other
                                // than digits throws, and the catch below then prints it.
                                int likes = Integer.parseInt((String) binding.tvLikes.getText());
                                if (isFav) {
                                    isFav = false;
                                    likes--;
                                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(ProductDetailActivity.this, R.drawable.ic_heart_grey));
                                    binding.ivLike.setColorFilter(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_white));
                                } else {
                                    isFav = true;
                                    likes++;
                                    binding.ivLike.setImageDrawable(ContextCompat.getDrawable(ProductDetailActivity.this, R.drawable.ic_heart_red));
                                    binding.ivLike.setColorFilter(ContextCompat.getColor(ProductDetailActivity.this, R.color.text_color_red));
                                }
                                binding.tvLikes.setText(String.valueOf(likes));
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<CommonResponseBean> call, @NotNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * The post id is sent under the key "car_id", not "post_id" as in the other requests.
     */
    private JsonObject createFavRequest(String postId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("car_id", postId);
        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    /**
     * On code 200 the chat opens for this post with the seller and with the message id the server
     * returned for the new offer. Any other code shows the server's message instead.
     */
    private void makeAnOffer(final String amount) {
        if (Helper.isInternetOn(ProductDetailActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(ProductDetailActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createOfferRequest(amount);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.makeOffer("Basic " + new
                            String(android.util.Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)),
                    authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            assert commonResponseBean != null;
                            if (commonResponseBean.getResponseCode() == 200) {
                                Intent intent = new Intent(ProductDetailActivity.this, ChatDetailActivity.class);
                                intent.putExtra("postId", productId);
                                intent.putExtra("otherId", otherId);
                                intent.putExtra("m_id", commonResponseBean.getMessage_id());
                                startActivity(intent);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<CommonResponseBean> call, @NotNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * The title is the localised prefix, the amount typed in the offer dialog and the
     * question-mark string, joined with no spaces; an amount of "500" sits directly between the
     * two strings. The message is whatever the description view shows, which may be the
     * no-description placeholder.
     */
    private JsonObject createOfferRequest(final String offerPrice) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("title", getResources().getString(R.string.i_would_like_this_deal) + dialogBinding.etAmount.getText().toString().trim() + getResources().getString(R.string.question_mark));
        jsonObject.addProperty("message", binding.tvDescriptionbody.getText().toString().trim());
        jsonObject.addProperty("price", offerPrice);
        jsonObject.addProperty("post_id", productId);
        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    //Report Posts

    private void reasonList() {
        // Fetches the report reasons every time the report action is used. On code 200 it replaces
        // reasonListBeans and opens reportDialog, so the dialog always lists the latest reasons.
        if (Helper.isInternetOn(ProductDetailActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(ProductDetailActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (languageCode.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<ReportReasonBean> call = apiService.getReasonList("Basic " + new
                    String(android.util.Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            call.enqueue(new Callback<ReportReasonBean>() {
                @Override
                public void onResponse(@NonNull Call<ReportReasonBean> call, @NonNull Response<ReportReasonBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            ReportReasonBean reportReasonBean = response.body();
                            assert reportReasonBean != null;
                            if (reportReasonBean.getResponseCode() == 200) {
                                reasonListBeans = reportReasonBean.getReasonList();
                                reportDialog();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), reportReasonBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ReportReasonBean> call, @NotNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes reasonListBeans, the same list the ReasonsAdapter was built from. The
        // chosen id stays in reasonId until the next dialog clears it.
        reasonId = reasonListBeans.get(position).getId();
    }

    /**
     * On code 200 a one-button alert shows the server's message, and pressing its button finishes
     * this screen. Other codes show the message in a snackbar and keep the screen open.
     */
    private void reportPost(String msg, String reportMobile) {
        if (Helper.isInternetOn(ProductDetailActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(ProductDetailActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            final JsonObject jsonObject = createReportRequest(msg, reportMobile);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.postReport("Basic " + new
                            String(android.util.Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)),
                    authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            assert commonResponseBean != null;
                            if (commonResponseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(ProductDetailActivity.this, commonResponseBean.getResponseMessage(), () -> {
                                    finish();
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<CommonResponseBean> call, @NotNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * reasonId is whatever onItemClick last stored; reportDialog does not send while it is empty.
     */
    private JsonObject createReportRequest(String msg, String reportMobile) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("post_id", productId);
        jsonObject.addProperty("reason_id", reasonId);
        jsonObject.addProperty("message", msg);
        jsonObject.addProperty("reporter_mobile", reportMobile);
        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    @Override
    public void onHomeItemClick(int pos) {
        // Opening a similar post targets this same activity. With CLEAR_TOP and SINGLE_TOP, a
        // running instance at the top receives the intent through onNewIntent and reloads, instead
        // of a new screen being stacked. Only the product id is passed.
        Intent intent = new Intent(ProductDetailActivity.this, ProductDetailActivity.class);
        intent.putExtra("productId", similiarPostBeans.get(pos).getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Log.d("sincedate>>>>", "onHomeItemClick: "+since_date);
        startActivity(intent);
    }

    /**
     * Captures the whole window into a bitmap and writes it as a quality-100 JPEG to the external
     * storage root. The file is named after Date.toString. sharePath is set only after the write
     * succeeds, so any failure leaves the earlier path.
     */
    private void takeScreenshot() {

        Date now = new Date();

        android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);

        try {

            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + now + ".jpeg";

            // create bitmap screen capture

            View v1 = getWindow().getDecorView().getRootView();

            // The drawing cache is copied with createBitmap before it is switched off, so the copy
            // does not depend on the cache staying alive.
            v1.setDrawingCacheEnabled(true);

            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());

            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);

            int quality = 100;

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            outputStream.flush();

            outputStream.close();

            String path = imageFile.getPath();

            Bitmap bitmapshare = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

            sharePath = path;
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }

    }

    private void share(String path) {
        File imageName = new File(path);
        Uri screenshotUri = Uri.fromFile(imageName);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        startActivity(sharingIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 takes a screenshot and shares it, code 4 only takes the screenshot when
        // the camera permission is also held, and code 101 opens SMS. Only the first grant result
        // is checked, and exceptions from codes 3 and 101 are dropped silently.
        switch (requestCode) {

            case 3:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    try {
                        takeScreenshot();
                        share(sharePath);
                    } catch (Exception e) {
                    }
                }

                break;

            case 4:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (marshmallowPermissions.checkCameraPermission(this)) {

                        takeScreenshot();
                    }

                }

                break;
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        sendDefaultMessage(this, mobileNo, productId);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * Logs the call on the server before dialling. This request shows no progress dialog and sends
     * no authToken. Only code 200 opens the dialer with callingNo, so an offline device or a
     * failed request never reaches the dialer.
     */
    private void addCallApi() {
        if (Helper.isInternetOn(ProductDetailActivity.this)) {
            final JsonObject jsonObject = createAddCallRequest();
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.addCall("Basic " + new String(android.util.Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            assert commonResponseBean != null;
                            if (commonResponseBean.getResponseCode() == 200) {
                                Helper.startDialer(ProductDetailActivity.this, callingNo);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<CommonResponseBean> call, @NotNull Throwable t) {
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private JsonObject createAddCallRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("post_id", productId);
        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    /**
     * Every icon is first reset to unselected, then at most one is highlighted: 2 is low, 1 is
     * medium and 0 is high. Any other value, such as 9, leaves all three unselected.
     */
    public void resetRating(PoparActivityBinding activityBinding, int i) {
        activityBinding.ivLow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_low));
        activityBinding.ivMedium.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_medium));
        activityBinding.ivHigh.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_high));

        if (i == 2) {
            activityBinding.ivLow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_low_selected));
        } else if (i == 1) {
            activityBinding.ivMedium.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_medium_selected));
        } else if (i == 0) {
            activityBinding.ivHigh.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_high_selected));
        }
    }

    /**
     * Opens the rating dialog. If isreview is 1, it shows the thanks panel and highlights the
     * stored rating. Otherwise the picker slides in, each icon stores its value in rate, and Send
     * only acts once a value other than 9 is chosen. A successful send updates rating and isreview
     * locally, so reopening shows the thanks panel without reloading.
     */
    public void Popularseller() {

        View dialogview = LayoutInflater.from(this).inflate(R.layout.popar_activity, null);
        PoparActivityBinding activityBinding = DataBindingUtil.bind(dialogview);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(activityBinding.getRoot());
        dialog.setCancelable(true);
        int borderColor = ContextCompat.getColor(this, R.color.shuttle_grey);
        float[] mRadius = {50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f};
        GradientDrawable assetBackground = Helper.createReactangleDrawableBorder(borderColor, 1, mRadius);
        activityBinding.feed.setBackground(assetBackground);
        dialog.show();
        int currentHeight = dialogview.getHeight();
        // A one-element array lets the anonymous listeners below change the chosen value, since
        // captured locals must be effectively final. It starts at the 9 meaning no choice.
        final int[] rate = {9};

        if (value){
            activityBinding.feed.setBackgroundColor(getResources().getColor(R.color.sub_heading_color));
            activityBinding.thanks.setBackgroundColor(getResources().getColor(R.color.sub_heading_color));
            activityBinding.tvLabel.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            activityBinding.tvClose.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner_bg_dark));
            activityBinding.tvClose.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            activityBinding.tnx.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        }else{
            activityBinding.feed.setBackgroundColor(getResources().getColor(R.color.color_white));
            activityBinding.thanks.setBackgroundColor(getResources().getColor(R.color.color_white));
            activityBinding.tvLabel.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            activityBinding.tvClose.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner_bg_light));
            activityBinding.tvClose.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            activityBinding.tnx.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
        }
        // A fresh wrap-content LayoutParams replaces the window's attributes. The window
        // background is the rounded bordered drawable built above.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(assetBackground);
        dialog.getWindow().setAttributes(params);

        if(isreview==1){
            activityBinding.rlButtons.setVisibility(View.GONE);
            activityBinding.thanks.setVisibility(View.VISIBLE);
            activityBinding.tnx.setText(getResources().getText(R.string.review_feed));
            if (rating == 2) {
                activityBinding.ivLow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_low_selected));
            } else if (rating == 1) {
                activityBinding.ivMedium.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_medium_selected));
            } else if (rating == 0) {
                activityBinding.ivHigh.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_high_selected));
            }
        }else {
            // The height is only known after layout, hence post. The panel starts one full height
            // above its place and slides down to 0 over 500 ms.
            activityBinding.feedaction.post(new Runnable() {
                @Override
                public void run() {
                    int height = activityBinding.feedaction.getHeight();
                    activityBinding.feedaction.setTranslationY(-height);
                    activityBinding.feedaction.animate().setDuration(500).translationY(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });

            activityBinding.feed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            activityBinding.ivHigh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rate[0] = 0;
                    resetRating(activityBinding, 0);
                }
            });

            activityBinding.ivLow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetRating(activityBinding, 2);
                    rate[0] = 2;
                }
            });

            activityBinding.ivMedium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetRating(activityBinding, 1);
                    rate[0] = 1;
                }
            });

            activityBinding.tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rate[0] != 9) {
                        // Without a stored user id, the user is sent to login and nothing is sent;
                        // the chosen value is lost with the dialog.
                        if (TextUtils.isEmpty(userId)) {
                            dialog.dismiss();
                            startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                            return;
                        }
                        rating = rate[0];
                        isreview = 1;
                        // popular parses userId with Integer.parseInt, so a non-numeric stored id
                        // throws NumberFormatException. The local state is already updated before
                        // that call.
                        popular(Integer.parseInt(userId), postid, post_user_id, rate[0]);
                        anim(activityBinding, dialogview);
                    }
                }
            });

            activityBinding.tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * The thanks panel is moved down by its own height and slides up to 0 over 500 ms. When it
     * arrives, the buttons are hidden and the panel is made visible.
     */
    private void animc(PoparActivityBinding activityBinding) {
        activityBinding.thanks.post(new Runnable() {
            @Override
            public void run() {
                int height = activityBinding.thanks.getHeight();
                activityBinding.thanks.setTranslationY(height);
                activityBinding.thanks.animate().setDuration(500).translationY(0).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        activityBinding.rlButtons.setVisibility(View.GONE);
                        activityBinding.thanks.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * The first animation only runs to translation 0, where the buttons already sit, which holds
     * them for 500 ms. Then they move up by the dialog's height; for example, a 600 px dialog
     * gives −600. animc then brings in the thanks panel.
     */
    private void anim(PoparActivityBinding activityBinding, View dialogview) {
        int height = activityBinding.feedaction.getHeight();
        int fromCenterToTop = -dialogview.getHeight();
        activityBinding.rlButtons.animate().setDuration(500).translationY(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                activityBinding.rlButtons.animate().setDuration(500).translationY(fromCenterToTop).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animc(activityBinding);
                    }
                });
            }
        });
    }

    /**
     * Makes the panel visible one height below its place and slides it up to 0 over 500 ms.
     */
    private void showBox(PoparActivityBinding activityBinding) {
        activityBinding.feedaction.setVisibility(View.VISIBLE);
        activityBinding.feedaction.setTranslationY(activityBinding.feedaction.getHeight());
        activityBinding.feedaction.animate().setDuration(500).translationY(0).withEndAction(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Slides the panel down by its own height over 500 ms and marks it GONE only when the
     * animation ends, so it stays visible while it moves.
     */
    private void hideBox(PoparActivityBinding activityBinding) {
        activityBinding.feedaction.setVisibility(View.VISIBLE);
        activityBinding.feedaction.animate().setDuration(500).translationY(activityBinding.feedaction.getHeight()).withEndAction(new Runnable() {

            @Override
            public void run() {
                activityBinding.feedaction.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens a full-screen black pager over imageBeans, starting at the tapped position. Only the
     * close button dismisses it, because back-press cancelling is turned off.
     */
    public void imageDialog(int position) {
        LayoutImageDialogBinding binding = DataBindingUtil.<LayoutImageDialogBinding>bind(LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.layout_image_dialog, null));
        Dialog dialog = new Dialog(ProductDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        DialogViewPagerAdapter adapter = new DialogViewPagerAdapter(ProductDetailActivity.this, imageBeans, position);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position);
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    @Override
    public void onMainItemClick(int Pos) {
        // Positions outside the current image list are ignored. The list is copied into an
        // ArrayList because putParcelableArrayListExtra needs that type, which requires the image
        // beans to be Parcelable.
        if (descriptiListBean != null && descriptiListBean.getImage() != null) {
            if (Pos >= 0 && Pos < descriptiListBean.getImage().size()) {
                Intent intent = new Intent(ProductDetailActivity.this, ImagePreviewActivity.class);
                intent.putParcelableArrayListExtra("IMAGE_LIST", new ArrayList<>(descriptiListBean.getImage()));
                intent.putExtra("POSITION", Pos);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. For a screen opened from a share, MainActivity is
        // then started with isreload so the user lands in the app rather than outside it; the
        // activity finishes in both cases.
        super.onBackPressed();
        if (isFromShare) {
            Intent intent = new Intent(ProductDetailActivity.this, MainActivity.class);
            intent.putExtra("isreload", true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Builds a message of a newline, the localised template, a newline and the post's detail link,
     * then opens the chat link for phoneNo with that message URI-encoded. If no app can handle the
     * link, the exception's message is shown in a toast.
     */
    public void sendWhatsAppMessage(Activity activity, final String phoneNo, String productId) {
        try {
            String mainMsg = "\n" + activity.getResources().getString(R.string.whatsapp_default_message) + "\n";
            String endUrl = ApiRequestUrl.IMAGE_URL + "/post-detail/" + productId;
            String message = mainMsg + endUrl;
            Intent sendIntent;
            final String url = "https://wa.me/" + phoneNo + "?text="
                    + (message != null ? Uri.encode(message) : "");
            sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse(url));
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Uses the same message text as sendWhatsAppMessage, and passes the number and body to the
     * messaging app as the "address" and "sms_body" extras. Failures, such as no matching app, end
     * in a toast.
     */
    public void sendDefaultMessage(Activity activity, final String phoneNo, String productId) {
        try {
            String mainMsg = "\n" + activity.getResources().getString(R.string.whatsapp_default_message) + "\n";
            String endUrl = ApiRequestUrl.IMAGE_URL + "/post-detail/" + productId;
            String message = mainMsg + endUrl;
            if (message == null) {
                message = "";
            }

            Intent sendIntent;
            sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("smsto:"));
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("address", phoneNo);
            sendIntent.putExtra("sms_body", message);
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onFollowClick(int pos) {

    }

    @Override
    public void onFav(int pos) {
        // pos must be below the current list size, so a tap arriving after a reload has shrunk the
        // list is ignored. The request then toggles that post's favourite through addToFav.
        if (similiarPostBeans != null && similiarPostBeans.size() > pos) {
            addToFav(similiarPostBeans.get(pos).getId());
        }
    }

    @Override
    public void onDelete(int pos) {

    }

    /**
     * Saves the language so that request bodies and later starts use it, makes it the JVM default,
     * and updates the base context's resources. It runs before setContentView, so the layout
     * inflates with the new strings.
     */
    public void setLocale(String lang) {
        //Saving the users preferred language to the sharedpreferences:
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale locale = new Locale(lang);
        locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onHomeAdClick(int position) {

    }

    /**
     * Uses its own Retrofit with a separate base URL and no auth header. The reply is ignored, and
     * nothing is sent when offline. The ratingValue argument carries the rating value 0, 1 or 2.
     */
    @Override
    public void popular(int id, int postId, int postUserId, int ratingValue) {

        // This builds a separate Retrofit instance on every call, with its own base URL and a Gson
        // converter for the Review body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        if (Helper.isInternetOn(ProductDetailActivity.this)) {
            // The user id sent in the review comes from the stored field, not from the id
            // parameter.
            int userId = Integer.parseInt(this.userId);

            overprice api = retrofit.create(overprice.class);
            Review reviewobject = new Review(userId, postId, postUserId, ratingValue);
            Call<Review.ApiResponse> call = api.PostReview(reviewobject);

            call.enqueue(new Callback<Review.ApiResponse>() {
                @Override
                public void onResponse(Call<Review.ApiResponse> call, Response<Review.ApiResponse> response) {
                    response.isSuccessful();
                }

                @Override
                public void onFailure(Call<Review.ApiResponse> call, Throwable t) {
                }
            });
        }
    }


    /**
     * Sets the comment view's label to the localised comments string followed by the count in
     * brackets; for example, "5" appends " (5)".
     */
    public void setCommentCount(final String commentCount) {
        ((TextView) findViewById(R.id.cv_comment)).setText(getString(R.string.comments) + " (" + commentCount + ")");
    }
}
