package com.elveza.bubble;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What the stand-ins reported in this test, by log tag. */
final class Logs {
    static List<String> of(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages to Unity, as "SDKRoot.method text". */
    static List<String> unity() {
        return of("Unity");
    }

    static String last(String tag) {
        List<String> messages = of(tag);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
