/*
 * Hosts a customer list fragment filtered in one of three modes, chosen by the static starter that
 * launched it: text search, follow-up count, or source channel with a date range. onCreate reads
 * the mode, and loadData builds the matching CustomerListFragment and places it in contentLayout.
 * Later searches reach that same fragment through updateListSearch and its updateFilter. Those
 * searches come from the IME search key, the search text view, clearing the search bar, or a phone
 * number picked from contacts. Contact picking asks for READ_CONTACTS, launches a phone picker,
 * and onActivityResult turns the chosen row into a number for the search bar.
 */
package com.lanreren.jianyi.ui.customer;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityCrmListFilterBinding;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.phone.ContactEntity;
import com.lanreren.libshare.widget.JeSearchBar;

import java.util.ArrayList;
import java.util.List;

//专门用于筛选数据的填充
public class CrmListFilterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCrmListFilterBinding mBinding;

    /**
     * Intent extra keys written by the starters below and read back in onCreate and loadData.
     */
    public static final String EXTRA_WHICH_FROM = "which_from";
    public static final String EXTRA_TEXT_FILTER = "text_filter";
    public static final String EXTRA_TRACK_CNT = "track_cnt";
    public static final String EXTRA_SOURCE_CHANNEL = "source_channel";
    public static final String EXTRA_START_DATE = "start_date";
    public static final String EXTRA_END_DATE = "end_date";

    /**
     * Mode values stored under EXTRA_WHICH_FROM; loadData branches on them.
     */
    public static final int WHICH_SEARCH = 1;
    public static final int WHICH_TRACK_CNT = 2;
    public static final int WHICH_SOURCE_CHANNEL = 3;

    private int mFromWhich;
    private String mStartTime, mEndTime;


    /**
     * Search mode: the text is shown in the search bar and passed to the fragment as its initial
     * filter.
     */
    public static void startThisSearch(Context context, String textFilter) {
        Intent intent = new Intent(context, CrmListFilterActivity.class);
        intent.putExtra(EXTRA_TEXT_FILTER, textFilter);
        intent.putExtra(EXTRA_WHICH_FROM, WHICH_SEARCH);
        context.startActivity(intent);
    }

    /**
     * Follow-up-count mode: the count becomes both the title and the fragment's filter.
     */
    public static void startThisTrackCnt(Context context, int trackCnt) {
        Intent intent = new Intent(context, CrmListFilterActivity.class);
        intent.putExtra(EXTRA_TRACK_CNT, trackCnt);
        intent.putExtra(EXTRA_WHICH_FROM, WHICH_TRACK_CNT);
        context.startActivity(intent);
    }

    /**
     * Channel mode: the channel id and both date strings go unchanged to the fragment, and the
     * title is the channel's label.
     */
    public static void startThisSource(Context context, String channelId, String startTime, String endTime) {
        Intent intent = new Intent(context, CrmListFilterActivity.class);
        intent.putExtra(EXTRA_SOURCE_CHANNEL, channelId);
        intent.putExtra(EXTRA_WHICH_FROM, WHICH_SOURCE_CHANNEL);
        intent.putExtra(EXTRA_START_DATE, startTime);
        intent.putExtra(EXTRA_END_DATE, endTime);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrmListFilterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing mode extra reads as 0, which matches none of the WHICH_ constants.
        mFromWhich = getIntent().getIntExtra(EXTRA_WHICH_FROM, 0);
        initView();
        initListener();
        // With mode 0 no fragment is added, so contentLayout stays empty and updateListSearch
        // later finds nothing to update.
        if (mFromWhich == 0) {
            return;
        }
        loadData();
    }

    private void loadData() {
        CustomerListFragment mListFragment=null;
        if (mFromWhich == WHICH_SEARCH) {
            String textFilter = getIntent().getStringExtra(EXTRA_TEXT_FILTER);
            // An empty filter leaves the search bar as it is, but it is still passed on to
            // newInstanceSearch.
            if (!TextUtils.isEmpty(textFilter)){
                mBinding.jeSearchBar.getSearchEditText().setText(textFilter);
            }
            mListFragment=CustomerListFragment.newInstanceSearch(textFilter);
        } else if (mFromWhich == WHICH_TRACK_CNT) {
            int trackCnt = getIntent().getIntExtra(EXTRA_TRACK_CNT, 0);
            // For example, a trackCnt of 3 gives the title "跟进3次".
            mBinding.titleBar.setTitle("跟进" + trackCnt + "次");
            mListFragment=CustomerListFragment.newInstanceTrack(trackCnt);
        } else if (mFromWhich == WHICH_SOURCE_CHANNEL) {
            String channelId=getIntent().getStringExtra(EXTRA_SOURCE_CHANNEL);
            String startTime=getIntent().getStringExtra(EXTRA_START_DATE);
            String endTime=getIntent().getStringExtra(EXTRA_END_DATE);
            String channelLabel= CustomerUtil.getSourceLabelById(channelId);
            mBinding.titleBar.setTitle(channelLabel);
            mListFragment=CustomerListFragment.newInstanceChannel(channelId,startTime,endTime);
        }
        // mListFragment stays null for a mode value that no branch handles (for example 4), and
        // then nothing is placed in the container.
        if (mListFragment!=null){
            getSupportFragmentManager().beginTransaction().replace(R.id.contentLayout,mListFragment).commit();
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Three routes lead to the same updateListSearch: the keyboard's search action, the search
        // text view and the search bar becoming empty.
        mBinding.jeSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    String filterText=textView.getText().toString();
                    updateListSearch(filterText);
                    return true;
                }
                // Returning false for other IME actions leaves them to the default handling.
                return false;
            }
        });
        mBinding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filterText=mBinding.jeSearchBar.getSearchEditText().getText().toString();
                updateListSearch(filterText);
            }
        });
        // Clearing the search bar resets the fragment's filter to "" without the user pressing
        // search.
        mBinding.jeSearchBar.setOnTextEmptyCallback(new JeSearchBar.OnTextEmptyCallback() {
            @Override
            public void onTextGetEmpty() {
                updateListSearch("");
            }
        });
        mBinding.contactPickView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contactPickView) {
            pickContact();
        }
    }

    /**
     * The fragment is looked up by its container id on each call, so this works with whichever
     * fragment loadData placed there and does nothing when none exists.
     */
    private void updateListSearch(String filter) {
        CustomerListFragment mListFragment=(CustomerListFragment)getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (mListFragment!=null){
            mListFragment.updateFilter(filter);
        }
    }

    private void initView() {

    }

    /**
     * Request code that onActivityResult matches to route the picker's result to
     * handleContactResult.
     */
    public static final int REQUEST_PICK_CONTACT = 100;

    private void pickContact() {
        // The picker is launched only from hasPermission; the noPermission and onCancel callbacks
        // do nothing.
        performCodeWithPermission("通讯录选取功能", "通讯录权限", "从通讯录选取需要获取通讯录权限, 请你允许",
                new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        Intent mIntent = new Intent(Intent.ACTION_PICK);
                        // The phone_v2 directory type makes the picker return a URI for one phone
                        // data row rather than for a whole contact.
                        mIntent.setType("vnd.android.cursor.dir/phone_v2");
                        startActivityForResult(mIntent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void noPermission() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }
                , Manifest.permission.READ_CONTACTS);
    }

    /**
     * Reads the first row of the picked URI: display name, number and contact id. It then queries
     * every phone row of that contact into a numbers list. Whitespace is stripped from every
     * number, so "138 0013 8000" becomes "13800138000".
     */
    private void handleContactResult(Intent data) {
        ContentResolver mResolver = getContentResolver();
        Uri mUri = data.getData();
        Cursor cursor = mResolver.query(mUri, null, null, null, null);
        if (cursor != null && cursor.moveToNext()) {
            int nameFieldId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            String name = cursor.getString(nameFieldId);
            int phoneFieldId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String phone = cursor.getString(phoneFieldId);
            if (phone != null) phone = phone.replaceAll("\\s", "");
            int idFieldId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
            String contactId = cursor.getString(idFieldId);
            // The selection string is built by appending the contact id read from the first
            // cursor, with no selection arguments.
            String inputSql = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId;
            Cursor phoneCursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, inputSql,
                    null, null);
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setContactId(contactId);
            contactEntity.setName(name);
            contactEntity.setPhone(phone);
            List<String> numberList = new ArrayList<>();
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    phoneFieldId = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phone = phoneCursor.getString(phoneFieldId);
                    if (phone != null) phone = phone.replaceAll("\\s", "");
                    numberList.add(phone);
                }
                phoneCursor.close();
            }
            contactEntity.setNumbers(numberList);
            name = contactEntity.getName();
            final String finalName = name;
            phone=null;
            // The number of the picked row is used when it is non-empty. Otherwise, when the
            // contact has several numbers, a list dialog lets the user choose and its click calls
            // onContactPicked with that choice. With exactly one number, that number is used.
            if (TextUtils.isEmpty(contactEntity.getPhone())) {
                final List<String> numbers = contactEntity.getNumbers();
                if (numbers.size() > 1) {
                    JeDialogUtil.showListDlg(CrmListFilterActivity.this, "联系人有多个号码", numbers, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    String curSelectPhone = numbers.get(i);
                                    onContactPicked(curSelectPhone, finalName);
                                }
                            }
                    );
                } else if (numbers.size() > 0) {
                    phone = numbers.get(0);
                }
            } else {
                phone = contactEntity.getPhone();
            }
            cursor.close();
            onContactPicked(phone, name);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception thrown while reading the result is printed and dropped rather than ending
        // the activity. This includes a null data intent, which makes data.getData() throw.
        if (requestCode == REQUEST_PICK_CONTACT) {
            try {
                handleContactResult(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void onContactPicked(String phone, String name) {
        // The picked number fills the search bar and becomes the fragment's filter.
        mBinding.jeSearchBar.getSearchEditText().setText(phone);
        updateListSearch(phone);
    }

}
