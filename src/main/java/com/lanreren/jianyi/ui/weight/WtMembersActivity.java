/*
 * Shows a paged list of scale members, split across four tag tabs plus a keyword search, loaded
 * through a presenter that reports back through the view callbacks here. Each tab keeps its own
 * cached list and page counters. changeMode picks the mode from the search text or the current
 * tab, then either restores that tab's cache or calls fetch(1); onGetWtMembers appends the results
 * and copies them back into the cache. Edits, record views and deletes go through the presenter
 * and child screens; their results patch the visible list in place and zero the tab page totals so
 * the tabs refetch.
 */
package com.lanreren.jianyi.ui.weight;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ActivityWtMembersBinding;
import com.lanreren.jianyi.databinding.ItemWtMemeberV3Binding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.jianyi.ui.weight.view.WtMemberShareView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.JeWtPopupAlert;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SysActionUtil;
import com.lanreren.libshare.widget.JeSearchBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 秤联成员/家人
 */
public class WtMembersActivity extends BaseActivity implements WtMemberShareView {

    /**
     * Page size for tab requests; search requests ask for 200 rows in one page instead.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityWtMembersBinding mBinding;
    private KProgressHUD mKProgressHUD;
    /**
     * Request codes let onActivityResult tell an add, an edit and a records screen apart.
     */
    private static final int REQUEST_WT_MEMBER_ADD = 1;
    private static final int REQUEST_WT_MEMBER_EDIT = 2;
    private static final int REQUEST_WT_MEMBER_WT = 3;
    /**
     * Tag strings from the presenter, indexed by tab position; fetch and isFetchMatch look them up
     * by tab index, so there must be at least as many tags as tabs.
     */
    private List<String> mTagList;

    /**
     * Modes 0 to 3 equal the tab indices returned by getCurrentTab, so changeMode can assign the
     * tab index straight to mMode; MODE_SEARCH lies outside that range.
     */
    private static final int MODE_TAB_0 = 0;
    private static final int MODE_TAB_1 = 1;
    private static final int MODE_TAB_2 = 2;
    private static final int MODE_TAB_3 = 3;
    private static final int MODE_SEARCH = 4;

    //tab1-->tab4 共4个page+search  组成5个tab
    private List<BeanWtMember> mTab0List = new ArrayList<>();
    /**
     * Each tab's cached rows; a zero total-page count marks a cache as stale no matter what it
     * still holds.
     */
    private List<BeanWtMember> mTab1List = new ArrayList<>();
    private List<BeanWtMember> mTab2List = new ArrayList<>();
    private List<BeanWtMember> mTab3List = new ArrayList<>();
    /**
     * Per-tab page counters; mPage and mTotalPage mirror whichever mode is on screen and drive
     * load-more.
     */
    private int mPage0 = 1;
    private int mTotalPage0 = 0;
    private int mPage1 = 1;
    private int mTotalPage1 = 0;
    private int mPage2 = 1;
    private int mTotalPage2 = 0;
    private int mPage3 = 1;
    private int mTotalPage3 = 0;
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * Keyword sent with the latest request (null in tab modes), compared in isFetchMatch to drop
     * replies to an older search.
     */
    private String mUsingKeyword;

    /**
     * Stays -1 until loadData selects tab 0.
     */
    private int mMode = -1;
    private MemberAdapter mAdapter;
    private WtMemberSharePresenter mPresenter;
    /**
     * Adapter position of the member handed to a child screen; -1 means no update is pending.
     */
    private int mToUpdatePos = -1;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, WtMembersActivity.class);
        context.startActivity(intent);
    }


    /**
     * The presenter must exist before initView, because initView reads the tag list and tab
     * entries from it; initListener in turn needs the adapter created in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWtMembersBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // 创建 Presenter 并传入 View
        mPresenter = new WtMemberSharePresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.titleBar.setTitle("用秤成员");

        mBinding.searchbar.getSearchEditText().setHint("请输入姓名");

        // 添加 Tab 标签
        mTagList = mPresenter.getTagList();
        ArrayList<CustomTabEntity> tabEntities = mPresenter.getTagTabs();
        mBinding.tagTabLayout.setTabData(tabEntities);

        // 初始化 RecyclerView
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Pull-to-refresh is off, so the empty onRefresh never runs; only load-more pages the
        // list.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once the current page reaches the total. For example, page 3 of 3 marks no
                // more data, while page 2 of 3 fetches page 3 in the current mode.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fetch(mPage + 1);
            }
        });

        // Tab 选择监听
        mBinding.tagTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Re-selecting a tab runs changeMode; if search text is present the mode stays
                // search but uses the new tab's tag.
                changeMode();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // 搜索监听
        mBinding.searchbar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearching();
                    return true;
                }
                return false;
            }
        });
        // Clearing the search box returns to the current tab's list through changeMode.
        mBinding.searchbar.setOnTextEmptyCallback(new JeSearchBar.OnTextEmptyCallback() {
            @Override
            public void onTextGetEmpty() {
                changeMode();
            }
        });
        mBinding.searchClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearching();
            }
        });
        mBinding.addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor with member id 0 and the add request code; a RESULT_OK reply
                // invalidates every tab cache.
                WtMemberEditActivity.startThisForResult(WtMembersActivity.this, 0L, REQUEST_WT_MEMBER_ADD);
            }
        });

        // 列表项点击监听器
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanWtMember wtMember = mAdapter.getData().get(position);
                // The position and the member held by the presenter let onActivityResult swap the
                // returned member into the same row.
                mToUpdatePos = position;
                mPresenter.setMemberAct(wtMember);
                WtMemberRecordsActivity.startThisForResult(WtMembersActivity.this, wtMember.getId(), REQUEST_WT_MEMBER_WT);
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemWtMemeberV3Binding>() {
            @Override
            public void onClickChild(ItemWtMemeberV3Binding binding, int pos, View view) {
                BeanWtMember memberInfo = mAdapter.getData().get(pos);
                // Dispatches on the child view that was clicked; the avatar and the edit text both
                // open the editor.
                if (view == binding.phoneView) {
                    String mobile = memberInfo.getMobile();
                    SysActionUtil.dial(WtMembersActivity.this, mobile);
                } else if (view == binding.avatarView) {
                    editMember(memberInfo, pos);
                } else if (view == binding.editTextView) {
                    editMember(memberInfo, pos);
                } else if (view == binding.deleteTextView) {
                    deleteMember(memberInfo, pos);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an add, all tab totals are zeroed so every tab refetches; changeMode then reloads
        // the current tab from page 1, because its total is now 0.
        if (requestCode == REQUEST_WT_MEMBER_ADD && resultCode == Activity.RESULT_OK) {
            // 添加成功刷新
            mTotalPage0 = 0;
            mTotalPage1 = 0;
            mTotalPage2 = 0;
            mTotalPage3 = 0;
            changeMode();
        } else if ((requestCode == REQUEST_WT_MEMBER_EDIT && (resultCode == Activity.RESULT_OK || resultCode == WtMemberEditActivity.RESULT_MEMBER_TAG_CHANGE))
                || (requestCode == REQUEST_WT_MEMBER_WT && resultCode == Activity.RESULT_OK)) {
            // 更新成功刷新
            mTotalPage0 = 0;
            mTotalPage1 = 0;
            mTotalPage2 = 0;
            mTotalPage3 = 0;
            try {
                // The row is replaced only if the id at mToUpdatePos still matches the presenter's
                // member; the catch absorbs an out-of-range position such as -1 or a missing
                // member.
                BeanWtMember memberUpd = mPresenter.getMemberAct();
                BeanWtMember tempMember = mAdapter.getData().get(mToUpdatePos);
                if (tempMember.getId() == memberUpd.getId()) {
                    mAdapter.getData().set(mToUpdatePos, memberUpd);
                    mAdapter.notifyItemChanged(mToUpdatePos);
                    mPresenter.setMemberAct(null);
                    mToUpdatePos = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the member the presenter holds for this screen.
        mPresenter.setMemberAct(null);
    }

    /**
     * Chooses search or tab mode, restores a valid tab cache without a request, and otherwise
     * fetches page 1.
     */
    private void changeMode() {
        // Non-empty trimmed text selects search mode, which matches none of the cache branches
        // below and so always fetches.
        String keyword = mBinding.searchbar.getSearchEditText().getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            mMode = MODE_SEARCH;
        } else {
            mMode = mBinding.tagTabLayout.getCurrentTab();
        }
        boolean needFetch = true;
        // A tab cache is reused only when its total is above 0. Example: tab 1 loaded page 1 of 3,
        // then the user switches away and back; the list is restored with mPage 1 and mTotalPage
        // 3, so load-more stays enabled.
        if (mMode == MODE_TAB_0 && mTotalPage0 > 0) {
            needFetch = false;
            mAdapter.getData().clear();
            mAdapter.getData().addAll(mTab0List);
            mAdapter.notifyDataSetChanged();
            mPage = mPage0;
            mTotalPage = mTotalPage0;
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else if (mMode == MODE_TAB_1 && mTotalPage1 > 0) {
            needFetch = false;
            mAdapter.getData().clear();
            mAdapter.getData().addAll(mTab1List);
            mAdapter.notifyDataSetChanged();
            mPage = mPage1;
            mTotalPage = mTotalPage1;
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else if (mMode == MODE_TAB_2 && mTotalPage2 > 0) {
            needFetch = false;
            mAdapter.getData().clear();
            mAdapter.getData().addAll(mTab2List);
            mAdapter.notifyDataSetChanged();
            mPage = mPage2;
            mTotalPage = mTotalPage2;
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else if (mMode == MODE_TAB_3 && mTotalPage3 > 0) {
            needFetch = false;
            mAdapter.getData().clear();
            mAdapter.getData().addAll(mTab3List);
            mAdapter.notifyDataSetChanged();
            mPage = mPage3;
            mTotalPage = mTotalPage3;
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        }

        // A restored cache can be empty (total above 0 but no rows left after deletes), so the
        // empty view is chosen from the row count.
        if (!needFetch) {
            if (mAdapter.getData().size() > 0) {
                //页面有数据了
                mBinding.emptyView.hide();
            } else {
                mBinding.emptyView.showEmpty();
            }
            return;
        }

        fetch(1);
    }

    /**
     * The first load always targets tab 0; the add button stays hidden until a successful reply
     * shows it.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mMode = MODE_TAB_0;
        mBinding.addView.setVisibility(View.GONE);
        fetch(1);
    }

    /**
     * Builds a one-tag list for the mode and asks the presenter for one page; the reply arrives in
     * onGetWtMembers.
     */
    private void fetch(int page) {
        // 实际数据请求逻辑
        List<String> tags = null;
        if (mMode == MODE_TAB_0) {
            tags = new ArrayList<>();
            tags.add(mTagList.get(0));
        } else if (mMode == MODE_TAB_1) {
            tags = new ArrayList<>();
            tags.add(mTagList.get(1));
        } else if (mMode == MODE_TAB_2) {
            tags = new ArrayList<>();
            tags.add(mTagList.get(2));
        } else if (mMode == MODE_TAB_3) {
            tags = new ArrayList<>();
            tags.add(mTagList.get(3));
        }
        int size = PAGE_SIZE;

        String keyword = null;
        // Search sends the keyword together with the current tab's tag, so a search is limited to
        // the selected tab.
        if (mMode == MODE_SEARCH) {
            keyword = mBinding.searchbar.getSearchEditText().getText().toString().trim();
            tags = new ArrayList<>();
            tags.add(mTagList.get(mBinding.tagTabLayout.getCurrentTab()));
            size = 200;
        }

        // The loading view covers the list only for a first page, so load-more keeps the existing
        // rows visible.
        if (page == 1) {
            mBinding.emptyView.show(true);
        }
        // Records the keyword before the request so the reply can be matched against it.
        mUsingKeyword = keyword;
        mPresenter.getWtMembers(page, size, keyword, 0, tags);
    }

    /**
     * Asks for confirmation first; the HUD stays up until onDeleteWtMember receives the result for
     * the same position.
     */
    private void deleteMember(BeanWtMember wtMember, int pos) {
        JeSpecialPopUtil.showJeAlertPop(WtMembersActivity.this, null, "是否真的要删除?", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView basePopupView, View v, String inputStr) {
                basePopupView.dismiss();
                mKProgressHUD.show();
                mPresenter.deleteWtMember(wtMember, pos);
            }
        });
    }

    /**
     * Stores the position and member the same way an item click does, so onActivityResult can
     * patch the row.
     */
    private void editMember(BeanWtMember wtMember, int pos) {
        mToUpdatePos = pos;
        mPresenter.setMemberAct(wtMember);
        WtMemberEditActivity.startThisForResult(WtMembersActivity.this, wtMember.getId(), REQUEST_WT_MEMBER_EDIT);
    }

    /**
     * Branches on the member's device count: with at least one device it shows a reward notice,
     * otherwise an invitation whose send button starts sharing.
     */
    private void showShareScaleOfMember(BeanWtMember wtMember, int pos) {
        //是否已绑定
        boolean bind = wtMember.getLightFastingDeviceCnt() > 0;
        if (bind) {
            String memberName = wtMember.getAppellation();
            if (memberName == null) {
                memberName = "";
            }
            // The message is a plain first line followed by colored reward text and a small sun
            // icon appended as spans.
            SpannableStringBuilder msg = new SpannableStringBuilder("该用户已绑定轻食专用体脂秤");
            msg.append("\n恭喜您获得")
                    .append(RichTextUtil.color(0xFFFF8D09, memberName + "阳光奖励 "))
                    .append(RichTextUtil.image(WtMembersActivity.this, R.drawable.ic_sun_point_small));
            JeWtPopupAlert popupAlert = JeSpecialPopUtil.buildWtJeAlertPop(WtMembersActivity.this, true, "温馨提示", msg, "确定", null, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView basePopupView, View v, String inputStr) {
                    super.onClickConfirm(basePopupView, v, inputStr);
                    basePopupView.dismiss();
                }
            });
            popupAlert.setMsgTextProp(0, 1);
            JeSpecialPopUtil.showPop(WtMembersActivity.this, popupAlert);
        } else {
            SpannableStringBuilder msg = new SpannableStringBuilder("该用户还未绑定轻食专用体脂秤");
            msg.append("\n发送绑定邀请，赢取")
                    .append(RichTextUtil.color(0xFFFF8D09, "300阳光奖励 "))
                    .append(RichTextUtil.image(WtMembersActivity.this, R.drawable.ic_sun_point_small));
            JeWtPopupAlert popupAlert = JeSpecialPopUtil.buildWtJeAlertPop(WtMembersActivity.this, true, "温馨提示", msg, "发送", null, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView basePopupView, View v, String inputStr) {
                    super.onClickConfirm(basePopupView, v, inputStr);
                    basePopupView.dismiss();
                    // The dialog is dismissed before sharing, so the permission prompt and the
                    // share panel open over the list.
                    share(wtMember, pos);
                }
            });
            popupAlert.setMsgTextProp(0, 1);
            JeSpecialPopUtil.showPop(WtMembersActivity.this, popupAlert);
        }
    }

    /**
     * The check uses the untrimmed text; a whitespace-only entry passes here, but changeMode trims
     * it and shows the current tab instead.
     */
    private void doSearching() {
        String keyword = mBinding.searchbar.getSearchEditText().getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            JeToastUtil.toast("请输入姓名或手机号码来搜索");
            return;
        }
        changeMode();
    }

    @Override
    public void onDeleteWtMember(boolean success, int code, String msg, BeanWtMember wtMember, int pos) {
        // The HUD shown in deleteMember is dismissed on both success and failure.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        JeToastUtil.toast("删除成功");
        try {
            // The removal runs only if the row at pos still holds the same id; the member is then
            // dropped from the adapter and the first match in each tab cache, so restoring a tab
            // does not bring it back.
            BeanWtMember tempMember = mAdapter.getData().get(pos);
            if (tempMember.getId() == wtMember.getId()) {
                mAdapter.getData().remove(pos);
                mAdapter.notifyItemRemoved(pos);

                // 从各 tab 缓存中移除第一个匹配项
                List<List<BeanWtMember>> allTab = new ArrayList<>();
                allTab.add(mTab0List);
                allTab.add(mTab1List);
                allTab.add(mTab2List);
                allTab.add(mTab3List);
                for (List<BeanWtMember> tab : allTab) {
                    if (tab == null) {
                        continue;
                    }
                    Iterator<BeanWtMember> iterator = tab.iterator();
                    while (iterator.hasNext()) {
                        BeanWtMember ite = iterator.next();
                        if (ite.getId() == wtMember.getId()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replies for a tab or keyword the user has left are ignored, which keeps a slow reply from
     * overwriting the current list.
     */
    @Override
    public void onGetWtMembers(boolean success, int code, String msg, int page, int totlePage, int totleCnt, List<BeanWtMember> data, String keyword, int sex, String tag) {
        //判断一下，数据结果是否匹配
        if (!isFetchMatch(keyword, tag)) {
            return;
        }
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totlePage;
            // Page 1 replaces the list and shows the empty view when no rows come back; later
            // pages append, for example 20 more rows after 20 gives 40.
            if (page == 1) {
                mAdapter.getData().clear();
                if (data.isEmpty()) {
                    //空数据
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            // The whole adapter list is copied into the active tab's cache; search results update
            // mPage and mTotalPage but no cache.
            if (mMode == MODE_TAB_0) {
                mPage0 = mPage;
                mTotalPage0 = mTotalPage;
                mTab0List.clear();
                mTab0List.addAll(mAdapter.getData());
            } else if (mMode == MODE_TAB_1) {
                mPage1 = mPage;
                mTotalPage1 = mTotalPage;
                mTab1List.clear();
                mTab1List.addAll(mAdapter.getData());
            } else if (mMode == MODE_TAB_2) {
                mPage2 = mPage;
                mTotalPage2 = mTotalPage;
                mTab2List.clear();
                mTab2List.addAll(mAdapter.getData());
            } else if (mMode == MODE_TAB_3) {
                mPage3 = mPage;
                mTotalPage3 = mTotalPage;
                mTab3List.clear();
                mTab3List.addAll(mAdapter.getData());
            }
            mBinding.addView.setVisibility(View.VISIBLE);
        } else {
            // A failure on page 1 offers a retry that fetches page 1 again; failures on later
            // pages only end the load-more spinner.
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fetch(1);
                    }
                });
            }
        }
    }

    /**
     * The reply's tag must equal the current tab's tag; in search mode its keyword must also equal
     * the last one sent. Example: the user searches "a" and then "ab"; the reply for "a" no longer
     * matches mUsingKeyword and is dropped.
     */
    private boolean isFetchMatch(String keyword, String tag) {
        boolean b1 = TextUtils.equals(mTagList.get(mBinding.tagTabLayout.getCurrentTab()), tag);
        if (b1 && mMode == MODE_SEARCH) {
            return TextUtils.equals(keyword, mUsingKeyword);
        }
        return b1;
    }

    /**
     * The remaining view callbacks have empty bodies; this screen acts only on member list and
     * delete results.
     */
    @Override
    public void onGetWtMemberById(boolean success, int code, String msg, long memberId, BeanWtMember wtMember) {

    }

    @Override
    public void onAddMemberWeightData(boolean success, int code, String msg, BeanFatScaleRecord record) {

    }

    @Override
    public void onGetMemberOneDayRecords(boolean success, int code, String msg, String date, List<BeanFatScaleRecord> records) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean success, int code, String msg, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration fatSumChange, List<BeanFatScaleRecord> recordList) {

    }

    @Override
    public void onGetMemberRecordsEachDay(boolean success, int code, String msg, Boolean isFirst, String startDate, String endDate, int page, int pageCount, int dataCount, List<BeanFatScaleRecord> data) {

    }

    @Override
    public void onAddWtMember(boolean success, int code, String msg, BeanWtMember wtMember) {

    }

    @Override
    public void onUpdateWtMember(boolean success, int code, String msg, BeanWtMember wtMember) {

    }

    @Override
    public void onDeleteMemberRecord(boolean success, int code, String msg, long recordId, int position) {

    }

    /**
     * Asks for read and write external storage permissions; sharing starts only in hasPermission,
     * and a denial or cancel does nothing.
     */
    public void share(BeanWtMember wtMember, int pos) {
        String prompt = "该功能需要获取存储空间权限";
        performCodeWithPermission(prompt, new PermissionCallback() {
            @Override
            public void hasPermission() {
                doSharing(wtMember, pos);
            }

            @Override
            public void noPermission() {
            }

            @Override
            public void onCancel() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds a web link from the member id with a title, thumbnail and description, then opens the
     * share panel limited to the six listed targets; only an error produces a toast.
     */
    private void doSharing(BeanWtMember wtMember, int pos) {
        //1.创建UMWeb实例
        String shareUrl = H5LocHelper.getWtMemberShareUrl(wtMember.getId());
        UMWeb web = new UMWeb(shareUrl);
        //2.标题
        web.setTitle("买秤了");
        //3.缩略图
        UMImage image = new UMImage(this, R.drawable.pic_wt_member_share);
        web.setThumb(image);
        //4.描述
        web.setDescription("填写手机号码，并买秤");
        new ShareAction(WtMembersActivity.this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        JeToastUtil.toast(t.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).open();
    }

    // 内部适配器类
    private static class MemberAdapter extends JeBaseRecyclerViewAdapter<BeanWtMember, ItemWtMemeberV3Binding> {
        @Override
        public int getLayoutRes() {
            return R.layout.item_wt_memeber_v3;
        }

        @Override
        public Class<ItemWtMemeberV3Binding> getViewBindingClass() {
            return ItemWtMemeberV3Binding.class;
        }

        /**
         * Creates one listener per holder and reads the position when a click happens, so rows
         * that move after removals still report their current index.
         */
        @Override
        protected void postCreateViewHolder(@NonNull JeBaseViewHolder<ItemWtMemeberV3Binding> holder) {
            super.postCreateViewHolder(holder);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), view);
                    }
                }
            };
            holder.mBinding.editTextView.setOnClickListener(clickListener);
            holder.mBinding.deleteTextView.setOnClickListener(clickListener);
            holder.mBinding.phoneView.setOnClickListener(clickListener);
        }

        /**
         * Fills a row from its member: avatar, sex icon, name, age, formatted weight and a weight
         * assessment badge.
         */
        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemWtMemeberV3Binding> holder, int position) {
            BeanWtMember member = getData().get(position);
            ItemWtMemeberV3Binding binding = holder.mBinding;

            // 加载头像
            ImageLoadUtil.loadAvatar(binding.avatarView.getContext(), member.getAvatar(), binding.avatarView);

            // 设置性别图标
            int sexIndicator = 0;
            // Sex 1 selects the male icon and 2 the female icon; any other value leaves resource
            // id 0, which sets no image.
            if (member.getSexInt() == 1) {
                sexIndicator = R.drawable.ic_wt_member_male;
            } else if (member.getSexInt() == 2) {
                sexIndicator = R.drawable.ic_wt_member_female;
            }
            binding.sexView.setImageResource(sexIndicator);

            // 设置姓名
            binding.nameView.setText(member.getName());

            // 设置年龄
            String age = member.getAge() > 0 ? member.getAge() + "" : JeTextConstants.SCALE_DATA_UNKNOWN;
            // An age of 0 or less shows the unknown placeholder; an age of 30 becomes "30岁".
            age = age + "岁";
            binding.ageView.setText(age);

            // 设置体重
            String wtKgStr = JeWeightUtil.formatWeightStr(member.getWeight(), false, false,
                    0, true, true) + "kg";
            binding.wtView.setText(wtKgStr);
            // The assessment is derived from weight and height; when it has no text, the badge is
            // made INVISIBLE rather than GONE, so the row keeps its space.
            int assess = JeWeightUtil.getWeightAssess(member.getWeight(), member.getHeight(), false);
            String content = JeWeightUtil.getWeightAssessStr(assess);
            if (!TextUtils.isEmpty(content)) {
                binding.wtAssessView.setText(content);
                int color = JeWeightUtil.getWeightAssessColor1(binding.avatarView.getContext(), assess);
                binding.wtAssessView.setBackgroundTintList(ColorStateList.valueOf(color));
                binding.wtAssessView.setVisibility(View.VISIBLE);
            } else {
                binding.wtAssessView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
