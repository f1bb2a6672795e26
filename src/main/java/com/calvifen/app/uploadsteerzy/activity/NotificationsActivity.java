/*
 * Loads the notification list in pages and keeps three fields in step to do it. Each request sends
 * pageNumber and advances it, isLoading holds back the scroll listener until a reply lands, and
 * requestGeneration lets a refresh discard replies to requests sent before it. The list object is
 * created once in init and shared with every adapter setAdapter builds, so clearing or appending
 * to it changes what the current adapter shows. Every server call sends the same Basic header plus
 * the stored authToken, treats response code 402 as a prompt to log out, and is skipped with a
 * snackbar when offline.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.NotificationManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.NotificationAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityNotificationsBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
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
 * The user's notifications, paged from the server, with pull-to-refresh. A tap marks one read and
 * opens its ad; a swipe deletes it. After every load, read and delete the unread count is fetched
 * again and stored as "notificationsCount", which the badges of the hub tabs and the store screen
 * read when they resume.
 * It does not host NotificationFragment: that fragment needs MainActivity as its host.
 */
public class NotificationsActivity extends AppCompatActivity implements View.OnClickListener, ChatItemListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityNotificationsBinding binding;
    private NotificationAdapter notificationAdapter;
    /**
     * Created once in init and never replaced: refresh clears it, page loads append to it and
     * deletion removes from it, so every adapter built over it sees those changes.
     */
    private List<NotificationListBean.ResponseDataBean> notificationList;
    private PrefManager prefManager;
    private String authToken, userId;
    /**
     * pageNumber always names the next page to request, because the request post-increments it and
     * failures step it back. totalPage is filled from each successful reply and read only by the
     * scroll listener.
     */
    private int totalPage, pageNumber;
    /**
     * Guard read by the scroll listener: true while a list request is in flight, so fast scrolling
     * cannot start a second request for the same page.
     */
    private boolean isLoading;
    /**
     * Bumped only by onRefresh. Each list request copies it when sent, and a reply whose copy no
     * longer matches was overtaken by a refresh.
     */
    private int requestGeneration;
    private boolean isNightMode;
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the layout and getString calls use the
        // chosen language. With no stored code it falls back to "ar".
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            // setLocale stores the code it is given, so after this fallback runs once the stored
            // "ar" is found on later launches.
            setLocale("ar");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        // init runs before the first load because it sets userId, authToken and pageNumber, which
        // the request body and headers read.
        init();
        setToolBarTitle();
        getNotificationList(false, false);
        setListeners();
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        // Callers from the home tab and the store screen pass "user_id"; the account tab does not,
        // so the stored id is used then.
        userId = getIntent().getStringExtra("user_id");
        if (userId == null || userId.isEmpty()) {
            userId = prefManager.getPreference("userId", "");
        }
        notificationList = new ArrayList<>();
        // Starts as loading so scrolling cannot request another page before the first response
        // arrives.
        isLoading = true;
        pageNumber = 1;
        // The stored night-mode flag is read once here and also passed to every adapter built
        // later, so rows and screen chrome share one theme.
        isNightMode = PreferenceManager.getBoolean(this);
        nightmode(isNightMode);
        appEvents.put(Events.ScreenName.toString(), "NotificationsActivity");
        appEvents.put(Events.USERID.toString(), userId);
        // One "App_Action" event per screen opening, tagged with this screen's name and the
        // resolved user id.
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
    }

    private void nightmode(boolean isNight) {
        if (isNight) {
            binding.llNotifications.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.swipeRefresh.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.rvNotifications.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbNotification.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbNotification.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvNoDataHeading.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.v.setBackgroundColor(getResources().getColor(R.color.combined));
        } else {
            binding.llNotifications.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.swipeRefresh.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.rvNotifications.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tbNotification.tbMain.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tbNotification.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tvNoDataHeading.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.v.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
        }
    }

    private void setToolBarTitle() {
        binding.tbNotification.tvTitle.setText(getResources().getString(R.string.notifications));
        binding.tbNotification.ivBack.setVisibility(View.VISIBLE);
        binding.tvNoDataHeading.setText(getResources().getString(R.string.notifications_not_found));
    }

    private void setListeners() {
        binding.tbNotification.ivBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back icon is registered with this listener, so any other id is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Each call builds a new adapter over the same list object.
     */
    private void setAdapter() {
        notificationAdapter = new NotificationAdapter(this, this, notificationList, isNightMode);
        // A fresh layout manager each time; the scroll listener below captures this instance for
        // its position checks.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvNotifications.setLayoutManager(layoutManager);
        binding.rvNotifications.setAdapter(notificationAdapter);
        // Drops the listener added by an earlier call, whose captured layout manager is no longer
        // attached, so only one listener checks for the next page. Example: after three rebuilds
        // there is still exactly one.
        binding.rvNotifications.clearOnScrollListeners();
        binding.rvNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only downward scrolls can trigger paging; upward scrolls and the zero-delta
                // callbacks from layout changes are ignored.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // The next page loads on a downward scroll when no request is in flight and
                    // the last row is on screen. pageNumber already names the next page.
                    if (!isLoading && pageNumber <= totalPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true;
                        getNotificationList(true, false);
                    }
                }
            }
        });
    }

    /**
     * Coming back (e.g. from the ad a notification opened) reloads the list, so read rows show
     * dimmed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reuses the pull-to-refresh path, so a reply still in flight from before the user left is
        // discarded.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Invalidates every list request already sent. Their replies still stop the spinner and
        // dismiss their dialog but leave the list and the page counter alone.
        requestGeneration++;
        isLoading = true;
        notificationList.clear();
        // The adapter is told the list is empty at once, so the view never draws rows that are no
        // longer in the list while page 1 loads.
        if (notificationAdapter != null) notificationAdapter.notifyDataSetChanged();
        pageNumber = 1;
        getNotificationList(false, true);
    }

    @Override
    public void onItemClick(int pos) {
        updateStatus(pos);
    }

    /**
     * Deletion runs only after the user confirms the dialog.
     */
    @Override
    public void onDelete(int pos) {
        DialogUtils.showAlertDialog(this, getResources().getString(R.string.are_you_sure_you_want_to_delete_this_notification), new OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                deleteNotification(pos);
            }
        });
    }

    @Override
    public void onStarMark(int pos) {

    }

    private String getBasicKey() {
        // Each call encodes the fixed string with NO_WRAP so the header value has no line breaks,
        // and prefixes it with the Basic scheme. All three endpoints here send it alongside
        // authToken.
        return "Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP));
    }

    /**
     * Loads one page. A first load or a refresh rebuilds the adapter; a page reached by scrolling
     * only notifies it. The blocking dialog shows only for the first load.
     */
    private void getNotificationList(final boolean isMore, final boolean isRefresh) {
        if (Helper.isInternetOn(this)) {
            // The dialog is created for every load so both callbacks can dismiss it, but it is
            // shown only on the first load; scrolling and pull-to-refresh have their own
            // indicators.
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null && !isMore && !isRefresh) {
                dialog.show();
            }
            // Captured before the request is sent, so the callbacks compare against the generation
            // current at send time.
            final int generation = requestGeneration;
            // Post-increment sends the current page and leaves the field pointing at the next one.
            JsonObject jsonObject = createNotificationRequest(String.valueOf(pageNumber++));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<NotificationListBean> call = apiInterface.getNotificationList(getBasicKey(), authToken, jsonObject);
            call.enqueue(new Callback<NotificationListBean>() {
                @Override
                public void onResponse(@NonNull Call<NotificationListBean> call, @NonNull Response<NotificationListBean> response) {
                    try {
                        // The spinner and dialog are cleared even for a stale reply, since they
                        // belong to this request whatever its generation.
                        binding.swipeRefresh.setRefreshing(false);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (generation != requestGeneration) return;
                        if (response.isSuccessful()) {
                            final NotificationListBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                // Cleared before the rows are added, so the scroll listener can
                                // ask for the next page as soon as the new rows are laid out.
                                isLoading = false;
                                // Stored on every successful reply, which lets later pages move
                                // the limit the scroll listener compares pageNumber with.
                                totalPage = responseBean.getPagination().getTotalRecords();
                                if (responseBean.getResponseData() != null && responseBean.getResponseData().size() > 0) {
                                    binding.rlNoData.setVisibility(View.GONE);
                                    notificationList.addAll(responseBean.getResponseData());
                                    if (isMore) {
                                        if (notificationAdapter != null)
                                            notificationAdapter.notifyDataSetChanged();
                                    } else {
                                        // A first load or a refresh starts from an empty list, so
                                        // a new adapter is built rather than notifying one that
                                        // may not exist yet.
                                        setAdapter();
                                    }
                                } else {
                                    // An empty page reached by scrolling leaves the list as it is.
                                    if (!isMore) {
                                        // First load or refresh returned nothing: the empty-state
                                        // panel shows and an adapter over the empty list is still
                                        // set, so the view is not left without one.
                                        binding.rlNoData.setVisibility(View.VISIBLE);
                                        setAdapter();
                                    }
                                }
                                if (!isMore) {
                                    // The unread count is refreshed only for a first load or a
                                    // refresh, not for each later page.
                                    notificationCount();
                                }
                            } else if (responseBean.getResponseCode() == 402) {
                                // Code 402 shows the server message in a one-button dialog whose
                                // button logs the user out.
                                DialogUtils.showAlertDialogWithSingleButton(NotificationsActivity.this, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(NotificationsActivity.this);
                                    }
                                });
                            } else {
                                isLoading = false;
                                // Undoes the post-increment so the same page is requested again.
                                // Example: page 3 was sent, the field moved to 4, and an error
                                // reply sets it back to 3.
                                pageNumber--;
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        } else {
                            isLoading = false;
                            pageNumber--;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NotificationListBean> call, @NonNull Throwable throwable) {
                    binding.swipeRefresh.setRefreshing(false);
                    // Only a request of the current generation may roll the counter back. Example:
                    // a page-2 request fails after a refresh has already sent page 1 and moved the
                    // field to 2; decrementing would set it to 1 and page 1 would be fetched
                    // twice.
                    if (generation == requestGeneration) {
                        isLoading = false;
                        pageNumber--;
                    }
                    Log.e("Exception", "" + throwable);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            // No request was sent and pageNumber was not advanced, so only the loading flag and
            // spinner need resetting for a later retry.
            isLoading = false;
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private JsonObject createNotificationRequest(String pageNumber) {
        JsonObject jsonObject = new JsonObject();
        // Only a stored "en" selects english; any other code, "ar" included, or no stored code at
        // all sends arabic.
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        // pageNo and pageSize go as strings; pageSize 10 is the number of rows each page adds to
        // the list.
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("pageNo", pageNumber);
        jsonObject.addProperty("pageSize", "10");
        return jsonObject;
    }

    /**
     * Marks the notification read. A non-empty post id then opens that ad; an empty one leaves
     * this screen.
     */
    private void updateStatus(int pos) {
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            // The row object is taken before the request, so the callback opens the tapped
            // notification even if the list changes while the call is in flight.
            final NotificationListBean.ResponseDataBean bean = notificationList.get(pos);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("notification_id", bean.getNotification_id());

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiInterface.updateNotificationStat(getBasicKey(), authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            final CommonResponseBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                // The badge count is refreshed before navigating, because marking
                                // read changes the unread total.
                                notificationCount();
                                if (bean.getPost_id() != null && bean.getPost_id().length() > 0) {
                                    Intent intent = new Intent(NotificationsActivity.this, ProductDetailActivity.class);
                                    intent.putExtra("productId", bean.getPost_id());
                                    intent.putExtra("m_id", bean.getMessage_id());
                                    // With CLEAR_TOP and SINGLE_TOP, an existing detail screen in
                                    // the task is brought back with this intent instead of
                                    // stacking a second one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    // With no ad to open, a tap that marks the notification read
                                    // also closes this screen.
                                    onBackPressed();
                                }
                            } else if (responseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(NotificationsActivity.this, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(NotificationsActivity.this);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable throwable) {
                    Log.e("Exception", "" + throwable);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private void deleteNotification(int pos) {
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("delete_type", "Id");
            // The id is read from the list when the user confirms, so pos must still be valid at
            // that moment.
            jsonObject.addProperty("notification_id", notificationList.get(pos).getNotification_id());

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiInterface.deleteNotification(getBasicKey(), authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            final CommonResponseBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                // The count is refreshed even when the row is no longer at pos,
                                // since the server has already deleted it.
                                notificationCount();
                                // The row is removed only if the position still exists; the list
                                // may have shrunk since the click.
                                if (notificationList.size() > pos) {
                                    // The row leaves the list at once, but the adapter is rebuilt
                                    // and the empty-state panel updated only when the user taps
                                    // the dialog's button.
                                    notificationList.remove(pos);
                                    DialogUtils.showAlertDialogWithSingleButton(NotificationsActivity.this, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // An empty list after the removal shows the
                                            // empty-state panel; any remaining row hides it.
                                            binding.rlNoData.setVisibility(notificationList.size() > 0 ? View.GONE : View.VISIBLE);
                                            setAdapter();
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }
                            } else if (responseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(NotificationsActivity.this, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(NotificationsActivity.this);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable throwable) {
                    Log.e("Exception", "" + throwable);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Fetches the unread count and stores it, zero included, so the badges shown elsewhere follow
     * what was read or deleted here.
     */
    private void notificationCount() {
        // When offline nothing is sent and the stored count keeps its last value.
        if (Helper.isInternetOn(this)) {
            JsonObject postParam = new JsonObject();
            postParam.addProperty("user_id", userId);
            // Request fields are sent as they stand: user id, the fixed "ANDROID" value under
            // "ios_key", the device name and the OS release string.
            postParam.addProperty("ios_key", "ANDROID");
            postParam.addProperty("device_name", Helper.getDeviceName());
            postParam.addProperty("os_version", Build.VERSION.RELEASE);
            // Same language rule as the list request: only "en" maps to english.
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                postParam.addProperty("app_language", "english");
            } else {
                postParam.addProperty("app_language", "arabic");
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            apiInterface.getNotificationCount(getBasicKey(), authToken, postParam).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                // The count goes both to the "notificationsCount" preference and
                                // to NotificationManager.setCount; non-200 codes and failures
                                // leave both unchanged.
                                prefManager.savePreference("notificationsCount", responseBean.getCount());
                                NotificationManager.setCount(NotificationsActivity.this, responseBean.getCount());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable t) {
                    Log.e("Exception", "" + t);
                }
            });
        }
    }

    /**
     * Saves the code, makes it the default locale and pushes it into the base context's
     * resources.
     */
    public void setLocale(String lang) {
        // Every call also stores the code, so the language applied here is the one later screens
        // find in preferences.
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Only this activity's base-context resources are updated, which is why the caller applies
        // it before inflating the layout.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
