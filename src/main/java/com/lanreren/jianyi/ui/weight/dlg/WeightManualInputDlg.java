/*
 * Collects a typed weight and an optional waistline in a centered popup that uses the same layout
 * as WaistlineInputDlg. Here the weight field is editable and receives the keyboard half a second
 * after setup. Submit reads both fields and stops with a toast at the first problem. Otherwise it
 * hides the keyboard and passes the listener the weight in kg and the waistline in cm. The popup
 * is not dismissed on success, so closing it is left to the caller or to the close icon.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeInputUtil;
import com.lanreren.libshare.util.JeToastUtil;

/**
 *  中间弹出-输入体重
 */
public class WeightManualInputDlg extends CenterPopupView {
  private EditText mWeightEditText,mWaistlineEditText;//体重，腰围

  private OnPopupListener mListener;

  public WeightManualInputDlg(Context context, OnPopupListener listener) {
    super(context);
    mListener=listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_weight_manual_input;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    mWeightEditText = (EditText) findViewById(R.id.weightEditText);//体重
    mWaistlineEditText = (EditText) findViewById(R.id.waistlineEditText);//腰围
    initView();
  }

  private void initView() {
    TextView wtHintView = (TextView) findViewById(R.id.wtHintView);

    //体重 需要限制精度
    JeInputUtil.setEditInputDigits(mWeightEditText,false,true,1,5);
    JeInputUtil.setEditInputDigits(mWaistlineEditText,false,true,1,5);

    findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInput(mWeightEditText);
            dismiss();
        }
    });
    findViewById(R.id.submitView).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          submit();
      }
    });
    //强制显示键盘
    mWeightEditText.postDelayed(new Runnable() {
      @Override
      public void run() {
        KeyboardUtils.showSoftInput(mWeightEditText);
      }
    },500);
  }

  /**
   * An empty or malformed weight, or a malformed waistline, shows a toast and stops. A typed
   * weight is passed through JeWeightUtil.getWeightKg so the value sent to the listener is in kg.
   * An empty waistline is sent as 0 cm, and the waistline has no range check here, unlike
   * WaistlineInputDlg.
   */
  private void submit() {
    String weightStr = mWeightEditText.getText().toString().trim();
    double weightKg=0f;//单位kg
    // Weight is checked before the waistline, so when both fields are bad only the weight message
    // appears.
    if(TextUtils.isEmpty(weightStr)){//体重是必填项，必须输入
      JeToastUtil.toast("请输入您的体重");
      return;
    }
    else{
      double input_value;
      try{
        input_value=Double.parseDouble(weightStr);
      }catch (NumberFormatException e){
        JeToastUtil.toast("抱歉，体重格式不正确");
        return;
      }
      //反算成kg
      weightKg= JeWeightUtil.getWeightKg(input_value);
    }

    double waistline=0f;//单位公分
    String waistlineStr = mWaistlineEditText.getText().toString().trim();
    if(!TextUtils.isEmpty(waistlineStr)){
      try{
        waistline=Double.parseDouble(waistlineStr);
      }catch (NumberFormatException e){
        JeToastUtil.toast("抱歉，腰围格式不正确");
        return;
      }
    }

    // Hides the keyboard through the weight field, the one that was given the keyboard at setup.
    KeyboardUtils.hideSoftInput(mWeightEditText);
    if(mListener!=null){
      mListener.onClickConfirm(this,null,weightKg,waistline);
    }
  }

}
