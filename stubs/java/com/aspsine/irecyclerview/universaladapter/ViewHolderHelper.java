package com.aspsine.irecyclerview.universaladapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

/** Stand-in for the irecyclerview universal adapter's view holder helper. */
public class ViewHolderHelper extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public ViewHolderHelper(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public ViewHolderHelper setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ViewHolderHelper setImageUrl(int viewId, String url) {
        ImageLoaderUtils.display(context, (ImageView) getView(viewId), url);
        return this;
    }

    public ViewHolderHelper setImageRoundUrl(int viewId, String url) {
        ImageLoaderUtils.displayRound(context, (ImageView) getView(viewId), url);
        return this;
    }
}
