/*
 * Lists blog posts under a horizontal strip of categories. After init reads the user id and token,
 * getCategoryList and getBlogList start their Retrofit calls. getBlogList is the one post loader,
 * used for the first load, category taps (onHomeItemClick), swipe refresh (onRefresh) and the
 * scroll listener. These callers coordinate through pageNumber, isLoading, blogCatType and
 * blogPostList. A first-page reply rebuilds the post adapter, a later page appends to the list and
 * notifies the existing adapter, and tapping a post opens BlogDetailActivity with its id under
 * "blogId".
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.BlogDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.adapters.BlogAdapter;
import com.calvifen.app.uploadsteerzy.adapters.BlogCatAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentBlogBinding;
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

public class BlogFragment extends Fragment implements View.OnClickListener, RecyclerItemListener, HomeItemListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set in onAttach and cast to Activity for the adapters and window flags, so the host must be
     * an Activity.
     */
    private Context context;
    private FragmentBlogBinding binding;
    private PrefManager prefManager;
    /**
     * Replaced by the server's list when categories arrive; onHomeItemClick reads it to find the
     * tapped category's type.
     */
    private List<BlogCatListBean.ResponseDataBean> blogCategoryList;
    /**
     * Collects posts across pages. Refresh and category changes clear it, and page replies append
     * to it.
     */
    private List<BlogListBean.ResponseDataBean> blogPostList;
    private BlogAdapter blogAdapter;
    /**
     * pageNumber is the next page to request: getBlogList sends it and then advances it, and error
     * paths step it back. totalPage holds the pagination's total record count and bounds the
     * scroll loader.
     */
    private int pageNumber, totalPage;
    /**
     * blogCatType starts empty in init and is replaced by the tapped category's type; every later
     * request, including scroll pages, reuses it.
     */
    private String authToken, blogCatType, userId;
    /**
     * True while a page request is outstanding. It starts true in init, so scrolling cannot
     * request more before the first reply clears it.
     */
    private boolean isLoading;
    private boolean value, isNoti;
    private HashMap<String, String> appEvents = new HashMap<>();
    public static final int ITEMS_PER_AD = 10;
    private boolean isChatNoti, isBLog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog, container, false);
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // A boolean read from PreferenceManager and handed to every BlogAdapter this fragment
        // builds.
        value = PreferenceManager.getBoolean(context);
        // init must run before either request because both read userId, authToken, blogCatType and
        // pageNumber.
        init();
        setToolbarTitle();
        // The category and first-page calls run at the same time, and each shows its own dialog.
        getCategoryList();
        getBlogList(blogCatType, false, false);

        setListeners();

        Log.e("Intance",""+savedInstanceState);

    }

    private void init() {
        prefManager = PrefManager.getInstance(context);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");

        blogCategoryList = new ArrayList<>();
        blogPostList = new ArrayList<>();
        blogCatType = "";
        isLoading = true;
        pageNumber = 1;

        appEvents.put(Events.ScreenName.toString(), "BlogActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
    }

    private void setCategoryAdapter() {
        BlogCatAdapter catAdapter = new BlogCatAdapter((Activity) context, this, blogCategoryList);
        binding.rvBlogType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBlogType.setAdapter(catAdapter);
    }

    private void setBlogAdapter() {
        blogAdapter = new BlogAdapter((Activity) context, this, blogPostList,value);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvBlog.setLayoutManager(layoutManager);
        binding.rvBlog.setAdapter(blogAdapter);
        // Each call to setBlogAdapter adds another listener to the same RecyclerView.
        binding.rvBlog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, where dy > 0, can trigger paging.
                if (dy > 0) {

                    int visibleITemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Blocked while a request is outstanding or once pageNumber has passed
                    // totalPage.
                    if (!isLoading && pageNumber <= totalPage) {
                        // Fires when the last item is on screen. With 10 items, 5 visible and the
                        // first visible at position 5, 5 + 5 = 10 ≥ 10, and page 2 is requested
                        // because the first load already advanced pageNumber to 2.
                        if ((visibleITemCount + pastVisibleItem) >= totalItemCount) {
                            // Set before the call so further scroll events during the request
                            // cannot start duplicates.
                            isLoading = true;
                            // isMore is true, so the reply appends to the current list instead of
                            // rebuilding the adapter.
                            getBlogList(blogCatType, true, true);
                        }
                    }
                }
            }
        });
    }

    private void setToolbarTitle() {
        binding.tbBlog.tvTitle.setText(getResources().getString(R.string.blogs));
    }

    private void setListeners() {
        binding.swipeRefresh.setOnRefreshListener(this);
      binding.tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_report) {
            startActivity(new Intent(context, ContactUsActivity.class));
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, BlogDetailActivity.class);
        // The post at the tapped position supplies its id as the "blogId" extra.
        intent.putExtra("blogId", blogPostList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onHomeItemClick(int position) {
        // Clearing and notifying empties the list on screen. The page then resets to 1 so the new
        // category starts at its first page, and isMore false makes the reply rebuild the adapter.
        blogPostList.clear();
        if (blogAdapter != null)
            blogAdapter.notifyDataSetChanged();
        pageNumber = 1;

        blogCatType = blogCategoryList.get(position).getCategorytype();
        getBlogList(blogCatType, false, false);
    }

    @Override
    public void onFollowClick(int position) {

    }

    /***********************************************************************************************
     * This API is used to get blog categories
     *
     * */
    private void getCategoryList() {
        // Offline, only a message is shown and the strip stays as it was.
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);

            // A stored "en" in any case maps to english, and any other code to arabic, as in the
            // post request.
            String language = PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
            if (language.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            // Same Basic header as the post request: a fixed user:password string in Base64
            // without line wraps, with the auth token passed separately.
            Call<BlogCatListBean> call = ApiClient.getClient().create(ApiInterface.class).getBlogCategory("Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);

            call.enqueue(new Callback<BlogCatListBean>() {
                @Override
                public void onResponse(Call<BlogCatListBean> call, Response<BlogCatListBean> response) {
                    try {
                        // Dismissed first, so it closes even if parsing below throws, for example
                        // on a null body.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            BlogCatListBean catListBean = response.body();
                            if (catListBean.getResponseCode() == 200) {
                                // Only a non-empty list replaces the categories and builds the
                                // strip; an empty or missing list leaves the previous one.
                                if (catListBean.getResponseData() != null && !catListBean.getResponseData().isEmpty()) {
                                    blogCategoryList = catListBean.getResponseData();
                                    setCategoryAdapter();
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), catListBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BlogCatListBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // getString needs an attached fragment, so a failure after detach stops here
                    // without a message.
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
    /***********************************************************************************************
     * This API is used to get blog list
     *
     * */

    private void getBlogList(String catType, boolean isMore, boolean isReferesh) {

        if (Helper.isInternetOn(context)) {

            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                // While the dialog shows, the window ignores touches so no further tap or scroll
                // starts another load. Each reply path and the offline path clear the flag.
                dialog.show();
                ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("category_type", catType);
            // Sends the current page and then advances the counter. The first call sends "1" and
            // leaves pageNumber at 2; error paths decrement it back.
            jsonObject.addProperty("pageNo", String.valueOf(pageNumber++));
            // Page size is fixed at 10, sent as a string like pageNo.
            jsonObject.addProperty("pageSize", "10");

            String language =
                    PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
            if (language.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            Log.e("PrintBlog",""+jsonObject);

            Call<BlogListBean> call = ApiClient.getClient().create(ApiInterface.class).getBlogList("Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);

            call.enqueue(new Callback<BlogListBean>() {
                @Override
                public void onResponse(Call<BlogListBean> call, Response<BlogListBean> response) {
                    try {

                        // The spinner and touch block are cleared before parsing, so neither stays
                        // on if parsing throws.
                        binding.swipeRefresh.setRefreshing(false);
                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            BlogListBean listBean = response.body();
                            if (listBean.getResponseCode() == 200) {
                                // isLoading is cleared for response code 200 and for other codes;
                                // an unsuccessful HTTP status leaves it true, so scroll loading
                                // stays blocked.
                                isLoading = false;
                                // The pagination's total record count is what the scroll listener
                                // compares pageNumber against.
                                totalPage = listBean.getPagination().getTotalRecords();
                                if (listBean != null && listBean.getResponseData() != null && listBean.getResponseData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    int startSize = blogPostList.size();
                                    blogPostList.addAll(listBean.getResponseData());

                                    // A later page was appended to the existing data, so notifying
                                    // the adapter is enough. A first page instead gets a new
                                    // adapter and scroll listener built on the list.
                                    if (isMore) {
                                        if (blogAdapter != null){
                                            blogAdapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        setBlogAdapter();
                                    }

                                } else {
                                    // An empty first page shows the no-data image and an empty
                                    // adapter; an empty later page changes nothing.
                                    if (!isMore) {
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                        setBlogAdapter();
                                    }
                                }
                            } else {
                                isLoading = false;
                                // A server-side error steps pageNumber back so the same page is
                                // requested next time.
                                pageNumber--;
                                Helper.showSnackBar(binding.getRoot(), listBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BlogListBean> call, Throwable t) {
                    isLoading = false;
                    // A network failure also steps back, so the failed page is retried by the next
                    // scroll or refresh.
                    pageNumber--;
                    binding.swipeRefresh.setRefreshing(false);
                    ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Checked after the state reset so pageNumber and flags are restored even when
                    // detached.
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            // Offline, pageNumber is not advanced because no request was built.
            binding.swipeRefresh.setRefreshing(false);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    @Override
    public void onRefresh() {
        // Refresh restarts the current category at page 1 with an emptied list.
        if (blogPostList != null)
            blogPostList.clear();
        if (blogAdapter != null)
            blogAdapter.notifyDataSetChanged();
        pageNumber = 1;
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The swipe spinner is stopped at once; getBlogList shows its dialog while the request
        // runs.
        binding.swipeRefresh.setRefreshing(false);
        // isMore is false, so the reply rebuilds the adapter, or shows the no-data image when the
        // list is empty.
        getBlogList(blogCatType, false, true);
    }

    public void setLocale(String lang) {
        // Saves the code first, so the request builders and later view creations read it.
        PrefManager.getInstance(getActivity()).savePreference("languageCode", lang);

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Updates the base context's resources so strings fetched afterwards, such as the toolbar
        // title, resolve in the chosen language. Locale.setDefault above also changes the
        // process-wide default.
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());

    }


    private void addBannerAds(int from, int to) {

    }
}
