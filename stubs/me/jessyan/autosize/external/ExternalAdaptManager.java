// Stand-in for AndroidAutoSize's ExternalAdaptManager: keeps the activity classes left out of adaptation.
package me.jessyan.autosize.external;

import java.util.LinkedHashSet;
import java.util.Set;

public class ExternalAdaptManager {
    public final Set<Class<?>> cancelAdaptActivities = new LinkedHashSet<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        // Unlike AndroidAutoSize, this stub stores a null class instead of rejecting it.
        cancelAdaptActivities.add(activityClass);
        return this;
    }
}
