/*
 * Binds messages to ListView rows showing a title, content, date, an unread marker and an optional
 * delete button. A flag fixed in the constructor limits the content to two lines for system
 * messages. Clicking a row's delete button calls the abstract DeleteItem with that row's position,
 * leaving removal and refresh to the subclass. setMessageList only swaps the list reference.
 */
package com.lanreren.jianyi.mine.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Model.MessageModel;

import java.util.List;

/**
 * 消息列表适配器
 */
public abstract class MessageListviewAdapter extends BaseAdapter {
    private Context context;
    private List<MessageModel.DataBean.PageListBean> messageList;
    /**
     * Set once in the constructor and never changed, so the two-line limit applies to every row of
     * a system-message adapter.
     */
    private boolean mIsSysMsg = false;
    private Gson gson;

    public List<MessageModel.DataBean.PageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageModel.DataBean.PageListBean> messageList) {
        this.messageList = messageList;
    }

    public MessageListviewAdapter(Context context, boolean isSysMsg, List<MessageModel.DataBean.PageListBean> messageList) {
        this.context = context;
        this.messageList = messageList;
        this.mIsSysMsg = isSysMsg;
        gson = new Gson();
    }

    @Override
    public int getCount() {
        // messageList must not be null; it is used here and in getView without a check.
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview_message, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MessageModel.DataBean.PageListBean messageInfo = messageList.get(position);


        // Applied only when true; the flag is constant per adapter, so recycled rows never need
        // the limit undone.
        if (mIsSysMsg) {
            viewHolder.tvMessageContent.setMaxLines(2);
        }

        try {
            // Read messages use INVISIBLE, so the marker keeps its space and the row layout does
            // not shift; the delete button below uses GONE and gives up its space.
            if (messageInfo.isIsRead()) {
                viewHolder.unreadImageView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.unreadImageView.setVisibility(View.VISIBLE);
            }
            viewHolder.tvMessageTitle.setText(messageInfo.getTitle());

            viewHolder.tvMessageContent.setText(messageInfo.getContent());

            if (messageInfo.getCreateTime() != null) {
                // Shows the first 11 characters of the creation time. A shorter string throws
                // inside the try, so the delete button's visibility and listener below are not set
                // for that row.
                viewHolder.tvMessageDate.setText(messageInfo.getCreateTime().substring(0, 11));
            }

            //是否显示删除按钮
            if (messageInfo.isReadToDelete()) {
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDelete.setVisibility(View.GONE);
            }

            //删除按钮事件
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new listener is attached on every bind, so a recycled row deletes the
                    // position it now shows, not the one it was first inflated for.
                    DeleteItem(position);
                }
            });
        } catch (Exception e) {
            // Binding errors are printed and swallowed; the row is returned partly bound.
            e.printStackTrace();
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvMessageTitle;
        TextView tvMessageContent;
        TextView tvMessageDate;
        TextView tvDelete;
        ImageView unreadImageView;

        ViewHolder(View view) {
            tvMessageTitle = (TextView) view.findViewById(R.id.tv_message_title);
            tvMessageContent = (TextView) view.findViewById(R.id.tv_message_content);
            tvMessageDate = (TextView) view.findViewById(R.id.tv_message_date);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            unreadImageView = (ImageView) view.findViewById(R.id.unreadImageView);
        }
    }

    /**
     * Called from a row's delete button with that row's position; what deleting means is up to the
     * subclass.
     */
    protected abstract void DeleteItem(final int position);

}
