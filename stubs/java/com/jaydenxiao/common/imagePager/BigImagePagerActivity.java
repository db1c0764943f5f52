package com.jaydenxiao.common.imagePager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the jaydenxiao common library's big image viewer: shows the chosen image of the
 * list full screen; a tap closes it.
 */
public class BigImagePagerActivity extends Activity {
    public static void startImagePagerActivity(Activity context, List<String> images, int position) {
        Intent intent = new Intent(context, BigImagePagerActivity.class);
        intent.putStringArrayListExtra("imgurls", new ArrayList<>(images));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        List<String> images = getIntent().getStringArrayListExtra("imgurls");
        ImageLoaderUtils.display(this, image, images.get(getIntent().getIntExtra("position", 0)));
        image.setOnClickListener(v -> finish());
    }
}
