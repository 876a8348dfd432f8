/*
 * A centered popup whose title, button labels and body layout are chosen by a type code. The body
 * layout is inflated into contentLayout during onCreate. The close icon just dismisses. The "no"
 * button reports onDeny and then dismisses. The "yes" button only reports onClickConfirm and
 * leaves dismissal to the listener.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 特殊弹窗
 */
public class PopSpec1 extends CenterPopupView implements View.OnClickListener {
    public static final int TYPE_GOLD321_EXPLAIN=1;
    @IntDef({TYPE_GOLD321_EXPLAIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypePopSpec1 {

    }
    private Context mContext;
    private @TypePopSpec1 int mType;
    private OnPopupListener mOnPopBtnClickListener;

    private ImageView mCloseImageView;
    private TextView mTitleTextView;
    private LinearLayout mButtonLayout;
    private TextView mYesBtnView;
    private TextView mNoBtnView;
    private ViewStub mViewStub;

    public PopSpec1(@NonNull Context context, @TypePopSpec1 int type, OnPopupListener onPopBtnClickListener) {
        super(context);
        mContext=context;
        mType = type;
        mOnPopBtnClickListener = onPopBtnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spec_1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = (ImageView) findViewById(R.id.closeImageView);
        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mButtonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
        mYesBtnView = (TextView) findViewById(R.id.yesView);
        mNoBtnView = (TextView) findViewById(R.id.noView);
        // The ViewStub is used only to get its LayoutInflater; the stub itself is never inflated.
        mViewStub = (ViewStub) findViewById(R.id.contentViewStub);
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);

        int stubViewId = 0;
        String title = null;
        // Default labels, which a type case may overwrite.
        mYesBtnView.setText("确定");
        mNoBtnView.setText("取消");

        switch (mType) {
            // The only defined type; it sets the body layout, the title and both labels.
            case TYPE_GOLD321_EXPLAIN:
                stubViewId = R.layout.view_explain_gold_321;
                title = "黄金321";
                mYesBtnView.setText("知道了");
                mNoBtnView.setText("不再提示");
                break;
            default:
        }

        mCloseImageView.setOnClickListener(this);
        mNoBtnView.setOnClickListener(this);
        mYesBtnView.setOnClickListener(this);

        mTitleTextView.setText(title);
        LayoutInflater layoutInflater = mViewStub.getLayoutInflater();
        // Passing contentLayout as the root attaches the inflated body to it as its last child.
        // Only TYPE_GOLD321_EXPLAIN assigns a layout id here.
        layoutInflater.inflate(stubViewId, contentLayout);
    }

    @Override
    public void onClick(View v) {
        // Close dismisses without notifying the listener.
        if (v == mCloseImageView) {
            dismiss();
        } else if (v == mYesBtnView) {
            // Confirm leaves the popup open; the listener decides whether to dismiss it.
            if (null != mOnPopBtnClickListener) {
                mOnPopBtnClickListener.onClickConfirm(this, v, null);
            }
        } else if (v == mNoBtnView) {
            if (null != mOnPopBtnClickListener) {
                mOnPopBtnClickListener.onDeny(this, v);
            }
            dismiss();
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    //菜单面板的最大高度，避免超出父布局
    @Override
    protected int getMaxHeight() {
        // Caps the height at the screen height minus 100dp, so a tall body cannot overflow the
        // screen.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
