/*
 * RecyclerView holder exposing public image and title views for a banner item that shows both.
 */
package com.lanreren.libshare.banner.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageTitleHolder extends RecyclerView.ViewHolder {
  public ImageView imageView;
  public TextView title;

  public ImageTitleHolder(View itemView) {
    super(itemView);
  }
}
