/*
 * Binds each discovery entry to the find_v row: title, read count with a "浏览" suffix, a formatted
 * creation time, a flow of course-type tags, and a thumbnail loaded with Glide. The course-type
 * list is round-tripped through Gson: it is serialized, string-patched to unwrap objects that were
 * stored as quoted JSON text, and parsed back as a list of BeanCourseTypeList so that only the
 * names reach the tags. A null list installs an empty tag adapter, so a recycled row does not keep
 * the previous entry's tags.
 */
package com.lanreren.jianyi.ui.article.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCourseTypeList;
import com.lanreren.jianyi.model.BeanDiscoveryPageList;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.config.AppNetConfig;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FindVAdapter  extends BaseQuickAdapter<BeanDiscoveryPageList, BaseViewHolder> {

    /**
     * One Gson instance is reused for every bind of this adapter.
     */
    private Gson gson = new Gson();

    public FindVAdapter(List<BeanDiscoveryPageList> data) {
        super(R.layout.find_v,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanDiscoveryPageList beanDiscoveryPageList) {
        baseViewHolder.setText(R.id.FindV_title,beanDiscoveryPageList.getTitle());
        baseViewHolder.setText(R.id.find_v_persons,beanDiscoveryPageList.getReadCnt()+" 浏览");
        baseViewHolder.setText(R.id.timeTextView, TimeFormatUtil.formatCommentTime(beanDiscoveryPageList.getCreateTime()));

        // The TypeToken keeps the generic element type, which fromJson needs because
        // List<BeanCourseTypeList>.class cannot express it.
        Type myType = new TypeToken<List<BeanCourseTypeList>>() {}.getType();
        if(beanDiscoveryPageList.getCourseTypeList()!=null){
            // Any serialization, parse or inflation error is swallowed here, so binding still
            // reaches the thumbnail load below.
            try {
                // Example of what the three replacements do: ["{\"name\":\"x\"}"] becomes
                // [{\"name\":\"x\"}"], then [{"name":"x"}"], then [{"name":"x"}], which parses as
                // a real object list.
                String jsonString = gson.toJson(beanDiscoveryPageList.getCourseTypeList());
                // 修复具体的格式错误，尝试将字符串转换为标准JSON格式
                // 处理额外的反斜杠
                jsonString = jsonString.replace("\"{", "{");
                jsonString = jsonString.replace("\\\"", "\"");
                jsonString = jsonString.replace("}\"", "}");

                List<BeanCourseTypeList> list =  gson.fromJson(jsonString,myType);

                List<String> names = new ArrayList<>();

                // Tag labels follow the list order of the parsed course types.
                for (int i = 0;i < list.size();i++){
                    names.add(list.get(i).getName());
                }

                //布局器
                LayoutInflater mInflater = LayoutInflater.from(getContext());

                TagFlowLayout tag = baseViewHolder.getView(R.id.find_v_label_tag);

                //设置适配器
                tag.setAdapter(new TagAdapter<String>(names) {
                    @Override
                    public View getView(FlowLayout parent, int position, String text) {

                        // Inflating against the tag layout with attachToRoot false gives the
                        // TextView the flow layout's params, and TagFlowLayout adds the view
                        // itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.content_tags_show,
                                tag, false);
                        // Tag styling is forced in code to 10sp text with padding of 8 and 2
                        // pixels, overriding the tag layout's values.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                        tv.setPadding(8, 2, 8, 2);

                        tv.setText(text);

                        return tv;
                    }
                });

            } catch (Exception e) {
            }


        } else {
            TagFlowLayout tag = baseViewHolder.getView(R.id.find_v_label_tag);
            // An empty label list means getView is never invoked, so its null return is never
            // used.
            tag.setAdapter(new TagAdapter<String>(new ArrayList<String>()) {
                @Override
                public View getView(FlowLayout parent, int position, String text) {
                    return null;
                }
            });
        }

        // The image URL is AppNetConfig.URL_PIC_PRE followed by the entry's thumbSrc,
        // center-cropped into the row image.
        Glide.with(getContext())
                .load(AppNetConfig.URL_PIC_PRE + beanDiscoveryPageList.getThumbSrc())
                .centerCrop()
                .into((ImageView) baseViewHolder.getView(R.id.FindV_Image));
    }
}
