/*
 * mData is the single store of photo paths. setData and addMoreData feed it through addLimited,
 * which caps it at nine, and every change ends in notifyDataSetChanged. The adapter shows one cell
 * per photo plus, when showsPlus holds, a trailing add cell drawn by PlusDrawable. Taps only
 * report to the Delegate, passing the live mData list; the grid changes only when the caller then
 * calls removeItem, setData or addMoreData.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.R;
import com.lanreren.libshare.databinding.PpItemNinePhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of up to nine photos, three to a row. While editable each photo has a delete mark and,
 * below the limit, a last "+" cell; taps go to the {@link Delegate}, which decides what to do.
 * Editable unless the layout sets {@code editable="false"} or the caller calls
 * {@link #setEditable(boolean)}.
 */
public class NinePhotoLayout extends RecyclerView {

    public interface Delegate {
        void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                     ArrayList<String> models);

        void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                        String model, ArrayList<String> models);

        void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                  String model, ArrayList<String> models);
    }

    /**
     * Caps mData and decides when the add cell disappears. SPAN_COUNT is the number of grid
     * columns.
     */
    static final int MAX_ITEM_COUNT = 9;
    static final int SPAN_COUNT = 3;

    /**
     * Handed out by getData and to the delegate as is. Changes made through those references reach
     * the screen only with the next notify from this class.
     */
    private final ArrayList<String> mData = new ArrayList<>();
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private Delegate mDelegate;
    private boolean mEditable = true;
    private final int mItemSpace;

    public NinePhotoLayout(Context context) {
        this(context, null);
    }

    public NinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NinePhotoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attrs is null when built in code through the one-argument constructor.
        if (attrs != null) {
            // Read by name so that the attribute works whatever namespace the layout gives it.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("editable".equals(attrs.getAttributeName(i))) {
                    // true is the fallback passed in, so an unreadable value keeps the grid
                    // editable.
                    mEditable = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        mItemSpace = ScreenUtil.dp2px(context, 4);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull State state) {
                // Each side gets half the gap, so neighbours sit a full gap apart but the outer
                // edges only half. Integer division drops an odd pixel: 5 px gives 2 per side, a 4
                // px gap.
                int half = mItemSpace / 2;
                outRect.set(half, half, half, half);
            }
        });
        setAdapter(mAdapter);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        // A full rebind is needed because editable decides both the delete marks and whether the
        // add cell is counted.
        mAdapter.notifyDataSetChanged();
    }

    /** Replaces the photos; more than nine are cut to the first nine. */
    public void setData(ArrayList<String> data) {
        mData.clear();
        if (data != null) {
            // Clearing first means up to nine of the new list are kept.
            addLimited(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Appends photos up to the limit of nine. */
    public void addMoreData(ArrayList<String> data) {
        if (data != null) {
            addLimited(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops at the cap. With 7 held, adding 4 keeps only the first 2 of them.
     */
    private void addLimited(List<String> data) {
        for (String s : data) {
            if (mData.size() >= MAX_ITEM_COUNT) {
                break;
            }
            mData.add(s);
        }
    }

    public void removeItem(int position) {
        // An out-of-range position is ignored. The full notify brings the add cell back once the
        // count drops below nine.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    /** The photos shown (a live list: the layout's own). */
    public ArrayList<String> getData() {
        return mData;
    }

    /** The number of photos, not counting the "+" cell. */
    public int getItemCount() {
        return mData.size();
    }

    /** Whether the "+" cell shows: editable and below the limit. */
    boolean showsPlus() {
        // The adapter's count and its binding both depend on this. At nine photos, or when not
        // editable, there is no add cell.
        return mEditable && mData.size() < MAX_ITEM_COUNT;
    }

    private class PhotoAdapter extends Adapter<PhotoHolder> {

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PpItemNinePhotoBinding binding = PpItemNinePhotoBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new PhotoHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final PhotoHolder holder, int position) {
            final ImageView photo = holder.binding.ivItemNinePhotoPhoto;
            final ImageView flag = holder.binding.ivItemNinePhotoFlag;
            // Only the add cell can sit past the last photo, since the count adds at most one.
            if (position >= mData.size()) {
                // A recycled holder may come from a photo cell with its delete mark showing.
                flag.setVisibility(GONE);
                // PlusDrawable has no size of its own, so FIT_XY stretches it over the whole cell.
                photo.setScaleType(ImageView.ScaleType.FIT_XY);
                photo.setImageDrawable(new PlusDrawable(ScreenUtil.dp2px(getContext(), 1)));
                photo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDelegate != null) {
                            // The position given here equals the number of photos held.
                            mDelegate.onClickAddNinePhotoItem(NinePhotoLayout.this, v,
                                    holder.getAdapterPosition(), mData);
                        }
                    }
                });
                return;
            }
            final String model = mData.get(position);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadUtil.loadImageWithDefaultHolder(getContext(), model, photo);
            photo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not bound, because removals shift items.
                    // The range check skips taps while the holder has no position (-1) or after
                    // the list has shrunk.
                    int pos = holder.getAdapterPosition();
                    if (mDelegate != null && pos >= 0 && pos < mData.size()) {
                        mDelegate.onClickNinePhotoItem(NinePhotoLayout.this, v, pos, mData.get(pos), mData);
                    }
                }
            });
            if (mEditable) {
                flag.setVisibility(VISIBLE);
                flag.setImageResource(R.drawable.delete);
                flag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (mDelegate != null && pos >= 0 && pos < mData.size()) {
                            // Only reports the tap. The photo stays until the caller removes it,
                            // for example with removeItem.
                            mDelegate.onClickDeleteNinePhotoItem(NinePhotoLayout.this, v, pos,
                                    mData.get(pos), mData);
                        }
                    }
                });
            } else {
                flag.setVisibility(GONE);
                // Clearing the listener keeps a recycled cell from firing an old delete callback.
                flag.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            // For example, 4 photos while editable give 5 cells; 9 photos give 9; read-only shows
            // just the photos.
            return mData.size() + (showsPlus() ? 1 : 0);
        }
    }

    private static class PhotoHolder extends ViewHolder {
        final PpItemNinePhotoBinding binding;

        PhotoHolder(PpItemNinePhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The "+" cell: a grey frame with a cross in the middle.
     */
    private static class PlusDrawable extends Drawable {
        /**
         * One paint draws both the frame and the cross.
         */
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlusDrawable(int strokePx) {
            mPaint.setColor(0xFFCCCCCC);
            // At least 1 px, even when the dp conversion rounds to 0.
            mPaint.setStrokeWidth(Math.max(1, strokePx));
            mPaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            android.graphics.Rect b = getBounds();
            float half = mPaint.getStrokeWidth() / 2;
            // Inset by half the stroke, because a stroke is centred on its path and its outer half
            // would otherwise be clipped at the bounds.
            canvas.drawRect(b.left + half, b.top + half, b.right - half, b.bottom - half, mPaint);
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // Each arm is a sixth of the shorter side, so the cross spans a third of it: a 300 px
            // cell gives 50 px arms and a cross 100 px across.
            float arm = Math.min(b.width(), b.height()) / 6f;
            canvas.drawLine(cx - arm, cy, cx + arm, cy, mPaint);
            canvas.drawLine(cx, cy - arm, cx, cy + arm, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only lines are drawn; the rest of the cell stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
