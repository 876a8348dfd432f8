/*
 * RecyclerView holder exposing a public title view for a text-only banner item.
 */
package com.lanreren.libshare.banner.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleHolder extends RecyclerView.ViewHolder {
  public TextView title;

  public TitleHolder(View itemView) {
    super(itemView);
  }
}
