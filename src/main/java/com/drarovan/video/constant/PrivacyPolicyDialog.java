/*
 * Shows a consent dialog for the privacy policy and the user agreement, and records the user's
 * answer. showPolicyDialog puts R.layout.diaologlayout into an AlertDialog window and passes that
 * layout's text through buildPolicyLinks, which turns two marked titles into blue, underlined
 * links. Each link opens AgentWebActivity with a "url" extra. The agree button stores true under
 * AppConstants.PRIVACY_POLICY_KEY, and the cancel button ends the process. isPolicyAccepted reads
 * the stored flag back, with false as the default.
 */
package com.drarovan.video.constant;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drarovan.video.R;
import com.drarovan.video.ui.main.activity.AgentWebActivity;

public class PrivacyPolicyDialog {
    /**
     * 构建隐私政策和用户服务协议的可点击文本
     *
     * @param shjzContext 原始文本
     * @return 构建后的SpannableStringBuilder
     */
    public static SpannableStringBuilder buildPolicyLinks(String shjzContext, Context context) {
        // 创建一个带有原始文本的SpannableStringBuilder
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // The spans are set on the builder at offsets found in shjzContext; these offsets line up
        // because the builder starts empty and holds only that text.
        spannableString.append(shjzContext);

        // 设置用户服务协议
        int serviceTargetIndex = shjzContext.indexOf("\u300a\u7528\u6237\u534f\u8bae\u300b");
        // The span covers six characters from the start of the match, which is the length of the
        // marker string searched for above. shjzContext must contain that marker, because indexOf
        // returns -1 when it is absent and setSpan rejects a negative start.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击事件处理
                Intent intent = new Intent(context, AgentWebActivity.class);
                // The address for this link comes from UrlConfig when the link is tapped, while
                // the privacy link below passes a fixed address.
                intent.putExtra("url", UrlConfig.noticeDetailsPageUrl);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline first, and the two calls
                // below then override them.
                super.updateDrawState(ds);
                // 设置文本颜色和下划线
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }
        }, serviceTargetIndex, serviceTargetIndex + 6, 0);

        // 设置隐私政策
        int privacyTargetIndex = shjzContext.indexOf("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        // This span follows the same six-character rule as the agreement link, applied to the
        // second marker.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击事件处理
                Intent intent = new Intent(context, AgentWebActivity.class);
                intent.putExtra("url", "http://policy.example/redirect/privacy_policy.html");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文本颜色和下划线
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }
        }, privacyTargetIndex, privacyTargetIndex + 6, 0);

        // 返回带有可点击文本的SpannableStringBuilder
        return spannableString;
    }

    /**
     * 是否已同意隐私政策
     *
     * @param preference 用于存储同意状态的SharedPreferences
     */
    public static boolean isPolicyAccepted(SharedPreferences preference) {
        // A null preference counts as not accepted instead of throwing.
        if (preference != null) {
            return preference.getBoolean(AppConstants.PRIVACY_POLICY_KEY, false);
        } else {
            return false;
        }

    }


    /**
     * 显示隐私政策弹窗
     *
     * @param preference 用于存储同意状态的SharedPreferences
     * @param context    上下文对象
     */
    public static void showPolicyDialog(SharedPreferences preference, Context context) {
        // Any exception raised while building the dialog, such as a view id missing from the
        // layout, is printed and not rethrown to the caller.
        try {
            // 创建AlertDialog构建器
            AlertDialog.Builder ShjzBuilder = new AlertDialog.Builder(context);
            // 创建AlertDialog
            final AlertDialog dialog = ShjzBuilder.create();
            // 显示弹窗
            dialog.show();
            // 获取弹窗的窗口
            Window window = dialog.getWindow();

            // 设置弹窗的显示效果
            window.setContentView(R.layout.diaologlayout);

            // 弹窗的显示
            TextView tv = window.findViewById(R.id.text_all);
            // The window content is replaced only after dialog.show(), because AlertDialog
            // installs its own layout when first shown and would overwrite an earlier
            // setContentView. LinkMovementMethod is needed so that the ClickableSpans receive
            // taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // 弹窗的文字显示效果
            String shjzContext = tv.getText().toString();
            // The layout's own text is read back and set again as spannable text, so the two
            // markers must appear in that layout text.
            tv.setText(buildPolicyLinks(shjzContext, context), TextView.BufferType.SPANNABLE);

            // 设置同意按钮的点击事件
            TextView textView = window.findViewById(R.id.succsebtn);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor editor = preference.edit();
                    editor.putBoolean(AppConstants.PRIVACY_POLICY_KEY, true);
                    // commit() writes the flag synchronously on this thread before the dialog
                    // closes.
                    editor.commit();
                    dialog.dismiss();
                }
            });
            // 设置不同意按钮的点击事件
            TextView cancelBtn = window.findViewById(R.id.caclebtn);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining ends the whole process with status 0 and stores nothing, so
                    // isPolicyAccepted still returns false afterwards.
                    System.exit(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
