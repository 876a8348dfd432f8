/*
 * Shows shopping cart entries in a list, one row per item of the list passed in, with title, grade
 * name, price, a checked or unchecked mark and a cover image. getView inflates a row only when no
 * recycled view is offered, keeps its views in a ViewHolder stored as the view's tag, and refills
 * those views on every call. The adapter holds the caller's list by reference, so getCount,
 * getItem and getView always read its current contents.
 */
package com.lanreren.jianyi.ui.cart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.CourseShopCartModel;

import java.util.List;

public class CourseCartListviewAdapter extends BaseAdapter {
    private Context context;
    private List<CourseShopCartModel.DataBean> cartList;
    private Gson gson;
    public CourseCartListviewAdapter(Context context, List<CourseShopCartModel.DataBean> cartList){
        this.context = context;
        this.cartList = cartList;
        gson = new Gson();
    }

    public List<CourseShopCartModel.DataBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<CourseShopCartModel.DataBean> cartList) {
        this.cartList = cartList;
    }

    @Override
    public int getCount() {
        return cartList.size();
    }

    @Override
    public Object getItem(int i) {
        return cartList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so an item's id changes when items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and tagged with its holder only once; recycled rows reuse the
        // holder from their tag.
        if (view == null){
            view = View.inflate(context, R.layout.item_listview_course_cart,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // This read sits outside the try, so a position past the list's end throws to the caller.
        final CourseShopCartModel.DataBean dataBean = cartList.get(i);
        // Any exception while filling the row is swallowed, leaving the fields not yet set showing
        // whatever a recycled view held before.
        try {
            viewHolder.tvCartTitle.setText(dataBean.getName());
            viewHolder.tvCartLevel.setText(dataBean.getGradeName());
            viewHolder.tvCartCost.setText("￥ "+dataBean.getPrice());
            // 检查
            if (dataBean.isChecked()){
                // Both branches set an image, so a recycled row never keeps the previous item's
                // mark.
                viewHolder.ivCartCheck.setImageResource(R.drawable.roundness2);
            }else {
                viewHolder.ivCartCheck.setImageResource(R.drawable.roundness1);
            }
            // 封面
            Glide.with(context).load("https://media-store.example/"+dataBean.getThumbSrc()).centerCrop().into(viewHolder.ivCartThumb);
        }catch (Exception e){
            // 防止异常
        }
        return view;
    }

    /**
     * Holds a row's views so they are looked up once per inflated row; the ButterKnife call in the
     * constructor fills the annotated fields by id.
     */
    static class ViewHolder{
        @BindView(R.id.iv_cart_check)
         ImageView ivCartCheck;
        @BindView(R.id.iv_cart_thumb)
         ImageView ivCartThumb;
        @BindView(R.id.tv_cart_title)
         TextView tvCartTitle;
        @BindView(R.id.tv_cart_level)
         TextView tvCartLevel;
        @BindView(R.id.tv_cart_cost)
         TextView tvCartCost;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
