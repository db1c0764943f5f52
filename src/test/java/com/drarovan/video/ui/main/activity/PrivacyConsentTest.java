/*
 * Checks the privacy consent dialog that MainActivity shows when its window gains focus. Its text
 * carries exactly two clickable spans, and each one starts a web page activity. Pressing the
 * accept button closes the dialog and stores a true flag under "pravatepolicy" in the default
 * shared preferences. After that, another focus event shows no new dialog.
 */
package com.drarovan.video.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.drarovan.video.R;
import com.drarovan.video.app.MyApplication;
import com.drarovan.video.constant.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    @Test
    public void theDialogLinksBothPagesAndAcceptingIsRemembered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is raised from the focus callback, not from setup, so the test calls the
        // callback itself.
        main.onWindowFocusChanged(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView text = dialog.getWindow().findViewById(R.id.text_all);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Exactly two links are expected; the first covers the bracketed agreement title checked
        // on the next line.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        links[0].onClick(text);
        assertEquals(UrlConfig.noticeDetailsPageUrl, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(text);
        assertEquals(AgentWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        dialog.getWindow().findViewById(R.id.succsebtn).performClick();
        assertFalse(dialog.isShowing());
        // The preference is read with a default of false, so a pass proves the click wrote true
        // rather than the key being missing.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getBoolean("pravatepolicy", false));
        int shown = ShadowDialog.getShownDialogs().size();
        main.onWindowFocusChanged(true);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
