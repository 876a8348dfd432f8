/*
 * Lets the user rename a weight device in a centered popup. The current alias, when not null, is
 * placed in the text field, and the keyboard is opened on that field half a second after setup.
 * Submit trims the text and calls the listener with the new name only when it is non-empty and
 * differs from the current alias. Otherwise it shows a toast, and in the unchanged case it also
 * closes the popup.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

/**
 *  中间输入体重设备名字
 */
public class WeightDeviceInputDlg extends CenterPopupView {
  private EditText mAliasEditText;//名字

  private OnPopupListener mListener;
  private String mAlias;

  public WeightDeviceInputDlg(Context context, String devAlias, OnPopupListener listener) {
    super(context);
    mListener = listener;
    mAlias=devAlias;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_weight_device_input;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    mAliasEditText = (EditText) findViewById(R.id.aliasEditText);//名字
    initView();
  }

  private void initView() {
    if(mAlias!=null){
      mAliasEditText.setText(mAlias);
    }

    findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInput(mAliasEditText);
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
    mAliasEditText.postDelayed(new Runnable() {
      @Override
      public void run() {
        KeyboardUtils.showSoftInput(mAliasEditText);
      }
    },500);
  }

  private void submit() {
    String alias = mAliasEditText.getText().toString().trim();
    if(TextUtils.isEmpty(alias)){
      JeToastUtil.toast("请输入您的设备的名称");
      return;
    }
    // The comparison happens after trimming, so " Scale " against a current "Scale" counts as
    // unchanged and the popup closes without a callback. With a null current alias, any non-empty
    // name counts as a change.
    if(TextUtils.equals(alias,mAlias)){
      JeToastUtil.toast("名字没有变化");
      dismiss();
      return;
    }

    KeyboardUtils.hideSoftInput(mAliasEditText);
    if(mListener!=null){
      mListener.onClickConfirm(this,null,alias);
    }
  }

}
