/*
 * Base adapter for RecyclerView lists whose rows are inflated from a layout resource and wrapped
 * in a generated view binding found by reflection. Subclasses supply the layout, the binding class
 * and the bind logic. The adapter inflates each row and builds its holder with the current click
 * and long-click listeners, then lets a subclass hook adjust the new holder.
 */
package com.lanreren.libshare.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class JeBaseRecyclerViewAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<JeBaseRecyclerViewAdapter.JeBaseViewHolder<B>> {
    /**
     * Backing list, created empty by the protected constructor and returned as is by getData, so
     * callers fill and change it in place.
     */
    private final List<T> mData;
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemLongClickListener mOnItemLongClickListener;
    protected OnItemChildClickListener<B> mOnItemChildClickListener;

    private JeBaseRecyclerViewAdapter(List<T> mData) {
        this.mData = mData;
    }

    protected JeBaseRecyclerViewAdapter() {
        this(new ArrayList<T>());
    }

    public List<T> getData() {
        return mData;
    }

    @NonNull
    @Override
    public final JeBaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row view itself; parent
        // is still passed so the layout's params are resolved against it.
        View root = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        // Listeners are read now and captured by the holder, so they must be set before rows are
        // created; a listener set later reaches only holders created after that.
        JeBaseViewHolder<B> vh = new JeBaseViewHolder<>(root, getViewBindingClass(), mOnItemClickListener, mOnItemLongClickListener);
        postCreateViewHolder(vh);
        return vh;
    }

    /**
     * Hook run once per new holder, after its binding and listeners are in place; empty by
     * default.
     */
    protected void postCreateViewHolder(@NonNull final JeBaseViewHolder<B> vhBase) {

    }

    @Override
    public abstract void onBindViewHolder(@NonNull JeBaseViewHolder<B> vh, int position);

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Must name the generated binding class for getLayoutRes(), since the holder binds it to the
     * view inflated from that layout.
     */
    public abstract Class<B> getViewBindingClass();

    public abstract int getLayoutRes();

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public OnItemChildClickListener<B> getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<B> onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Holds the binding for one row. The constructor looks up the binding class's static
     * bind(View) method by reflection and calls it on the inflated root; a missing method or a
     * failing call throws IllegalStateException.
     */
    public static final class JeBaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        public B mBinding;

        private JeBaseViewHolder(@NonNull final View view, Class<B> clazz, OnItemClickListener clickListener, OnItemLongClickListener longClickListener) {
            super(view);
            Method method = null;
            try {
                method = clazz.getDeclaredMethod("bind", View.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            if (method == null) {
                throw new IllegalStateException("get View binding method fail");
            }
            try {
                // The receiver is null because bind is static; the cast to B is unchecked.
                mBinding = (B) method.invoke(null, view);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException("create view binding fail");
            }
            if (clickListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it follows moves and may be
                        // RecyclerView.NO_POSITION (-1) while the item is being removed.
                        clickListener.onItemClick(v, getAdapterPosition());
                    }
                });
            }
            if (longClickListener != null) {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClickListener.onItemLongClick(v, getAdapterPosition());
                        // Returning true consumes the long press, so the ordinary click listener
                        // does not also fire.
                        return true;
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {

        void onItemLongClick(View view, int position);
    }

    /**
     * Callback for a click on a child view inside a row, given that row's binding and its
     * position.
     */
    public interface OnItemChildClickListener<B extends ViewBinding> {

        void onClickChild(B binding, int position, View childView);
    }
}
