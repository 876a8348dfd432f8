/*
 * Shows a fixed notice in a centered popup with a close icon and an OK button. Both of them
 * dismiss the popup. Only OK also tells the listener, through onClickConfirm, passing the clicked
 * view and no data, so closing via the icon leaves the listener uninformed. Width and height
 * limits are the screen size minus fixed dp margins.
 */
package com.lanreren.jianyi.ui.weight.dlg;

import android.content.Context;
import android.view.View;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

/**
 *  中间弹出-活动结束提示
 */
public class PopupZiActOver extends CenterPopupView {
  private Context mContext;
  private OnPopupListener mListener;

  public PopupZiActOver(Context context, OnPopupListener listener) {
    super(context);
    mContext = context;
    mListener = listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_zi_act_over;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    initView();
  }

  private void initView() {
      findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dismiss();
          }
      });

    findViewById(R.id.okView).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissal happens before the callback, so the listener is told after the popup has
            // already been asked to close.
            dismiss();
            if(mListener!=null){
              mListener.onClickConfirm(PopupZiActOver.this,v,null);
            }
        }
    });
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
