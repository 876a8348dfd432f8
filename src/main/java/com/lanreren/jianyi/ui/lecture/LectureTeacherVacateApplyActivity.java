/*
 * Lets a lecturer file a leave request for one scheduled session: the caller launches it for a
 * result with ids, title, time and list position as extras. The user picks a leave type, must
 * enter a reason, and may attach photos taken with the camera or picked from the album, up to a
 * limit read from resources. After a confirmation popup, the presenter sends everything through
 * applyLeave. On success the screen returns RESULT_OK with its launching Intent, so the caller can
 * read the list position back, and then closes.
 */
package com.lanreren.jianyi.ui.lecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.databinding.ActivityLectureTeacherVacateApplyBinding;
import com.lanreren.jianyi.model.BeanTeacherLeave;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherVacatePresenter;
import com.lanreren.jianyi.ui.lecture.view.TeacherLeaveView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class LectureTeacherVacateApplyActivity extends BaseActivity  implements
        NinePhotoLayout.Delegate,
        TeacherLeaveView {

    private ActivityLectureTeacherVacateApplyBinding mBinding;

    /**
     * These constant values are the same strings that the start methods and onCreate write as
     * literals; the position extra uses its own literal key, "extra_pos_in_list".
     */
    public static final String EXTRA_LECTURE_ID = "lecture_id";
    public static final String EXTRA_ITEM_SCHEDULE_ID = "item_schedule_id";
    public static final String EXTRA_ID_IN_PROCEDURE = "id_in_procedure";
    public static final String EXTRA_LECTURE_TITLE = "lecture_title";
    public static final String EXTRA_COURSE_TIME = "course_time";

    private KProgressHUD mKProgressHUD;
    private TeacherVacatePresenter mTeacherVacatePresenter;
    private boolean mIsEdit = false;
    private int mMaxPics;
    private long mLectureId;
    private long mItemScheduleId;
    private long mIdInProcedure;
    private String mLectureTitle;
    private String mTime;
    /**
     * Read back from the Intent with a default of 0 and passed to applyLeave, which echoes it in
     * onApplyLeave.
     */
    private int mPosInList = -1; //从列表进入时，需要回传位置

    /**
     * The Activity and Fragment overloads put the same extras; the Fragment one routes the result
     * back to that Fragment's onActivityResult.
     */
    public static void startThisForResult(Activity activity, long idInProcedure, long lectureId, long itemScheduleId, String title, String time, int posInList, int requestCode){
        Intent intent = new Intent(activity, LectureTeacherVacateApplyActivity.class);
        intent.putExtra("extra_pos_in_list", posInList);
        intent.putExtra("lecture_id", lectureId);
        intent.putExtra("item_schedule_id", itemScheduleId);
        intent.putExtra("id_in_procedure", idInProcedure);
        intent.putExtra("lecture_title", title);
        intent.putExtra("course_time", time);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startThisForResult(Fragment fragment, long idInProcedure, long lectureId, long itemScheduleId, String title, String time, int posInList, int requestCode){
        Intent intent = new Intent(fragment.requireContext(), LectureTeacherVacateApplyActivity.class);
        intent.putExtra("extra_pos_in_list", posInList);
        intent.putExtra("lecture_id", lectureId);
        intent.putExtra("item_schedule_id", itemScheduleId);
        intent.putExtra("id_in_procedure", idInProcedure);
        intent.putExtra("lecture_title", title);
        intent.putExtra("course_time", time);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLectureTeacherVacateApplyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPosInList = getIntent().getIntExtra("extra_pos_in_list", 0);
        mLectureId = getIntent().getLongExtra("lecture_id", 0);
        mItemScheduleId = getIntent().getLongExtra("item_schedule_id", 0);
        mIdInProcedure = getIntent().getLongExtra("id_in_procedure", 0);
        mLectureTitle = getIntent().getStringExtra("lecture_title");
        mTime = getIntent().getStringExtra("course_time");
        // Without a lecture id, setup stops here: no presenter is created, and no listeners or
        // text are set.
        if(mLectureId == 0){
            return;
        }

        mTeacherVacatePresenter = new TeacherVacatePresenter();
        mTeacherVacatePresenter.setTeacherLeaveView(this);
        addPresenter(mTeacherVacatePresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView(){
        JeDialogUtil.setupBottomIosDialogStyle();
        mKProgressHUD = new KProgressHUD(this);;
        // The photo limit comes from an integer resource and caps how many album photos can be
        // picked at once.
        mMaxPics = getResources().getInteger(R.integer.max_lecturer_vacate_pics);
        mBinding.timeTextView.setText(mTime);
        mBinding.courseNameTextView.setText(mLectureTitle);
    }

    private void initListener(){
        mBinding.titleBar.setup(this);
        mBinding.addPhotosLayout.setDelegate(this);
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void loadData(){

        mBinding.emptyView.hide();
    }

    private void submit(){
        // Type 1 is used only when the affair button is checked; any other state, including none
        // checked, sends 2.
        int leaveType = mBinding.leaveTypeRadioGroup.getCheckedRadioButtonId() == R.id.affairRadioButton ? 1 : 2;
        ArrayList<String> pics = mBinding.addPhotosLayout.getData();
        String wordsDesc = mBinding.editText.getText().toString();
        // The reason is the only required field; photos are optional.
        if(TextUtils.isEmpty(wordsDesc)){
            JeToastUtil.toast("请输入请假原因");
            return;
        }

        // leaveType, pics and wordsDesc are captured when submit runs, so edits made while the
        // popup is open are not sent.
        JeSpecialPopUtil.showJeAlertPop(this, null, "这里提交只是辅助作记录，请务必以电话，微信等及时联系会务创建者，告知您的请假", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View contentView, String input) {
                mKProgressHUD.show();
                // The HUD stays up until onApplyLeave dismisses it.
                mTeacherVacatePresenter.applyLeave(mIdInProcedure, mLectureId, mItemScheduleId, leaveType, wordsDesc, pics, mPosInList);
            }
        });

    }




    /**
     * 选取图片
     */
    public void pickPics() {
        BottomMenu.show(LectureTeacherVacateApplyActivity.this, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int which) {
                // Index 0 is the first menu entry, the camera, and index 1 the album, matching the
                // order of the labels.
                if(which == 0){
                    EasyPhotos.createCamera(LectureTeacherVacateApplyActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                }else if(which == 1){
                    // The album allows only the slots left. If the limit were 9 with 3 photos
                    // attached, up to 6 could be chosen.
                    int canChoose = mMaxPics - mBinding.addPhotosLayout.getItemCount();
                    EasyPhotos.createAlbum(LectureTeacherVacateApplyActivity.this, false, false,  GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(canChoose)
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
        mBinding.addPhotosLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        JeDialogUtil.showImagesDlg(this, models, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker may return no Intent, so null data is ignored before any extra is
        // read.
        if(null == data){
            return;
        }
        // Album picks and the photo preview request are handled the same way: the chosen photos
        // are read from the picker's result extra and appended.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == RESULT_OK) {
            ArrayList<Photo> list = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(list);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(resultPhotos);
        }
    }

    /*
     * 选择图片后回调
     */
    public void onPictureSel(List<Photo> list){
        ArrayList<String> imagePaths = new ArrayList<>();
        for (Photo photo : list) {
            // Only the file path of each Photo is kept, since the photo layout stores plain path
            // strings.
            imagePaths.add(photo.path);
        }
        // New paths are added after those already attached; deleting a photo removes it by its
        // position.
        mBinding.addPhotosLayout.addMoreData(imagePaths);
    }

    @Override
    public void onApplyLeave(boolean success, int errCode, String errMsg, int position, long idInProcedure, long lectureId, long itemScheduleId) {
        mKProgressHUD.dismiss();
        if(!success){
            // On failure the form stays filled in, so the user can submit again.
            JeToastUtil.toast(errMsg);
        }else{
            JeToastUtil.toast("提交成功");
            // The launching Intent is sent back as the result, so the caller gets the same extras,
            // including the list position.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public void onGetTeacherLeaveList(boolean success, int errCode, String errMsg, List<BeanTeacherLeave> items, int page, int pageCount) {}
}
