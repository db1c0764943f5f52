package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaydenxiao.common.R;

/** Stand-in for the jaydenxiao common library's image loader, on Glide. */
public class ImageLoaderUtils {
    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.ic_empty_picture)
                .error(R.drawable.ic_empty_picture).centerCrop().into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.ic_empty_picture)
                .error(R.drawable.ic_empty_picture).circleCrop().into(imageView);
    }
}
