/*
 * RecyclerView holder for one banner image; the one-argument constructor casts the item view, so
 * that view must itself be an ImageView.
 */
package com.lanreren.libshare.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
  public ImageView imageView;

  public ImageHolder(View itemView) {
    super(itemView);
    imageView = (ImageView) itemView;
  }

  public ImageHolder(View itemView, ImageView imageView){
    super(itemView);
    this.imageView = imageView;
  }


}
