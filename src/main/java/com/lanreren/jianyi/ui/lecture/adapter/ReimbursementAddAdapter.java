/*
 * Drives an editable list of reimbursement items. Each row has a fee-type grid, transport or hotel
 * fields, a delete button and a photo grid. Every bind builds a fresh FeeTypeAdapter from copies
 * of the shared fee-type templates and writes the chosen type back into the item, so the choice
 * survives rebinding. The adapter is the delegate of every row's NinePhotoLayout. Tapping add
 * opens a camera or album menu that remembers that grid in mCurPhotoLayout. The host activity must
 * forward onActivityResult here so the picked paths land in that same grid.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.ExtraConstants;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.model.BeanReimbursementItem;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class ReimbursementAddAdapter extends BaseQuickAdapter<BeanReimbursementItem, BaseViewHolder> implements NinePhotoLayout.Delegate {
    private Activity mActivity;
    /**
     * Only when this is true does a bind load the item's stored pics into its photo grid;
     * otherwise the grid starts empty.
     */
    private boolean mIsEdit = false;

    /**
     * Template check items, one per fee-type label. Each bind clones them, so a row's checked
     * state never touches these shared objects.
     */
    private final List<BeanCheckItem> mSrcFeeList;
    /**
     * Upper bound on photos per item; the album picker is asked only for the slots still free.
     */
    private int mMaxPics;
    /**
     * The photo grid whose add button led to the last menu choice; picker results are appended to
     * it.
     */
    private NinePhotoLayout mCurPhotoLayout;

    public ReimbursementAddAdapter(Activity activity, List<BeanReimbursementItem> lst, List<String> feeTypes) {
        super(R.layout.list_item_reimbursement_item_add, lst);
        mActivity = activity;
        mSrcFeeList = new ArrayList<>();

        if (feeTypes == null) {
            feeTypes = LectureUtil.getFeeType();
        }
        for (int i = 0; i < feeTypes.size(); i++) {
            BeanCheckItem index = new BeanCheckItem();
            index.setLabel(feeTypes.get(i));
            mSrcFeeList.add(index);
        }
        mMaxPics = activity.getResources().getInteger(R.integer.max_reimbursement_item_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeanReimbursementItem item) {
        // A new item has no fee type yet. Types other than "transport" and "hotel" leave both
        // layouts in whatever state the recycled view had.
        if ("transport".equals(item.getFeeType())) {
            helper.setVisible(R.id.transportContentLayout, true);
            helper.setVisible(R.id.hotelContentLayout, false);
        } else if ("hotel".equals(item.getFeeType())) {
            helper.setVisible(R.id.transportContentLayout, false);
            helper.setVisible(R.id.hotelContentLayout, true);
        }

        // Rows are numbered from 1: adapter position 0 shows "明细1" and position 2 shows "明细3".
        helper.setText(R.id.indexTextView, "明细" + (helper.getAdapterPosition() + 1));

        final List<BeanCheckItem> feeList = new ArrayList<>();
        for (int i = 0; i < mSrcFeeList.size(); i++) {
            // A clone that fails is logged and left out, so that row shows one fewer choice.
            try {
                BeanCheckItem val = mSrcFeeList.get(i).clone();
                // Only the clone whose label equals the item's fee type is checked. An empty or
                // unset type leaves every clone as the templates are.
                if (!TextUtils.isEmpty(item.getFeeType())) {
                    if (item.getFeeType().equals(val.getLabel())) {
                        val.setChecked(true);
                    }
                }
                feeList.add(val);

            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        RecyclerView feeTypeView = helper.getView(R.id.feeTypeRecyclerView);

        FeeTypeAdapter feeTypeAdapter = new FeeTypeAdapter(feeList);

        // A new three-column layout manager and adapter are set on every bind, replacing whatever
        // a recycled row left on this RecyclerView.
        feeTypeView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        feeTypeView.setAdapter(feeTypeAdapter);

        NinePhotoLayout photoLayout = helper.getView(R.id.addPhotosLayout);

        ArrayList<String> data = new ArrayList<>();
        if (mIsEdit && item.getPics() != null) {
            data.addAll(item.getPics());
        }
        // The grid gets a new list on each bind, so a recycled view does not keep the previous
        // row's photos.
        photoLayout.setData(data);
        photoLayout.setDelegate(this);

        feeTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Log.e("hello", "onItemClick: " + position);
                // Single choice: every entry is unchecked, then only the tapped one is checked and
                // the whole grid is redrawn.
                feeTypeAdapter.reset();
                BeanCheckItem checkItem = (BeanCheckItem) adapter.getItem(position);
                checkItem.setChecked(true);
                feeTypeAdapter.notifyDataSetChanged();
                // The transport or hotel layout is switched in place so the photo grid keeps its
                // contents.
                item.setFeeType(checkItem.getLabel());
                if ("transport".equals(item.getFeeType())) {
                    helper.setVisible(R.id.transportContentLayout, true);
                    helper.setVisible(R.id.hotelContentLayout, false);
                } else if ("hotel".equals(item.getFeeType())) {
                    helper.setVisible(R.id.transportContentLayout, false);
                    helper.setVisible(R.id.hotelContentLayout, true);
                }
            }
        });

        helper.getView(R.id.deleteView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the item object rather than a position captured at bind time. The
                // full notifyDataSetChanged rebinds every row, so the "明细N" labels are renumbered.
                getData().remove(item);
                notifyDataSetChanged();
            }
        });

        TextView locFrom = helper.getView(R.id.locationFromTextView);
        TextView locTo = helper.getView(R.id.locationToTextView);

        locFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("hello", "from view click");
            }
        });

    }

    /**
     * Inner fee-type grid with one CheckBox per label; each box's checked state mirrors its
     * BeanCheckItem.
     */
    public class FeeTypeAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {
        public FeeTypeAdapter(List<BeanCheckItem> data) {
            super(R.layout.list_item_fee_type, data);
        }

        /**
         * Clears the flags only; callers must notify the adapter before the change shows.
         */
        public void reset() {
            List<BeanCheckItem> items = getData();
            for (BeanCheckItem item : items) {
                item.setChecked(false);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanCheckItem item) {
            CheckBox checkBox = helper.getView(R.id.checkbox);
            checkBox.setText(item.getLabel());
            checkBox.setChecked(item.isChecked());
        }
    }

    /**
     * Shows a two-entry bottom menu, and mActivity must be an AppCompatActivity for the cast. The
     * grid is saved only when an entry is chosen.
     */
    public void pickPics(NinePhotoLayout photoLayout) {
        BottomMenu.show((AppCompatActivity) mActivity, new String[]{"拍照", "从相册中选取"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                mCurPhotoLayout = photoLayout;

                if (index == 0) {
                    // The camera result returns to the host activity under REQUEST_CAMERA.
                    EasyPhotos.createCamera(mActivity, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(ExtraConstants.REQUEST_CAMERA);
                } else if (index == 1) {
                    // The album may return only the free slots. For example, with a limit of 9 and
                    // 3 photos shown, count is 6.
                    int photoCount = photoLayout.getItemCount();
                    int count = mMaxPics - photoCount;

                    EasyPhotos.createAlbum(mActivity, false, false, (ImageEngine) GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(count)
                            .start(ExtraConstants.REQUEST_PIC_SEL);
                }
            }
        });
    }


    @Override
    public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        pickPics(ninePhotoLayout);
    }

    @Override
    public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removes the photo at index i from that grid only; the item's stored pics are not changed
        // here.
        ninePhotoLayout.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Opens the image viewer over all of the grid's paths, starting at the tapped one.
        JeDialogUtil.showImagesDlg(mActivity, arrayList, i);
    }

    /**
     * Must be called from the host activity's onActivityResult. A null intent returns at once.
     * Album results (REQUEST_PIC_SEL, REQUEST_PRE_PIC) and camera results read the same extra and
     * are added to mCurPhotoLayout. Results that are not RESULT_OK, or that carry other request
     * codes, are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }

        if ((requestCode == ExtraConstants.REQUEST_PIC_SEL || requestCode == ExtraConstants.REQUEST_PRE_PIC) && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(mCurPhotoLayout, imagePaths);
        } else if (requestCode == ExtraConstants.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            onPictureSel(mCurPhotoLayout, imagePaths);
        }
    }

    /**
     * Turns each Photo into its path, keeping the order, and appends them all to the given layout.
     */
    public void onPictureSel(NinePhotoLayout layout, List<Photo> results) {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo p : results) {
            paths.add(p.path);
        }
        layout.addMoreData(paths);
    }
}
