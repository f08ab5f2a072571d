package com.velratix.company.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds and removes itself), oldest first.
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * needCheck false: the activity stops waiting for its permission check, so it is finished.
     */
    public void setNeedCheck(Activity activity, boolean needCheck) {
        if (!needCheck) {
            activity.finish();
        }
    }

    /**
     * Finishes the older instances of the given class; the newest one stays.
     */
    public void finishActivity(Class<?> cls) {
        boolean newest = true;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                if (!newest) {
                    activity.finish();
                }
                newest = false;
            }
        }
    }

    /**
     * Finishes every activity not of the given class.
     */
    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the activities above the newest one of the given class. Does nothing if none is open.
     */
    public void backToActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                for (Activity activity : new ArrayList<>(activities.subList(i + 1, activities.size()))) {
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * Finishes every activity; the process is left running.
     */
    public void exitApp(Context context, boolean isBackground) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
