/*
 * Checks how LoginConstants copies fields from a JSON object, including which key spelling it
 * reads when both are present.
 */
package com.drarovan.video.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class LoginConstantsTest {
    @Test
    public void camelCaseWinsOverSnakeCase() {
        // Both spellings are given for sourceUid, and the camel-case "a" wins over "b". Only the
        // snake-case open_uid is given, so it is read as "c".
        JSONObject json = JSON.parseObject("{\"id\":\"u1\",\"sourceUid\":\"a\",\"source_uid\":\"b\",\"open_uid\":\"c\"}");
        assertEquals("u1", LoginConstants.copyValueFromJson(json).getId());
        assertEquals("a", LoginConstants.copyValueFromJson(json).getSourceUid());
        assertEquals("c", LoginConstants.copyValueFromJson(json).getOpenUid());
    }

    @Test
    public void emptyOrMissingGivesNull() {
        // An object with no keys and a null argument both give null, not an empty result.
        assertNull(LoginConstants.copyValueFromJson(new JSONObject()));
        assertNull(LoginConstants.copyValueFromJson(null));
    }
}
