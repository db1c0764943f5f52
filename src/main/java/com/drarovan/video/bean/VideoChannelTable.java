/*
 * Immutable pair of a channel id, which each video page receives as its video type, and the
 * channel name, which becomes that page's tab title.
 */
package com.drarovan.video.bean;

import lombok.Getter;

/** One channel of the video tab. */
@Getter
public class VideoChannelTable {
    private final String channelId;
    private final String channelName;

    public VideoChannelTable(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
