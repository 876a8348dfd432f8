/*
 * Lists the platoons of a PK record as ranked rows. Each row is numbered from its adapter
 * position, and the row whose team id matches the constructor's platoon id is highlighted. The
 * share-picture flag picks a second row layout. Taps on a logo go to the optional
 * OnLogoClickListener.
 */
package com.lanreren.jianyi.ui.jespark.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.util.ContextUtil;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class PlatoonInRecordAdapter extends BaseQuickAdapter<BeanSparkPkMember, BaseViewHolder> {
    private final long mMyPlatoonId;
    private final boolean mIsSharePic;
    private OnLogoClickListener mLogoClickListener;

    public PlatoonInRecordAdapter(long platoonId,List<BeanSparkPkMember> data, boolean isSharePic,
                                  OnLogoClickListener logoClickListener) {
        super(isSharePic?R.layout.list_item_platoon_in_pk_record_px:R.layout.list_item_platoon_in_pk_record,
                data);
        mMyPlatoonId = platoonId;
        mIsSharePic = isSharePic;
        mLogoClickListener = logoClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanSparkPkMember item) {
        int pos = holder.getBindingAdapterPosition();
        // The rank shown is the position plus one, so position 0 reads 1.
        holder.setText(R.id.orderNoTextView,""+(pos+1));
        holder.setText(R.id.nameTextView,item.getTeamName());
        ImageView imageView = (ImageView)holder.getView(R.id.logoImageView);
        // On the main thread the logo loads asynchronously with a placeholder. Off it, the call
        // blocks on the Glide FutureTarget until the drawable is ready, and an empty logo uses the
        // placeholder without loading. A failed or interrupted load prints the stack trace and
        // leaves the image as it was.
        if(ContextUtil.isInMainThread()) {
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon,
                    R.drawable.holder_platoon, item.getLogo(), imageView);
        } else {
            if(TextUtils.isEmpty(item.getLogo())) {
                imageView.setImageResource(R.drawable.holder_platoon);
            } else {
                FutureTarget<Drawable> futureTarget = ImageLoadUtil.getDrawable(getContext(), item.getLogo());
                try {
                    imageView.setImageDrawable(futureTarget.get());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // The matching platoon gets the highlight drawable. Other rows alternate between two
        // colours by position, with even positions taking the first.
        if(mMyPlatoonId==item.getJySystemTeamId()) {
            holder.itemView.setBackgroundResource(R.drawable.bg_pk_platoon_in_record_me);
        } else {
            if(pos%2==0){
                holder.itemView.setBackgroundColor(Color.parseColor("#372BB1"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#271C96"));
            }
        }

        // The click listener is set again on every bind, so it always reports the item bound last
        // to this holder.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLogoClickListener!=null){
                    mLogoClickListener.onPlatoonLogoClick(item);
                }
            }
        });
    }

    public interface OnLogoClickListener {
        void onPlatoonLogoClick(BeanSparkPkMember item);
    }
}
