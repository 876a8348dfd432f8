/*
 * Asks for a waistline next to a weight that is already known, in a centered popup that reuses the
 * manual weight layout. The weight passed in is shown formatted in a field that cannot be edited
 * or focused. It is handed back unchanged rather than reread from that field. The waistline field
 * gets focus, and after a half-second delay the soft keyboard is opened on it. On a valid submit
 * the keyboard is hidden and the listener receives the weight and the waistline in cm; the popup
 * stays open until the caller dismisses it.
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
 *  中间弹出-输入腰围
 */
public class WaistlineInputDlg extends CenterPopupView {
  private EditText mWeightEditText,mWaistlineEditText;//体重，腰围
  private double mWeight;//重量，体重
  private boolean mWaistlineRequired=false;//腰围，是否是必填

  private OnPopupListener mListener;

  public WaistlineInputDlg(Context context, double weight, boolean waistlineRequired, OnPopupListener listener) {
    super(context);
    mWeight=weight;
    mWaistlineRequired=waistlineRequired;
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
    ((TextView)findViewById(R.id.wtHintView)).setText("您的体重（kg)");

    //体重 需要限制精度
    JeInputUtil.setEditInputDigits(mWeightEditText,false,true,2,5);
    JeInputUtil.setEditInputDigits(mWaistlineEditText,false,true,1,5);

    // Locks the weight field so the weight reported back is always the constructor value.
    mWeightEditText.setEnabled(false);
    mWeightEditText.setFocusable(false);
    mWeightEditText.setFocusableInTouchMode(false);
    mWeightEditText.setText(JeWeightUtil.formatWeightKgStr(mWeight));
    mWaistlineEditText.requestFocus();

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
    mWaistlineEditText.postDelayed(new Runnable() {
      @Override
      public void run() {
        mWaistlineEditText.requestFocus();
        KeyboardUtils.showSoftInput(mWaistlineEditText);
      }
    },500);
  }

  /**
   * An empty waistline is refused when mWaistlineRequired is true, and otherwise sent as 0. A
   * non-empty value must be within 10 to 300 cm inclusive; otherwise a toast is shown and the
   * popup stays open.
   */
  private void submit() {
    String waistlineStr = mWaistlineEditText.getText().toString().trim();
    double waistline=0f;//单位公分

    if(mWaistlineRequired && TextUtils.isEmpty(waistlineStr)){
      JeToastUtil.toast("请输入腰围");
      return;
    }
    // Only a non-empty value is parsed and range-checked, so an optional empty field goes through
    // as 0 without hitting the 10 cm minimum.
    if(!TextUtils.isEmpty(waistlineStr)){
      try{
        waistline=Double.parseDouble(waistlineStr);
      }catch (NumberFormatException e){
        JeToastUtil.toast("抱歉，腰围格式不正确");
        return;
      }
      // For example, 300 passes, 300.5 is refused here, and 9.9 is refused by the next check.
      // After any refusal the listener is not called.
      if(waistline >300){//最大腰围为300
        JeToastUtil.toast("抱歉，腰围超过最大值300公分");
        return;
      }
      if(waistline <10){//最小腰围为10
        JeToastUtil.toast("抱歉，腰围小于最小值10公分");
        return;
      }
    }

    KeyboardUtils.hideSoftInput(mWeightEditText);
    if(mListener!=null){
      mListener.onClickConfirm(this,null,mWeight,waistline);
    }
  }

}
