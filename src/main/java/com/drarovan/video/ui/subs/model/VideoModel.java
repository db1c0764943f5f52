/*
 * Builds the list of videos for one type from the API's video map. The map is fetched with the
 * API's cache-control setting and split into single items. Duplicates are then dropped by equals,
 * and the items are collected into one list. The chain runs through RxSchedulers.ioMain.
 */
package com.drarovan.video.ui.subs.model;

import com.drarovan.video.api.Api;
import com.drarovan.video.bean.VideoData;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.List;
import java.util.Map;

import contract.VideoContract;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class VideoModel implements VideoContract.Model {
    @Override
    public Observable<List<VideoData>> getVideos(String type, int id) {
        return Api.getDefault(1)
                .fetchVideoList(Api.getCacheControl())
                .flatMap(new Func1<Map<String, List<VideoData>>, Observable<VideoData>>() {
                    // Picks the list stored under the requested type; id takes no part in the
                    // request or the lookup.
                    @Override
                    public Observable<VideoData> call(Map<String, List<VideoData>> x) {
                        return Observable.from(x.get(type));
                    }
                })
                .map(new Func1<VideoData, VideoData>() {
                    @Override
                    public VideoData call(VideoData subColumn) {
                        return subColumn;
                    }
                })
                .distinct()
                .toSortedList(new Func2<VideoData, VideoData, Integer>() {
                    // Every pair compares as equal, so the sort step collects the items into a
                    // list without imposing any order of its own.
                    @Override
                    public Integer call(VideoData subColumn, VideoData subColumn2) {
                        return 0;
                    }
                })
                .compose(RxSchedulers.<List<VideoData>>ioMain());
    }
}
