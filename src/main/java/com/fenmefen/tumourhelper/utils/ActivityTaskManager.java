package com.fenmefen.tumourhelper.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screens register here under a name (usually their class's simple name) so that a later screen
 * can close them: removeActivity finishes one, closeAllActivity finishes all of them, and the
 * "except" forms keep the named ones open. A name put twice keeps the newer screen.
 */
public class ActivityTaskManager {

    private static ActivityTaskManager instance;

    private final Map<String, Activity> activityMap = new LinkedHashMap<>();

    private ActivityTaskManager() {
    }

    public static synchronized ActivityTaskManager getInstance() {
        if (instance == null) {
            instance = new ActivityTaskManager();
        }
        return instance;
    }

    public synchronized void putActivity(String name, Activity activity) {
        activityMap.put(name, activity);
    }

    /**
     * Finishes the screen registered under name, if any, and forgets it.
     */
    public synchronized void removeActivity(String name) {
        Activity activity = activityMap.remove(name);
        finish(activity);
    }

    /**
     * True while a screen under that name is registered and still open.
     */
    public synchronized boolean containsName(String name) {
        Activity activity = activityMap.get(name);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            activityMap.remove(name);
            return false;
        }
        return activity != null;
    }

    public synchronized void closeAllActivity() {
        for (Activity activity : activityMap.values()) {
            finish(activity);
        }
        activityMap.clear();
    }

    public synchronized void closeAllActivityExceptOne(String nameSpecified) {
        closeAllExcept(nameSpecified, null);
    }

    public synchronized void closeAllActivityExceptTwo(String nameSpecified1, String nameSpecified2) {
        closeAllExcept(nameSpecified1, nameSpecified2);
    }

    private void closeAllExcept(String keep1, String keep2) {
        Iterator<Map.Entry<String, Activity>> iterator = activityMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Activity> entry = iterator.next();
            if (entry.getKey().equals(keep1) || entry.getKey().equals(keep2)) {
                continue;
            }
            finish(entry.getValue());
            iterator.remove();
        }
    }

    private static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
