/*
 * Shows the stores returned by the verified-store endpoint in a two-column grid and opens a
 * store's ads screen when a card is tapped. onCreate reads the night flag and calls init, which
 * sets up the toolbar, reads the auth token and user id from PrefManager, and starts the first
 * fetch; pull-to-refresh runs the same fetch again. A 200 response refills verifiedStoreList in
 * place, caches it as JSON under "verifiedStoreList" and rebuilds the adapter. The click handler
 * indexes into that same list, so it always reads what the grid was last built from.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.TopViewProductAdapterSecond;
import com.calvifen.app.uploadsteerzy.databinding.ActivityToviewBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.interfaces.TopItemClickListener;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopView extends AppCompatActivity implements TopItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityToviewBinding binding;
    private TopItemClickListener topItemClickListener;
    /**
     * Night flag read once in onCreate; when true, backgrounds are painted black and the flag is
     * handed to the adapter.
     */
    boolean value;
    private PrefManager prefManager;
    private String authToken;
    private String userId;
    /**
     * Gates the progress dialog: one is shown only while this is false, and it is set back to
     * false only on a response with code 200.
     */
    private boolean isLoading = false;
    private int totalPage = 0;
    /**
     * Shared with the adapter and the click handler; it is cleared and refilled rather than
     * replaced, so the adapter's reference stays current.
     */
    private List<StoreListBean.ResponseDataBean> verifiedStoreList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityToviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefManager = new PrefManager(this);
        value = PreferenceManager.getBoolean(this);
        init();
    }

    private void init() {
        // The list is new here, so the isEmpty check below always passes and init always starts a
        // fetch.
        verifiedStoreList = new ArrayList<>();
        binding.toolbar.tvTitle.setText(R.string.feature_stored);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.ivBack.setVisibility(View.VISIBLE);

        // Both values default to an empty string when absent and are sent with every request.
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");

        if (verifiedStoreList.isEmpty()) {
            getVerifiedStores();
        }
        clicklistner();
        // Only a true flag changes anything; false leaves the layout's own colors.
        nightmodeEnable(value);
    }

    private void nightmodeEnable(boolean value) {
        if (value){
            binding.rvHome.setBackgroundColor(getColor(R.color.colorBlack));
            binding.swipeRefresh.setBackgroundColor(getColor(R.color.colorBlack));
        }
    }

    private void clicklistner() {
        // The activity itself is the refresh listener, so a swipe goes to onRefresh and then to
        // getVerifiedStores.
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Checks connectivity, posts one request and handles the reply in a Retrofit callback; every
     * path, including the offline one, stops the refresh spinner.
     */
    private void getVerifiedStores() {
        if (Helper.isInternetOn(this)) {
            // The dialog stays null when isLoading is already true, which is why both callbacks
            // null-check it before dismissing.
            Dialog dialog = null;
            if (!isLoading) {
                dialog = DialogUtils.getCustomDialogg(this);
                dialog.show();
                isLoading = true;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            // Only page 1 is requested, with a page size of 100000; no later pages are fetched by
            // this class.
            jsonObject.addProperty("pageNo", 1);
            jsonObject.addProperty("pageSize", "100000");

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The Authorization header is "Basic " plus the Base64 of a fixed user:password
            // string, with NO_WRAP so no newline ends up in the header; authToken goes as a
            // separate argument.
            Call<StoreListBean> call = apiInterface.getVerifiedStores("Basic "
                    .concat(new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP))), authToken, jsonObject);
            // Copied into an effectively final local so the anonymous callback can use it.
            Dialog finalDialog = dialog;
            call.enqueue(new Callback<StoreListBean>() {
                @Override
                public void onResponse(Call<StoreListBean> call, Response<StoreListBean> response) {
                    // The spinner is stopped first, so it clears whatever the body turns out to
                    // hold.
                    binding.swipeRefresh.setRefreshing(false);
                    if (finalDialog != null && finalDialog.isShowing()) {
                        finalDialog.dismiss();
                    }
                    try {
                        if (response.isSuccessful()) {
                            StoreListBean data = response.body();
                            Gson gson = new Gson();
                            gson.toJson(data);
                            if (data != null) {
                                if (data.getResponseCode() == 200) {
                                    isLoading = false;
                                    // Taken from the pagination block of each 200 response; a
                                    // missing pagination object throws and is caught below.
                                    totalPage = data.getPagination().getTotalRecords();
                                    if (data.getResponseData() != null && !data.getResponseData().isEmpty()) {
                                        binding.ivNoData.setVisibility(View.GONE);
                                        // Clear-then-addAll keeps the same list object the adapter
                                        // and click handler hold.
                                        verifiedStoreList.clear();
                                        verifiedStoreList.addAll(data.getResponseData());
                                        String verifiedStore = gson.toJson(verifiedStoreList);
                                        prefManager.savePreference("verifiedStoreList", verifiedStore);
                                        setAdapter(value);
                                    } else {
                                        // With a null or empty list, the no-data image is shown
                                        // and the adapter is rebuilt over the emptied list, so old
                                        // cards disappear.
                                        verifiedStoreList.clear();
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                        setAdapter(value);
                                    }
                                } else if (data.getResponseCode() == 402) {
                                    DialogUtils.showAlertDialogWithSingleButton(TopView.this, data.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Helper.logoutUser(TopView.this);
                                        }
                                    });
                                } else {
                                    // Any other code shows the server message in a snackbar.
                                    Helper.showSnackBar(binding.getRoot(), data.getResponseMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StoreListBean> call, Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (finalDialog != null && finalDialog.isShowing()) {
                        finalDialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            // Offline: no request is made, only the spinner is stopped and a message is shown.
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Builds a new adapter over verifiedStoreList on every call and lays it out in a grid of 2
     * columns.
     */
    private void setAdapter(boolean value) {
        TopViewProductAdapterSecond itemListAdapter = new TopViewProductAdapterSecond(0, -1, this, verifiedStoreList, this,value);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvHome.setLayoutManager(gridLayoutManager);

        binding.rvHome.setAdapter(itemListAdapter);
        itemListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTopItemClick(int position) {
        // Opens another instance of this same screen.
        startActivity(new Intent(this, TopView.class));
    }

    @Override
    public void onStoreItemClick(int position, String storeName, String store_name, String userimage, String storeId) {
        Intent intent;
        String store_id = verifiedStoreList.get(position).getStore_id();
        if (store_id.equalsIgnoreCase(userId)) {
            intent = new Intent(this, MyAdsActivity.class);
        } else {
            intent = new Intent(this, UserAdsActivity.class);
        }
        intent.putExtra("OTHER_IMAGE_URL", verifiedStoreList.get(position).getUserimage());
        intent.putExtra("otherId", store_id);
        intent.putExtra("userName", verifiedStoreList.get(position).getUsername());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        getVerifiedStores();
    }
}
