/*
 * Shows one blog post, whose id comes from the fragment arguments under "blogId". The user id and
 * auth token come from PrefManager, and blogInfo posts them with the app language to the blog
 * detail endpoint through Retrofit. A reply whose response code is 200 is bound by setBlogDetail
 * into the image, date, title and HTML body views. onCreateView applies the stored language, or
 * Arabic when none is stored, and onViewCreated must read the arguments and preferences before the
 * request is built.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.databinding.FragmentBlogDetailBinding;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BlogDetailBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogDetailFragment extends Fragment implements View.OnClickListener{


    /**
     * Set in onAttach and cast to Activity for Glide and back navigation, so the host must be an
     * Activity.
     */
    private Context context;
    private FragmentBlogDetailBinding binding;
    private PrefManager prefManager;
    private String authToken, postId, userId;
    /**
     * Event properties filled by init on every view creation; reusing the same keys overwrites the
     * earlier values rather than adding entries.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog_detail, container, false);
        // The stored code is reapplied on each view creation. When none is stored, Arabic is
        // applied, and setLocale saves it so later checks find it.
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")){
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        }else {
            setLocale("ar");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments and preferences are read first because blogInfo builds its request from
        // postId, userId and authToken.
        getDataFromArgument();
        init();
        blogInfo();
        setToolBarTitle();
        setListeners();
    }

    private void init() {
        prefManager = PrefManager.getInstance(context);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");

        appEvents.put(Events.ScreenName.toString(), "BlogDetailFragment");
        appEvents.put(Events.USERID.toString(), userId);
        // Two events go out: the property map under "App_Action" and a separate screen-name event.
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "BlogDetailFragment");
    }

    private void getDataFromArgument() {
        // Without a "blogId" argument postId stays null, and Gson's addProperty then writes
        // post_id as JSON null.
        if (getArguments() != null && getArguments().containsKey("blogId")) {
            postId = getArguments().getString("blogId");
        }
    }

    private void setToolBarTitle() {
        // The string is read after setLocale ran in onCreateView, so it follows the applied
        // language.
        binding.tbDetailBlog.tvTitle.setText(getResources().getString(R.string.blog_detail));
        binding.tbDetailBlog.ivBack.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        binding.tbDetailBlog.ivBack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back icon hands over to the host Activity's back handling, and the report link opens
        // ContactUsActivity.
        if (id == R.id.iv_back) {
            ((Activity) context).onBackPressed();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(context, ContactUsActivity.class));
        }
    }

    private void setBlogDetail(BlogDetailBean.ResponseDataBean blogDetail){

        Glide.with((Activity)context).load(blogDetail.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder))
                .into(binding.ivBlog);

        /*
         * Date Format
         * */

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // created_at is in seconds. The 1000L keeps the product in long, for example 1,600,000,000
        // s becomes 1,600,000,000,000 ms, which is far beyond int range.
        calendar.setTimeInMillis(blogDetail.getCreated_at() * 1000L);
        // Produces day, abbreviated month and four-digit year, followed by a trailing space.
        String date = DateFormat.format("dd MMM yyyy ", calendar).toString();
        binding.tvDate.setText(date);

        binding.tvTitle.setText(blogDetail.getTitle());
        // The body text is HTML, so tags render as styled text instead of appearing literally.
        binding.tvDescription.setText(Html.fromHtml(blogDetail.getText()));
    }

    private void blogInfo() {
        if (Helper.isInternetOn(context)) {
            // The progress dialog may be null, so every show and dismiss is guarded.
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }

            JsonObject jsonObject = createBlogDetailRequest();
            // The Authorization header is "Basic " plus the Base64 of a fixed user:password
            // string. NO_WRAP keeps a newline out of the header, and the user's auth token goes as
            // a separate argument.
            Call<BlogDetailBean> call = ApiClient.getClient().create(ApiInterface.class).blogDetail("Basic "+new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(),Base64.NO_WRAP)), authToken, jsonObject);

            call.enqueue(new Callback<BlogDetailBean>() {
                @Override
                public void onResponse(Call<BlogDetailBean> call, Response<BlogDetailBean> response) {
                    try {
                        // Dismissed before any parsing, so it closes even when the handling below
                        // throws.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()){
                            BlogDetailBean detailBean = response.body();
                            // Both the HTTP status and the body's own responseCode are checked.
                            // Only 200 fills the views, other codes show the server message, and
                            // an unsuccessful HTTP status shows nothing. A null body throws here
                            // and is caught below.
                            if (detailBean.getResponseCode() == 200){
                                setBlogDetail(detailBean.getResponseData());
                            }else {
                                Helper.showSnackBar(binding.getRoot(), detailBean.getResponseMessage());
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BlogDetailBean> call, Throwable t) {
                    // A network failure only closes the dialog, with no message shown.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }else{
            // Offline, no request is made and the views keep their layout defaults.
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    /**
     * A stored "en" in any case maps to english, and any other code maps to arabic.
     */
    private JsonObject createBlogDetailRequest() {
        JsonObject object = new JsonObject();
        object.addProperty("user_id", userId);
        object.addProperty("post_id", postId);

        String language =
                PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
        if (language.equalsIgnoreCase("en")) {
            object.addProperty("app_language", "english");
        } else {
            object.addProperty("app_language", "arabic");
        }

        return object;
    }

    public void setLocale(String lang) {
        // Saves the code first, so createBlogDetailRequest and later view creations read it.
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
}
