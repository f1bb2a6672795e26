/*
 * Shows the comments for one post, identified by the intent's "postId", and lets the user add a
 * comment, register a display name and report other users' comments. onCreate applies the saved
 * language, reads the post id, loads user data from PrefManager, fetches the list and then wires
 * the click and swipe listeners. Each action posts a JSON body through ApiInterface with a Basic
 * auth header plus the stored auth token, and the Retrofit callbacks update the screen.
 * commentList is shared state: it feeds the adapter, is cleared before reloads, and is indexed by
 * position when a report is sent. After a comment is posted, the list is fetched again without the
 * progress dialog.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.adapters.CommentAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityCommentBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCommentReportDialogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommentListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click, swipe-refresh and list-item listener, so each callback below is
 * routed through this one instance.
 */
public class CommentActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerItemListener {

    /**
     * View binding for activity_comment, set in onCreate before anything else touches views.
     */
    private ActivityCommentBinding binding;
    /**
     * Rebuilt by setAdapter on every successful list load, and null until the first response
     * arrives.
     */
    private CommentAdapter commentAdapter;
    /**
     * autToken is sent as the second header on every request, and postId comes only from the
     * launching intent.
     */
    private String autToken, postId, userId;
    private PrefManager prefManager;
    /**
     * Holds the comments shown in the list, and report requests index it by adapter position, so
     * it must match what is on screen.
     */
    private List<CommentListBean.ReasonListBean> commentList;
    /**
     * Binding of the report dialog opened most recently; createReportRequest reads its description
     * field, so reportDialog must run before commentReport.
     */
    private LayoutCommentReportDialogBinding dialogBinding;
    /**
     * Tracking payload filled once in init and sent as the "App_Action" event.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before setLocale runs, which is why init sets several texts again
        // afterwards.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        // With no saved "languageCode", "ar" is applied, and setLocale also stores it, so later
        // launches find the preference.
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode"))
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        else
            setLocale("ar");
        // Must run before getCommentList, because the list and report requests use postId.
        getDataFromIntent();
        // init must come before getCommentList, since the request reads userId and autToken, which
        // are set here.
        init();
        setToolBarTitle();
        getCommentList(true);
        setListeners();
    }

    /**
     * Reads the session values from preferences, sets the name row and logs the screen view.
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        autToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        // These strings are fetched again here so they come from the locale that setLocale has
        // just applied.
        binding.tvReport.setText(getResources().getString(R.string.report));
        binding.tvAdd.setText(getResources().getString(R.string.add));
        binding.tvPost.setText(getResources().getString(R.string.post));
        // A logged-in user with a non-empty saved mobile number gets no name row; everyone else
        // sees it, prefilled with the saved name unless that name is "Unknown".
        if (prefManager.getPreference("isLogin", false) && (prefManager.getPreference("mobileNo") != null && !prefManager.getPreference("mobileNo").toString().isEmpty())) {
            binding.rlName.setVisibility(View.GONE);
        } else {
            if (!prefManager.getPreference("userName", "").equals("Unknown"))
                binding.etName.setText(prefManager.getPreference("userName", ""));
        }
        // Starts empty so onRefresh and the no-data branch always have a list to work with before
        // the first response.
        commentList = new ArrayList<>();
        //track event
        appEvents.put(Events.ScreenName.toString(), "CommentActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
    }

    private void getDataFromIntent() {
        postId = getIntent().getStringExtra("postId");
    }

    private void setToolBarTitle() {
        binding.tbComments.tvTitle.setText(getResources().getString(R.string.comments));
        binding.tbComments.ivBack.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        binding.tbComments.ivBack.setOnClickListener(this);
        binding.cvPost.setOnClickListener(this);
        binding.cvAddName.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    /**
     * Makes a new adapter and layout manager on each call instead of updating the old adapter, and
     * passes this activity as the item click listener.
     */
    private void setAdapter(List<CommentListBean.ReasonListBean> list) {
        commentAdapter = new CommentAdapter(this, list, this);
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComments.setAdapter(commentAdapter);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; the ids match the views registered in setListeners.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_post:
                // The comment is trimmed first, so text made only of spaces counts as empty.
                if (binding.etComment.getText().toString().trim().isEmpty()) {
                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_comment_first));
                } else {
                    // Posting needs a saved name; "Unknown" and an empty string both send the user
                    // to the name field.
                    if (prefManager.getPreference("userName").equals("Unknown") || prefManager.getPreference("userName").equals("")) {
                        binding.etName.requestFocus();
                        Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_a_name_first));
                    } else {
                        addComment();
                    }
                }
                // Runs after every branch of the post action, whether or not the comment was sent.
                Helper.hideKeyboard(this);
                break;

            case R.id.tv_report:
                Intent intentReport = new Intent(this, ContactUsActivity.class);
                startActivity(intentReport);
                break;
            case R.id.cv_add_name:
                // Unlike the comment check, this one does not trim, so a name of spaces passes to
                // addName.
                if (binding.etName.getText().toString().isEmpty()) {
                    binding.etName.requestFocus();
                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_a_name_first));
                } else {
                    addName();
                }
                break;
        }
    }

    /**
     * isShowDialog is false for swipe refresh and post-submit reloads, where a spinner is already
     * visible or not wanted.
     */
    private void getCommentList(final boolean isShowDialog) {
        // With no connection, only the swipe spinner is stopped and a message shown; no request is
        // made.
        if (Helper.isInternetOn(this)){
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null && isShowDialog){
                dialog.show();
            }
            JsonObject jsonObject = createCommentListRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String userCredentials = "API_USERNAME:API_PASSWORD";
            // Builds the header value by Base64-encoding the credential string with NO_WRAP, so no
            // line break ends up inside the header.
            String basicAuth = "Basic " + new String(android.util.Base64.encode(userCredentials.getBytes(), android.util.Base64.NO_WRAP));
            apiInterface.getCommentList(basicAuth, autToken, jsonObject)
                    .enqueue(new Callback<CommentListBean>() {
                        @Override
                        public void onResponse(Call<CommentListBean> call, Response<CommentListBean> response) {
                            try{
                                // The spinner and dialog are cleared before the response is
                                // checked, so they stop on any HTTP result.
                                binding.swipeRefresh.setRefreshing(false);
                                if (dialog!=null)
                                    dialog.dismiss();
                                // A non-2xx HTTP response is ignored without a message; only the
                                // body's own responseCode chooses between showing data and showing
                                // the server message.
                                if (response.isSuccessful()){
                                    CommentListBean commentBean = response.body();
                                    if (commentBean.getResponseCode() == 200){

                                        if (commentBean.getReasonList() != null && !commentBean.getReasonList().isEmpty()){
                                            binding.ivNoData.setVisibility(View.GONE);
                                            // The field now points to the server's list, which is
                                            // the list the adapter and later report lookups use.
                                            commentList = commentBean.getReasonList();
                                            setAdapter(commentList);
                                            // Updates the count on the product detail screen with
                                            // the list size, for example "5" for five comments;
                                            // this happens only when the list is not empty.
                                            ProductDetailActivity.getInstance().setCommentCount(String.valueOf(commentList.size()));
                                        } else {
                                            binding.ivNoData.setVisibility(View.VISIBLE);
                                            // An empty or missing list still resets the adapter,
                                            // to the current commentList, while the no-data image
                                            // is shown.
                                            setAdapter(commentList);
                                        }
                                    } else
                                        Helper.showSnackBar(binding.getRoot(), commentBean.getResponseMessage());
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommentListBean> call, Throwable t) {
                            // On a network failure both progress indicators are cleared too, so
                            // the screen is not left loading.
                            binding.swipeRefresh.setRefreshing(false);
                            if (dialog!=null)
                                dialog.dismiss();
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                        }
                    });
        } else {
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * The language field maps a saved "en" (any case) to "english" and every other code, including
     * "ar", to "arabic"; the other request builders use the same mapping.
     */
    private JsonObject createCommentListRequest() {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("post_id", postId);
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en"))
            body.addProperty("app_language", "english");
        else
            body.addProperty("app_language", "arabic");
        return body;
    }

    /**
     * Always shows the progress dialog, unlike getCommentList, because posting is started by a
     * tap.
     */
    private void addComment() {
        if (Helper.isInternetOn(this)){
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog!=null)
                dialog.show();
            JsonObject jsonObject = createPostComment();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String userCredentials = "API_USERNAME:API_PASSWORD";
            String basicAuth = "Basic " + new String(android.util.Base64.encode(userCredentials.getBytes(), android.util.Base64.NO_WRAP));
            apiInterface.postComment(basicAuth, autToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                            try{
                                if (dialog!=null)
                                    dialog.dismiss();
                                if (response.isSuccessful()){
                                    CommonResponseBean commonResponseBean = response.body();
                                    // After a successful post the local list is emptied and
                                    // fetched again with no dialog, so the new comment appears
                                    // from server data; the input is then cleared.
                                    if (commonResponseBean.getResponseCode() == 200){
                                        commentList.clear();
                                        getCommentList(false);
                                        binding.etComment.setText(null);
                                    } else
                                        Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                            if (dialog!=null)
                                dialog.dismiss();
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                        }
                    });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * The comment text is trimmed here, matching the emptiness check in onClick.
     */
    private JsonObject createPostComment(){
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("post_id", postId);
        body.addProperty("comment", binding.etComment.getText().toString().trim());
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en"))
            body.addProperty("app_language", "english");
        else
            body.addProperty("app_language", "arabic");
        return body;
    }

    /**
     * Registers the typed name with the server without a progress dialog.
     */
    private void addName() {
        if (Helper.isInternetOn(this)){
            JsonObject jsonObject = createAddNameRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String userCredentials = "API_USERNAME:API_PASSWORD";
            String basicAuth = "Basic " + new String(android.util.Base64.encode(userCredentials.getBytes(), android.util.Base64.NO_WRAP));
            apiInterface.addGuestname(basicAuth, autToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                            try{
                                if (response.isSuccessful()){
                                    CommonResponseBean commonResponseBean = response.body();
                                    if (commonResponseBean.getResponseCode() == 200){
                                        // The name is saved locally only when the user taps the
                                        // alert's button, so closing it another way leaves the old
                                        // saved name in place.
                                        DialogUtils.showAlertDialogWithSingleButton(CommentActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                // The saved name is trimmed, while
                                                // createAddNameRequest sends the raw field text to
                                                // the server.
                                                prefManager.savePreference("userName", binding.etName.getText().toString().trim());
                                                DialogUtils.dismissAll();
                                            }
                                        });
                                    } else
                                        Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                        }
                    });
        } else
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
    }

    /**
     * Builds the name request without post_id, as the name belongs to the user and not to a post.
     */
    private JsonObject createAddNameRequest() {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("name", binding.etName.getText().toString());
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en"))
            body.addProperty("app_language", "english");
        else
            body.addProperty("app_language", "arabic");
        return body;
    }

    /**
     * Swipe refresh empties the list and notifies the adapter so old rows disappear before the
     * reload, which runs without the dialog since the swipe spinner shows progress.
     */
    @Override
    public void onRefresh() {
        commentList.clear();
        if (commentAdapter != null)
            commentAdapter.notifyDataSetChanged();
        getCommentList(false);
    }

    /**
     * posti is a position in commentList; the request is built at once, so the list must not have
     * changed since the dialog was opened.
     */
    private void commentReport(final int posti){
        if (Helper.isInternetOn(this)){
            JsonObject jsonObject = createReportRequest(posti);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String userCredentials = "API_USERNAME:API_PASSWORD";
            String basicAuth = "Basic " + new String(Base64.encode(userCredentials.getBytes(), Base64.NO_WRAP));
            apiInterface.reportComment(basicAuth, autToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                            try {
                                if (response.isSuccessful()){
                                    CommonResponseBean commonResponse = response.body();
                                    // On success the server message is shown in an alert whose
                                    // button only closes dialogs.
                                    if (commonResponse.getResponseCode() == 200) {
                                        DialogUtils.showAlertDialogWithSingleButton(CommentActivity.this, commonResponse.getResponseMessage(), new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                DialogUtils.dismissAll();
                                            }
                                        });
                                    } else
                                        Helper.showSnackBar(binding.getRoot(), commonResponse.getResponseMessage());
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                        }
                    });
        } else
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
    }

    /**
     * Looks up the comment id by position and reads the reason from the current dialogBinding.
     */
    private JsonObject createReportRequest(int position){
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("post_id", postId);
        body.addProperty("comment_id", commentList.get(position).getId());
        // The reason is trimmed and may be empty, as this path never checks it.
        body.addProperty("description", dialogBinding.etDescription.getText().toString().trim());
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en"))
            body.addProperty("app_language", "english");
        else
            body.addProperty("app_language", "arabic");
        return body;
    }

    /**
     * Tapping a comment opens the report dialog only when its author id differs from the signed-in
     * userId, so users cannot report their own comments.
     */
    @Override
    public void onItemClick(int position) {
        if (!commentList.get(position).getUser_id().equals(userId))
            reportDialog(position);
    }

    /**
     * Inflates a new dialog each time and replaces dialogBinding, so only the last opened dialog's
     * text is sent.
     */
    public void reportDialog(final int cmntPosti) {
        dialogBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_comment_report_dialog, null));
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // The dialog cannot be cancelled with back or an outside tap; only the close icon or the
        // report button dismisses it.
        dialog.setCancelable(false);
        dialogBinding.tvTitle.setText(getResources().getString(R.string.reasons_for_reportings));
        dialogBinding.etDescription.setHint(getResources().getString(R.string.enter_the_reason));
        dialogBinding.tvReport.setHint(getResources().getString(R.string.reportt));
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.cvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, but its bound views remain readable by
                // createReportRequest in the following call.
                dialog.dismiss();
                commentReport(cmntPosti);
            }
        });

        dialog.show();

        // Makes the window fill the screen with a transparent background, so only the inflated
        // layout's own drawing is visible.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Stores the code, sets it as the JVM default locale and updates the base context resources,
     * so later getString calls return strings in that language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


}
