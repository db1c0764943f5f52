/*
 * Reads the user's channel list once when the view is made and builds a pager with one
 * VideosItemFragment per channel, each given its channel id under VIDEO_TYPE_KEY. The tab strip is
 * then tied to the pager and takes its titles from the channel names, so tab order always matches
 * list order.
 */
package com.drarovan.video.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarovan.video.R;
import com.drarovan.video.app.AppConstants;
import com.drarovan.video.bean.VideoChannelTable;
import com.drarovan.video.db.VideosChannelTableManager;
import com.drarovan.video.ui.subs.fragment.VideosItemFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The video tab: one page of VideosItemFragment per channel, under the channel tabs.
 */
public class VideoMainFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fra_video_main, container, false);
        // Final so the adapter can capture it; count, pages and titles all index this one list, so
        // it must not change while the adapter is attached.
        final List<VideoChannelTable> channels = VideosChannelTableManager.loadVideosChannelsMine();
        ViewPager viewPager = root.findViewById(R.id.view_pager);
        // The child fragment manager ties the pages to this fragment's lifetime rather than the
        // activity's.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position yet, so the channel must travel in the arguments, which a recreated
                // page gets back from saved state.
                VideosItemFragment fragment = new VideosItemFragment();
                Bundle args = new Bundle();
                args.putString(AppConstants.VIDEO_TYPE_KEY, channels.get(position).getChannelId());
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channels.get(position).getChannelName();
            }
        });
        ((TabLayout) root.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        return root;
    }
}
