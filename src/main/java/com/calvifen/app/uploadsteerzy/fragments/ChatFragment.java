/*
 * Shows the user's chats as a paged, filterable RecyclerView loaded from a remote message-list
 * API, and lets the user open, star-mark or delete a chat. onViewCreated runs init, sets the
 * toolbar, requests the first page and wires the listeners. Every reload path (filter dialog,
 * swipe refresh, callApi, a successful star-mark) clears messageList, resets pageNumber to 1 and
 * calls getMessageList, while scrolling down appends later pages. pageNumber, totalPage, isLoading
 * and searchKey are shared between the scroll listener, the filter dialog and the network
 * callbacks, which all run on the main thread.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.calvifen.app.uploadsteerzy.activity.ChatDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.adapters.ChatAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentChatBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutFilterDialogBinding;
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
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MessageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatFragment extends Fragment implements View.OnClickListener, ChatItemListener, SwipeRefreshLayout.OnRefreshListener {
    private FragmentChatBinding binding;
    private Context context;
    /**
     * Set in onCreateView and returned by getInstance; nothing in this class clears it, so it
     * refers to the fragment whose view was created most recently.
     */
    private static ChatFragment instance;
    /**
     * isLoading stops the scroll listener from paging while a list request is in flight. A 200
     * response, any other code except 402, or a failure sets it back to false.
     */
    private boolean isLoading, isVisible, isStarted;
    private ChatAdapter chatAdapter;
    /**
     * The same list object is handed to every ChatAdapter built in setAdapter, so the fragment
     * changes it directly (clear, addAll, remove) and then notifies or rebuilds the adapter.
     */
    private List<MessageListBean.ResponseDataBean> messageList;
    /**
     * pageNumber is the next page to request: getMessageList sends the current value and then
     * increments it, and error paths decrement it again. totalPage holds getTotalRecords from the
     * pagination block of the last 200 response.
     */
    private int pageNumber, totalPage;
    /**
     * searchKey is sent as the "search" field; this class only ever sets it to "all", "marked" or
     * "unread".
     */
    private String userId, authToken, searchKey;
    private PrefManager prefManager;
    /**
     * Reused map of tracking properties: the screen name and user id are put into it once in init.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for preferences, dialogs, intents and the Activity casts in setAdapter and in the
        // logout calls, so the host is expected to be an Activity.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every view creation so that getInstance returns the fragment that owns the
        // current view.
        instance = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first because getMessageList reads messageList, authToken, userId and
        // searchKey, which init sets up.
        init();
        setToolbarTitle();
        getMessageList(false, false);
        setListeners();
    }

    private void init() {
        prefManager = PrefManager.getInstance(context);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        messageList = new ArrayList<>();
        // Starts true so that no scroll can request a page before the first response arrives and
        // clears the flag.
        isLoading = true;
        pageNumber = 1;
        // Default filter; callApi also resets it to this value, while swipe refresh keeps whatever
        // filter is active.
        searchKey = "all";
        appEvents.put(Events.ScreenName.toString(), "ChatFragment");
        appEvents.put((Events.USERID).toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "ChatFragment");
    }

    public static ChatFragment getInstance() {
        return instance;
    }

    private void setToolbarTitle() {
        binding.tbChat.tvTitle.setText(getResources().getString(R.string.message));
        binding.tbChat.tvFilters.setVisibility(View.VISIBLE);
    }

    private void setAdapter() {
        // Runs after a non-append load and after each deletion. Each time, it binds a new adapter
        // over the same messageList and adds another scroll listener to the RecyclerView.
        chatAdapter = new ChatAdapter((Activity) context, this, messageList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvChat.setLayoutManager(layoutManager);
        binding.rvChat.setAdapter(chatAdapter);
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger loading the next page.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // isLoading is set before the call, so further scroll events cannot start a
                    // second request for the same page. The response clears it. pageNumber
                    // already names the next page to ask for, so it is compared against totalPage
                    // from the last 200 response.
                    if (!isLoading && pageNumber <= totalPage) {
                        // Fires when the last loaded row is on screen. For example, with 5 rows
                        // visible starting at position 5 and 10 items loaded, 5 + 5 >= 10, so the
                        // next page is fetched.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            isLoading = true;
                            getMessageList(true, false);
                        }
                    }
                }
            }
        });
    }

    private void setListeners() {
        binding.tbChat.tvFilters.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {
        // The toolbar filter label opens the filter popup, and the report label opens
        // ContactUsActivity.
        int id = v.getId();
        if (id == R.id.tv_filters) {
            filterDialog();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(context, ContactUsActivity.class));
        }
    }

    private void filterDialog() {
        // The layout is inflated without a parent and then bound, so the dialog window decides its
        // final layout params.
        LayoutFilterDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_filter_dialog, null));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        // Marks the active filter with ic_circle as a right-hand drawable. The four ints are the
        // left, top, right and bottom drawable resource ids, and 0 means none.
        if (searchKey.equals("all")) {
            dialogBinding.tvAllAnswers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle, 0);
            dialogBinding.tvOnlyStarMarked.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dialogBinding.tvOnlyUnread.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (searchKey.equals("marked")) {
            dialogBinding.tvAllAnswers.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dialogBinding.tvOnlyStarMarked.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle, 0);
            dialogBinding.tvOnlyUnread.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (searchKey.equals("unread")) {
            dialogBinding.tvAllAnswers.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dialogBinding.tvOnlyStarMarked.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dialogBinding.tvOnlyUnread.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle, 0);
        }
        dialogBinding.tvAllAnswers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.tvAllAnswers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle, 0);
                dialogBinding.tvOnlyStarMarked.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                dialogBinding.tvOnlyUnread.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Picking an option clears the list, resets to page 1, sets the filter and reloads
                // with the blocking progress dialog, because isMore and isRefresh are both false.
                // The other two options repeat this with "marked" and "unread".
                messageList.clear();
                if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
                pageNumber = 1;
                searchKey = "all";
                getMessageList(false, false);
                dialog.dismiss();
            }
        });
        dialogBinding.tvOnlyStarMarked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.tvAllAnswers.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                dialogBinding.tvOnlyStarMarked.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle, 0);
                dialogBinding.tvOnlyUnread.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                messageList.clear();
                if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
                pageNumber = 1;
                searchKey = "marked";
                getMessageList(false, false);
                dialog.dismiss();
            }
        });
        dialogBinding.tvOnlyUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.tvAllAnswers.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                dialogBinding.tvOnlyStarMarked.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                dialogBinding.tvOnlyUnread.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle, 0);
                messageList.clear();
                if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
                pageNumber = 1;
                searchKey = "unread";
                getMessageList(false, false);
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // ColorDrawable(0) is fully transparent, so only the dialog layout's own background is
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
            // When the saved language code is "en", the popup is anchored to the top end corner;
            // otherwise it is anchored to the top start corner. In both cases it is offset by 5sdp
            // horizontally and 30sdp vertically from that corner.
            if (prefManager.getPreference("languageCode", "").equals("en")) {
                wlp.x = (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp);
                wlp.y = (int) getResources().getDimension(com.intuit.sdp.R.dimen._30sdp);
                wlp.gravity = Gravity.END | Gravity.TOP;
            } else {
                wlp.x = (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp);
                wlp.y = (int) getResources().getDimension(com.intuit.sdp.R.dimen._30sdp);
                wlp.gravity = Gravity.START | Gravity.TOP;
            }
            window.setAttributes(wlp);
        }
        dialog.show();
    }

    @Override
    public void onItemClick(int position) {
        // position is the adapter position of the tapped row and indexes messageList directly,
        // since the adapter shows that same list.
        Log.e("CHAT_ID", "" + messageList.get(position).getPost_id());
        Log.e("Other ID", "" + messageList.get(position).getUser_id());
        Intent intent = new Intent(context, ChatDetailActivity.class);
        // ChatDetailActivity receives the post id, the other user's id and the message id under
        // the keys postId, otherId and m_id.
        intent.putExtra("postId", messageList.get(position).getPost_id());
        intent.putExtra("otherId", messageList.get(position).getUser_id());
        intent.putExtra("m_id", messageList.get(position).getMessage_id());
        startActivity(intent);
    }

    @Override
    public void onStarMark(final int position) {
        // A marked_star value of "1" means the chat is already starred, so only an info dialog is
        // shown and no request is made. Otherwise the user must confirm before deleteOrMarkChat
        // runs in star mode.
        if (messageList.get(position).getMarked_star().equalsIgnoreCase("1")) {
            DialogUtils.showAlertDialogWithSingleButton(context, getResources().getString(R.string.you_have_already_star_marked_this_chat), new OnDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    DialogUtils.dismissAll();
                }
            });
        } else {
            DialogUtils.showAlertDialog(context, getResources().getString(R.string.are_you_sure_you_want_to_mark_as_star), new OnDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    deleteOrMarkChat(position, false);
                }
            });
        }
    }

    @Override
    public void onDelete(final int position) {
        // Deleting always needs the user to confirm; the request is only sent from the positive
        // button.
        DialogUtils.showAlertDialog(context, getResources().getString(R.string.are_you_sure_you_want_to_delete_this_chat), new OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                deleteOrMarkChat(position, true);
            }
        });
    }

    /**
     * Fetches page pageNumber for the current searchKey and merges it into messageList. isMore
     * marks a scroll-triggered append, and isRefresh marks a swipe or post-star reload; the
     * blocking progress dialog shows only when both are false. On code 200, an append only
     * notifies the adapter, while any other load rebuilds it through setAdapter. An empty first
     * page shows ivNoData, and code 402 shows the server message and logs the user out on confirm.
     */
    private void getMessageList(final boolean isMore, final boolean isRefresh) {
        // When offline, only the refresh spinner is stopped and a snackbar is shown. pageNumber
        // and isLoading are left as they were.
        if (Helper.isInternetOn(context)) {
            binding.ivNoData.setVisibility(View.GONE);
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null && !isMore && !isRefresh) {
                dialog.show();
            }
            // The request carries the current page, and pageNumber then names the next one. For
            // example, a first load sends "1" and leaves pageNumber at 2.
            JsonObject jsonObject = createMessageListRequest(String.valueOf(pageNumber++));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Each call sends a Basic header, built by Base64-encoding a constant credential
            // string without line wraps, plus the user's authToken and the JSON body.
            final Call<MessageListBean> call = apiInterface.getMessageList("Basic " + new String(Base64.encode("YOUR_API_USERNAME:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            Log.e("MessageList Request: ", "" + jsonObject);
            call.enqueue(new Callback<MessageListBean>() {
                @Override
                public void onResponse(@NonNull Call<MessageListBean> call, @NonNull Response<MessageListBean> response) {
                    try {
                        // The spinner and progress dialog are closed before the body is checked,
                        // so every completed response ends them, whatever its code.
                        binding.swipeRefresh.setRefreshing(false);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            MessageListBean messageListBean = response.body();
                            if (messageListBean != null) {
                                if (messageListBean.getResponseCode() == 200) {
                                    isLoading = false;
                                    // totalPage only changes on code 200, so the scroll check
                                    // keeps the limit from the last good response.
                                    totalPage = messageListBean.getPagination().getTotalRecords();
                                    if (messageListBean.getResponseData() != null && messageListBean.getResponseData().size() > 0) {
                                        binding.ivNoData.setVisibility(View.GONE);
                                        // New rows are always appended; non-append loads rely on
                                        // the caller having already cleared messageList, as every
                                        // reload path does.
                                        messageList.addAll(messageListBean.getResponseData());
                                        if (isMore) {
                                            if (chatAdapter != null) {
                                                chatAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            setAdapter();
                                        }
                                    } else {
                                        // An empty later page is ignored, so the rows already
                                        // shown stay on screen and ivNoData stays hidden.
                                        if (!isMore) {
                                            setAdapter();
                                            binding.ivNoData.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (messageListBean.getResponseCode() == 402) {
                                    DialogUtils.showAlertDialogWithSingleButton(context, messageListBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Helper.logoutUser((Activity) context);
                                        }
                                    });
                                } else {
                                    // Any other code undoes the page increment, so the same page
                                    // is requested again, and it reopens scroll paging.
                                    isLoading = false;
                                    pageNumber--;
                                    Helper.showSnackBar(binding.getRoot(), messageListBean.getResponseMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MessageListBean> call, @NonNull Throwable t) {
                    // A network failure undoes the increment and unblocks paging, so the next
                    // qualifying scroll retries the same page.
                    isLoading = false;
                    pageNumber--;
                    binding.swipeRefresh.setRefreshing(false);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * The parameter hides the field of the same name and is already a string. app_language is
     * "arabic" only when the whole locale string equals "ar" ignoring case, so "ar_EG" sends
     * "english". All values are strings, and the page size is fixed at ten.
     */
    private JsonObject createMessageListRequest(String pageNumber) {
        JsonObject jsonObject = new JsonObject();
        if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("ar")) {
            jsonObject.addProperty("app_language", "arabic");
        } else {
            jsonObject.addProperty("app_language", "english");
        }
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("search", searchKey);
        jsonObject.addProperty("pageNo", pageNumber);
        jsonObject.addProperty("pageSize", "10");
        return jsonObject;
    }

    /**
     * Public reload entry: forces the filter back to "all", empties the list and requests page 1
     * with the progress dialog.
     */
    public void callApi() {
        messageList.clear();
        if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
        searchKey = "all";
        pageNumber = 1;
        getMessageList(false, false);
    }

    /**
     * Sends a delete or star-mark request for the chat at position, choosing the endpoint by
     * isDElete; both use the body from createStarMarkRequest. On code 200, a delete removes the
     * row locally and, once the user closes the server message, updates ivNoData and rebuilds the
     * adapter. A star-mark instead reloads the list from page 1, and code 402 logs the user out on
     * confirm.
     */
    private void deleteOrMarkChat(final int position, final boolean isDElete) {
        if (Helper.isInternetOn(context)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            // The ids are read when the request is built, so position must still point at the row
            // the user confirmed.
            JsonObject jsonObject = createStarMarkRequest(messageList.get(position).getPost_id(),
                    messageList.get(position).getMessage_id());
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = null;
            String basicToken = "Basic " + new String(Base64.encode("YOUR_API_USERNAME:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            if (isDElete) {
                call = apiInterface.deleteMessage(basicToken, authToken, jsonObject);
            } else {
                call = apiInterface.starMarkChat(basicToken, authToken, jsonObject);
            }
            Log.e("Request", "" + jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                if (isDElete) {
                                    // The size check keeps remove in range if the list has shrunk
                                    // while the request was running.
                                    if (messageList != null && messageList.size() > position) {
                                        messageList.remove(position);
                                        DialogUtils.showAlertDialogWithSingleButton(context, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                // ivNoData follows the list after removal: deleting
                                                // the last remaining chat shows the empty view.
                                                if (messageList.size()>0){
                                                    binding.ivNoData.setVisibility(View.GONE);
                                                }else{
                                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                                }
                                                setAdapter();
                                                DialogUtils.dismissAll();
                                            }
                                        });
                                    }

                                } else {
                                    // reload from the first page so the marked chat shows its new state
                                    messageList.clear();
                                    if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
                                    pageNumber = 1;
                                    // isRefresh is true, so this reload runs without the blocking
                                    // progress dialog while the confirmation dialog is shown.
                                    getMessageList(false, true);
                                    DialogUtils.showAlertDialogWithSingleButton(context, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            binding.ivNoData.setVisibility(View.GONE);
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(context, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser((Activity) context);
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
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // Failures are only logged and the dialog dismissed; the list and its rows
                    // stay unchanged.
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
     * One body serves both the delete and the star-mark endpoints, identifying the chat by user,
     * post and message id.
     */
    private JsonObject createStarMarkRequest(String postId, String messageId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("post_id", postId);
        jsonObject.addProperty("message_id", messageId);
        return jsonObject;
    }

    /**
     * Swipe-to-refresh keeps the current searchKey and reloads page 1 without the progress dialog;
     * the response or failure handler stops the spinner.
     */
    @Override
    public void onRefresh() {
        messageList.clear();
        if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
        pageNumber = 1;
        getMessageList(false, true);
    }
}
