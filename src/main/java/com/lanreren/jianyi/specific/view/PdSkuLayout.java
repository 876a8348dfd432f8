/*
 * Binds a list of facets to six fixed title and tag rows inflated once in the constructor; facets
 * beyond the sixth are not shown. mSelected is the layout's own record of each row's selection. It
 * is kept in step with the tag adapter through select, which both the tap handler and
 * updateOptionSelect call. setupSkuFacets must run before updateOptionSelect can match anything,
 * since mFacets starts empty.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanreren.jianyi.databinding.ItemPdFacetOptionBinding;
import com.lanreren.jianyi.databinding.LayoutPdSkuBinding;
import com.lanreren.jianyi.model.BeanSkuFacet;
import com.lanreren.jianyi.model.BeanSkuFacetOption;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The product's spec rows (at most six): each row shows a facet's name and its options as tags,
 * of which one at a time is selected. Tapping an unselected option selects it and tells the
 * listener; tapping the selected one keeps it.
 */
public class PdSkuLayout extends FrameLayout {

    /**
     * Reports a new selection: the row index, the option index within that row, and the facet and
     * option objects at those positions.
     */
    public interface OnOptionSelectListener {
        void onOptionSelected(int parentPosi, int itemPosi, BeanSkuFacet facet, BeanSkuFacetOption option);
    }

    /**
     * Parallel arrays indexed by row: the title view and the tag layout at index i belong to the
     * same row, and mSelected has the same length.
     */
    private final TextView[] mTitleViews;
    private final TagFlowLayout[] mTagLayouts;
    /**
     * Selected option of each row, -1 for none.
     */
    private final int[] mSelected;
    private List<BeanSkuFacet> mFacets = new ArrayList<>();
    private OnOptionSelectListener mListener;

    public PdSkuLayout(Context context) {
        this(context, null);
    }

    public PdSkuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdSkuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated rows become children of this FrameLayout.
        LayoutPdSkuBinding binding = LayoutPdSkuBinding.inflate(LayoutInflater.from(context), this, true);
        mTitleViews = new TextView[]{binding.facet1TitleView, binding.facet2TitleView, binding.facet3TitleView,
                binding.facet4TitleView, binding.facet5TitleView, binding.facet6TitleView};
        mTagLayouts = new TagFlowLayout[]{binding.facet1TagLayout, binding.facet2TagLayout, binding.facet3TagLayout,
                binding.facet4TagLayout, binding.facet5TagLayout, binding.facet6TagLayout};
        // Sized from the tag layouts, so adding a row means extending both view arrays in the same
        // order.
        mSelected = new int[mTagLayouts.length];
        // Every row starts hidden with no selection until setupSkuFacets shows it.
        for (int i = 0; i < mTagLayouts.length; i++) {
            mSelected[i] = -1;
            mTitleViews[i].setVisibility(GONE);
            mTagLayouts[i].setVisibility(GONE);
        }
    }

    /**
     * Shows one row per facet, with its options, nothing selected.
     */
    public void setupSkuFacets(List<BeanSkuFacet> facets, OnOptionSelectListener listener) {
        // A null list is treated as empty, which hides every row.
        mFacets = facets == null ? new ArrayList<BeanSkuFacet>() : facets;
        mListener = listener;
        for (int row = 0; row < mTagLayouts.length; row++) {
            // The selection is reset even for hidden rows, so a later setup never inherits an old
            // index.
            mSelected[row] = -1;
            if (row < mFacets.size()) {
                BeanSkuFacet facet = mFacets.get(row);
                mTitleViews[row].setText(facet.getName());
                mTitleViews[row].setVisibility(VISIBLE);
                mTagLayouts[row].setVisibility(VISIBLE);
                setupRow(row, facet);
            } else {
                mTitleViews[row].setVisibility(GONE);
                mTagLayouts[row].setVisibility(GONE);
            }
        }
    }

    /**
     * Selects option position of the facet with this attribute id; -1 clears its selection.
     */
    public void updateOptionSelect(long attrId, int position) {
        // The loop is bounded by both sizes because mFacets may hold more than six facets. The
        // first row whose attribute id matches wins, and an unknown id changes nothing.
        for (int row = 0; row < mFacets.size() && row < mTagLayouts.length; row++) {
            if (mFacets.get(row).getMallGoodsTypeAttrId() == attrId) {
                // Unlike a tap, this does not call the listener.
                select(row, position);
                return;
            }
        }
    }

    private void setupRow(final int row, final BeanSkuFacet facet) {
        List<BeanSkuFacetOption> options = facet.getOptions();
        // A facet without options gets an empty row instead of a null adapter list.
        if (options == null) {
            options = new ArrayList<>();
        }
        // Final copy so the tap listener can look up the tapped option by its position.
        final List<BeanSkuFacetOption> rowOptions = options;
        final TagFlowLayout tagLayout = mTagLayouts[row];
        tagLayout.setAdapter(new TagAdapter<BeanSkuFacetOption>(rowOptions) {
            @Override
            public View getView(FlowLayout parent, int position, BeanSkuFacetOption option) {
                ItemPdFacetOptionBinding item = ItemPdFacetOptionBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                item.getRoot().setText(option.getValue());
                return item.getRoot();
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This is computed before select overwrites mSelected. For example, if the row
                // already holds 2, tapping 2 gives false and the listener is skipped, while
                // tapping 0 gives true.
                boolean changed = mSelected[row] != position;
                select(row, position);
                if (changed && mListener != null) {
                    mListener.onOptionSelected(row, position, facet, rowOptions.get(position));
                }
                // Returning true consumes the tap.
                return true;
            }
        });
    }

    private void select(int row, int position) {
        mSelected[row] = position;
        TagAdapter adapter = mTagLayouts[row].getAdapter();
        // A row that was never set up has no adapter, so only the stored index changes.
        if (adapter == null) {
            return;
        }
        if (position >= 0) {
            // Passing one index makes it the only selected tag in the row.
            adapter.setSelectedList(position);
        } else {
            // An empty set clears every tag in the row.
            adapter.setSelectedList(new java.util.HashSet<Integer>());
        }
    }
}
