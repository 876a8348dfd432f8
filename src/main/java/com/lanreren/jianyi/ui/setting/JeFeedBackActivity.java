/*
 * Collects a feedback report: the user picks one category from a list fetched by
 * FeedbackPresenter, writes a description, optionally attaches photos, and submits through the
 * presenter. onCreate shows a progress HUD and requests the types. The presenter answers through
 * the FeedbackView callbacks onGetFeedbackTypes and onSubmitFeedback, and each of these dismisses
 * the HUD. The photo grid reports add, delete and preview taps through NinePhotoLayout.Delegate.
 * Picker results return in onActivityResult as Photo objects, and their paths are appended to the
 * grid. Which type is chosen is stored on the BeanFeedbackType items inside the adapter's list,
 * and submit reads it from there.
 */
package com.lanreren.jianyi.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.model.BeanFeedbackType;
import com.lanreren.jianyi.ui.setting.presenter.FeedbackPresenter;
import com.lanreren.jianyi.ui.setting.view.FeedbackView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeMediaPickerUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class JeFeedBackActivity extends BaseActivity implements FeedbackView,NinePhotoLayout.Delegate {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.div_tab_bar)
    View mDivTabBar;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.addPhotosLayout)
    NinePhotoLayout mPhotosLayout;

    private FeedbackPresenter mPresenter;

    /**
     * Stays null until the types load successfully, and submit relies on that to tell that no type
     * list exists yet.
     */
    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * Upper bound on attached photos, read from resources. pickPics subtracts the current count
     * from it to cap a gallery selection.
     */
    private int mMaxPics;
    private KProgressHUD kProgressHUD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_je_feed_back);
        ButterKnife.bind(this);
        mPresenter = new FeedbackPresenter(this);
        // The HUD is shown before the type request so that onGetFeedbackTypes can dismiss it
        // whether the request succeeds or fails.
        kProgressHUD = new KProgressHUD(this);
        kProgressHUD.show();
        mPresenter.getFeedbackTypes();
        mMaxPics = getResources().getInteger(R.integer.max_feedback_pics);
        JeDialogUtil.setupBottomIosDialogStyle();
        // The grid starts from an empty list of paths, which addMoreData and removeItem then
        // change.
        ArrayList<String> list = new ArrayList<>();
        mPhotosLayout.setData(list);
        mPhotosLayout.setDelegate(this);
    }



    @Override
    public void onGetFeedbackTypes(boolean isOk, int code, String message, List<BeanFeedbackType> typeList) {
        kProgressHUD.dismiss();
        if (isOk) {
            try {
                // Keeps all but the last four types, so 6 received types show the first 2. With
                // fewer than four, subList gets a negative end index and throws, the catch
                // swallows it and the full list is kept, so 3 types show all 3.
                typeList = typeList.subList(0,typeList.size() - 4);
            }catch (Exception e){
                e.printStackTrace();
            }
            mTypeAdapter = new FeedbackTypeAdapter(typeList);
            mListView.setAdapter(mTypeAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing every flag before setting the tapped one keeps at most one type
                    // selected, and notifyDataSetChanged redraws the highlights.
                    for (BeanFeedbackType type:mTypeAdapter.mList){
                        type.setSelected(false);
                    }
                    mTypeAdapter.mList.get(position).setSelected(true);
                    mTypeAdapter.notifyDataSetChanged();
                }
            });
        } else {
            JeToastUtil.toast(message);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // No adapter means the type list never arrived, so the user is asked to leave and reopen
        // the screen to fetch it again.
        if(mTypeAdapter == null){
            JeToastUtil.toast("请退出后再进，以便获取类型");
            return;
        }
        String type = null;
        // Takes the id of the first selected type, and the item click listener ensures there is at
        // most one.
        for (BeanFeedbackType t:mTypeAdapter.mList){
            if(t.isSelected()){
                type = t.getId();
                break;
            }
        }
        if(type == null){
            JeToastUtil.toast("请选择问题分类");
            return;
        }
        // Photos are optional and may be an empty list. Only a type and non-empty text are checked
        // before sending.
        ArrayList<String> picPaths = mPhotosLayout.getData();
        String mContent = mEtContent.getText().toString();
        if(TextUtils.isEmpty(mContent)){
            JeToastUtil.toast("请填写问题描述");
            return;
        }
        // The HUD stays up until onSubmitFeedback dismisses it.
        kProgressHUD.show();
        mPresenter.submitFeedback(type,mContent,picPaths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return null data, so extras are read only when data is present.
        if(data == null){
            return;
        }
        // Gallery, preview and camera results all carry a Photo list under the same extra key, so
        // both branches hand it to onPictureSel.
        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC)
                && resultCode == Activity.RESULT_OK) {
            onPictureSel(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            onPictureSel(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
        }
    }

    /**
     * Turns each picked Photo into its file path and appends the paths to the grid after the
     * existing ones.
     */
    public void onPictureSel(List<Photo> pickedPhotoFiles) {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo file : pickedPhotoFiles) {
            paths.add(file.path);
        }
        mPhotosLayout.addMoreData(paths);
    }

    private void pickPics(){
        String[] strings = new String[]{"拍照","从相册中选取"};
        BottomMenu.show(this,strings,new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if(index == 0){
                    JeMediaPickerUtil.pickPicFromCamera(JeFeedBackActivity.this,ExtraConstants.REQUEST_CAMERA);
                }else if(index == 1){
                    // The gallery may return only the free slots. For example, a maximum of 9 with
                    // 3 already attached allows 6 more. The camera branch passes no such count.
                    int remain = mMaxPics - mPhotosLayout.getItemCount();
                    JeMediaPickerUtil.pickPicsFromLocal(JeFeedBackActivity.this,ExtraConstants.REQUEST_PIC_SEL,remain,null);
                }
            }
        });

    }

    @Override
    public void onSubmitFeedback(boolean isOk, int code, String message) {
        kProgressHUD.dismiss();
        if(isOk){
            JeToastUtil.toast("提交成功");
            // On success the screen closes. On failure it stays open with the text and photos
            // kept, so the user can submit again.
            onBackPressed();
        }else{
            JeToastUtil.toast(message);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPics();
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removal is by grid position, so the path list shrinks and the later items shift down.
        mPhotosLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the image viewer on the full path list, starting at the tapped picture.
        JeDialogUtil.showImagesDlg(this,models,position);
    }


    /**
     * Row adapter for the type list. The activity reads and changes mList directly, both to update
     * the selection flags and to find the chosen type.
     */
    private class FeedbackTypeAdapter extends BaseAdapter {

        private List<BeanFeedbackType> mList;

        private FeedbackTypeAdapter(List<BeanFeedbackType> mList) {
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BeanFeedbackType t = (BeanFeedbackType) getItem(position);
            // A new row is inflated on every call, and setSelected on the TextView carries the
            // item's selected flag so the layout can style the chosen type.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_type,parent,false);
            TextView textView = convertView.findViewById(R.id.textView);
            textView.setText(t.getName());
            if(t.isSelected()){
                textView.setSelected(true);
            }else{
                textView.setSelected(false);
            }
            return convertView;
        }
    }


}
