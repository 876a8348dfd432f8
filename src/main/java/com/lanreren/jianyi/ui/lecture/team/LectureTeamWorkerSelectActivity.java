/*
 * Lets the user search people by phone number or name, page through the results and appoint one
 * person to a lecture, either as a teacher or as a service worker depending on an intent flag. A
 * search typed in the box or filled from a picked contact runs through searchPerson, then
 * WorkerPresenter.getWorkerList, then onGetWorkList, which fills WorkerListAdapter. Appointing a
 * worker asks for a function name and calls addWorkerOfLecture. Appointing a teacher first queries
 * the server for the person, or takes a system teacher returned by another screen, then asks for a
 * topic and calls addTeacherOfTeamLecture. A successful add callback dismisses the popup saved in
 * mPopShow, sets RESULT_OK and finishes; mKeyWord, mPage and mTotal carry the paging state between
 * calls.
 */
package com.lanreren.jianyi.ui.lecture.team;

import android.Manifest;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecTeamWorkerListBinding;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.ui.lecture.LectureCourseFittingActivity;
import com.lanreren.jianyi.ui.lecture.LectureWorkerDetailActivity;
import com.lanreren.jianyi.ui.lecture.dialog.PopLecRoleInfoInput;
import com.lanreren.jianyi.ui.lecture.presenter.LecHelperPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.TeachersAddForTeamLecView;
import com.lanreren.jianyi.ui.lecture.view.WorkerListView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.phone.ContactEntity;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择当前场次需要参与会务的人员, 主要用于选择老师或服务人员
 */
public class LectureTeamWorkerSelectActivity extends BaseActivity implements
        WorkerListView,
        WorkerOfLectureView,
        TeachersAddForTeamLecView {
    /**
     * Page size sent with every getWorkerList request, for the first page and for every later
     * page.
     */
    private static final int PAGE_SIZE = 100;
    /**
     * Intent extra key; when the flag is false the system-teacher entry is hidden and the appoint
     * button asks for a worker function instead of a teacher topic.
     */
    private static final String EXTRA_IS_CHOOSE_TEACHER = "is_choose_teacher";
    /**
     * Request code for the contact picker; onActivityResult handles it whatever the resultCode is,
     * inside a try/catch.
     */
    public static final int REQUEST_PICK_CONTACT = 100;
    /**
     * Request code for the system-teacher screen; only a RESULT_OK reply is handled.
     */
    public static final int REQUEST_TEACHER_SYS_CHOOSE = 3;

    private ActivityLecTeamWorkerListBinding mBinding;
    private WorkerPresenter mWorkerPresenter;
    private WorkerListAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Keyword of the last search that passed validation; later pages reuse it, and onGetWorkList
     * drops responses whose echoed keyword differs from it.
     */
    private String mKeyWord;
    /**
     * Last page that loaded successfully, compared with mTotal in onLoadMore.
     */
    private int mPage = 1;
    /**
     * Page count reported by the server for the current keyword.
     */
    private int mTotal = 0;
    private long mLectureId;
    private boolean mIsChooseTeacher;
    /**
     * Popup whose confirm started an add request; it is dismissed only after the add succeeds, so
     * after a failure it stays open for another try.
     */
    private BasePopupView mPopShow;

    /**
     * The caller gets RESULT_OK, with the launching intent as data, once a worker or teacher has
     * been added; lectureId must be non-zero or onCreate throws.
     */
    public static void startThisForResult(Activity activity,
                                          long lectureId,
                                          boolean isChooseTeacher,
                                          int requestCode) {
        Intent intent = new Intent(activity, LectureTeamWorkerSelectActivity.class);
        intent.putExtra("extra_id", lectureId);
        intent.putExtra(EXTRA_IS_CHOOSE_TEACHER, isChooseTeacher);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityLecTeamWorkerListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // One presenter serves all three view interfaces, so every server reply lands in a
        // callback of this activity.
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setWorkerListView(this);
        mWorkerPresenter.setWorkerOfLectureView(this);
        mWorkerPresenter.setTeachersAddForTeamLecView(this);
        addPresenter(mWorkerPresenter);

        // A missing extra reads as 0, so launching without a lecture id fails at once instead of
        // adding people to lecture 0.
        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if (mLectureId == 0) {
            throw new IllegalStateException("mLectureId can not be 0");
        }

        mIsChooseTeacher = getIntent().getBooleanExtra(EXTRA_IS_CHOOSE_TEACHER, false);

        // initView must run before initListener because initListener attaches listeners to
        // mAdapter, which initView creates.
        initView();
        initListener();
        loadData();
    }

    void initView() {
        // Shown while an add request runs and dismissed first thing in both add callbacks.
        mKProgressHUD = new KProgressHUD(this);

        mBinding.jeSearchBar.getSearchEditText().setHint("输入手机号/姓名");

        if (mIsChooseTeacher) {
            mBinding.titleBar.setTitle("选择讲师");
        } else {
            mBinding.titleBar.setTitle("选择会务组人员");
            // The system-teacher entry only serves teacher mode, so worker mode hides it.
            mBinding.sysTeacherEntryView.setVisibility(View.GONE);
        }

        mAdapter = new WorkerListAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.contactPickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });

        // onRefresh does nothing; only load-more is handled, and a new first page is requested
        // through the search box instead.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mPage 2 and mTotal 3, page 3 is requested; with mPage 3 and mTotal
                // 3, the footer just closes.
                if (mPage >= mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    // The next page reuses the keyword of the current search, not the text now in
                    // the search box.
                    searchPerson(mPage + 1);
                }
            }
        });

        mBinding.sysTeacherEntryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null keyword opens the system-teacher search with no preset text.
                goPickingSysTeacher(null);
            }
        });

        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPerson(1);
                    return true;
                }

                return false;
            }
        });

        mBinding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPerson(1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row opens that person's home page, with the client id passed as a
                // string.
                BeanLectureWorker bean = mAdapter.getItem(position);
                PersonHomeActivity.startThis(LectureTeamWorkerSelectActivity.this, bean.getClientId() + "");
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureWorker bean = mAdapter.getItem(position);

                // These ids reach this listener only because the adapter constructor registers
                // them with addChildClickViewIds.
                if (view.getId() == R.id.checkupView) {
                    LectureWorkerDetailActivity.startThisForResult(LectureTeamWorkerSelectActivity.this, bean, 2);
                } else if (view.getId() == R.id.appointView) {
                    if (mIsChooseTeacher) {
                        // Passing a null teacher makes propToEnterTeacherTitle query the server
                        // first and come back here through onQueryPersonForTeamLecTeacher.
                        propToEnterTeacherTitle(position, bean, null, false);
                    } else {
                        propToEnterWorkerTitle(position, bean);
                    }
                }
            }
        });
    }

    /**
     * Only hides the empty view; the list stays empty until the first search, since nothing is
     * fetched on open.
     */
    void loadData() {
        mBinding.emptyView.hide();
    }

    // -------------------------------------------------------------------------------
    // 系统讲师选择
    // -------------------------------------------------------------------------------

    private void goPickingSysTeacher(String keyword) {
        // The chosen teacher comes back to onActivityResult under REQUEST_TEACHER_SYS_CHOOSE.
        LectureCourseFittingActivity.startThisForTeamLecResult(this, keyword, REQUEST_TEACHER_SYS_CHOOSE);
    }

    // -------------------------------------------------------------------------------
    // 从通讯录选择
    // -------------------------------------------------------------------------------

    private void pickContact() {
        // Only a granted READ_CONTACTS permission opens the picker; denial and cancel leave the
        // screen unchanged.
        performCodeWithPermission("通讯录选取功能", "通讯录权限", "从通讯录选取需要获取通讯录权限, 请你允许",
                new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        // Asking for the phone content type makes the picked URI a phone data row,
                        // which is why handleContactResult can read NUMBER from the first cursor.
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void noPermission() {

                    }

                    @Override
                    public void onCancel() {

                    }
                },
                Manifest.permission.READ_CONTACTS);
    }

    // -------------------------------------------------------------------------------
    // 输入讲师的讲课主题
    // -------------------------------------------------------------------------------

    private void propToEnterTeacherTitle(int position, BeanLectureWorker bean,
                                         BeanLectureTeacher teacher,
                                         boolean isSysTeacher) {
        // The method runs in two phases: with no teacher it starts a server lookup, and the
        // callback calls it again with the teacher filled in.
        if (teacher == null) {
            mWorkerPresenter.queryPersonForTeamLecTeacher(bean.getClientId(), bean.getMobile(), position);
        } else {
            String title = "正在选择讲师：" + teacher.getName();
            String errorMsg = null;
            boolean canPick = true;

            // canPickTeacherForTeamLec returns its refusal reason through the one-element messages
            // array, which is read only when it returns false.
            LecHelperPresenter lecHelperPresenter = new LecHelperPresenter();

            if (isSysTeacher) {
                title = title + "，该讲师是系统讲师。";
                String[] messages = new String[1];
                canPick = lecHelperPresenter.canPickTeacherForTeamLec(this, teacher, messages);
                if (!canPick) {
                    errorMsg = messages[0];
                }
            }

            // canPick and errorMsg reach the popup together, so a system teacher who can't be
            // picked is shown with the reason.
            PopLecRoleInfoInput pop = new PopLecRoleInfoInput(
                    this,
                    "讲课主题", "输入内容(可不填直接点击确定)",
                    canPick,
                    200,
                    title, errorMsg,
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView pop,
                                                   View contentView,
                                                   String inputContent) {
                            // Saved before the request so onAddTeacherOfTeamLec can close this
                            // popup on success.
                            mPopShow = pop;
                            mKProgressHUD.show();

                            // The entered topic is stored on the teacher object and also sent as
                            // the remark argument.
                            teacher.setRemark(inputContent);
                            mWorkerPresenter.addTeacherOfTeamLecture(
                                    mLectureId, teacher, teacher.getRemark());
                        }
                    }
            );

            JeDialogUtil.getPopupWindow(this, pop).show();
        }
    }

    // -------------------------------------------------------------------------------
    // 输入服务人员的职能
    // -------------------------------------------------------------------------------

    private void propToEnterWorkerTitle(int position, BeanLectureWorker bean) {
        JeSpecialPopUtil.showInputPop(this,
                "请输入人员职能",
                "请输入(可为空)",
                1,
                200,
                new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView pop, View contentView, String inputContent) {
                        // A null input becomes an empty string, so the function name sent to the
                        // server is never null.
                        if (inputContent == null) {
                            inputContent = "";
                        }

                        mPopShow = pop;
                        mKProgressHUD.show();

                        bean.setFunctionName(inputContent);
                        mWorkerPresenter.addWorkerOfLecture(mLectureId, bean.getClientId(), bean.getFunctionName());
                    }

                    @Override
                    public void onDeny(BasePopupView pop, View contentView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView pop, View contentView) {

                    }
                });
    }

    // -------------------------------------------------------------------------------
    // 搜索人员
    // -------------------------------------------------------------------------------

    private void searchPerson(int page) {
        // Page 1 always reads the search box; later pages reuse mKeyWord so paging stays on the
        // original query.
        String keyword = page == 1 ? mBinding.jeSearchBar.getSearchEditText().getText().toString() : mKeyWord;
        if (TextUtils.isEmpty(keyword)) {
            JeToastUtil.toast("请输入手机号或姓名来查询");
            return;
        }

        // A keyword starting with a digit is taken as a phone number and must pass
        // DataUtil.isMobileNO; a name such as "Li" skips this check.
        if (keyword.matches("\\d.*")) {
            if (!DataUtil.isMobileNO(keyword)) {
                JeToastUtil.toast("请输入正确的手机号码");
                return;
            }
        }

        // Checked after the phone rule, so a one-character name is rejected here while a digit-led
        // keyword already had to be a valid number.
        if (keyword.length() < 2) {
            JeToastUtil.toast("请输入至少两个字来搜索");
            return;
        }
        // Set only after every check passes, so a rejected input neither changes the paging
        // keyword nor invalidates a response already on the way.
        mKeyWord = keyword;

        if (page == 1) {
            // Only a first-page search shows the full-screen loading state; later pages use the
            // load-more footer.
            mBinding.emptyView.show(true);
        }

        // The reply arrives in onGetWorkList with this keyword and page echoed back.
        mWorkerPresenter.getWorkerList(mKeyWord, page, PAGE_SIZE);
    }

    @Override
    public void onGetWorkList(boolean success, int errorCode, String error,
                              String keyword, int page, int pageCount,
                              List<BeanLectureWorker> list) {
        // 关键词已变更时, 忽略旧关键词的回调
        if (!TextUtils.equals(mKeyWord, keyword)) {
            return;
        }

        // Loading view and footer are closed for success and failure alike, since either ends the
        // request.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (success) {
            // Paging state moves only on success, so after a failed later page load-more asks for
            // the same page again.
            this.mPage = page;
            this.mTotal = pageCount;

            if (page == 1) {
                // A first page replaces the whole list; later pages append.
                mAdapter.getData().clear();

                if (list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }

            // Example: page 1 of pageCount 1 gives 1 >= 1, so the footer shows no more data and
            // load-more stops.
            mBinding.smartRefreshLayout.setNoMoreData(this.mPage >= this.mTotal);
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // The error view with retry shows only when the failed request was for page 1; a
            // failed later page only closes the footer.
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mBinding.emptyView.showError(error, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry starts again from page 1.
                        searchPerson(1);
                    }
                });
            }
        }
    }

    @Override
    public void onAddWorkerOfLecture(boolean success,
                                     int errorCode,
                                     String error,
                                     long lectureId, long clientId) {
        // The HUD is dismissed before the success check so a failure leaves the input popup usable
        // with its content.
        mKProgressHUD.dismiss();

        if (!success) {
            JeToastUtil.toast(error);
            return;
        }

        if (mPopShow != null) {
            mPopShow.dismiss();
            mPopShow = null;
        }

        // Returns the launching intent, which still holds the lecture id and mode flag, as the
        // result data.
        setResult(RESULT_OK, getIntent());
        this.finish();
    }

    @Override
    public void onDeleteStaffOfLecture(boolean success, int errorCode, String error, long id, int index, boolean isTeacher) {

    }

    @Override
    public void onGetWorkersOfLecture(boolean success, int errorCode, String error, long lectureId, List<BeanLectureWorker> list) {

    }

    /**
     * 获取联系人
     */
    private void handleContactResult(Intent intent) {
        // A null intent, such as from a cancelled pick, throws here and is caught in
        // onActivityResult.
        Uri contactData = intent.getData();
        Cursor cursor = getContentResolver().query(contactData, null, null, null, null);

        if (cursor != null && cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (phone != null) {
                // Whitespace is stripped from the number, so "12 34" becomes "1234" before it
                // reaches the phone check in searchPerson.
                phone = phone.replaceAll("\\s", "");
            }

            // The contact id selects every phone row of the same person, since one contact can
            // hold several numbers.
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
            //根据联系人ID查询对应的电话号码(一个人可以能有多个号码)
            Cursor phonesCursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null,
                    null);
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setContactId(contactId);
            contactEntity.setName(name);
            contactEntity.setPhone(phone);
            List<String> numbers = new ArrayList<>();
            if (phonesCursor != null) {
                while (phonesCursor.moveToNext()) {
                    String number = phonesCursor.getString(phonesCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (number != null) {
                        number = number.replaceAll("\\s", "");
                    }
                    // Numbers are collected in cursor order; a null number is still added to the
                    // list.
                    numbers.add(number);
                }
                phonesCursor.close();
            }
            contactEntity.setNumbers(numbers);

            /**
             * 防止这位联系人有多个手机号, 此处进行了选择操作
             */
            String contactPhone = null;
            String contactName = contactEntity.getName();
            // The list of numbers is used only when the picked row itself has no phone; with
            // several numbers the user chooses one from a dialog.
            if (TextUtils.isEmpty(contactEntity.getPhone())) {
                final List<String> curNumbers = contactEntity.getNumbers();
                if (curNumbers.size() > 1) {
                    JeDialogUtil.showListDlg(this, "联系人有多个号码", curNumbers, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String curPhone = curNumbers.get(position);

                            onContactPicked(curPhone, contactName);
                        }
                    });
                } else if (curNumbers.size() > 0) {
                    contactPhone = curNumbers.get(0);
                }
            } else {
                contactPhone = contactEntity.getPhone();
            }

            if (cursor != null) {
                cursor.close();
            }

            onContactPicked(contactPhone, contactName);
        }
    }

    /**
     * Prefers the phone and falls back to the name; the search then runs as page 1, so a
     * one-character name is rejected by searchPerson.
     */
    private void onContactPicked(String contactPhone, String contactName) {
        String data = contactPhone;

        if (TextUtils.isEmpty(data)) {
            data = contactName;
        }

        mBinding.jeSearchBar.getSearchEditText().setText(data);
        searchPerson(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The contact result is handled without checking resultCode, and any exception while
        // reading it is only printed.
        if (requestCode == REQUEST_PICK_CONTACT) {
            try {
                handleContactResult(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_TEACHER_SYS_CHOOSE && resultCode == RESULT_OK) {
            // The chosen system teacher arrives as JSON under "teacher_bean"; position 0 and a
            // null worker are passed because no list row is involved.
            String beanStr = data.getStringExtra("teacher_bean");
            BeanLectureTeacher bean = JeStringUtil.parseBeanFromJson(beanStr, BeanLectureTeacher.class);
            propToEnterTeacherTitle(0, null, bean, true);
        }
    }

    @Override
    public void onQueryPersonForTeamLecTeacher(boolean success, int errorCode, String error, int position, long clientId, BeanLectureTeacher bean) {
        // 4064: 查询到的是系统讲师
        boolean isSysTeacher = errorCode == 4064;

        // Failure with the system-teacher code still continues, so such a person can be offered
        // with the pick check applied.
        if (!success && !isSysTeacher) {
            JeToastUtil.toast(error);
            return;
        }

        // isSysTeacher decides whether the popup title notes a system teacher and whether
        // canPickTeacherForTeamLec runs.
        propToEnterTeacherTitle(position, null, bean, isSysTeacher);
    }

    @Override
    public void onAddTeacherOfTeamLec(boolean success, int errorCode, String error, long teacherId, BeanLectureTeacher teacher) {
        // The HUD goes first, as in onAddWorkerOfLecture, so a failure leaves the popup open for
        // another try.
        mKProgressHUD.dismiss();

        if (!success) {
            JeToastUtil.toast(error);
            return;
        }

        if (mPopShow != null) {
            mPopShow.dismiss();
            mPopShow = null;
        }

        setResult(RESULT_OK, getIntent());
        this.finish();
    }

    /**
     * Row adapter for search results; each row shows an avatar and a name and has the check and
     * appoint buttons.
     */
    private class WorkerListAdapter extends BaseQuickAdapter<BeanLectureWorker, BaseViewHolder> {
        public WorkerListAdapter(@Nullable List<BeanLectureWorker> data) {
            super(R.layout.list_item_worker_choose, data);

            // Registering these child ids is what routes taps on them to the
            // OnItemChildClickListener set in initListener.
            addChildClickViewIds(R.id.checkupView);
            addChildClickViewIds(R.id.appointView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BeanLectureWorker item) {
            ImageView avatarView = helper.getView(R.id.avatarImageView);
            ImageLoadUtil.loadAvatar(avatarView.getContext(), item.getAvatar(), avatarView);
            helper.setText(R.id.nameTextView, item.getName());
        }
    }
}
