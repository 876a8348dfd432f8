/*
 * Looks up the title bar, the statistics grid and the empty view of TrackStatisticsActivity by id
 * and stores them in its fields, then nulls them in unbind. No click listeners are attached.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;
import android.widget.GridView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class TrackStatisticsActivity_ViewBinding implements Unbinder {
  private TrackStatisticsActivity target;

  /**
   * The one-argument form searches the decor view, so setContentView must already have run.
   */
  public TrackStatisticsActivity_ViewBinding(TrackStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackStatisticsActivity_ViewBinding(final TrackStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or of another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mTrackStatisticGridView = Utils.findRequiredViewAsType(source, R.id.trackStatisticGridView, "field 'mTrackStatisticGridView'", GridView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  public void unbind() {
    TrackStatisticsActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTrackStatisticGridView = null;
    target.mEmptyView = null;
  }
}
