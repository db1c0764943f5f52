package com.drarovan.video.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get SMS code" button: counts the set seconds down on its text, then enables itself again
 * with its old text. It may be started from any thread.
 */
public class ShowTimeTextView extends TextView {
    private int seconds = 60;

    public ShowTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int seconds) {
        this.seconds = seconds;
    }

    public void startCountDown() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final CharSequence text = getText();
                setEnabled(false);
                new CountDownTimer(seconds * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setText((millisUntilFinished + 999) / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        setText(text);
                        setEnabled(true);
                    }
                }.start();
            }
        });
    }
}
