/*
 * Shows the stored user's name or a login prompt, refreshing it when the view is made, on each
 * resume and on every "community.login.success" broadcast. Clicking the name opens phone login
 * only while not logged in; two other rows open the account screen and the update screen. The
 * receiver is registered in onCreateView and unregistered in onDestroyView, so each view lifetime
 * owns exactly one registration.
 */
package com.drarovan.video.ui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.drarovan.video.R;
import com.drarovan.video.ui.main.activity.OnlineUpdateActivity;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.drarovan.video.ui.subs.activity.AccountInformationActivity;
import com.drarovan.video.utils.CommonUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * The "me" tab: the logged-in user's name, or a way to log in; the account and update entries.
 */
public class CareMainFragment extends Fragment {
    private TextView nameView;

    /**
     * Reruns showUser on a login broadcast, so the name appears without waiting for the next
     * resume.
     */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showUser();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fra_care_main, container, false);
        nameView = root.findViewById(R.id.care_main_name);
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from shared preferences on each click, so a login made
                // elsewhere is honoured; logged-in users get no action here.
                if (!SPUtils.getSharedBooleanData(getContext(), "isLogin")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                }
            }
        });
        root.findViewById(R.id.ll_account_information).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountInformationActivity.start(getContext());
            }
        });
        root.findViewById(R.id.care_main_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), OnlineUpdateActivity.class));
            }
        });
        // Registered as not exported from API 33, so only this app's broadcasts reach it; it must
        // stay paired with the unregister in onDestroyView, since Android throws when
        // unregistering a receiver that is not registered.
        CommonUtils.registerAppReceiver(getContext(), loginReceiver, new IntentFilter("community.login.success"));
        showUser();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getContext().unregisterReceiver(loginReceiver);
    }

    /** The stored user's name while logged in, else the login prompt. */
    private void showUser() {
        String userData = SPUtils.getSharedStringData(getContext(), "loginUserDatas");
        // Both the flag and non-empty stored data are needed; either one missing falls back to the
        // prompt.
        if (SPUtils.getSharedBooleanData(getContext(), "isLogin") && !TextUtils.isEmpty(userData)) {
            // Reads "name" from the stored JSON object; if the key is missing, getString gives
            // null and the view shows empty text.
            nameView.setText(JSON.parseObject(userData).getString("name"));
        } else {
            nameView.setText(R.string.ssdk_instapaper_gotologin);
        }
    }
}
