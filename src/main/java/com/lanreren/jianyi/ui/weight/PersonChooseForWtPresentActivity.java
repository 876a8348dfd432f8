/*
 * Lets the user pick one other person and returns that person to the caller. A radio group
 * switches one paged list between platoon members, fetched by JePersonPresenter, and people from
 * the send-to-me chat list, fetched by MyChatPresenter. Both answers funnel through onListResult
 * into mListAdapter, with mPage and mTotalPage driving load-more. A separate search panel queries
 * by name or phone into mSearchAdapter, and a phone picked from the system contacts is cleaned and
 * fed into that same search. Tapping a row in either list goes through choose, which refuses the
 * user themself and finishes with RESULT_OK and the person's extras.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityPersonChooseWeightBinding;
import com.lanreren.jianyi.databinding.ItemWtPersonChooseBinding;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.ui.chat.presenter.MyChatPresenter;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.jianyi.ui.comm.presenter.JePersonPresenter;
import com.lanreren.jianyi.ui.comm.view.JePersonView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选一个人（赠送礼物、送字/要字）：本排成员、私信过的人，或按姓名/手机号搜索（可从通讯录取号）。
 * 结果以 person_id、person_realname、person_nickname、person_phone、person_avatar 返回。
 */
public class PersonChooseForWtPresentActivity extends BaseActivity implements JePersonView, MyChatView {

    /**
     * Rows requested per page, for both list tabs and for search.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Request code for the contacts picker, so onActivityResult can tell its result apart from
     * others.
     */
    private static final int REQUEST_PICK_CONTACT = 31;

    private ActivityPersonChooseWeightBinding mBinding;
    private JePersonPresenter mPersonPresenter;
    private MyChatPresenter mChatPresenter;
    private PersonAdapter mListAdapter;
    private PersonAdapter mSearchAdapter;
    /**
     * Which tab owns the list. It is set on every tab change and read by both list callbacks to
     * drop answers meant for the other tab.
     */
    private boolean mIsPlatoonTab = true;
    /**
     * Last page merged into the list, and the server's page count. mTotalPage starts at 0, so
     * load-more reports no more data until a first page has arrived.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Last keyword sent to search; onSearchPerson ignores answers for any other keyword.
     */
    private String mKeyword;

    /**
     * Callers receive the choice in their onActivityResult, under the person_* extras written by
     * choose.
     */
    public static void startThisForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PersonChooseForWtPresentActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPersonChooseWeightBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPersonPresenter = new JePersonPresenter();
        mPersonPresenter.setJePersonView(this);
        mChatPresenter = new MyChatPresenter();
        mChatPresenter.setMyChatView(this);
        // addPresenter registers both presenters with the base activity.
        addPresenter(mPersonPresenter, mChatPresenter);

        initView();
        initListener();
        // the platoon list wants the member's platoon looked up first
        JeUserUtil.getSystemAndTeamId(true, (sysId, teamId) -> {
            // isDiscard keeps the first fetch from running if the lookup completes after the
            // screen has gone away.
            if (!isDiscard()) fetchList(1);
        });
    }

    private void initView() {
        mBinding.titleBar.setup(this);
        // Two adapters keep the tab list and the search results apart, so a search never
        // overwrites the paged list.
        mListAdapter = new PersonAdapter();
        mSearchAdapter = new PersonAdapter();
        mListAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each listener reads from its own adapter, since the two lists hold different
                // data.
                choose(mListAdapter.getData().get(position));
            }
        });
        mSearchAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                choose(mSearchAdapter.getData().get(position));
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mListAdapter);
        mBinding.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchResultRecyclerView.setAdapter(mSearchAdapter);
        // The platoon tab starts checked, matching the initial value of mIsPlatoonTab.
        mBinding.platoonRadioButton.setChecked(true);
        mBinding.searchPersonLayout.setVisibility(View.GONE);
        mBinding.searchResultLayout.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.listTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mIsPlatoonTab = checkedId == R.id.platoonRadioButton;
                // Clearing before fetching lets fetchList show its loading view, which it does
                // only for page 1 on an empty list.
                mListAdapter.getData().clear();
                mListAdapter.notifyDataSetChanged();
                fetchList(1);
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> fetchList(1));
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, with mPage 3 and mTotalPage 3 the footer switches to no-more-data
            // instead of asking for page 4.
            if (mPage >= mTotalPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                fetchList(mPage + 1);
            }
        });
        mBinding.searchClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch(true);
            }
        });
        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard's search key and its done key start a search; returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        mBinding.contactPickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking from phone-number rows returns a data URI whose number column
                // onActivityResult reads.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_CONTACT);
            }
        });
    }

    /**
     * Opening only swaps the search bar in, and the results area appears on the first search.
     * Closing also hides the results and the keyboard.
     */
    private void showSearch(boolean show) {
        mBinding.searchPersonLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.searchClickView.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            mBinding.searchResultLayout.setVisibility(View.GONE);
            SoftKeyboardUtil.hideSoftKeyboard(mBinding.jeSearchBar.getSearchEditText());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search panel, and leaves the screen only when the panel is
        // already hidden.
        if (mBinding.searchPersonLayout.getVisibility() == View.VISIBLE) {
            showSearch(false);
            return;
        }
        super.onBackPressed();
    }

    private void fetchList(int page) {
        // The full-screen loading view appears only when there is nothing to show, so a
        // pull-to-refresh over existing rows keeps them visible.
        if (page == 1 && mListAdapter.getData().isEmpty()) {
            mBinding.emptyView.show(true);
        }
        if (mIsPlatoonTab) {
            // Reads the ids looked up in onCreate. Without both, the platoon tab has nothing to
            // query and shows a hint instead.
            Long sysId = JeUserUtil.getSystemId(false, null);
            Long teamId = JeUserUtil.getTeamId(false, null);
            if (sysId == null || teamId == null) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.emptyView.showEmptyOnlyText("您还没有加入排");
                return;
            }
            mPersonPresenter.getTeamPersonsSpark(sysId, teamId, page, PAGE_SIZE);
        } else {
            mChatPresenter.getSendToMeList(page, PAGE_SIZE);
        }
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            JeToastUtil.toast("请输入姓名或手机号");
            return;
        }
        // Recorded before the request so that only this search's answer is shown.
        mKeyword = keyword;
        SoftKeyboardUtil.hideSoftKeyboard(mBinding.jeSearchBar.getSearchEditText());
        mBinding.searchResultLayout.setVisibility(View.VISIBLE);
        // Only the first page of matches is requested; search results are not paged.
        mPersonPresenter.searchPerson(keyword, 1, PAGE_SIZE);
    }

    private void choose(BeanPerson person) {
        // Choosing yourself is refused with a toast, and the screen stays open.
        if (person.getId() == JeUserUtil.getClientIdLong()) {
            JeToastUtil.toast("不能选择自己");
            return;
        }
        Intent data = new Intent();
        data.putExtra("person_id", person.getId());
        data.putExtra("person_realname", person.getRealName());
        data.putExtra("person_nickname", person.getNickName());
        data.putExtra("person_phone", person.getPhone());
        data.putExtra("person_avatar", person.getHeadImage());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result without a data URI.
        if (requestCode != REQUEST_PICK_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String phone = null;
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            // Only one column is requested, so index 0 is the phone number. Any failure in the
            // query is printed and leaves phone null.
            if (cursor != null && cursor.moveToFirst()) {
                phone = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(phone)) {
            JeToastUtil.toast("未取得手机号");
            return;
        }
        // Strips every non-digit and keeps at most the last 11 digits. A number that has 13 digits
        // after stripping therefore loses its first two.
        phone = phone.replaceAll("[^0-9]", "");
        if (phone.length() > 11) {
            phone = phone.substring(phone.length() - 11);
        }
        // Opens the panel and shows the cleaned number, so the user sees what was searched.
        showSearch(true);
        mBinding.jeSearchBar.getSearchEditText().setText(phone);
        search(phone);
    }

    /**
     * Shared result handler for both tabs, which is why each tab's callback first checks
     * mIsPlatoonTab.
     */
    private void onListResult(boolean success, String msg, int page, int totalPage, List<BeanPerson> list) {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            // A failed later page keeps the rows already shown. Only a failed first page replaces
            // the screen with an error and a retry.
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchList(1);
                    }
                });
            }
            return;
        }
        mBinding.emptyView.hide();
        mPage = page;
        mTotalPage = totalPage;
        // Page 1 replaces the list; any later page appends to it.
        if (page == 1) {
            mListAdapter.getData().clear();
        }
        if (list != null) {
            mListAdapter.getData().addAll(list);
        }
        mListAdapter.notifyDataSetChanged();
        if (mListAdapter.getData().isEmpty()) {
            mBinding.emptyView.showEmpty();
        }
        // Tells the refresh layout whether a further page exists.
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onGetTeamPersonsSpark(boolean success, int code, String msg, int page, int totalPage,
                                      List<BeanPerson> personList) {
        if (!mIsPlatoonTab) {
            return;
        }
        onListResult(success, msg, page, totalPage, personList);
    }

    @Override
    public void onGetSendToMeChatList(boolean isSuccess, int errCode, String errMsg, List<BeanChatOne> list,
                                      int currentPage, int totalPage, int totalCount) {
        if (mIsPlatoonTab) {
            return;
        }
        // Chat entries become BeanPerson rows, so the same adapter and choose path serve both
        // tabs. A null list stays null and adds nothing.
        List<BeanPerson> persons = null;
        if (list != null) {
            persons = new ArrayList<>();
            for (BeanChatOne one : list) {
                persons.add(new BeanPerson(one.getTarget_client_id(), one.getReal_name(), one.getNickname(),
                        one.getHead_thumb(), one.getMobile()));
            }
        }
        onListResult(isSuccess, errMsg, currentPage, totalPage, persons);
    }

    @Override
    public void onSearchPerson(boolean success, int code, String msg, String keyWord, int page, int totalPage,
                               List<BeanPerson> personList) {
        // Drops an answer for an older keyword that arrives after a newer search.
        if (!TextUtils.equals(keyWord, mKeyword)) {
            return;
        }
        // On failure, the previous results stay on screen.
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        mSearchAdapter.getData().clear();
        if (personList != null) {
            mSearchAdapter.getData().addAll(personList);
        }
        mSearchAdapter.notifyDataSetChanged();
        if (mSearchAdapter.getData().isEmpty()) {
            JeToastUtil.toast("没有找到此人");
        }
    }

    /**
     * Required by JePersonView; this screen makes no request that reports here.
     */
    @Override
    public void onSearchPersonByWhat(boolean success, int code, String msg, int page, int totalPage,
                                     List<BeanPerson> personList, long regiment, long platoon, String realname,
                                     String mobile, String idNumber, String identityType) {
    }

    /**
     * This and the following empty callbacks are required by MyChatView; this screen asks that
     * presenter only for the send-to-me list.
     */
    @Override
    public void onSendChatToOne(boolean success, int errCode, String errMsg, BeanChatItem chatItem, String srcPath,
                                Object extraObj) {
    }

    @Override
    public void onDeleteChatOne(boolean success, int errCode, String errMsg, long chatId, int position) {
    }

    @Override
    public void onGetChatContentItems(boolean isSuccess, int errCode, String errMsg, long chatId, List<BeanChatItem> list,
                                      int currentPage, int totalPage, int totalCount) {
    }

    @Override
    public void onGetChatOfTwo(boolean isSuccess, int errCode, String errMsg, BeanChatOfTwo chat, long idFrom, long idTo) {
    }

    /**
     * Static, so it holds no reference to the activity. Both the tab list and the search results
     * use it.
     */
    private static class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanPerson, ItemWtPersonChooseBinding> {

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemWtPersonChooseBinding> vh, int position) {
            BeanPerson person = getData().get(position);
            ImageLoadUtil.loadImage(vh.itemView.getContext(), person.getHeadImage(), vh.mBinding.avatarView);
            vh.mBinding.nameTextView.setText(JeUtil.getPersonName(person.getNickName(), person.getRealName(), true));
            // The divider is hidden under the last row only.
            vh.mBinding.bottomLineView.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public Class<ItemWtPersonChooseBinding> getViewBindingClass() {
            return ItemWtPersonChooseBinding.class;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_wt_person_choose;
        }
    }
}
