/*
 * Asks the user to confirm a give or a request toward another person, as chosen by mIsToGive, in a
 * centered popup. It shows that person's avatar, display name and the mZiStr text in Chinese
 * quotation marks. The constructor only stores values; onCreate finds the views, fills them and
 * routes clicks from the close icon, the cancel button and the confirm button to one handler.
 * Close and the back key dismiss and report onDismiss, and cancel dismisses and reports onDeny.
 * Confirm reports onClickConfirm but leaves the popup open for the caller to close.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeUtil;

public class ZiReactAlert extends CenterPopupView implements View.OnClickListener {
  private Context mContext;
  private ImageView mAvatarView;
  private TextView mNameView,mTv1, mZiView,mTitleTextView;
  private TextView mConfirmView;//确定
  private View mCloseView;//关闭
  private TextView mCancelView;
  private OnPopupListener mListener;

  private String mRealName, mNickName,mAvatarStr,mZiStr;
  /**
   * Selects the action label: true shows 赠送 and false shows 索要.
   */
  private boolean mIsToGive;//true送礼物，false索要礼物

  public ZiReactAlert(Context context,boolean isToGive,String realName, String nickName, String avatarStr, String phoneStr, String reactStr, OnPopupListener listener) {
    super(context);
    mContext = context;
    mIsToGive=isToGive;
    mRealName=realName;
    mNickName = nickName;
    mAvatarStr = avatarStr;
    mZiStr = reactStr;
    mListener = listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_zi_react_alert;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    mTitleTextView = (TextView) findViewById(R.id.titleTextView);
    mConfirmView = (TextView) findViewById(R.id.confirmView);

    mCloseView= findViewById(R.id.closeImageView);
    mCancelView= (TextView) findViewById(R.id.cancelView);
    View space1 = findViewById(R.id.space1);
    //详情
    mTv1 = (TextView) findViewById(R.id.tv1);//给
    mAvatarView = (ImageView) findViewById(R.id.avatarView);//头像
    mNameView = (TextView) findViewById(R.id.nameView);//名字
    mZiView = (TextView) findViewById(R.id.ziView);//字


    if(mIsToGive){//给
      mTv1.setText("赠送");
    }else {
      mTv1.setText("索要");
    }
    //头像
    ImageLoadUtil.loadAvatar(getContext(),mAvatarStr,mAvatarView);
    //名称
    mNameView.setText(JeUtil.getPersonName(mNickName, mRealName,true));
    //字
    mZiView.setText("“" + mZiStr + "”");


    mCloseView.setOnClickListener(this);
    mConfirmView.setOnClickListener(this);
    mCancelView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The checks compare view identity against the stored views, so only these three registered
    // views trigger any action.
    if (v == mCloseView) {//关闭
      dismissAndCallListener();
    } else if (v == mCancelView) {
      dismiss();
      if(mListener!=null){
        mListener.onDeny(this,v);
      }
    } else if (v == mConfirmView) {
      if(mListener!=null){
        mListener.onClickConfirm(this,v,null);
      }
    }

  }

  /**
   * Shared by the close icon and the back key so both end the same way: dismiss first, then
   * onDismiss with a null view.
   */
  private void dismissAndCallListener() {
    dismiss();
    if(mListener!=null){
      mListener.onDismiss(this,null);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed by returning true, so the superclass's default handling does not run for
    // it; other keys fall through.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      dismissAndCallListener();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected int getPopupWidth() {
    return ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext,42f);
  }

  @Override protected int getMaxWidth() {
    return ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext,42f);
  }

  @Override
  protected int getMaxHeight() {
    return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext,100f);
  }

}
