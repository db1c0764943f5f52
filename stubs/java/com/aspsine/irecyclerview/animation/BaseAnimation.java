package com.aspsine.irecyclerview.animation;

import android.animation.Animator;
import android.view.View;

/** Stand-in for the irecyclerview universal adapter's item load animation. */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
