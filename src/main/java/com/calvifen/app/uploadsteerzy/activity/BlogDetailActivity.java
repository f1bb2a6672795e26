/*
 * Shows one blog post whose id comes from the launching intent. onCreate applies the saved or
 * default language, reads the intent, applies the night-mode colors, then requests the post over
 * Retrofit; the callback fills the title, date, header image, HTML body and an optional image
 * slider. The post id, user id and auth token are held in fields so that the request builder and
 * the share action can reuse them. Back navigation checks how the screen was reached: if it came
 * from a notification or is alone in its task, it opens the blog list instead of just closing.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.BlogImageAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityBlogDetailBinding;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogDetailBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts empty in init and is replaced by the server's list in setBlogDetail; the slider
     * adapter reads it.
     */
    List<BlogDetailBean.ResponseDataBean.ImageListBean> imageListBeans;
    private final HashMap<String, String> appEvents = new HashMap<>();
    private PrefManager prefManager;
    private ActivityBlogDetailBinding binding;
    private String userId, authToken, postId;
    /**
     * Set only when the post id came from the "blogId" extra rather than "post_id".
     */
    private boolean isNoti = false;
    private boolean isFromShare=false;
    /**
     * Night-mode flag read once in onCreate; both nightmode and the web view styling in
     * setBlogDetail depend on it.
     */
    private boolean value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog_detail);
        // The locale is set before any string resource is read, and the default "ar" is saved by
        // setLocale, so createBlogDetailRequest later always finds a stored code.
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else
            setLocale("ar");
        // The order matters: postId must be read, and init must load authToken and userId, before
        // blogInfo builds the request from them.
        getDataFromIntent();
        value = PreferenceManager.getBoolean(this);
        init();
        blogInfo();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        prefManager = PrefManager.getInstance(BlogDetailActivity.this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        imageListBeans = new ArrayList<>();
        binding.tvToolTitle.setText(getResources().getString(R.string.blog));
        binding.tvFeatured.setText(getResources().getString(R.string.featured));
        binding.tvReport.setText(getResources().getString(R.string.report));
        appEvents.put(Events.ScreenName.toString(), "BlogDetailActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "BlogDetailActivity");
        nightmode(value);

    }
    /**
     * Only the dark case recolors views here; for the light case the layout's colors stay, and
     * setBlogDetail gives the web view its light background.
     */
    private void nightmode(boolean selected) {
        if (selected) {
            binding.mainLp.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.tvDate.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.colorSoftWhite)));
            binding.tvDate.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.lMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.rMain.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.rlImageSlider.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.wvAbout.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.v.setBackgroundColor(getResources().getColor(R.color.colorBlack));


        }
    }
    private void getDataFromIntent() {
        if (getIntent().getExtras() != null) {
            // "post_id" wins; "blogId" and the notification flag are read only when it is absent.
            // With no extras at all postId stays null.
            postId = getIntent().getExtras().getString("post_id");
            isFromShare=getIntent().getBooleanExtra("isFromShare",false);
            if (postId == null) {
                postId = getIntent().getStringExtra("blogId");
                isNoti = getIntent().getBooleanExtra("IS_FROM_NOTI", false);
            }
        }
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // The toolbar back icon also treats a shared-link launch as a reason to reopen the
            // blog list, which the system back in onBackPressed does not check.
            if (isNoti || isLastTask()||isFromShare) {
                // The current screen is finished first, and the list opens without animation so
                // that it looks like ordinary back navigation.
                finish();
                Intent intent = new Intent(this, BlogActivity.class);
                intent.putExtra("IS_FROM_NOTI", true);
                intent.putExtra("isChatNoti", false);
                intent.putExtra("isBlog", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                finish();
            }
        } else if (id == R.id.iv_share) {
            Helper.shareBlog(this, postId, binding.tvTitle.getText().toString().trim());
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(this,ContactUsActivity.class));
        }
    }

    private void setBlogDetail(BlogDetailBean.ResponseDataBean responseDataBean) {
        imageListBeans = responseDataBean.getImageList();
        Glide.with(this).load(responseDataBean.getImage())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder)).into(binding.ivBlog);
        // created_at is in seconds; the long multiplier turns, for example, 86400 into 86,400,000
        // ms, one day after the epoch, before it is formatted as day-month-year.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(responseDataBean.getCreated_at() * 1000L);
        String date = DateFormat.format("dd-MM-yyyy ", cal).toString();
        binding.tvDate.setText(date);
        binding.tvTitle.setText(responseDataBean.getTitle());
        // In dark mode a style tag is placed before the post HTML so that the body text renders
        // white on the dark background set in nightmode.
        binding.wvAbout.getSettings().setJavaScriptEnabled(true);
        if (value) {
            String whiteTextStyle = "<style>body { color: #ffffff; }</style>";
            binding.wvAbout.loadDataWithBaseURL("", whiteTextStyle + responseDataBean.getText(), "text/html", "UTF-8", null);

        }
        else {
            binding.wvAbout.loadDataWithBaseURL("", responseDataBean.getText(), "text/html", "UTF-8", "");
            binding.wvAbout.setBackgroundColor(Color.parseColor("#F9F9F9"));
        }
        // The same HTML is also converted into styled text for the description view.
        binding.tvDescription.setText(Html.fromHtml(responseDataBean.getText()));
        // The slider is shown only when the list is non-null and has at least one image; otherwise
        // it is hidden.
        if (imageListBeans != null && imageListBeans.size() > 0) {
            setImageAdapter();
            binding.rlImageSlider.setVisibility(View.VISIBLE);
        } else
            binding.rlImageSlider.setVisibility(View.GONE);
    }

    private void setImageAdapter() {
        BlogImageAdapter blogImageAdapter = new BlogImageAdapter(this, imageListBeans);
        binding.viewPager.setAdapter(blogImageAdapter);
        // Passing false stops the tabs from being rebuilt automatically when the adapter's data
        // changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }

    /**
     * Without connectivity no request is made and only a snackbar is shown; the loading dialog is
     * shown before the call and dismissed in both callbacks.
     */
    private void blogInfo() {
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();
            JsonObject jsonObject = createBlogDetailRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Builds a Basic authorization header from a fixed user:password string; NO_WRAP keeps
            // newlines out of the header value.
            String authKey = "Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<BlogDetailBean> blogDetailBeanCall = apiInterface.blogDetail(authKey, authToken, jsonObject);
            blogDetailBeanCall.enqueue(new Callback<BlogDetailBean>() {
                @Override
                public void onResponse(Call<BlogDetailBean> call, Response<BlogDetailBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        // A non-2xx HTTP response only dismisses the dialog. A 2xx response is
                        // further checked against the responseCode field in the body, and any
                        // exception thrown while handling it is caught and printed.
                        if (response.isSuccessful()) {
                            BlogDetailBean blogDetailBean = response.body();
                            if (blogDetailBean.getResponseCode() == 200) {
                                setBlogDetail(blogDetailBean.getResponseData());
                            } else {
                                Helper.showSnackBar(binding.getRoot(), blogDetailBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BlogDetailBean> call, Throwable t) {
                    if (dialog != null)
                        dialog.dismiss();
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
    }

    /**
     * The request body holds the user id, the post id and a language name. Gson stores a null id
     * as JSON null rather than leaving the key out.
     */
    private JsonObject createBlogDetailRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("post_id", postId);

        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        // Any stored code other than "en", including the default "ar", is sent as "arabic".
        if (languageCode.equalsIgnoreCase("en"))
            jsonObject.addProperty("app_language", "english");
        else
            jsonObject.addProperty("app_language", "arabic");

        return jsonObject;
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, or is the only activity in its task,
        // pressing back would otherwise leave the app, so the blog list is opened in its place.
        if (isNoti || isLastTask()) {
            finish();
            Intent intent = new Intent(this, BlogActivity.class);
            intent.putExtra("IS_FROM_NOTI", true);
            intent.putExtra("isChatNoti", false);
            intent.putExtra("isBlog", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        } else
            super.onBackPressed();
    }

    /**
     * Returns true when the first running task holds exactly one activity and that activity is
     * this class, meaning the screen was launched on its own.
     */
    public boolean isLastTask() {
        ActivityManager mngr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);
        if (taskList.get(0).numActivities == 1 && taskList.get(0).topActivity.getClassName().equals(this.getClass().getName())) {
            return true;
        }
        return false;
    }

    /**
     * Saves the code, sets it as the JVM default locale and updates the base context's resource
     * configuration so that later string lookups use that language.
     */
    public void setLocale(String language) {
        PrefManager.getInstance(this).savePreference("languageCode", language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }
}
