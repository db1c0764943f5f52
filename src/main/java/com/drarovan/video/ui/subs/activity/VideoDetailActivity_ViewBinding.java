/*
 * Fills VideoDetailActivity's view fields from views in its window, and clears them on unbind.
 * Every lookup is required and type-checked, so construction fails on the first missing id or
 * wrong view class, leaving later fields unset. No listeners are attached here, so unbind only
 * nulls the activity's fields.
 */
package com.drarovan.video.ui.subs.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.drarovan.video.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null as a marker that binding has already been cleared.
   */
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the decor view, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    // The target must already have its content view set, or the lookups below find nothing and
    // throw.
    this.target = target;

    // Each call both finds the view and checks its class; a layout change that alters a view's
    // type fails here at bind time rather than later in use.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.video_list_back, "field 'backBtn'", LinearLayout.class);
    target.videoVideoResultBg = Utils.findRequiredViewAsType(source, R.id.video_videoResultBg, "field 'videoVideoResultBg'", LinearLayout.class);
    target.videoAllHitInfo = Utils.findRequiredViewAsType(source, R.id.video_all_hitInfo, "field 'videoAllHitInfo'", LinearLayout.class);
    target.videoPlayNub = Utils.findRequiredViewAsType(source, R.id.video_playNub, "field 'videoPlayNub'", LinearLayout.class);
    target.videoKjhmFront = Utils.findRequiredViewAsType(source, R.id.video_kjhm_front, "field 'videoKjhmFront'", TextView.class);
    target.videoVideoResultUrl = Utils.findRequiredViewAsType(source, R.id.video_videoResultUrl, "field 'videoVideoResultUrl'", ImageView.class);
    target.videoKjhmBehind = Utils.findRequiredViewAsType(source, R.id.video_kjhm_behind, "field 'videoKjhmBehind'", TextView.class);
    // The field and id names are used as they stand; only the declared class, TextView, is
    // checked.
    target.video_list_play = Utils.findRequiredViewAsType(source, R.id.video_list_play, "field 'video_list_play'", TextView.class);
    target.video_user_name = Utils.findRequiredViewAsType(source, R.id.video_user_name, "field 'video_user_name'", TextView.class);
    target.videoCreateTime = Utils.findRequiredViewAsType(source, R.id.video_create_time, "field 'videoCreateTime'", TextView.class);
    target.videoDescribes = Utils.findRequiredViewAsType(source, R.id.video_describes, "field 'videoDescribes'", TextView.class);
    target.video_videoLanguageStr = Utils.findRequiredViewAsType(source, R.id.video_videoLanguageStr, "field 'video_videoLanguageStr'", TextView.class);
    target.videoVideoAmount = Utils.findRequiredViewAsType(source, R.id.video_videoAmount, "field 'videoVideoAmount'", TextView.class);
    target.videoVideoAmountState = Utils.findRequiredViewAsType(source, R.id.video_videoAmount_state, "field 'videoVideoAmountState'", TextView.class);
    target.videoGroupNameImg = Utils.findRequiredViewAsType(source, R.id.video_groupName_img, "field 'videoGroupNameImg'", ImageView.class);
    target.videoLiked = Utils.findRequiredViewAsType(source, R.id.video_liked, "field 'videoLiked'", ImageView.class);
    target.videoShare = Utils.findRequiredViewAsType(source, R.id.video_share, "field 'videoShare'", ImageView.class);
    target.videoGroupNameName = Utils.findRequiredViewAsType(source, R.id.video_groupName_name, "field 'videoGroupNameName'", TextView.class);
    target.videoLikesCount = Utils.findRequiredViewAsType(source, R.id.video_likes_count, "field 'videoLikesCount'", TextView.class);
    target.videoIntrShowType = Utils.findRequiredViewAsType(source, R.id.video_intrShowType, "field 'videoIntrShowType'", TextView.class);
    target.videoUserImg = Utils.findRequiredViewAsType(source, R.id.video_user_img, "field 'videoUserImg'", ImageView.class);
    // These two are bound as Button, so the layout must use a Button or a subclass for these ids.
    target.videoIndexSeqOne = Utils.findRequiredViewAsType(source, R.id.video_indexSeq_one, "field 'videoIndexSeqOne'", Button.class);
    target.videoIndexSeqTwo = Utils.findRequiredViewAsType(source, R.id.video_indexSeq_two, "field 'videoIndexSeqTwo'", Button.class);
    // The player view must be a JCVideoPlayerStandard or a subclass for the cast to pass.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'", JCVideoPlayerStandard.class);
    // The quoted field name appears only in the exception message; the value is stored in
    // feedRecycler.
    target.feedRecycler = Utils.findRequiredViewAsType(source, R.id.irc, "field 'irc'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; since nothing else was attached, this is all
    // the cleanup needed.
    target.backBtn = null;
    target.videoVideoResultBg = null;
    target.videoAllHitInfo = null;
    target.videoPlayNub = null;
    target.videoKjhmFront = null;
    target.videoVideoResultUrl = null;
    target.videoKjhmBehind = null;
    target.video_list_play = null;
    target.video_user_name = null;
    target.videoCreateTime = null;
    target.videoDescribes = null;
    target.video_videoLanguageStr = null;
    target.videoVideoAmount = null;
    target.videoVideoAmountState = null;
    target.videoGroupNameImg = null;
    target.videoLiked = null;
    target.videoShare = null;
    target.videoGroupNameName = null;
    target.videoLikesCount = null;
    target.videoIntrShowType = null;
    target.videoUserImg = null;
    target.videoIndexSeqOne = null;
    target.videoIndexSeqTwo = null;
    target.jcVideoPlayerStandard = null;
    target.feedRecycler = null;
  }
}
