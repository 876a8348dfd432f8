/*
 * RecyclerView holder with one public title TextView, left unassigned by the constructor.
 */
package com.lanreren.jianyi.specific.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TitleHolder(View itemView) {
        super(itemView);
    }
}
