/*
 * Builds a share picture for a step or early-rising check-in and opens the share panel with it,
 * while the dialog itself only shows progress. After the activity is created, composePic inflates
 * the share layout on a worker thread and asks for a random poster. Each reply starts the next
 * step, and the motto reply starts fillInfo on another worker thread. fillInfo fills in the user,
 * value and date, waits until the avatar and poster loads finish, then measures the detached
 * layout and draws it into a bitmap. doSharing opens the share panel on the main thread and closes
 * the dialog. mHolder, mImageUrl and mMotto are shared across these threads.
 */
package com.lanreren.jianyi.ui.jeactivity.share;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMaterialPoster;
import com.lanreren.jianyi.ui.comm.presenter.MaterialPresenter;
import com.lanreren.jianyi.ui.comm.view.MaterialView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseDialogFragmentHasShare;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.points.JePointsTextHelper;
import com.lanreren.libshare.points.PointsTriggerPresenter;
import com.lanreren.libshare.points.PointsTriggerView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * 显示打卡分享图，支持微信、朋友圈、微信收藏、QQ、QQ空间、微博
 */
public class SignInStepPostShareDialogFragment extends BaseDialogFragmentHasShare
    implements PointsTriggerView, MaterialView {

  private int mActType; // 打卡类型
  private String mValue; // 上传的步数
  private int mAccumulateDays; // 已经累计打卡天数
  private String mImageUrl; // 要显示的图片
  private String mMotto; // 要显示的箴言

  /**
   * The caller's listener is set only by newInstance and is not saved in onSaveInstanceState.
   * After the system recreates the fragment it is null, and share events go only to this
   * fragment's own handlers.
   */
  private UMShareListener mListener;
  private PointsTriggerPresenter mPointsTriggerPresenter;
  private ActShareHolder mHolder;
  private MaterialPresenter mMaterialPresenter;

  /**
   * A public no-argument constructor is needed so the system can recreate the fragment.
   */
  public SignInStepPostShareDialogFragment() {
  }

  /**
   * 新建打卡成功后的分享
   */
  public static SignInStepPostShareDialogFragment newInstance(int actType,
      String value /* 步数 */, int accumulateDays /* 累计打卡天数 */, UMShareListener listener) {
    // The values are set as fields, not arguments. Only actType and value are brought back after
    // recreation, through onSaveInstanceState.
    SignInStepPostShareDialogFragment dialogFragment = new SignInStepPostShareDialogFragment();
    dialogFragment.mActType = actType;
    dialogFragment.mValue = value;
    dialogFragment.mAccumulateDays = accumulateDays;
    dialogFragment.mListener = listener;

    return dialogFragment;
  }

  @Override protected String getWhatShare() {
    return "步数打卡";
  }

  @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Restores the two fields written in onSaveInstanceState. mAccumulateDays and mListener are
    // not restored.
    if (savedInstanceState != null) {
      mActType = savedInstanceState.getInt("actType");
      mValue = savedInstanceState.getString("value");
    }
    mPointsTriggerPresenter = new PointsTriggerPresenter(this);
    mMaterialPresenter = new MaterialPresenter();
    // Loading runs as a chain: getRandomPoster leads to onGetRandomPoster, then getRandomMotto,
    // then onGetRandomMotto, which calls fillInfo to draw the share picture.
    mMaterialPresenter.setMaterialView(this); // 准备拿随机图片和箴言

    ProgressDialog dialog = new ProgressDialog(getContext());
    dialog.setMessage("正在生成要分享的图片，请稍后...");
    // The progress dialog can be closed with back. Once it is closed, doSharing finds it not
    // showing and skips opening the share panel.
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("actType", mActType);
    outState.putString("value", mValue);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Composition starts only once the host activity exists, since later steps post to it with
    // getActivity.
    composePic();
  }

  /**
   * 生成要分享的图片
   */
  private void composePic() {
    // The share layout is inflated here and never attached to a window. It is drawn by hand later,
    // so it is built off the main thread.
    new Thread(new Runnable() {
      @Override public void run() {
        // Inflated with no parent, so the view stays detached and fillInfo sizes it by hand before
        // drawing.
        View mView =
            getLayoutInflater().inflate(R.layout.view_share_act_step_post_sign,
                null);
        mHolder = new ActShareHolder(mView);
        fetchMaterialFromWeb();
      }
    }).start();
  }

  /**
   * 按打卡类型获取随机海报
   */
  private void fetchMaterialFromWeb() {
    // Poster type is 36 for walking steps and 35 for early rising.
    int type = 36;
    if (mActType == 5) {
      type = 35;
    }
    mMaterialPresenter.getRandomPoster(type);
  }

  private void fillInfo() {
    if (isDiscard()) return;
    BeanUser user = JeUserUtil.getUser();
    mHolder.mNameView.setText(user.getNickname());

    mHolder.mValueView.setText(mValue);
    Calendar calendar = Calendar.getInstance();
    mHolder.mYearView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
    // Calendar months start at 0, so one is added and the result is padded to two digits, e.g.
    // March gives "03".
    mHolder.mMonthView.setText(String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MONTH) + 1));
    mHolder.mDayView.setText(String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
    // %tA gives the full weekday name in the default locale, e.g. "Monday" in English.
    mHolder.mWeekDayView.setText(String.format(Locale.getDefault(), "%tA", calendar));

    // With no motto, the text from the layout stays as it is.
    if (!TextUtils.isEmpty(mMotto)) {
      mHolder.mMottoView.setText(mMotto);
    }

    /*
     * 计数器：等头像和背景图都处理完之后再截图，否则控件高度可能不准
     */
    final CountDownLatch latch = new CountDownLatch(2);
    // The avatar path comes from the current user's head thumbnail.
    String avatar = ImageLoadUtil.getFullPath(user.getHeadThumb());
    // mImageUrl is resolved to a full path only here, after onGetRandomPoster has had the chance
    // to set it.
    mImageUrl = ImageLoadUtil.getFullPath(mImageUrl);
    Glide.with(this).load(avatar).into(new CustomTarget<Drawable>() {
      @Override
      public void onResourceReady(@NonNull final Drawable resource,
          @Nullable Transition<? super Drawable> transition) {
        if (getActivity() != null) {
          getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
              mHolder.mAvatarView.setImageDrawable(resource);
              latch.countDown();
            }
          }); // Only the original thread that created a view hierarchy can touch its views.
        }
      }

      @Override public void onLoadCleared(@Nullable Drawable placeholder) {
        latch.countDown();
      }

      @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        latch.countDown();
      }
    });
    // With no poster URL, the fallback colour is used and the latch is counted down at once, so
    // the wait still ends after the avatar load.
    if (TextUtils.isEmpty(mImageUrl)) {
      mHolder.mPicView.setBackgroundColor(
          ContextCompat.getColor(mHolder.mPicView.getContext(), R.color.share_bg_early));
      latch.countDown();
    } else {
      Glide.with(this)
          .load(mImageUrl)
          .centerCrop()
          .into(new CustomTarget<Drawable>(1036, 1195) {
            @Override public void onResourceReady(@NonNull final Drawable resource,
                @Nullable Transition<? super Drawable> transition) {
              if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                  @Override public void run() {
                    mHolder.mPicView.setImageDrawable(resource);
                    latch.countDown();
                  }
                }); // Only the original thread that created a view hierarchy can touch its views.
              }
            }

            @Override public void onLoadCleared(@Nullable Drawable placeholder) {
              latch.countDown();
            }

            @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              // A failed poster load falls back to the same background colour as a missing URL, so
              // the picture never has an empty background.
              mHolder.mPicView.setBackgroundColor(ContextCompat.getColor(
                  mHolder.mPicView.getContext(),
                  R.color.share_bg_early));
              latch.countDown();
            }
          });
    }

    try {
      // This blocks the calling thread until both loads have counted down. If interrupted, it goes
      // on to draw with whatever has loaded so far.
      latch.await();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    // Checked again because the wait for both images may outlast the fragment.
    if (isDiscard()) return;

    // 截图
    View mContentView = mHolder.mItemView;
    // 强制测量全部内容
    mContentView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
    // The view is never attached, so layout must be called by hand. Without it, getWidth and
    // getHeight stay 0 and createBitmap would fail.
    mContentView.layout(0, 0, mContentView.getMeasuredWidth(), mContentView.getMeasuredHeight());

    // ARGB_8888 uses four bytes per pixel, so a 1080 by 1500 picture takes 6,480,000 bytes.
    Bitmap bitmap = Bitmap.createBitmap(mContentView.getWidth(), mContentView.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    mContentView.draw(canvas);

    // Detaches the bitmap from the canvas once drawing is finished. The bitmap itself is still
    // passed on for sharing.
    canvas.setBitmap(null);
    // The share text is the app name, and the logo becomes the thumbnail.
    doSharing(bitmap, getString(R.string.je_app_name), R.drawable.logo, mListener);
  }

  /**
   * 在主线程打开分享面板
   */
  private void doSharing(final Bitmap bitmap, final String title, @DrawableRes final int iconId,
      final UMShareListener listener) {
    // Only the original thread that created a view hierarchy can touch its views.
    getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        if (getDialog() != null && getDialog().isShowing()) {
          // 对话框已关闭则不再分享
          UMImage image = new UMImage(getContext(), bitmap);
          // The thumbnail is built from the drawable resource, apart from the full picture.
          image.setThumb(new UMImage(getContext(), iconId));
          image.compressStyle = UMImage.CompressStyle.SCALE;// 缩放模式
          new ShareAction(getActivity()).withText(title)
              .withMedia(image)
              .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                  SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
              .setCallback(new UMShareListener() {
                // Each share event goes first to this fragment's own handler and then to the
                // caller's listener, when one was given.
                @Override public void onStart(SHARE_MEDIA media) {
                  SignInStepPostShareDialogFragment.this.onStart(media);
                  if (listener != null) listener.onStart(media);
                }

                @Override public void onResult(SHARE_MEDIA media) {
                  SignInStepPostShareDialogFragment.this.onResult(media);
                  if (listener != null) listener.onResult(media);
                }

                @Override public void onError(SHARE_MEDIA media, Throwable throwable) {
                  SignInStepPostShareDialogFragment.this.onError(media, throwable);
                  if (listener != null) listener.onError(media, throwable);
                }

                @Override public void onCancel(SHARE_MEDIA media) {
                  SignInStepPostShareDialogFragment.this.onCancel(media);
                  if (listener != null) listener.onCancel(media);
                }
              })
              .open();
          // Dismissing with allowing-state-loss avoids a failure if the host state is already
          // saved when this runnable runs.
          dismissAllowingStateLoss(); // 打开分享面板后关闭进度框
        }
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onRegisterPointsIn(boolean isSuccess, int errorCode, String errorMsg,
      int points, String type) {
    // Points are shown only on success, and failures are silent.
    if (isSuccess) {
      JeToastUtil.toast(JePointsTextHelper.getPointsGetString(points, type));
    }
  }

  @Override
  public void onGetRandomPoster(boolean isSuccess, int errorCode, String errorMsg, int posterType,
      BeanMaterialPoster poster) {
    // If the request fails or there is no poster, mImageUrl keeps its previous value.
    if (isSuccess) {
      if (poster != null) {
        // Only the file path is stored here. fillInfo turns it into a full path.
        mImageUrl = poster.getFilePath();
      }
    }

    if (isDiscard()) return;
    // The motto is fetched only after the poster reply, so fillInfo runs once, with both values
    // known.
    mMaterialPresenter.getRandomMotto();
  }

  @Override public void onGetRandomMotto(boolean isSuccess, int errorCode, String errorMsg,
      String motto) {
    // A motto is stored only when the request succeeds and the text is non-empty.
    if (isSuccess && !TextUtils.isEmpty(motto)) {
      mMotto = motto;
    }

    // fillInfo runs even when the motto request failed, so sharing still goes ahead without a
    // motto.
    new Thread(new Runnable() {
      @Override public void run() {
        fillInfo();
      }
    }).start();
  }

  /**
   * Holds the views of the detached share layout, looked up once. mItemView is the root that
   * fillInfo measures and draws into the bitmap.
   */
  class ActShareHolder {
    private View mItemView;
    private ImageView mPicView;
    private TextView mNameView;
    private ImageView mAvatarView;
    private TextView mValueView;
    private TextView mYearView;
    private TextView mMonthView;
    private TextView mDayView;
    private TextView mWeekDayView;
    private TextView mMottoView;

    public ActShareHolder(View itemView) {
      mItemView = itemView;
      mPicView = itemView.findViewById(R.id.bgImageView);
      mNameView = itemView.findViewById(R.id.nameTextView);
      mAvatarView = itemView.findViewById(R.id.avatarImageView);
      mValueView = itemView.findViewById(R.id.stepsTextView);
      mYearView = itemView.findViewById(R.id.yearTextView);
      mMonthView = itemView.findViewById(R.id.monthTextView);
      mDayView = itemView.findViewById(R.id.dayTextView);
      mWeekDayView = itemView.findViewById(R.id.weekDayTextView);
      mMottoView = itemView.findViewById(R.id.mottoTextView);
    }
  }
}
