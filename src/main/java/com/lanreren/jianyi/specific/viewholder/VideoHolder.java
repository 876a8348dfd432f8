/*
 * RecyclerView holder exposing a public GSY video player field; the constructor only hands the
 * item view to the base holder.
 */
package com.lanreren.jianyi.specific.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {

    public StandardGSYVideoPlayer player;

    public VideoHolder(View itemView) {
        super(itemView);
    }
}
