/*
 * Lets the user create a new purchase record for a customer or edit an existing one, then hands it
 * to CustomerPresenter and closes with a result. Callers launch it through one of the two static
 * starters. onCreate reads the customer id, list position and optional JSON record from the
 * intent, and initView fills the form when a record was passed. The photo grid and mSelectedPhotos
 * are kept in step: pictures the record already had get placeholder Photo entries, picker results
 * are appended to both, and deletions remove the same index from both. The presenter answers
 * through onAddRetail or onUpdateRetail, which dismiss the progress HUD and finish on success.
 */
package com.lanreren.jianyi.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityCrmRetailEditBinding;
import com.lanreren.jianyi.model.BeanPersonRetail;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.RetailOfCrmView;
import com.lanreren.jianyi.ui.customer.view.TrackOpView;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeInputUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description: crm 购买记录 新增/编辑
 */
public class CrmRetailEditActivity extends BaseActivity implements NinePhotoLayout.Delegate,
        TrackOpView, RetailOfCrmView {
    /**
     * Intent extra key under which startThisUpdate stores the record as Gson JSON and onCreate
     * reads it back; its presence is what puts the screen into edit mode.
     */
    public static final String EXTRA_RETAIL_JSON = "retail_json";
    /**
     * Type tag given to the placeholder Photo entries built for pictures the record already had,
     * as opposed to photos picked on this screen.
     */
    public static final String PIC_TYPE_NET = "com.lanreren.jianyi.pic_type_net";
    /*当前 crm id*/
    private String mCustomerId;
    /**
     * Record being edited, decoded from the intent; null means add mode. addOrUpdate writes the
     * form values into this same object before passing it to the presenter.
     */
    private BeanPersonRetail mRetail;
    /**
     * Defaults to 0 when the extra is absent, as in add mode; it is handed to updateRetailOfCrm
     * unchanged.
     */
    private int mPosInList; //所属列表中的位置
    //编辑过程中， 保留原来的图片， 更新的时候要用到
    private List<String> mOriginalPics;
    /**
     * Mirrors the photo grid entry for entry, so deleting by index and counting the remaining
     * slots in pickPics stay consistent; pictures the record already had occupy slots as
     * placeholders.
     */
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();
    private int maxVideos; //视频最大数量
    /**
     * Picture limit read from the max_customer_track_pics integer resource in onCreate.
     */
    private int mMaxPics;
    private ActivityCrmRetailEditBinding mBinding;
    private CustomerPresenter mCustomerPresenter;
    /**
     * Shown once validation in addOrUpdate passes and dismissed in the presenter callbacks.
     */
    private KProgressHUD mKProgressHUD;

    /*传入 crm id */
    public static void startThisUpdate(Activity activity, String id, BeanPersonRetail bean, int pos, int requestCode) {
        // Without a customer id nothing is started, so the caller gets no result for requestCode.
        if (id == null) {
            return;
        }
        Intent intent = new Intent(activity, CrmRetailEditActivity.class);
        intent.putExtra("extra_customer_id", id);
        intent.putExtra("extra_pos_in_list", pos);
        // The record travels as a JSON string; when bean is null the screen opens in add mode even
        // though a position was passed.
        if (bean != null) {
            String json = new Gson().toJson(bean);
            intent.putExtra(EXTRA_RETAIL_JSON, json);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /*传入 crm id */
    public static void startThisAddNew(Activity activity, String id, int requestCode) {
        if (id == null) {
            return;
        }
        Intent intent = new Intent(activity, CrmRetailEditActivity.class);
        intent.putExtra("extra_customer_id", id);
        // Sends neither record nor position, so onCreate leaves mRetail null and mPosInList at 0.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCrmRetailEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mKProgressHUD = new KProgressHUD(this);

        mCustomerPresenter = new CustomerPresenter();
        // The presenter reports back through this activity's RetailOfCrmView callbacks, which are
        // wired before any request can be made.
        mCustomerPresenter.setRetailOfCrmView(this);
        addPresenter(mCustomerPresenter);

        mCustomerId = getIntent().getStringExtra("extra_customer_id");
        mPosInList = getIntent().getIntExtra("extra_pos_in_list", 0);
        String json = getIntent().getStringExtra(EXTRA_RETAIL_JSON);
        if (json != null) {
            mRetail = new Gson().fromJson(json, BeanPersonRetail.class);
        }
        mMaxPics = getResources().getInteger(R.integer.max_customer_track_pics);

        // initView must run after mRetail is decoded, because it fills the form from it.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // The date defaults to today and is overwritten below in edit mode.
        mBinding.dateTextView.setText(TimeFormatUtil.getNowDateString());
        initDialogV3();
        JeInputUtil.setEditInputDigits(mBinding.buyCntEditText, false, false);
        JeInputUtil.setEditInputDigits(mBinding.amountEditText, false, true);

        mBinding.addPhotosLayout.setDelegate(this);
        // Kept separate from the grid so the update request can carry both the pictures the record
        // started with and the current ones.
        mOriginalPics = new ArrayList<>();

        if (mRetail != null) {
            mBinding.dateTextView.setText(mRetail.getBuyDate());
            mBinding.productNameEditText.setText(mRetail.getProductName());
            mBinding.buyCntEditText.setText(mRetail.getBuyCnt() + "");
            mBinding.amountEditText.setText(JeTextUtil.formatMoneyString(mRetail.getAmount()));
            mBinding.contentEditText.setText(mRetail.getRemark());
            // Buy type 1 checks the first-purchase button and 2 the repeat one; any other value
            // leaves both unchecked, so addOrUpdate will ask for a choice.
            if (mRetail.getBuyType() == 1) {
                mBinding.retailFirstRadioButton.setChecked(true);
            } else if (mRetail.getBuyType() == 2) {
                mBinding.retailAgainRadioButton.setChecked(true);
            }

            // A null result from parseStringConcat leaves no original pictures.
            String[] pics = JeStringUtil.parseStringConcat(mRetail.getAnnexPath());
            if (pics != null) {
                List<String> picList = new ArrayList<>(Arrays.asList(pics));
                mOriginalPics.addAll(picList);
            }
        }

        // The grid gets its own new list, so mOriginalPics still holds the starting pictures when
        // the update is sent.
        mBinding.addPhotosLayout.setData(new ArrayList<>(mOriginalPics));
        // One placeholder per existing picture keeps the counts aligned; for example, a record
        // with 3 pictures and a limit of 9 lets the album pick 6 more.
        for (int i = 0; i < mOriginalPics.size(); i++) {
            Photo photo = new Photo("holder", Uri.parse(""), mOriginalPics.get(i),
                    0, 0, 0, 0,
                    0, 0, PIC_TYPE_NET);
            mSelectedPhotos.add(photo);
        }
    }


    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
        mBinding.titleBar.getRightTextView().setText("发布");
        mBinding.titleBar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.colorTheme));
        // Tapping the title bar adds or updates depending on whether a record was passed in.
        mBinding.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrUpdate(mRetail != null);
            }
        });
        WidgetUtil.setEditScrollable(mBinding.contentEditText);

        mBinding.dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });
    }

    public void pickDate() {
        hideSoftKeyboard();
        // The picker opens at the current date, not at the date already shown.
        Calendar selCal = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is stored only as text, and addOrUpdate reads it back from the
                // view.
                String dateStr = TimeFormatUtil.format(date, "yyyy-MM-dd");
                mBinding.dateTextView.setText(dateStr);
            }
        })
                .setDate(selCal)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("购买时间")
                .build();
        pvTime.show();
    }

    private void addOrUpdate(boolean isUpdate) {
        // All values are read as text; the count is passed to setBuyCnt as a string.
        String time = mBinding.dateTextView.getText().toString();
        String name = mBinding.productNameEditText.getText().toString();
        String buyCnt = mBinding.buyCntEditText.getText().toString();
        String content = mBinding.contentEditText.getText().toString();
        String amountStr = mBinding.amountEditText.getText().toString();

        // Stays null when neither radio button is checked.
        Boolean firstRetail = null;
        if (mBinding.retailFirstRadioButton.isChecked()) {
            firstRetail = true;
        } else if (mBinding.retailAgainRadioButton.isChecked()) {
            firstRetail = false;
        }

        // Current grid contents: paths of kept existing pictures together with newly picked ones.
        ArrayList<String> newPics = mBinding.addPhotosLayout.getData();

        // Checks run in this order and stop at the first failure; date and remark are not checked.
        if (TextUtils.isEmpty(name)) {
            JeToastUtil.toast("请输入产品名称");
            return;
        }
        if (TextUtils.isEmpty(buyCnt)) {
            JeToastUtil.toast("请输入购买数量");
            return;
        }
        if (TextUtils.isEmpty(amountStr)) {
            JeToastUtil.toast("请输入总金额");
            return;
        }
        //两个购买类型都没选中
        if (firstRetail == null) {
            JeToastUtil.toast("请选择购买类型");
            return;
        }
        double amount;
        // Parsing follows the emptiness check; text such as "1.2.3" fails here and shows a toast
        // instead of sending.
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            JeToastUtil.toast("请输入正确的总金额");
            return;
        }

        // Shown only after every check has passed, so the early returns never leave the HUD on
        // screen.
        mKProgressHUD.show();
        // Same encoding initView reads: 1 for first purchase, 2 for repeat.
        int iFirst = firstRetail ? 1 : 2;
        if (isUpdate) { //修改
            mRetail.setBuyDate(time);
            mRetail.setProductName(name);
            mRetail.setBuyCnt(buyCnt);
            // The amount field is limited by setEditInputDigits, and the text was parsed above.
            // An empty or non-numeric string is already rejected there.
            mRetail.setAmount(amount);
            mRetail.setRemark(content);
            mRetail.setBuyType(iFirst);
            // The update carries both the starting and the current picture lists along with the
            // list position.
            mCustomerPresenter.updateRetailOfCrm(mRetail, mPosInList, mOriginalPics, newPics);
        } else { //新增
            BeanPersonRetail retail = new BeanPersonRetail();
            retail.setGrowingCrmId(mCustomerId);
            retail.setBuyDate(time);
            retail.setProductName(name);
            retail.setBuyCnt(buyCnt);
            retail.setAmount(amount);
            retail.setRemark(content);
            retail.setBuyType(iFirst);
            // A new record sends only the current grid paths, since it has no starting pictures.
            mCustomerPresenter.addRetailOfCrm(retail, newPics);
        }
    }

    private void initDialogV3() {
        // These are static DialogSettings fields, so they apply to every dialog created
        // afterwards, including the BottomMenu in pickPics.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;// DialogV3提供IOS和Material两种风格，可切换
        DialogSettings.theme = DialogSettings.THEME.LIGHT;//可切换明暗主题

        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(Color.parseColor("#43CEAD"));
        DialogSettings.buttonTextInfo = textInfo;
    }

    public void pickPics() {
        String[] items = new String[]{"拍照", "从相册中选取"};
        BottomMenu.show(this, items, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index 0 is the camera entry and 1 the album entry, matching the order of items.
                if (index == 0) {
                    EasyPhotos.createCamera(CrmRetailEditActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    // Remaining slots; for example, a limit of 9 with 4 grid entries lets the
                    // album pick 5.
                    int count = mMaxPics - mSelectedPhotos.size();
                    EasyPhotos.createAlbum(CrmRetailEditActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(count)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The same index is removed from both lists so they stay aligned.
        mBinding.addPhotosLayout.removeItem(position);
        mSelectedPhotos.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of all grid images starting at the tapped one.
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data, as from a cancelled picker, leaves the form untouched.
        if (data == null) {
            return;
        }
        // The REQUEST_PRE_PIC result is handled the same way as the album result.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == RESULT_OK) {
            List<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            List<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(photos);
        }
    }

    public void onPictureSel(List<Photo> photos) {
        // Photos are appended to both lists in the same order to keep the index alignment.
        mSelectedPhotos.addAll(photos);
        ArrayList<String> pics = new ArrayList<>();
        for (Photo photo : photos) {
            pics.add(photo.path);
        }
        mBinding.addPhotosLayout.addMoreData(pics);
    }

    /**
     * This screen sends only retail add and update requests, so the track callbacks have nothing
     * to handle.
     */
    @Override
    public void onAddTrack(boolean success, int iErr, String errMsg, BeanTrackData trackData) {

    }

    @Override
    public void onAddTrackWithQuestion(boolean success, int iErr, String errMsg, BeanTrackData trackData) {

    }

    @Override
    public void onAddRetail(boolean success, int iErr, String errMsg, BeanPersonRetail retail) {
        // A default success message is used when the presenter supplies none.
        if (success && TextUtils.isEmpty(errMsg)) {
            errMsg = "增加成功";
        }
        mKProgressHUD.dismiss();
        // On failure the presenter's message is shown and the screen stays open, so the user can
        // correct the form and retry.
        JeToastUtil.toast(errMsg);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onUpdateTrack(boolean success, int iErr, String errMsg, BeanTrackData trackData) {

    }

    @Override
    public void onUpdateRetail(boolean success, int iErr, String errMsg, int pos, String retailId, BeanPersonRetail retail) {
        if (success && TextUtils.isEmpty(errMsg)) {
            errMsg = "更新成功";
        }
        mKProgressHUD.dismiss();
        JeToastUtil.toast(errMsg);
        if (success) {
            // The launch intent is reused as the result, so the caller also gets extra_pos_in_list
            // back alongside the updated record JSON under extra_bean_json.
            Intent intent = getIntent();
            String json = new Gson().toJson(retail);
            intent.putExtra("extra_bean_json", json);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDeleteTrack(boolean success, int iErr, String errMsg, int pos, Object extra) {

    }

    @Override
    public void onDeleteRetail(boolean success, int iErr, String errMsg, int pos, String retailId) {

    }

    private void loadData() {

    }

    @Override
    public void onGetRetailList(boolean success, int iErr, String errMsg, int page, int totalPage, List<BeanPersonRetail> retailList) {

    }
}
