/*
 * Reads back what Robolectric's ShadowLog captured in the current test: one tag's messages in log
 * order, the latest of them, or the latest parsed as JSON after a fixed prefix.
 */
package com.elveza.bubble;

import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** What the stand-ins reported in this test, by log tag; the messages to Unity are tagged "Unity". */
final class Logs {
    static List<String> of(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static String last(String tag) {
        List<String> messages = of(tag);
        // Gives null when the tag logged nothing, which lastJson turns into a failed assertion.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The last message of the tag, which must start with the prefix, as a map of its JSON rest. */
    static Map<String, Object> lastJson(String tag, String prefix) throws JSONException {
        String last = last(tag);
        // The logged message is the assertion text, so a failure shows what was actually logged.
        assertTrue(last, last != null && last.startsWith(prefix));
        return json(last.substring(prefix.length()));
    }

    /** A JSON object as a sorted map, its values with the types that they have in the text. */
    static Map<String, Object> json(String text) throws JSONException {
        JSONObject object = new JSONObject(text);
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // get keeps the parsed type, so 1 stays an Integer and '1' a String, and comparing two
            // such maps checks the types as well as the values.
            map.put(key, object.get(key));
        }
        return map;
    }
}
