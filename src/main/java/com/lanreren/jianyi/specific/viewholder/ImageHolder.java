/*
 * RecyclerView holder whose whole item view is the ImageView; the cast throws if any other view
 * type is passed.
 */
package com.lanreren.jianyi.specific.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
