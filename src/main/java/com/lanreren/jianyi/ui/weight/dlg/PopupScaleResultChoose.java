/*
 * Shows two scale readings as a pair of radio buttons in a centered popup and reports which one
 * the user picks. The constructor stores the weights, and onCreate formats them into the button
 * labels. The submit view checks which button is set and hands the listener the choice as the
 * string "0" or "1". Closing the popup goes through onDismiss, which also calls the listener's
 * dismiss callback. The popup does not close itself on confirm, so the caller decides when to
 * dismiss it.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

/**
 *  中间弹出-选择称重结果-确认
 */
public class PopupScaleResultChoose extends CenterPopupView {
  private Context mContext;
  private OnPopupListener mListener;
  private RadioButton mData1RadioButton;//data1
  private RadioButton mData2RadioButton;//data2
  /**
   * Raw readings, kept until onCreate turns them into the button labels.
   */
  private double mWt1,mWt2;

  public PopupScaleResultChoose( Context context, double wt1,double wt2,
      OnPopupListener listener) {
    super(context);
    mContext = context;
    mListener = listener;
    mWt1 = wt1;
    mWt2 = wt2;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_scale_result_choose;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    mData1RadioButton = (RadioButton) findViewById(R.id.data1RadioButton);
    mData2RadioButton = (RadioButton) findViewById(R.id.data2RadioButton);
    initView();
  }

  private void initView() {
    String wt1 = JeWeightUtil.formatWeightKgStr(mWt1,true,false,1);
    String wt2 = JeWeightUtil.formatWeightKgStr(mWt2,true,false,1);
    mData1RadioButton.setText(wt1);
    mData2RadioButton.setText(wt2);

    findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    });

    findViewById(R.id.submitView).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          submit();
      }
    });

  }

  /**
   * The first button is checked before the second, so index ends as 0, 1 or -1. At -1 a toast is
   * shown and the listener is not called.
   */
  private void submit() {

    //获取选具体的体重
    int index=-1;
    if(mData1RadioButton.isChecked()){
      index=0;
    }
    else if(mData2RadioButton.isChecked()){
      index=1;
    }

    if(index<0){
      JeToastUtil.toast("请选择数据");
      return;
    }

    if(mListener!=null){
      mListener.onClickConfirm(this,null,index +"");
    }
  }


  @Override
  protected void onDismiss() {
    super.onDismiss();
    if(mListener!=null){
      mListener.onDismiss(this,null);
    }
  }

  @Override
  protected int getPopupWidth() {
    // Screen width minus 42dp. For example, on a 1080 px screen where 42dp comes to 126 px, the
    // popup is 954 px wide.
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
