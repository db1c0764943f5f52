/*
 * Checks how VideoPresenter.groupVideosBySerial turns a flat JSON array of videos into sections.
 * Items of one serial are expected to form one section, titled from a serial-to-title map, and
 * each section comes back as a JSON string with a title and a videoData array.
 */
package com.drarovan.video.ui.subs.presenter;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.List;

public class VideoPresenterTest {
    /**
     * Serial-to-title map for both tests: s1 is titled "one" and s2 "two".
     */
    private static final JSONObject TITLES = JSON.parseObject("{\"s1\":\"one\",\"s2\":\"two\"}");

    /**
     * Parses the items and groups them against TITLES; each returned string is one section's JSON.
     */
    private static List<String> group(String items) {
        return new VideoPresenter().groupVideosBySerial(JSON.parseArray(items), TITLES);
    }

    @Test
    public void oneItemIsOneSectionUnderItsTitle() {
        List<String> sections = group("[{\"id\":\"a\",\"serial\":\"s1\"}]");
        assertEquals(1, sections.size());
        JSONObject section = JSON.parseObject(sections.get(0));
        assertEquals("one", section.getString("title"));
        assertEquals(1, section.getJSONArray("videoData").size());
    }

    @Test
    public void aSerialChangeAtTheLastItemClosesBothSections() {
        // Items a and b are in s1, then c is in s2. The expected sections are [a, b] titled "one"
        // and [c] titled "two", so a serial that starts at the very last item still gets a section
        // of its own.
        List<String> sections = group("[{\"id\":\"a\",\"serial\":\"s1\"},{\"id\":\"b\",\"serial\":\"s1\"},{\"id\":\"c\",\"serial\":\"s2\"}]");
        assertEquals(2, sections.size());
        JSONArray first = JSON.parseObject(sections.get(0)).getJSONArray("videoData");
        assertEquals(2, first.size());
        JSONObject last = JSON.parseObject(sections.get(1));
        assertEquals("two", last.getString("title"));
        assertEquals("c", last.getJSONArray("videoData").getJSONObject(0).getString("id"));
    }
}
