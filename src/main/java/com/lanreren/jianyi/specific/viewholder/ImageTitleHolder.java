/*
 * RecyclerView holder exposing a title TextView and an ImageView as public fields; the constructor
 * assigns neither.
 */
package com.lanreren.jianyi.specific.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageTitleHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView imageView;

    public ImageTitleHolder(View itemView) {
        super(itemView);
    }
}
