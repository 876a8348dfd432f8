/*
 * A centered info popup whose title, message, icon and icon top margin are all chosen by a type
 * code. onCreate finds the views and setupInfo fills them. The close icon and the back key dismiss
 * the popup and then report onDismiss. The confirm button hands control to the listener without
 * dismissing, or dismisses the popup when there is no listener.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.libshare.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PopInfoWithIcon extends CenterPopupView implements View.OnClickListener {

    public static final int TYPE_ANSWER_ADOPT=1;//采纳回答
    public static final int TYPE_ALERT_QUESTION_PUBLISH=2;//提问发布须知
    public static final int TYPE_LOCATION_PERMISSION=3;//获取定位权限说明
    public static final int TYPE_URGE_TO_ADOPT_ANSWER = 4;//提问催促采纳回答

    /**
     * With SOURCE retention the IntDef is checked only by lint at build time; nothing checks the
     * value at run time.
     */
    @IntDef({TYPE_ANSWER_ADOPT, TYPE_ALERT_QUESTION_PUBLISH, TYPE_LOCATION_PERMISSION, TYPE_URGE_TO_ADOPT_ANSWER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypePopInfoWithIcon {
    }

    private OnPopupListener mOnConfirmClickListener;
    private Context mContext;
    private @TypePopInfoWithIcon int mType;
    /**
     * For TYPE_ANSWER_ADOPT this must be a Boolean, which setupInfo unboxes to choose adopt or
     * cancel-adopt wording.
     */
    private Object mData;
    private String mTitle;
    private String mMsg;
    private int mIconRes;
    private String mYesText;
    private String mNoText;

    private ImageView mIconImageView;
    private TextView mTitleTextView;
    private TextView mMsgTextView;
    private TextView mMedTextView;

    public PopInfoWithIcon(@NonNull Context context, @TypePopInfoWithIcon int type, Object data
        , OnPopupListener onConfirmClickListener
    ) {
        // The short form passes null texts and icon 0.
        this(context, type,null, null, 0, null, null,data, onConfirmClickListener);
    }
    public PopInfoWithIcon(@NonNull Context context, @TypePopInfoWithIcon int type, String title, String msg, @DrawableRes int iconRes, String yesText, String noText, Object data, OnPopupListener onConfirmClickListener) {
        super(context);
        mContext = context;
        mType = type;
        mTitle = title;
        mMsg = msg;
        mIconRes = iconRes;
        mYesText = yesText;
        mNoText = noText;
        mData = data;
        mOnConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_info_with_icon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIconImageView = (ImageView) findViewById(R.id.iconImageView);
        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mMsgTextView = (TextView) findViewById(R.id.msgTextView);
        mMedTextView = (TextView) findViewById(R.id.medTextView);
        setupInfo();

        findViewById(R.id.closeImageView).setOnClickListener(this);
        findViewById(R.id.confirmView).setOnClickListener(this);
    }

    private void setupInfo() {
        String title,msg;
        // Defaults are the ring icon and a 22dp top margin; only the adopt type overrides both.
        @DrawableRes int iconRes = R.drawable.ic_alert_ring;
        int topMargin=22;

        switch (mType) {
            case TYPE_ANSWER_ADOPT:
                // Throws ClassCastException if mData is not a Boolean, and NullPointerException if
                // it is null.
                boolean isAdopt = (boolean) mData;
                title = isAdopt?"采纳回答":"取消采纳";
                msg = isAdopt?"是否将该回答采纳为最佳答案？":"是否取消该回答为最佳答案？";
                iconRes = R.drawable.ic_question_adopt;
                topMargin=26;
                break;
            case TYPE_ALERT_QUESTION_PUBLISH:
                title="提示信息";
                // Only the publish-notice type shows the extra greeting line; for the other types
                // that view keeps its layout visibility.
                mMedTextView.setVisibility(View.VISIBLE);
                mMedTextView.setText("亲爱的App用户，您好！");
                msg="百问百答版块本着高效服务所有家人的 初衷，因此要求所有家人的提问和回答 需严格遵守国家法律法规，需符合系统 和公司倡导的价值观，若管理员发现您 的提问或者回答有违反上述规定的，将 会直接删除问题及回答，严重者会直接 封号，敬请谅解！";
                break;
            case TYPE_LOCATION_PERMISSION:
                title="提示信息";
                msg="请允许定位权限，以便发布动态时显示 您的位置！";
                break;
            case TYPE_URGE_TO_ADOPT_ANSWER:
                title="提示信息";
                msg="您还有提问未采纳答案， 建议去选择最佳答案采纳，以便增加回答的积极性。";
                break;
            // An unknown type gets the generic title, an empty message and the default icon.
            default:
                title = "提示信息";
                msg = "";
                break;
        }

        // Converts dp to pixels. For example, 22dp at density 3 gives 66px, and the adopt type's
        // 26dp gives 78px.
        int iconMarginTop= ScreenUtil.dp2px(getContext(),topMargin);
        if (iconRes != 0) {
            mIconImageView.setImageResource(iconRes);
            // The cast needs the icon's parent to supply margin-capable layout params; re-setting
            // them makes the new margin take effect.
            ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) mIconImageView.getLayoutParams();
            layoutParams.topMargin=iconMarginTop;
            mIconImageView.setLayoutParams(layoutParams);
        }
        mTitleTextView.setText(title);
        mMsgTextView.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id, so any view with these ids that routes clicks here behaves the
        // same.
        if (v.getId() == R.id.closeImageView) {
            dismiss();
            if(null!=mOnConfirmClickListener){
                mOnConfirmClickListener.onDismiss(this,v);
            }
        } else if (v.getId() == R.id.confirmView) {
            // With a listener present, confirm does not dismiss, so the listener must call dismiss
            // on popupView itself.
            if (null != mOnConfirmClickListener) {
                mOnConfirmClickListener.onClickConfirm(this, v, null);
            }else{
                dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and reports onDismiss with a null view, as the close icon does
        // with its own view.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if(null!=mOnConfirmClickListener){
                mOnConfirmClickListener.onDismiss(this,null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //菜单面板的最大宽度，避免超出父布局
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    //菜单面板的最大高度，避免超出父布局
    @Override
    protected int getMaxHeight() {
        // Caps the height at the screen height minus 100dp.
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }
}
