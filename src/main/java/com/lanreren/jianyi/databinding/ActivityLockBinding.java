package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.SlidingFinishLayout;

/** ActivityLockBinding 是一个用于视图绑定的类，它封装了 ActivityLock 布局文件中的视图组件。 */
public final class ActivityLockBinding implements ViewBinding {
  /** rootView：代表绑定的根视图，类型是 SlidingFinishLayout。在这个类中，它与 lockRoot 引用的是同一个对象，即布局文件的根视图。 */
  @NonNull private final SlidingFinishLayout rootView;

  /** authorTextView：这是一个 TextView，它在布局文件中对应的 id 是 authorTextView。 */
  @NonNull public final TextView authorTextView;

  /** coverImageView：这是一个 ImageView，它在布局文件中的 id 是 coverImageView。 */
  @NonNull public final ImageView coverImageView;

  /** lockDateTextView：这个 TextView 在布局中的 id 是 lockDateTextView。 */
  @NonNull public final TextView lockDateTextView;

  /** lockRoot：布局的根视图（SlidingFinishLayout），与 rootView 是同一个对象。 */
  @NonNull public final SlidingFinishLayout lockRoot;

  /** lockTimeTextView：这个 TextView 在布局中的 id 是 lockTimeTextView。 */
  @NonNull public final TextView lockTimeTextView;

  /** playImageView：这是一个 ImageView，在布局中的 id 是 playImageView。 */
  @NonNull public final ImageView playImageView;

  /** playNextImageView：这是一个 ImageView，在布局中的 id 是 playNextImageView。 */
  @NonNull public final ImageView playNextImageView;

  /** playPreImageView：这是一个 ImageView，在布局中的 id 是 playPreImageView。 */
  @NonNull public final ImageView playPreImageView;

  /** songNameTextView：这是一个 TextView，它在布局中的 id 是 songNameTextView。 */
  @NonNull public final TextView songNameTextView;

  private ActivityLockBinding(
      @NonNull SlidingFinishLayout rootView,
      @NonNull TextView authorTextView,
      @NonNull ImageView coverImageView,
      @NonNull TextView lockDateTextView,
      @NonNull SlidingFinishLayout lockRoot,
      @NonNull TextView lockTimeTextView,
      @NonNull ImageView playImageView,
      @NonNull ImageView playNextImageView,
      @NonNull ImageView playPreImageView,
      @NonNull TextView songNameTextView) {
    this.rootView = rootView;
    this.authorTextView = authorTextView;
    this.coverImageView = coverImageView;
    this.lockDateTextView = lockDateTextView;
    this.lockRoot = lockRoot;
    this.lockTimeTextView = lockTimeTextView;
    this.playImageView = playImageView;
    this.playNextImageView = playNextImageView;
    this.playPreImageView = playPreImageView;
    this.songNameTextView = songNameTextView;
  }

  @Override
  @NonNull
  public SlidingFinishLayout getRoot() {
    return rootView;
  }

  /**
   * 第一个 public static ActivityLockBinding inflate(LayoutInflater inflater) 方法用于通过布局
   * XML 生成视图绑定对象。它会根据提供的布局生成绑定对象，并返回一个 ActivityLockBinding 实例。这个版本只需要一个
   * LayoutInflater 参数。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * 第二个 public static ActivityLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
   * boolean attachToParent) 方法则允许你传入一个父视图和一个布尔值，指示新创建的视图是否应该附加到父视图中。如果
   * attachToParent 为 true，这个方法会将生成的视图直接附加到提供的父视图中
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityLockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root itself; the only attach is the explicit
    // addView, which prevents the root being added twice.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 从 rootView 中获取各个视图；缺少任何一个时抛出 NullPointerException。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first, so on the first missing view id names that view
    // for the error below.
    missingId:
    {
      id = R.id.authorTextView;
      TextView authorTextView = rootView.findViewById(id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = rootView.findViewById(id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.lockDateTextView;
      TextView lockDateTextView = rootView.findViewById(id);
      if (lockDateTextView == null) {
        break missingId;
      }

      // lockRoot is the root itself, not looked up by id, so it can never be missing; the cast
      // fails with ClassCastException if the root is not a SlidingFinishLayout.
      SlidingFinishLayout lockRoot = (SlidingFinishLayout) rootView;

      id = R.id.lockTimeTextView;
      TextView lockTimeTextView = rootView.findViewById(id);
      if (lockTimeTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = rootView.findViewById(id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playNextImageView;
      ImageView playNextImageView = rootView.findViewById(id);
      if (playNextImageView == null) {
        break missingId;
      }

      id = R.id.playPreImageView;
      ImageView playPreImageView = rootView.findViewById(id);
      if (playPreImageView == null) {
        break missingId;
      }

      id = R.id.songNameTextView;
      TextView songNameTextView = rootView.findViewById(id);
      if (songNameTextView == null) {
        break missingId;
      }

      // rootView and lockRoot are the same object; the constructor receives it twice.
      return new ActivityLockBinding(
          (SlidingFinishLayout) rootView,
          authorTextView,
          coverImageView,
          lockDateTextView,
          lockRoot,
          lockTimeTextView,
          playImageView,
          playNextImageView,
          playPreImageView,
          songNameTextView);
    }
    // The name comes from the resources, so the message shows the readable id of the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
