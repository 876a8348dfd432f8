/*
 * Each call to `show` builds the sheet anew from data-binding layouts and adds it as a full-screen
 * layer over the activity's content view; `dismiss` removes that layer. `isShowing` is derived
 * from whether the layer still has a parent, so no separate flag has to stay in step. Button
 * labels are fixed at construction. Each tap on a row or on cancel dismisses first and then calls
 * the listener. The context must be an `Activity`.
 */
package com.lanreren.jianyi.alertview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.lanreren.jianyi.databinding.ItemAlertbuttonBinding;
import com.lanreren.jianyi.databinding.LayoutAlertviewActionsheetBinding;
import com.lanreren.jianyi.databinding.LayoutAlertviewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An action sheet laid over the activity's content: optional title and message, one row per
 * button (destructive ones first, then the others) and a cancel row. A row reports its index,
 * cancel reports CANCELPOSITION; a tap outside the sheet only dismisses it.
 */
public class AlertView {

    public enum Style {
        ActionSheet
    }

    /**
     * At -1 it cannot collide with a row index, which starts at 0.
     */
    public static final int CANCELPOSITION = -1;

    private static final int DIM_COLOR = 0x60000000;

    private final Context mContext;
    private final String mTitle;
    private final String mMsg;
    private final String mCancel;
    /**
     * Row labels in display order; a row's position is its index in this list.
     */
    private final List<String> mButtons = new ArrayList<>();
    private final OnItemClickListener mOnItemClickListener;

    /**
     * Null until the first `show`; kept after `dismiss`, which is why `isShowing` also checks for
     * a parent.
     */
    private LayoutAlertviewBinding mBinding;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mTitle = title;
        mMsg = msg;
        mCancel = cancel;
        // Null arrays add nothing. Example: destructive {"Delete"} and others {"Share", "Copy"}
        // give rows 0 "Delete", 1 "Share" and 2 "Copy".
        if (destructive != null) {
            mButtons.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            mButtons.addAll(Arrays.asList(others));
        }
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    public void show() {
        // A second `show` while visible does nothing, so no duplicate layer is stacked.
        if (isShowing()) {
            return;
        }
        // The cast throws a `ClassCastException` when the context is not an `Activity`.
        ViewGroup decorView = ((Activity) mContext).findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated against `decorView` for its layout params but not attached yet; it is attached
        // last, once fully set up.
        mBinding = LayoutAlertviewBinding.inflate(inflater, decorView, false);
        mBinding.outmostContainer.setBackgroundColor(DIM_COLOR);
        // A tap on the dimmed area only dismisses and never calls the listener.
        mBinding.outmostContainer.setOnClickListener(v -> dismiss());
        // the sheet itself takes its taps, so that they do not reach the outside area
        mBinding.contentContainer.setClickable(true);
        // The gravity is set only when the container sits in a `FrameLayout`; other parents keep
        // the layout's own placement.
        if (mBinding.contentContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) mBinding.contentContainer.getLayoutParams()).gravity = Gravity.BOTTOM;
        }

        LayoutAlertviewActionsheetBinding sheet =
                LayoutAlertviewActionsheetBinding.inflate(inflater, mBinding.contentContainer, false);
        mBinding.contentContainer.addView(sheet.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // A null or empty title or message hides its own view, and the header is hidden when both
        // are empty.
        setTextOrHide(sheet.tvAlertTitle, mTitle);
        setTextOrHide(sheet.tvAlertMsg, mMsg);
        sheet.loAlertHeader.setVisibility(TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mMsg)
                ? View.GONE : View.VISIBLE);

        sheet.alertButtonListView.setAdapter(new ButtonAdapter());
        // The list position is passed on as the button index given to the listener.
        sheet.alertButtonListView.setOnItemClickListener((parent, view, position, id) -> onButtonClick(position));

        // With a null or empty cancel label the cancel row is hidden, and the sheet can then be
        // left only through a button or the dimmed area.
        setTextOrHide(sheet.tvAlertCancel, mCancel);
        sheet.tvAlertCancel.setOnClickListener(v -> onButtonClick(CANCELPOSITION));

        // Added at full size so the dim layer covers the whole content view and catches outside
        // taps.
        decorView.addView(mBinding.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        // False before the first `show`, after `dismiss`, and when anything else has removed the
        // root from its parent.
        return mBinding != null && mBinding.getRoot().getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
        }
    }

    private void onButtonClick(int position) {
        // Dismissing before the callback leaves `isShowing` false, so a listener that calls `show`
        // again gets a fresh sheet.
        dismiss();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, position);
        }
    }

    /**
     * Null text is set as empty, and the view is hidden in that case.
     */
    private static void setTextOrHide(android.widget.TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private class ButtonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mButtons.size();
        }

        @Override
        public String getItem(int position) {
            return mButtons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again, so scrolling a long button
            // list does not inflate a view per row.
            ItemAlertbuttonBinding item = convertView == null
                    ? ItemAlertbuttonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemAlertbuttonBinding.bind(convertView);
            item.tvAlert.setText(getItem(position));
            return item.getRoot();
        }
    }
}
