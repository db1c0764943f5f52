package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.animation.BaseAnimation;
import com.aspsine.irecyclerview.universaladapter.PageBean;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the irecyclerview universal adapter: one layout per item, a list of data, the
 * refresh-or-append page state and an optional load animation.
 */
public abstract class CommonRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {
    public Context mContext;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();
    private final PageBean pageBean = new PageBean();
    private BaseAnimation animation;

    public CommonRecycleViewAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolderHelper helper, T item, int position);

    @NonNull
    @Override
    public ViewHolderHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderHelper(mContext, LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderHelper holder, int position) {
        convert(holder, data.get(position), position);
        if (animation != null) {
            for (Animator animator : animation.getAnimators(holder.itemView)) {
                animator.start();
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void openLoadAnimation(BaseAnimation animation) {
        this.animation = animation;
    }

    public int getSize() {
        return data.size();
    }

    public void reset(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
    }

    public void replaceAll(List<T> items) {
        reset(items);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
