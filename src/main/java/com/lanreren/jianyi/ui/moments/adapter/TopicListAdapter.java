/*
 * Binds each BeanTopic to a list_topic_list row in a BaseQuickAdapter list. Each row shows the
 * title, a hot badge and a watch count set through TopicUtil, a preview text taken from the
 * topic's first moment, the first of its comma-separated images as the cover, and the creation
 * date.
 */
package com.lanreren.jianyi.ui.moments.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.jianyi.model.BeanTopicFirstMomentWrap;
import com.lanreren.jianyi.specific.TopicUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<BeanTopic, BaseViewHolder> {

    public TopicListAdapter(List<BeanTopic> data) {
        super(R.layout.list_topic_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanTopic item) {
        ImageView coverImageView=helper.getView(R.id.coverImageView);
        ImageView hotImageView=helper.getView(R.id.hotImageView);
        helper.setText(R.id.titleTextView,item.getTitle());
        TopicUtil.updateHotView(hotImageView,item.getHot());
        TextView watchCntTextView=helper.getView(R.id.watchCntTextView);
        TopicUtil.updateWatchCntView(watchCntTextView,item.getAttentionCnt());
        // The topic's own content is set here, but setupContentView overwrites this same view
        // right after, so the first moment's words (or null) are what stays visible.
        helper.setText(R.id.contentTextView,item.getContent());
        TextView contentTextView=helper.getView(R.id.contentTextView);
        setupContentView(contentTextView,item);
        String url=null;
        // Images is one comma-separated string and only its first entry becomes the cover, e.g.
        // "a.jpg,b.jpg" gives "a.jpg". A null string leaves url null when it is handed to
        // ImageLoadUtil.
        if (item.getImages()!=null) {
            String[] arr = item.getImages().split(",");
            if (arr.length > 0) {
                url = arr[0];
            }
        }
        ImageLoadUtil.loadImage(getContext(),url,coverImageView);
        String time=item.getCreateTime();
        // A null or empty createTime shows a blank label and is not passed to TimeFormatUtil.
        if (time==null||time.length()<=0){
            time="";
        }else
            time= TimeFormatUtil.getDatePartString(time,"/");
        helper.setText(R.id.timeTextView,time);
    }

    /**
     * Uses only the first moment of the first page in firstMoments. A missing wrapper, a null list
     * or an empty list sets null text, which also clears any earlier text in a recycled row.
     */
    private void setupContentView(TextView contentTextView, BeanTopic item) {
        BeanTopicFirstMomentWrap firstMoments=item.getFirstMoments();
        BeanMomentOfTopic moment=null;
        if (firstMoments!=null&&item.getFirstMoments().getPageList()!=null
        &&item.getFirstMoments().getPageList().size()>0){
            moment=item.getFirstMoments().getPageList().get(0);
        }
        String content=null;
        if (moment!=null){
            content=moment.getWords();
        }
        contentTextView.setText(content);
    }
}
