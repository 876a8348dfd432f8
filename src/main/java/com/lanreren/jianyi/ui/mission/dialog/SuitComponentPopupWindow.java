/*
 * Shows the parts of one suit in a three-column grid. Owned parts show an owned label. Parts the
 * player does not own are masked and show their promotion price. The list is filled once from the
 * suit when the popup is created. After a purchase, updateAfterBuy marks the matching part as
 * owned and redraws the grid.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SuitComponentPopupWindow extends CenterPopupView implements View.OnClickListener {
    private int mActor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SuitComponentAdapter mAdapter;
    private BeanSuit mBeanSuit;
    private FragmentManager mFragmentManager;


    public SuitComponentPopupWindow(@NonNull Context context, int actor, BeanSuit suit) {
        super(context);
        mContext = context;
        mBeanSuit = suit;
        mActor = actor;
        // Checked after super(context) but before the fragment manager is taken; any other context
        // throws IllegalArgumentException.
        if (!(context instanceof BaseActivity)) {
            throw new IllegalArgumentException("context must be an BaseActivity");
        }
        mFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_suit_compoment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View implView = getPopupImplView();
        View closeView = implView.findViewById(R.id.closeView);
        closeView.setOnClickListener(this);

        mRecyclerView = implView.findViewById(R.id.recyclerView);
        initView();
    }

    private void initView() {
        // The adapter starts empty and is filled from the suit further down, in the same call.
        mAdapter = new SuitComponentAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // With no item animator, the full refreshes here and in updateAfterBuy redraw items
        // without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);

        // The item click listener is empty, so tapping a part does nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        List<BeanWear> partsList = mBeanSuit.getPartList();
        // Fills the adapter's own list in place; a null part list would make addAll throw
        // NullPointerException.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(partsList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        //click on dialog
        if (v.getId() == R.id.closeView) {
            // click close
            JeGameUtil.playBtnSound();
            dismiss();
        }
    }

    /**
     * Precondition: onCreate has run, since mAdapter is created in initView. Only the first part
     * whose web id matches is marked owned, followed by one refresh; with no match the grid is
     * left unchanged.
     */
    public void updateAfterBuy(int idInWeb) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getIdInWeb() == idInWeb) {
                mAdapter.getData().get(i).setOwned(true);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Non-static, so each adapter belongs to the popup that created it.
     */
    public class SuitComponentAdapter extends BaseQuickAdapter<BeanWear, BaseViewHolder> {
        public SuitComponentAdapter(List<BeanWear> data) {
            super(R.layout.list_item_suit_component, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanWear item) {
            ImageView wearImageView = helper.getView(R.id.wearImageView);
            TextView ownedTextView = helper.getView(R.id.ownedTextView);
            TextView pointsNeedTextView = helper.getView(R.id.pointsNeedTextView);
            TextView nameTextView = helper.getView(R.id.nameTextView);
            View mask = helper.getView(R.id.noOwnMaskView);

            JeGameUtil.loadWearImage(item, wearImageView);
            JeGameUtil.setWearNameCntText(nameTextView, item);

            // Price and mask show only for parts not owned, and the owned label only for parts
            // owned, so each part shows one of the two states.
            if (item.isOwned()) {
                // 已拥有
                pointsNeedTextView.setVisibility(View.GONE);
                mask.setVisibility(View.GONE);
                ownedTextView.setVisibility(View.VISIBLE);
            } else {
                //未拥有
                pointsNeedTextView.setVisibility(View.VISIBLE);
                mask.setVisibility(View.VISIBLE);
                ownedTextView.setVisibility(View.GONE);
                // Adding the price to an empty string makes it text, so setText never takes a
                // number as a resource id.
                pointsNeedTextView.setText("" + item.getPromotionPrice());
            }

        }
    }
}
