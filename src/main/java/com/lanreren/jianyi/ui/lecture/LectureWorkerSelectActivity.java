/*
 * Searches for people by phone number or name and lets the user appoint one of them to a lecture.
 * The lecture id comes from the intent and must not be 0. Text typed into the search box, or taken
 * from a picked contact, is checked in searchPerson and sent to WorkerPresenter.getWorkerList.
 * Replies arrive in onGetWorkList, which drops any reply for an older keyword before filling
 * WorkerListAdapter. Tapping a row opens the person's home page. Tapping "checkup" opens
 * LectureWorkerDetailActivity. Tapping "appoint" asks for an optional function title and calls
 * addWorkerOfLecture, and a successful reply sets RESULT_OK and closes the screen.
 */
package com.lanreren.jianyi.ui.lecture;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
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
import com.lanreren.jianyi.databinding.ActivityWorkerListBinding;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.ui.lecture.presenter.WorkerPresenter;
import com.lanreren.jianyi.ui.lecture.view.WorkerListView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.phone.ContactEntity;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LectureWorkerSelectActivity extends BaseActivity
        implements WorkerListView, WorkerOfLectureView {
    /**
     * The lecture id is passed under "extra_id". onCreate throws if it reads back 0, which is also
     * the value when the extra is missing.
     */
    public static void startThisForResult(Activity activity, long lectureId, int requestCode) {
        Intent intent = new Intent(activity, LectureWorkerSelectActivity.class);
        intent.putExtra("extra_id", lectureId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * PAGE_SIZE is the number of rows per search request. It happens to share the value 100 with
     * REQUEST_PICK_CONTACT but has nothing to do with it.
     */
    private static final int PAGE_SIZE = 100;
    public static final int REQUEST_PICK_CONTACT = 100;

    // logic: { KeyWord 最少2个字 }
    private ActivityWorkerListBinding mBinding;
    private WorkerListAdapter mAdapter;
    private long mLectureId;
    /**
     * mKeyWord is the last keyword that passed validation. Later pages reuse it, and onGetWorkList
     * compares each reply against it.
     */
    private String mKeyWord;
    private WorkerPresenter mWorkerPresenter;
    private KProgressHUD mKProgressHUD;
    private int mPage = 1;
    /**
     * mTotal is set from pageCount, so it counts pages, not people.
     */
    private int mTotal = 0;
    /**
     * mPopShow is the title input popup, kept open while the add request runs and dismissed only
     * when that request succeeds.
     */
    private BasePopupView mPopShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWorkerListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.setWorkerListView(this);
        mWorkerPresenter.setWorkerOfLectureView(this);
        addPresenter(mWorkerPresenter);

        mLectureId = getIntent().getLongExtra("extra_id", 0);
        if (mLectureId == 0) {
            throw new IllegalStateException("mLectureId can not be 0");
        }

        initView();
        initListener();
        loadData();
    }

    void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mBinding.jeSearchBar.getSearchEditText().setHint("输入手机号/姓名");

        mAdapter = new WorkerListAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }


    void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.contactPickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickContact();
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mTotal starts at 0, so load-more before any successful search just stops the
                // footer and does not mark it as having no more data.
                if (mPage >= mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    searchPerson(mPage + 1);
                }
            }
        });

        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action starts a new search from page 1. Returning true
                // consumes that action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchPerson(1);
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                BeanLectureWorker item = mAdapter.getItem(position);
                // The person page takes the client id as a string.
                PersonHomeActivity.startThis(LectureWorkerSelectActivity.this, item.getClientId() + "");
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                BeanLectureWorker item = mAdapter.getItem(position);
                // Child clicks are told apart by view id, using the ids registered in the
                // WorkerListAdapter constructor. The detail screen is started with request code 2,
                // which onActivityResult does not handle.
                if (view.getId() == R.id.checkupView) {
                    LectureWorkerDetailActivity.startThisForResult(LectureWorkerSelectActivity.this, item, 2);
                } else if (view.getId() == R.id.appointView) {
                    propToEnterPersonTitle(position, item);
                }
            }
        });
    }

    void loadData() {
        // No request is made when the screen opens. The list stays empty until the user searches.
        mBinding.emptyView.hide();
    }

    private void pickContact() {
        // Opening the picker requires the contacts permission. If the permission is denied or the
        // prompt is cancelled, nothing happens.
        performCodeWithPermission("通讯录选取功能", "通讯录权限", "从通讯录选取需要获取通讯录权限, 请你允许", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                // This MIME type makes the picker return a single phone row, which is why
                // handleContactResult reads the NUMBER column straight from the returned row.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent, REQUEST_PICK_CONTACT);
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_CONTACTS);
    }

    private void propToEnterPersonTitle(int position, BeanLectureWorker item) {
        JeSpecialPopUtil.showInputPop(this, "请输入人员职能", "请输入(可不输入)", 1, 200, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView pop, View v, String strContent) {
                // The title is optional, so a null entry is sent as an empty string. The popup is
                // kept so it stays open until the server answers.
                String title = strContent == null ? "" : strContent;
                mPopShow = pop;
                mKProgressHUD.show();
                // The function name is set on the list item before the request, and it stays set
                // even if the request fails.
                item.setFunctionName(title);
                mWorkerPresenter.addWorkerOfLecture(mLectureId, item.getClientId(), item.getFunctionName());
            }

            @Override
            public void onDismiss(BasePopupView pop, View v) {

            }

            @Override
            public void onDeny(BasePopupView pop, View v) {

            }
        });
    }

    private void searchPerson(int page) {
        // Page 1 reads the search box. Later pages reuse mKeyWord, so paging continues the earlier
        // query even if the box text has changed since.
        String query = page == 1 ? mBinding.jeSearchBar.getSearchEditText().getText().toString() : mKeyWord;
        String keyWord;
        if (TextUtils.isEmpty(query)) {
            keyWord = null;
        } else {
            keyWord = query;
        }

        if (keyWord == null) {
            JeToastUtil.toast("请输入手机号或姓名来查询");
            return;
        }
        // Text that starts with a digit is treated as a phone number and must pass
        // DataUtil.isMobileNO. Anything else is treated as a name, so "张三" skips the phone check
        // while "1a" must pass it.
        boolean digitStart = keyWord.matches("\\d.*");
        if (digitStart && !DataUtil.isMobileNO(keyWord)) {
            JeToastUtil.toast("请输入正确的手机号码");
            return;
        }
        // This check comes after the phone check. A one-character name such as "王" is rejected
        // here.
        if (keyWord.length() < 2) {
            JeToastUtil.toast("请输入至少两个字来搜索");
            return;
        }
        // The keyword is stored only after every check passes. A rejected query leaves the
        // previous keyword in place, and replies for that keyword are still accepted.
        mKeyWord = keyWord;

        // The loading state appears only for a new search, not when more pages are loaded.
        if (page == 1) {
            mBinding.emptyView.show(true);
        }

        mWorkerPresenter.getWorkerList(mKeyWord, page, PAGE_SIZE);
    }

    @Override
    public void onGetWorkList(boolean success, int code, String desc, String keyword, int pageNo, int pageCount, List<BeanLectureWorker> list) {
        // A reply for a keyword other than the latest one is ignored entirely, including its
        // footer. This keeps a slow reply to an older search from overwriting newer results.
        if (!TextUtils.equals(mKeyWord, keyword)) {
            return;
        }
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = pageNo;
            mTotal = pageCount;
            // A page 1 reply replaces the list, and an empty first page shows the empty state.
            if (pageNo == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            // A reply with pageNo 1 and pageCount 1 marks the footer as having no more data.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotal);
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // The error view with retry is shown only when the failed request was for the first
            // page. Load-more failures just stop the footer.
            if (pageNo == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                // Retry runs searchPerson(1) again, which reads the search box as it is at the
                // time of the tap.
                mBinding.emptyView.showError(desc, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchPerson(1);
                    }
                });
            }
        }
    }

    @Override
    public void onGetWorkersOfLecture(boolean success, int code, String desc, long lectureId, List<BeanLectureWorker> list) {

    }

    @Override
    public void onAddWorkerOfLecture(boolean success, int code, String desc, long lectureId, long clientId) {
        // The progress HUD closes in either case. The popup closes only on success, so after a
        // failure toast the user can confirm again from the same popup.
        mKProgressHUD.dismiss();
        if (success) {
            if (mPopShow != null) {
                mPopShow.dismiss();
                mPopShow = null;
            }
            // The screen returns RESULT_OK along with the intent it was started with, so the
            // caller gets back the same "extra_id".
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            JeToastUtil.toast(desc);
        }
    }

    @Override
    public void onDeleteStaffOfLecture(boolean success, int code, String desc, long id, int index, boolean isTeacher) {
    }

    /**
     * Each row shows only the avatar and name. The two child views registered here are handled by
     * the click listener set up in initListener.
     */
    private final class WorkerListAdapter extends BaseQuickAdapter<BeanLectureWorker, BaseViewHolder> {
        public WorkerListAdapter(List<BeanLectureWorker> list) {
            super(R.layout.list_item_worker_choose, list);
            addChildClickViewIds(R.id.checkupView, R.id.appointView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, BeanLectureWorker item) {
            ImageView avatarImageView = baseViewHolder.getView(R.id.avatarImageView);
            ImageLoadUtil.loadAvatar(avatarImageView.getContext(), item.getAvatar(), avatarImageView);
            baseViewHolder.setText(R.id.nameTextView, item.getName());
        }
    }

    /**
     * 获取联系人信息
     */
    private void handleContactResult(Intent data) {
        // If the picker returns no intent, data.getData() throws, and onActivityResult catches
        // that exception.
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(data.getData(), null, null, null, null);
        // Only the first row of the picked URI is read.
        if (cursor != null && cursor.moveToNext()) {
            int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            int contactNumberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // get all contact information
            String name = cursor.getString(nameColumn);
            String number = cursor.getString(contactNumberColumn);
            if (number != null) {
                // Whitespace is removed from the number, so "138 0013 8000" becomes "13800138000".
                number = number.replaceAll("\\s", "");
            }
            // contact id for the subsequent query of multiple phone numbers
            String contactColumnId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // This second query fetches every phone row of the same contact, matched by contact
            // id.
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactColumnId, null, null);

            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setContactId(contactColumnId);
            contactEntity.setName(name);
            contactEntity.setPhone(number);

            final List<String> contactNumbers = new ArrayList<>();
            if (null != phone) {
                //extract phone number
                while (phone.moveToNext()) {
                    number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (number != null) {
                        number = number.replaceAll("\\s", "");
                    }
                    contactNumbers.add(number);
                }
                phone.close();
            }
            contactEntity.setNumbers(contactNumbers);
            String phoneReal = null;
            // If the picked row has no number, the contact's other numbers are used instead. With
            // more than one, a chooser dialog is shown. With exactly one, that number is used.
            // With none, phoneReal stays null.
            if (TextUtils.isEmpty(contactEntity.getPhone())) {
                final String finalName = contactEntity.getName();
                List<String> numbers = contactEntity.getNumbers();
                if (numbers.size() > 1) {
                    JeDialogUtil.showListDlg(this, "联系人有多个号码", numbers, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String number = numbers.get(position);
                            onContactPicked(number, finalName);
                        }
                    });
                } else if (numbers.size() > 0) {
                    phoneReal = numbers.get(0);
                }
            } else {
                phoneReal = contactEntity.getPhone();
            }
            cursor.close();
            onContactPicked(phoneReal, contactEntity.getName());//联系人的姓名查询
        }
    }

    private void onContactPicked(String number, String name) {
        // An empty number falls back to the contact's name. For example, a null number with the
        // name "张三" puts "张三" in the box and searches for it, and the normal searchPerson checks
        // still apply.
        String numberReal = TextUtils.isEmpty(number) ? name : number;
        mBinding.jeSearchBar.getSearchEditText().setText(numberReal);
        searchPerson(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only contact-pick results are handled here, and resultCode is not checked. Any exception
        // thrown while reading the contact is printed and otherwise ignored.
        if (requestCode == REQUEST_PICK_CONTACT) {
            try {
                handleContactResult(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
