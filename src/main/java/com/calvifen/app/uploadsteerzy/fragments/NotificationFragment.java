/*
 * Shows the user's notifications in a paged RecyclerView, loading them from the server ten at a
 * time. onViewCreated reads the token and user id in init, then getNotificationList posts a page
 * request and appends the result to notificationList, which each NotificationAdapter built by
 * setAdapter wraps. Scrolling to the end requests the next page, and swipe-to-refresh clears the
 * list and restarts at page one. Tapping a row posts a status update before navigating, and
 * deleting one posts a delete before rebuilding the list. Theme changes from a shared
 * ThemeViewModel or the saved preference recolor the views and rebind the adapter.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.adapters.NotificationAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentNotificationBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.NotificationListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NotificationFragment :- fetchs for the notification list from server and pass it to the adapter.
 */

public class NotificationFragment extends Fragment implements ChatItemListener, SwipeRefreshLayout.OnRefreshListener, OnGlobalClickListner {
    /**
     * Set in onCreateView to the latest fragment that created a view, so getInstance returns null
     * until that happens and afterwards the most recent one, since nothing here clears it.
     */
    private static NotificationFragment instance;
    private NotificationAdapter notificationAdapter;
    private Context context;
    private FragmentNotificationBinding binding;
    private List<NotificationListBean.ResponseDataBean> notificationList;
    private PrefManager prefManager;
    private String authToken, userId;
    /**
     * pageNumber is the next page to request, starting at 1; totalPage takes the pagination's
     * total-records value and bounds paging in the scroll listener.
     */
    private int totalPage, pageNumber;
    /**
     * True while a page request is in flight; the scroll listener starts no new request while it
     * is set.
     */
    private boolean isLoading;
    private boolean isNightMode;
    /**
     * Copied from MainActivity in onCreateView; when true, list loads run without showing the
     * progress dialog.
     */
    private boolean rLoaded = false;
    private boolean isVisible;
    private boolean isStarted;
    private boolean value;

    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Casts the host to MainActivity, so this fragment only works inside that activity.
        rLoaded = ((MainActivity) getActivity()).getrLoader();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        // Applies the saved language, or Arabic when none is saved, before init and
        // setToolbarTitle read any string; setLocale saves the code, so the fallback applies only
        // until a language is stored.
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        instance = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first: it loads authToken and userId, creates notificationList and sets
        // pageNumber to 1, all of which getNotificationList uses.
        init();
        setToolbarTitle();
        getNotificationList(false, false);
        setListeners();

    }

    public static NotificationFragment getInstance() {
        return instance;
    }

    private void init() {
        isNightMode = PreferenceManager.getBoolean(context);
        prefManager = PrefManager.getInstance(context);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");

        binding.tvReport.setText(getResources().getString(R.string.report));
        notificationList = new ArrayList<>();
        // Starts as loading so the scroll listener cannot fire a second request before the first
        // page arrives; the list response resets it.
        isLoading = true;
        pageNumber = 1;

        // Follows the activity-scoped dark-theme flag; on a change it recolors the views and
        // passes the flag to the adapter, then clears the recycled view pool and re-sets the
        // adapter so rows already drawn in the old colors are recreated.
        new ViewModelProvider(requireActivity()).get(ThemeViewModel.class).getIsDarkTheme().observe(getViewLifecycleOwner(), isDarkTheme -> {

            Log.e("RITN", "NotificationFragment thememodel");
            if (isDarkTheme != null) {
                isNightMode = isDarkTheme;
                nightmode(isDarkTheme);
                if (null!=notificationAdapter){
                    notificationAdapter.setDarkTheme(isDarkTheme);
                    binding.rvNotifications.getRecycledViewPool().clear();
                    binding.rvNotifications.setAdapter(null);
                    binding.rvNotifications.setAdapter(notificationAdapter);
                }

            } else {
                // A null value falls back to the saved preference without recoloring.
                isNightMode = PreferenceManager.getBoolean(context);

            }

        });
        // Applies the saved theme right away, since the observer may not have delivered a value
        // yet.
        nightmode(isNightMode);
    }

    /**
     * In dark mode the root, refresh layout, list and toolbar turn black with soft-white title
     * text and the view v gets the combined color; light mode uses soft white with black title
     * text.
     */
    private void nightmode(boolean isDarkTheme) {
        if (isDarkTheme) {
            binding.mainRll.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.swipeRefresh.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.rvNotifications.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbNotification.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbNotification.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.v.setBackgroundColor(getResources().getColor(R.color.combined));

        } else {
            binding.mainRll.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.swipeRefresh.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.rvNotifications.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tbNotification.tbMain.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tbNotification.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.v.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));

        }
    }

    private void setListeners() {
        // Swipe-to-refresh calls onRefresh; the report text opens ContactUsActivity.
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.tvReport.setOnClickListener(view -> {
            startActivity(new Intent(context, ContactUsActivity.class));

        });
    }

    private void setToolbarTitle() {
        binding.tbNotification.tvTitle.setText(getResources().getString(R.string.notifications));
    }

    /**
     * Builds a new NotificationAdapter over the current notificationList with the theme read from
     * preferences, so rows later appended to that list appear after notifyDataSetChanged without
     * another adapter.
     */
    private void setAdapter() {
        boolean isDarkTheme = PreferenceManager.getBoolean(context);
        notificationAdapter = new NotificationAdapter((Activity) context, this, notificationList,isDarkTheme);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvNotifications.setLayoutManager(layoutManager);
        binding.rvNotifications.setAdapter(notificationAdapter);
        // Endless scroll: on downward scrolls only, the next page is requested once the last
        // visible row reaches the end. For example, with 10 items, 6 visible and the first at
        // position 4, 6 + 4 >= 10 triggers a load if none is running and pageNumber is still at
        // most totalPage.
        binding.rvNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (!isLoading && pageNumber <= totalPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        // Set before the call so further scroll events during the request do not
                        // start duplicates.
                        isLoading = true;
                        getNotificationList(true, false);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(int pos) {
        updateStatus(pos);
    }

    @Override
    public void onDelete(int pos) {
        // Deletion only happens after the user confirms the alert.
        DialogUtils.showAlertDialog(context, getResources().getString(R.string.are_you_sure_you_want_to_delete_this_notification), new OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                deleteNotification(pos);
            }
        });

    }

    @Override
    public void onStarMark(int pos) {

    }


    @Override
    public void onResume() {
        super.onResume();

        PreferenceManager.getBoolean(context);
        // Rebuilds the adapter on each resume so the theme saved in preferences is applied to the
        // rows.
        setAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        PreferenceManager.getBoolean(context);
        Toast.makeText(context, "onhidden change", Toast.LENGTH_SHORT).show();
        // Same adapter rebuild when a transaction shows or hides the fragment.
        setAdapter();

    }

    private void deleteNotification(int pos) {
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null)
                dialog.show();

            // The request is built from the row at pos before the call, so pos must be a valid
            // index into notificationList at this point.
            JsonObject jsonObject = createDeleteNotificationRequest(pos);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Basic authorization header made by Base64-encoding a fixed credential string;
            // NO_WRAP keeps it on one line as a header value requires.
            String basicKey = "Basic " + new String(Base64.encode("YOUR_CLIENT_KEY:YOUR_SERVER_KEY".getBytes(), Base64.NO_WRAP));

            Call<CommonResponseBean> deleteCall = apiInterface.deleteNotification(basicKey, authToken, jsonObject);

            deleteCall.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();

                        if (response.isSuccessful()) {
                            final CommonResponseBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                // Guards against the list having shrunk, for example by a refresh,
                                // between the tap and the response; if pos is out of range nothing
                                // is removed and no message is shown.
                                if (notificationList != null && notificationList.size() > pos) {
                                    notificationList.remove(pos);
                                    // The no-data image update and the adapter rebuild wait until
                                    // the user dismisses the success message.
                                    DialogUtils.showAlertDialogWithSingleButton(context, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            if (notificationList.size() > 0) {
                                                binding.ivNoData.setVisibility(View.GONE);
                                            } else {
                                                binding.ivNoData.setVisibility(View.VISIBLE);
                                            }
                                            PreferenceManager.getBoolean(context);

                                            setAdapter();
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }
                            } else if (responseBean.getResponseCode() == 402) {
                                // Response code 402 shows the server message and logs the user out
                                // once they confirm.
                                DialogUtils.showAlertDialogWithSingleButton(context, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser((Activity) context);
                                    }
                                });
                            } else {
                                Log.e("Notification Message", "" + responseBean.getResponseMessage());

                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Errors thrown while reading the response, such as from a null body, are
                        // only printed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable throwable) {
                    Log.e("Exception", "" + throwable);
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private JsonObject createDeleteNotificationRequest(int pos) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("delete_type", "Id");
        // Throws IndexOutOfBoundsException if pos is outside notificationList.
        jsonObject.addProperty("notification_id", notificationList.get(pos).getNotification_id());
        return jsonObject;
    }

    @Override
    public void onRefresh() {
        // Clears the list and notifies the adapter at once so nothing stale stays on screen, then
        // restarts paging at page 1; with isMore false the result gets a fresh adapter.
        notificationList.clear();
        if (notificationAdapter != null) {
            notificationAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getNotificationList(false, true);
    }

    /**
     * Repeats the onViewCreated setup: init resets the list and the page counter, so the
     * notifications are reloaded from the first page.
     */
    public void recreat() {
        init();
        setToolbarTitle();
        getNotificationList(false, false);
        setListeners();
    }

    private void updateStatus(int pos) {
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null)
                dialog.show();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            // The status update is sent for the tapped row's notification id.
            jsonObject.addProperty("notification_id", notificationList.get(pos).getNotification_id());

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String basicKey = "Basic " + new String(Base64.encode("YOUR_CLIENT_KEY:YOUR_SERVER_KEY".getBytes(), Base64.NO_WRAP));

            Call<CommonResponseBean> updateStatusCall = apiInterface.updateNotificationStat(basicKey, authToken, jsonObject);
            updateStatusCall.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();

                        if (response.isSuccessful()) {
                            final CommonResponseBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                // After a successful update, a row with a post id opens its
                                // product detail with that post and message id; SINGLE_TOP with
                                // CLEAR_TOP reuses an existing ProductDetailActivity on the back
                                // stack instead of stacking a new one. A row without a post id
                                // just goes back.
                                if (notificationList.get(pos).getPost_id().length() > 0) {
                                    Intent intent = new Intent(context, ProductDetailActivity.class);
                                    intent.putExtra("productId", notificationList.get(pos).getPost_id());
                                    intent.putExtra("m_id", notificationList.get(pos).getMessage_id());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    requireActivity().onBackPressed();
                                }
                            }
                            // The 402 logout prompt and the log line apply only to rows whose
                            // title is neither Chat nor make_offer, compared without case.
                            if (!notificationList.get(pos).getTitle().equalsIgnoreCase("Chat") && !notificationList.get(pos).getTitle().equalsIgnoreCase("make_offer")) {
                                if (responseBean.getResponseCode() == 402) {
                                    DialogUtils.showAlertDialogWithSingleButton(context, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Helper.logoutUser(((Activity) context));
                                        }
                                    });
                                } else {
                                    Log.e("Notification Message2", "" + responseBean.getResponseMessage());
                                }
                            }
                        } else {
                            Toast.makeText(requireActivity(), "Response is failed", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable throwable) {
                    Log.e("Exception", "" + throwable);
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Fetches one page. isMore true notifies the existing adapter after appending; false builds a
     * new adapter, as on first load and refresh.
     */
    private void getNotificationList(final boolean isMore, final boolean isReferesh) {
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (!rLoaded) {
                if (dialog != null)
                    dialog.show();
            }

            // Post-increment sends the current page and advances the counter: with pageNumber 1
            // the request asks for page 1 and the field becomes 2. The error and failure paths
            // decrement it so the same page is requested again next time.
            JsonObject jsonObject = createNotificationRequest(String.valueOf(pageNumber++));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String basicKey = "Basic " + new String(Base64.encode("YOUR_CLIENT_KEY:YOUR_SERVER_KEY".getBytes(), Base64.NO_WRAP));

            Call<NotificationListBean> listCall = apiInterface.getNotificationList(basicKey, authToken, jsonObject);
            listCall.enqueue(new Callback<NotificationListBean>() {
                @Override
                public void onResponse(Call<NotificationListBean> call, Response<NotificationListBean> response) {
                    try {
                        // Stops the refresh spinner whatever the outcome.
                        binding.swipeRefresh.setRefreshing(false);

                        if (!rLoaded) {
                            if (dialog != null)
                                dialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            final NotificationListBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                isLoading = false;
                                totalPage = responseBean.getPagination().getTotalRecords();
                                // A non-empty page is appended. An empty first page shows the
                                // no-data image with an empty adapter, while an empty later page
                                // leaves the list as it is.
                                if (responseBean.getResponseData() != null && responseBean.getResponseData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    notificationList.addAll(responseBean.getResponseData());

                                    if (isMore) {
                                        if (notificationAdapter != null)
                                            notificationAdapter.notifyDataSetChanged();
                                    } else {
                                        setAdapter();
                                    }
                                } else {
                                    if (!isMore) {
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                        setAdapter();
                                    }
                                }
                            } else if (responseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(context, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(((Activity) context));
                                    }
                                });
                            } else {
                                isLoading = false;
                                pageNumber--;
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<NotificationListBean> call, Throwable throwable) {
                    // A network failure frees the scroll listener and rolls the page counter back
                    // to the page that failed.
                    isLoading = false;
                    pageNumber--;
                    binding.swipeRefresh.setRefreshing(false);
                    Log.e("Exception", "" + throwable);
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
        } else {
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Only a saved code of en, case ignored, selects english; any other code, including none,
     * sends arabic. Page size is fixed at ten, sent as a string like the page number.
     */
    private JsonObject createNotificationRequest(String pageNumber) {
        JsonObject jsonObject = new JsonObject();
        if (PrefManager.getInstance(getActivity()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");

        } else {
            jsonObject.addProperty("app_language", "arabic");

        }
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("pageNo", pageNumber);
        jsonObject.addProperty("pageSize", "10");
        return jsonObject;
    }

    /**
     * Saves the code, makes it the default Locale and pushes it into the host's resource
     * configuration, so strings read afterwards come from that language; it needs an attached
     * activity, which holds from onCreateView on.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(getActivity()).savePreference("languageCode", lang);

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());

    }

    @Override
    public void onGlobalClick(View view) {
        boolean isDarkTheme = PreferenceManager.getBoolean(context);
        if (isDarkTheme) {

            setAdapter();
        } else {
            setAdapter();
        }
    }

    private void BackPressed() {

    }

}
