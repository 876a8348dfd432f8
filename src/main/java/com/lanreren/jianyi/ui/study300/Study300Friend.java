/*
 * Lets the user find another user by an 11-digit mobile number, confirm that user in an action
 * sheet, and send them an invitation for the growing id passed in the intent. userList backs the
 * rows that clicks index into; userListHistory mirrors the invited-user history stored as JSON
 * under "SearchFriend" in prefs. Typing a valid 11-character number calls searchByPhone, whose
 * result replaces the shown list; confirming a row calls inviteFriend, which on success moves that
 * user into the saved history and closes the screen. The delete button wipes the saved and shown
 * history.
 */
package com.lanreren.jianyi.ui.study300;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.RVAdapterStudy300Friend;
import com.lanreren.jianyi.alertview.AlertView;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Study300Friend extends BaseActivity {

    @BindView(R.id.study300_friend_find)
    EditText study300_friend_find;
    @BindView(R.id.study300_friend_rv)
    SwipeRecyclerView study300_friend_rv;

    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    private Gson gson;
    /**
     * Rows that click positions index into; it must stay in the same order as the adapter's list.
     */
    List<BeanUser> userList = null;
    /**
     * Invited users loaded from prefs; inviteFriend rewrites it and saves it back.
     */
    List<BeanUser> userListHistory = null;
    /**
     * Read from the "Extra_growingid" extra; if the extra is absent this is null and the invite
     * URL contains the text "null".
     */
    String growingid = "";
    String friendId = "";
    /**
     * -1 means no invite is pending; set to the tapped row before inviting and reset after a
     * successful invite.
     */
    int friendPostion = -1;
    RVAdapterStudy300Friend rvAdapterStudy300Friend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study300_friend);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        growingid = getIntent().getStringExtra("Extra_growingid");
        gson = new Gson();
        userList = new ArrayList<>();
        userListHistory = new ArrayList<>();
        initSearch();
        study300_friend_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        study300_friend_rv.setItemAnimator(new DefaultItemAnimator());
        // adapterPosition indexes userList, which holds either the history or the single search
        // result currently shown.
        study300_friend_rv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int adapterPosition) {
                // The keyboard is hidden before the action sheet opens so it does not cover the
                // sheet.
                hideSoftKeyboard();
                AlertView mAlertViewExt = new AlertView("确认发送给好友 " + userList.get(adapterPosition).getNickname() + "?", null, "取消", null, new String[]{"确认发送"}, Study300Friend.this, AlertView.Style.ActionSheet, new com.lanreren.jianyi.alertview.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only position 0 sends the invitation; any other position closes the
                        // sheet with no request.
                        if (position == 0) {
                            Long.valueOf(userList.get(adapterPosition).getId());
                            friendPostion = adapterPosition;
                            inviteFriend(userList.get(adapterPosition));
                        }
                    }
                });
                mAlertViewExt.show();
            }
        });
        // Runs after the click listener is set; it fills userList and the list only when a saved
        // history exists.
        initHistoryList();
    }

    private void initHistoryList() {
        String history = PrefUtils.getString(Study300Friend.this, "SearchFriend", "");
        // An empty string means no saved history, so userList stays empty and no adapter is set.
        if (history.equals("")) return;
        else {
            Type elementType = new TypeToken<List<BeanUser>>() {
            }.getType();
            // The adapter gets userListHistory while userList gets the same objects in the same
            // order, so position i refers to the same user in both.
            userListHistory = gson.fromJson(history, elementType);
            for (int i = 0; i < userListHistory.size(); i++) {
                userList.add(userListHistory.get(i));
            }
            rvAdapterStudy300Friend = new RVAdapterStudy300Friend(userListHistory);
            study300_friend_rv.setAdapter(rvAdapterStudy300Friend);
        }

    }

    private void initSearch() {
        study300_friend_find.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = study300_friend_find.getText().toString();
                // A search fires only when the trimmed text is exactly 11 characters; shorter or
                // longer text does nothing, and each edit that leaves it at 11 characters sends a
                // new request.
                if (phone.trim().length() == 11) {
                    if (DataUtil.isMobileNO(phone)) {
                        searchByPhone();
                    } else {
                        JeToastUtil.toast("请输入正确的号码", false);
                    }

                }

            }
        });

    }

    private void searchByPhone() {
        // Uses the field text as typed: with URL_client "C", text "13800000000" and token "t" the
        // URL is "C/13800000000/info?access_token=t".
        String url1 = AppNetConfig.URL_client + "/" + study300_friend_find.getText().toString();
        String url2 = url1 + "/info";
        String url3 = url2 + "?access_token=" + PrefUtils.getString(Study300Friend.this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The server returns one BeanUser in data, not a list.
                Type elementType = new TypeToken<BeanList<BeanUser>>() {
                }.getType();
                final BeanList userListdata = gson.fromJson(resultState.getContent(), elementType);
                if (userListdata.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Null data keeps userList and the old adapter on screen, so the shown
                            // rows still match the click indexes.
                            if (userListdata.getData() != null) {
                                userList.clear();
                                BeanUser beanUser = (BeanUser) userListdata.getData();
                                userList.add(beanUser);
                                initList(userList);
                            }
                            kProgressHUD.dismiss();
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kProgressHUD.dismiss();
                            // A non-success code shows the server's message and keeps the current
                            // list.
                            JeToastUtil.toast(userListdata.getMessage());
                        }
                    });

                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure shows a toast, closes the progress HUD and keeps the
                        // current list.
                        JeToastUtil.toastNetError();
                        kProgressHUD.dismiss();
                    }
                });

            }
        };
        // The HUD is shown right after the request starts; every callback path dismisses it.
        httpTool.get(url3, null, null);
        //指定显示样式
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在查找…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    /**
     * An empty list keeps whatever adapter is already set; searchByPhone always passes one user.
     */
    private void initList(List<BeanUser> userList) {
        if (userList.size() > 0) {
            // A new adapter is built each time instead of notifying the old one, so it always
            // reflects the list passed in.
            rvAdapterStudy300Friend = new RVAdapterStudy300Friend(userList);
            study300_friend_rv.setAdapter(rvAdapterStudy300Friend);
        }
    }

    private void inviteFriend(final BeanUser beanUser) {
        // With growingid "g1", clientId "c1", user id "u9" and token "t", url4 is URL_growing +
        // "/g1/client/c1/evaluation/invite/u9?access_token=t".
        String url1 = AppNetConfig.URL_growing + "/" + growingid;
        String url2 = url1 + "/client/" + PrefUtils.getString(this, "clientId", "");
        String url3 = url2 + "/evaluation" + "/invite/" + beanUser.getId();
        String url4 = url3 + "?access_token=" + PrefUtils.getString(Study300Friend.this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type elementType = new TypeToken<BeanList<BeanUser>>() {
                }.getType();
                BeanList userListdata = gson.fromJson(resultState.getContent(), elementType);
                if (userListdata.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast("邀请成功", false);
                            // Walking backwards lets remove(i) drop every entry with the invited
                            // user's mobile without skipping the entry after it; for history [A,
                            // B] and a new B' with B's mobile, this leaves [A], then the add gives
                            // [A, B'].
                            for (int i = userListHistory.size() - 1; i >= 0; i--) {
                                if (userListHistory.get(i).getMobile().equals(beanUser.getMobile())) {
                                    userListHistory.remove(i);
                                }
                            }
                            userListHistory.add(beanUser);
                            List<BeanUser> userList1 = userListHistory;
                            // userList1 is the same list object, so this reverses userListHistory
                            // itself; in the example above the saved JSON becomes [B', A], with
                            // the just-invited user first.
                            Collections.reverse(userList1);
                            friendPostion = -1;
                            PrefUtils.setString(Study300Friend.this, "SearchFriend", gson.toJson(userList1));
                            kProgressHUD.dismiss();
                            // The screen closes only after the new history is saved.
                            finish();
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A rejected invite leaves the history and prefs unchanged.
                            JeToastUtil.toast("邀请失败", false);
                            kProgressHUD.dismiss();

                        }
                    });

                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();
                        JeToastUtil.toastNetError();
                    }
                });

            }
        };
        // Sends a POST with everything carried in the URL.
        httpTool.post(url4);
        //指定显示样式
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在邀请…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    @Override
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, in which case the
        // keyboard is left alone.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.study300_friend_finish, R.id.study300_friend_delete})
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.study300_friend_finish) {
            finish();
        }
        else if(id==R.id.study300_friend_delete)
        {
            // Clears the saved history, the shown list, userList and userListHistory.
            PrefUtils.setString(Study300Friend.this, "SearchFriend","");
            userList.clear();
            userListHistory.clear();
            // Removing the adapter empties the shown rows; the next search sets a new adapter.
            study300_friend_rv.setAdapter(null);
        }
    }
}
