/*
 * Shows and acts on one chat conversation. onCreate applies the stored language, binds the layout,
 * reads the three intent ids, reads the auth token and user id from PrefManager, and then loads
 * the chat. Every network action (load, send, star, delete) sends a JSON body built from those
 * ids, with the Basic header and the auth token, behind a loading dialog. All of them treat
 * response codes the same way: 200 updates the screen, 402 logs the user out once the dialog is
 * confirmed, and any other code shows the server's message. messageList is the one list that the
 * load fills and MessageAdapter reads.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.ActivityChatDetailBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellMineChatBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellUserChatBinding;
import com.calvifen.app.uploadsteerzy.fragments.ChatFragment;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ChatDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The messages of one chat: the signed-in user and another user about one ad. The header shows
 * the other user; the screen sends a message, stars the chat and deletes it. Started with the
 * extras "postId", "otherId" and "m_id" (the chat's message id).
 */
public class ChatDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any other step; every later method and callback reads views through
     * it.
     */
    private ActivityChatDetailBinding binding;
    private PrefManager prefManager;
    /**
     * Read once in init from PrefManager; each is "" when nothing is stored.
     */
    private String authToken, userId;
    /**
     * Copied from the intent extras; an extra that is absent leaves the field null, and it is then
     * sent as JSON null.
     */
    private String postId, otherId, messageId;
    /**
     * "1" in any case means starred. It starts as "" so the icon shows unfilled until the first
     * load. The value the server returns replaces it, and null counts as not starred.
     */
    private String markedStar = "";
    /**
     * Filled in place by getChatDetail and read by MessageAdapter on every bind, so its contents
     * must change only before setAdapter is called again.
     */
    private List<ChatDetailBean.ResponseDataBean> messageList;
    /**
     * Reused for the single screen event sent from init.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order. The locale comes before setContentView, the intent ids
        // and the preferences come before getChatDetail builds its request, and binding exists
        // before init touches its views.
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the layout and getString calls use the
        // chosen language. With no stored code it falls back to "ar".
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            // setLocale saves the code again; with no stored code it saves "ar", so getAppLanguage
            // later finds a value.
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        // From here on, binding refers to the inflated activity_chat_detail views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_detail);
        getDataFromIntent();
        init();
        getChatDetail(true);
        setListeners();
    }

    /**
     * Reads the extras once; nothing re-reads them, so a new intent delivered to this activity
     * would not change the ids.
     */
    private void getDataFromIntent() {
        postId = getIntent().getStringExtra("postId");
        otherId = getIntent().getStringExtra("otherId");
        messageId = getIntent().getStringExtra("m_id");
    }

    private void init() {
        // authToken and userId are cached here for every later request and for getItemViewType.
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        messageList = new ArrayList<>();
        // Set in code after the locale change, so the label uses the chosen language's string.
        binding.tvReport.setText(getResources().getString(R.string.report));
        // A plain vertical list: position 0 is at the top, so the newest message, last in the
        // list, is at the bottom.
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        // Logs one "App_Action" event per creation of the screen, carrying the screen name and the
        // user id.
        appEvents.put(Events.ScreenName.toString(), "ChatDetailActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
    }

    /**
     * All five views share this activity's onClick, which picks the action by view id.
     */
    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.ivSendMsg.setOnClickListener(this);
        binding.ivMarkStar.setOnClickListener(this);
        binding.ivDeleteChat.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Returns to the previous screen with no result.
            finish();
        } else if (id == R.id.iv_send_msg) {
            // An empty message is not sent.
            if (!binding.etChatText.getText().toString().trim().isEmpty()) {
                sendMessage();
            }
            // The keyboard is hidden whether or not anything was sent.
            Helper.hideKeyboard(this);
        } else if (id == R.id.iv_mark_star) {
            // An already starred chat gets only an information dialog, and no request is sent.
            if ("1".equalsIgnoreCase(markedStar)) {
                // The only action on confirm is closing the dialogs, so the star state does not
                // change.
                DialogUtils.showAlertDialogWithSingleButton(this, getResources().getString(R.string.you_have_already_star_marked_this_chat), new OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        DialogUtils.dismissAll();
                    }
                });
            } else {
                // Starring happens only after the user confirms, through deleteOrMarkChat(false).
                DialogUtils.showAlertDialog(this, getResources().getString(R.string.are_you_sure_you_want_to_mark_as_star), new OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        deleteOrMarkChat(false);
                    }
                });
            }
        } else if (id == R.id.iv_delete_chat) {
            // Deleting also needs confirmation; deleteOrMarkChat(true) then closes the screen once
            // the result is acknowledged.
            DialogUtils.showAlertDialog(this, getResources().getString(R.string.are_you_sure_you_want_to_delete_this_chat), new OnDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    deleteOrMarkChat(true);
                }
            });
        } else if (id == R.id.tv_report) {
            // Opens ContactUsActivity without extras, so it receives no chat or post id.
            startActivity(new Intent(this, ContactUsActivity.class));
        }
    }

    /**
     * Builds the HTTP Basic header value from the Base64 of a fixed credential string. NO_WRAP
     * keeps line breaks out of the encoded value, since they are not valid in a header.
     */
    private String getBasicKey() {
        return "Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP));
    }

    /**
     * "en" in any case gives "english"; any other code, including "ar" or an empty value, gives
     * "arabic".
     */
    private String getAppLanguage() {
        return PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en") ? "english" : "arabic";
    }

    /**
     * Loads the whole chat and shows it from the newest message. isShowDialog is false for the
     * reload after a send, which has its own dialog.
     */
    private void getChatDetail(final boolean isShowDialog) {
        // With no connection no request is made and only a snackbar is shown.
        if (Helper.isInternetOn(this)) {
            // The dialog is created on every call but shown only when isShowDialog is true. It is
            // still dismissed in both callbacks, and dismissing a dialog that was never shown has
            // no effect.
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null && isShowDialog) {
                dialog.show();
            }
            JsonObject jsonObject = createChatRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Runs asynchronously; both callbacks arrive on the main thread, which lets them touch
            // views directly.
            apiInterface.getChatList(getBasicKey(), authToken, jsonObject).enqueue(new Callback<ChatDetailBean>() {
                @Override
                public void onResponse(@NonNull Call<ChatDetailBean> call, @NonNull Response<ChatDetailBean> response) {
                    // Any exception while handling the response, including one from a missing
                    // body, is caught and printed, and the screen stays as it was.
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // An HTTP error status only closes the dialog; nothing else is shown.
                        if (response.isSuccessful()) {
                            ChatDetailBean chatBean = response.body();
                            if (chatBean.getResponseCode() == 200) {
                                // The header shows the other user's name and picture; the
                                // placeholder is used both while loading and when loading fails.
                                if (chatBean.getUser_info() != null) {
                                    binding.tvTitle.setText(chatBean.getUser_info().getUser_name());
                                    Glide.with(ChatDetailActivity.this).load(chatBean.getUser_info().getProfile_img())
                                            .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder))
                                            .into(binding.ivProfile);
                                }
                                // The server's value replaces the local star state on every load,
                                // including the reload after a send.
                                markedStar = chatBean.getMarked_star();
                                setStarIcon();
                                // Clearing first keeps a reload from appending the same messages a
                                // second time.
                                messageList.clear();
                                if (chatBean.getResponseData() != null) {
                                    messageList.addAll(chatBean.getResponseData());
                                }
                                // A new adapter is set on each load, so the list is redrawn from
                                // the refreshed messageList.
                                binding.rvChat.setAdapter(new MessageAdapter());
                                if (messageList.size() > 0) {
                                    // Scrolls to the last index so the newest message is visible;
                                    // for example, 12 messages scroll to position 11. An empty
                                    // list skips the scroll.
                                    binding.rvChat.scrollToPosition(messageList.size() - 1);
                                }
                            } else if (chatBean.getResponseCode() == 402) {
                                // 402 leads to a logout only after the user confirms the dialog.
                                DialogUtils.showAlertDialogWithSingleButton(ChatDetailActivity.this, chatBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(ChatDetailActivity.this);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), chatBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ChatDetailBean> call, @NonNull Throwable t) {
                    // A network failure logs the throwable and shows the generic try-later
                    // message.
                    Log.e("Exception", "" + t);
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
     * Shared by the load and the send. The load posts it as is, and sendMessage adds a "message"
     * field to it.
     */
    private JsonObject createChatRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("other_id", otherId);
        jsonObject.addProperty("post_id", postId);
        jsonObject.addProperty("message_id", messageId);
        jsonObject.addProperty("app_language", getAppLanguage());
        return jsonObject;
    }

    /**
     * Sends the typed text, then reloads the chat and the conversation list.
     */
    private void sendMessage() {
        // Called only when the trimmed text is not empty.
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createChatRequest();
            // The trimmed text is sent, so leading and trailing spaces never reach the server.
            jsonObject.addProperty("message", binding.etChatText.getText().toString().trim());
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            apiInterface.addChat(getBasicKey(), authToken, jsonObject).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                // The input is cleared only on 200, so after any other result the
                                // text stays for the user to send again.
                                binding.etChatText.setText("");
                                // Reloads without showing a dialog, because this callback has just
                                // dismissed its own.
                                getChatDetail(false);
                                // Refreshes the conversation list if that fragment is currently
                                // alive; otherwise getInstance returns null and the list is
                                // skipped.
                                if (ChatFragment.getInstance() != null) {
                                    ChatFragment.getInstance().callApi();
                                }
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(ChatDetailActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(ChatDetailActivity.this);
                                    }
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
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable t) {
                    Log.e("Exception", "" + t);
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
     * Deletes or stars this chat with one confirmed request. After a delete the screen closes
     * once the user dismisses the result dialog.
     */
    private void deleteOrMarkChat(final boolean isDelete) {
        // Both actions share one request body and one response handling; only the endpoint
        // differs.
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            // Unlike createChatRequest, this body has no other_id and no app_language.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("post_id", postId);
            jsonObject.addProperty("message_id", messageId);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call;
            if (isDelete) {
                call = apiInterface.deleteMessage(getBasicKey(), authToken, jsonObject);
            } else {
                call = apiInterface.starMarkChat(getBasicKey(), authToken, jsonObject);
            }
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            // On success the conversation list is refreshed first, whichever
                            // action ran.
                            if (commonResponseBean.getResponseCode() == 200) {
                                if (ChatFragment.getInstance() != null) {
                                    ChatFragment.getInstance().callApi();
                                }
                                // A successful star sets the icon locally without reloading the
                                // chat.
                                if (!isDelete) {
                                    markedStar = "1";
                                    setStarIcon();
                                }
                                // The server's message is shown; closing it also closes the screen
                                // when a delete ran.
                                DialogUtils.showAlertDialogWithSingleButton(ChatDetailActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        DialogUtils.dismissAll();
                                        if (isDelete) {
                                            finish();
                                        }
                                    }
                                });
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(ChatDetailActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(ChatDetailActivity.this);
                                    }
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
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable t) {
                    // A failure here only logs and closes the dialog; no snackbar is shown, unlike
                    // the load and the send.
                    Log.e("Exception", "" + t);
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
     * A starred chat ("1", any case) shows the filled star.
     */
    private void setStarIcon() {
        // "1" in any case shows star_fill; "0", "" or null shows ic_star.
        binding.ivMarkStar.setImageResource("1".equalsIgnoreCase(markedStar) ? R.drawable.star_fill : R.drawable.ic_star);
    }

    /**
     * Saves the code, sets the process-wide default locale, and updates the base context's
     * resources so later string lookups use that language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        // The code is used as a bare language with no country, e.g. "en" or "ar".
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        // A new Configuration carries only the locale, so that is the only setting the call
        // changes.
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * The signed-in user's messages use the "mine" cell, the other user's the cell with their
     * picture. A message's title (e.g. an offer) shows above its text when it has one.
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types returned by getItemViewType and used by onCreateViewHolder to choose the cell
         * layout.
         */
        private static final int TYPE_MINE = 0;
        private static final int TYPE_USER = 1;

        @Override
        public int getItemViewType(int position) {
            // The comparison starts from userId, so a message with a null user_id gives false and
            // is shown as the other user's.
            return userId.equals(messageList.get(position).getUser_id()) ? TYPE_MINE : TYPE_USER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The view type alone picks the layout; onBindViewHolder then uses the holder's class
            // to know which binding it holds.
            if (viewType == TYPE_MINE) {
                LayoutCellMineChatBinding mineBinding = DataBindingUtil.inflate(inflater, R.layout.layout_cell_mine_chat, parent, false);
                return new MineHolder(mineBinding);
            }
            LayoutCellUserChatBinding userBinding = DataBindingUtil.inflate(inflater, R.layout.layout_cell_user_chat, parent, false);
            return new UserHolder(userBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatDetailBean.ResponseDataBean bean = messageList.get(position);
            // A null or empty title hides the title view; setText(null) then just leaves it blank.
            boolean hasTitle = bean.getTitle() != null && !bean.getTitle().isEmpty();
            if (holder instanceof MineHolder) {
                LayoutCellMineChatBinding cell = ((MineHolder) holder).binding;
                cell.tvTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                // Both text views are set on every bind, so a recycled cell never keeps an older
                // message's text.
                cell.tvTitle.setText(bean.getTitle());
                cell.tvMessage.setText(bean.getMessage());
            } else {
                LayoutCellUserChatBinding cell = ((UserHolder) holder).binding;
                cell.tvTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                cell.tvTitle.setText(bean.getTitle());
                cell.tvMessage.setText(bean.getMessage());
                // Each of the other user's messages loads its own profile image, with the same
                // placeholder for missing or failed images as the header.
                Glide.with(ChatDetailActivity.this).load(bean.getProfile_img())
                        .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder))
                        .into(cell.ivProfile);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list directly, so it always matches what onBindViewHolder can
            // index.
            return messageList.size();
        }
    }

    /**
     * Keeps the cell's binding so onBindViewHolder can reach its views. It is static because it
     * uses no state from the activity.
     */
    private static class MineHolder extends RecyclerView.ViewHolder {
        final LayoutCellMineChatBinding binding;

        MineHolder(LayoutCellMineChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same as MineHolder, for the other user's cell, which also has a profile image view.
     */
    private static class UserHolder extends RecyclerView.ViewHolder {
        final LayoutCellUserChatBinding binding;

        UserHolder(LayoutCellUserChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
