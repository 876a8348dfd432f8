/*
 * Lists notes as rows showing a title and a month-day date, and lets the owning screen change the
 * list in place. remove, add and update edit the same list the caller passed in, then redraw every
 * row with notifyDataSetChanged. getList returns that same list object.
 */
package com.lanreren.jianyi.ui.study300.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanNote;
import com.lanreren.jianyi.util.TimeFormatUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {

    private List<BeanNote> list;
    private SimpleDateFormat dateFormater;

    public NoteAdapter(List<BeanNote> list) {
        this.list = list;
        dateFormater = new SimpleDateFormat("MM-dd");
    }

    public List<BeanNote> getList() {
        return list;
    }

    /**
     * pos must be a valid index, or List.remove throws before any redraw happens.
     */
    public void remove(int pos) {
        list.remove(pos);
        notifyDataSetChanged();
    }

    public void add(BeanNote note) {
        list.add(note);
        notifyDataSetChanged();
    }

    /**
     * Finds the first stored note whose id equals the given one and copies only its title and
     * content. If no id matches, nothing changes, but the rows are still redrawn. A stored note
     * with a null id makes the equals call throw.
     */
    public void update(BeanNote note) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(note.getId())) {
                list.get(i).setTitle(note.getTitle());
                list.get(i).setContent(note.getContent());
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study300_note, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BeanNote bean = list.get(position);
        holder.titleTextView.setText(bean.getTitle());

        // The last edit time is shown when there is one. Creation time appears only for notes that
        // were never modified.
        if (bean.getModifyTime() == null) {
            holder.dateTextView.setText(TimeFormatUtil.getMonthDayString(bean.getCreateTime()));
        } else {
            holder.dateTextView.setText(TimeFormatUtil.getMonthDayString(bean.getModifyTime()));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView dateTextView;

        ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.noteTitleTextView);
            dateTextView = itemView.findViewById(R.id.noteDateTextView);
        }
    }
}
