// Stand-in for UMeng's MobclickAgent (no statistics server): keeps the page mode and every event it is given.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    /**
     * Only AUTO exists in this stub; UMeng's PageMode also has manual page-collection modes.
     */
    public enum PageMode { AUTO }

    public static PageMode pageMode;
    public static final List<Event> events = new ArrayList<>();

    public static final class Event {
        public final String id;
        public final Map<String, Object> values;

        Event(String id, Map<String, Object> values) {
            this.id = id;
            this.values = values;
        }
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        events.add(new Event(eventId, values == null ? null : new HashMap<>(values)));
    }
}
