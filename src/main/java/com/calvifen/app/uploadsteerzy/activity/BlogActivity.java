/*
 * Shows a screen of blog posts that can be filtered by category, loading both lists from the web
 * service with Retrofit and paging more posts in as the user scrolls. onCreate applies the saved
 * language, reads the launch flags, sets up state in init, then requests the category list and the
 * first page of posts with an empty category. getBlogList is the single loader for posts: the
 * category picker, pull-to-refresh and scroll paging all reset or advance the shared pageNumber
 * and isLoading fields and then call it. The isMore flag decides whether a response is appended to
 * the current adapter or replaces it with a new one. The back button and system back both open
 * MainActivity when the screen was launched from a notification or is the task root.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.BlogAdapter;
import com.calvifen.app.uploadsteerzy.adapters.BlogCatAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityBlogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogCatListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogActivity extends AppCompatActivity implements View.OnClickListener, RecyclerItemListener, HomeItemListener, SwipeRefreshLayout.OnRefreshListener  {

    public static final int ITEMS_PER_AD = 10;
    /**
     * Next page to request. getBlogList sends this value and then increments it, and decrements it
     * again when a request fails.
     */
    private int pageNumber;
    /**
     * Stops the scroll listener from starting another page while one is in flight. init sets it
     * true, so scrolling before the first response loads nothing.
     */
    private boolean isLoading;
    /**
     * blogCatType is the current category filter sent as category_type. It is an empty string
     * until a category is tapped.
     */
    private String userId,blogCatType;
    private ActivityBlogBinding binding;
    private BlogAdapter blogAdapter;
    private PrefManager prefManager;
    private List<BlogCatListBean.ResponseDataBean> blogCategoryList;
    private List<BlogListBean.ResponseDataBean> blogPostList;
    /**
     * Upper bound for scroll paging, taken from the pagination total in each successful post
     * response.
     */
    private int totalPage;
    private String authToken;
    /**
     * value is the night-mode preference read in onCreate. isNoti is true when the screen was
     * opened from a notification, and it changes where back navigation goes.
     */
    private boolean value,isNoti=false;
    private final HashMap<String,String> appEvents = new HashMap<>();
    private boolean isChatNoti=false;
    private boolean isBLog=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);
        if(PrefManager.getInstance(this).isPreferenceExists("languageCode")){
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        }else {
            setLocale("ar");
        }
        // init and the two loaders read these fields and the values init sets, so this order must
        // hold: intent flags, preferences, init, then the requests.
        getDataFromIntent();
        value = PreferenceManager.getBoolean(this);
        init();
        setToolbarTitle();
        getCategoryList();
        // The first load uses the empty category and isMore false, so a fresh adapter is built
        // from whatever comes back.
        getBlogList(blogCatType,false,false);
        setListeners();
    }

    private void getDataFromIntent() {
        isNoti=getIntent().getBooleanExtra("IS_FROM_NOTI",false);
        isChatNoti = getIntent().getBooleanExtra("isChatNoti",false);
        isBLog=getIntent().getBooleanExtra("isBlog",false);
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        binding.tvReport.setText(getResources().getString(R.string.report));
        userId =prefManager.getPreference("userId", "");
        blogCategoryList = new ArrayList<>();
        blogPostList = new ArrayList<>();
        blogCatType="";
        // Starts true so the scroll listener cannot request page 2 before page 1 has arrived.
        isLoading=true;
        pageNumber=1;
        appEvents.put(Events.ScreenName.toString(),"BlogActivity");
        appEvents.put(Events.USERID.toString(),userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action",appEvents);
        nightmode(value);
    }
    private void nightmode(boolean value) {
        // Only the dark case is handled. When value is false the colours defined in the layout
        // stay as they are.
        if (value) {
            binding.tbBlog.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tbBlog.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbBlog.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.rvBlogType.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.mainLll.setBackgroundColor(getResources().getColor(R.color.light_black));
        }
    }

    private void setCategoryAdapter() {
        // This activity is passed as the HomeItemListener, so a tapped category arrives in
        // onHomeItemClick.
        BlogCatAdapter blogCatAdapter=new BlogCatAdapter(this,this,blogCategoryList);
        binding.rvBlogType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBlogType.setAdapter(blogCatAdapter);
    }

    private void setBlogAdapter() {
        // value is passed on so the post rows can use night-mode styling.
        blogAdapter=new BlogAdapter(this,this,blogPostList,value);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvBlog.setLayoutManager(layoutManager);
        binding.rvBlog.setAdapter(blogAdapter);
        binding.rvBlog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if (pageNumber <= totalPage) {
                            // Loads when the last loaded item is visible. For example, with 10
                            // items, the first visible at position 6 and 4 on screen, 6 + 4 >= 10
                            // requests the next page with isMore true.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                                isLoading = true;
                                getBlogList(blogCatType,true,true);
                            }
                        }
                    }
                }
            }
        });
    }



    private void setToolbarTitle() {
        binding.tbBlog.tvTitle.setText(getResources().getString(R.string.blogs));
        binding.tbBlog.ivBackBlack.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        binding.tbBlog.ivBackBlack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_black) {
            // A plain finish is enough only when another activity sits below this one in the task.
            // When the screen came from a notification or is the task root, finishing alone would
            // leave no app screen, so MainActivity is started in its place.
            if (!isNoti && !isTaskRoot()){
                finish();
            } else{
                finish();
                Intent intent1 = new Intent(BlogActivity.this, MainActivity.class);
                // These extras tell MainActivity it is being reopened from the blog screen and
                // should reload.
                intent1.putExtra("isChatNoti",false);
                intent1.putExtra("isBlog",true);
                intent1.putExtra("isreload",true);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent1);
            }
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(BlogActivity.this, ContactUsActivity.class));
        }
    }



    @Override
    public void onItemClick(int position) {
       Intent intent=new Intent(this, BlogDetailActivity.class);
       // The post at this adapter position is looked up in blogPostList, so the adapter must be
       // showing this same list.
       intent.putExtra("blogId", blogPostList.get(position).getId());
       startActivity(intent);
    }

    @Override
    public void onFollowClick(int position) {

    }

    @Override
    public void onHomeItemClick(int position) {
        // Switching category starts from page 1 with an empty list. isMore false on the next call
        // makes the response build a new adapter.
        blogPostList.clear();
        if (blogAdapter != null) blogAdapter.notifyDataSetChanged();
        pageNumber=1;
        blogCatType=blogCategoryList.get(position).getCategorytype();
        getBlogList(blogCatType,false,false);
    }

    private void getCategoryList() {
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) dialog.show();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id",userId);
            // Any saved language other than en, including the default ar, is sent as arabic.
            if(PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")){
                jsonObject.addProperty("app_language","english");
            } else        jsonObject.addProperty("app_language","arabic");

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // Sends a Basic authorization header built by Base64-encoding a fixed credential
            // string, together with the user's saved auth token.
            Call<BlogCatListBean> getBlogCat = apiInterface.getBlogCategory("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);

            getBlogCat.enqueue(new Callback<BlogCatListBean>() {
                @Override
                public void onResponse(@NonNull Call<BlogCatListBean> call, @NonNull Response<BlogCatListBean> response) {
                    try {
                        if (dialog != null) dialog.dismiss();
                        if (response.isSuccessful()) {
                            BlogCatListBean blogCatListBean = response.body();
                            // A null body, for example on some error responses, throws here and is
                            // swallowed by the catch below with no message shown.
                            if (blogCatListBean.getResponseCode() == 200) {
                                // The category row is only built when the list is non-empty.
                                // Otherwise the earlier empty list stays and no category adapter
                                // is set.
                                if (blogCatListBean.getResponseData() != null && !blogCatListBean.getResponseData().isEmpty()) {
                                    blogCategoryList = blogCatListBean.getResponseData();
                                    setCategoryAdapter();
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), blogCatListBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BlogCatListBean> call, Throwable t) {
                    if (dialog != null) dialog.dismiss();
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private void getBlogList(String catType,boolean isMore,boolean isReferesh) {
        if (Helper.isInternetOn(this)) {
            // The dialog may be null, in which case neither the dialog nor the touch block is
            // applied here.
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
                // block touches while the list is loading
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id",userId);
            jsonObject.addProperty("category_type",catType);
            // Post-increment: with pageNumber 1 this sends "1" and leaves 2 for the next scroll
            // request.
            jsonObject.addProperty("pageNo", String.valueOf(pageNumber++));
            // Ten posts per page.
            jsonObject.addProperty("pageSize", "10");
            if(PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")){
                jsonObject.addProperty("app_language","english");
            } else        jsonObject.addProperty("app_language","arabic");

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            Call<BlogListBean> getBlogList = apiInterface.getBlogList("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            getBlogList.enqueue(new Callback<BlogListBean>() {
                @Override
                public void onResponse(@NonNull Call<BlogListBean> call, @NonNull Response<BlogListBean> response) {
                    try {
                        // Refresh state, touch blocking and the dialog are reset before the result
                        // is checked, so the screen is released even when the body is unusable.
                        binding.swipeRefresh.setRefreshing(false);
                        BlogActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        if (dialog != null) dialog.dismiss();
                        if (response.isSuccessful()) {
                            BlogListBean blogListBean = response.body();
                            if (blogListBean.getResponseCode() == 200) {
                                // A failed or non-200 request clears isLoading too and steps
                                // pageNumber back, so scrolling retries the same page.
                                isLoading=false;
                                totalPage=blogListBean.getPagination().getTotalRecords();
                                if (blogListBean.getResponseData() != null && blogListBean.getResponseData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    // Pages accumulate in blogPostList. With isMore the existing
                                    // adapter only needs a refresh. Otherwise a new adapter is
                                    // built over the same list.
                                    blogPostList.addAll(blogListBean.getResponseData());
                                    if (isMore) {
                                        if (blogAdapter != null)
                                            blogAdapter.notifyDataSetChanged();
                                    } else {
                                        setBlogAdapter();
                                    }
                                } else if (!isMore) {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                    setBlogAdapter();
                                }
                            } else {
                                isLoading=false;
                                pageNumber--;
                                Helper.showSnackBar(binding.getRoot(), blogListBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BlogListBean> call, Throwable t) {
                    isLoading=false;
                    pageNumber--;
                    binding.swipeRefresh.setRefreshing(false);
                    BlogActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (dialog != null) dialog.dismiss();
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            binding.swipeRefresh.setRefreshing(false);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    @Override
    public void onRefresh() {
        blogPostList.clear();
        if (blogAdapter != null) blogAdapter.notifyDataSetChanged();
        pageNumber=1;
        // Touches are blocked here because getBlogList only blocks them when it gets a dialog. The
        // response or failure path clears the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The swipe spinner is hidden at once, and the loading dialog serves as the progress
        // indicator.
        binding.swipeRefresh.setRefreshing(false);
        // isMore false makes the first page rebuild the adapter over the cleared list.
        getBlogList(blogCatType,false,true);
    }


    @Override
    public void onBackPressed() {
        // Same rule as the back arrow in onClick: let the system pop this screen only when
        // something lies beneath it and it was not opened from a notification.
        if (!isNoti && !isTaskRoot()){
            super.onBackPressed();
        } else{
            finish();
            Intent intent1 = new Intent(BlogActivity.this, MainActivity.class);
            intent1.putExtra("isChatNoti",false);
            intent1.putExtra("isBlog",true);
            intent1.putExtra("isreload",true);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent1);
        }
    }

    public void setLocale(String lang) {
        // The chosen code is saved first, so later requests read it when choosing the app_language
        // value.
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale;
        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // This changes the base context's resources for the current configuration. The layout was
        // already inflated in onCreate before this call.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }

}
