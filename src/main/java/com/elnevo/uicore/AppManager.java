/*
 * Keeps a process-wide list of weak references to registered activities and finishes them one at a
 * time, by class, or in bulk. Activities enter through registerActivity and leave through
 * removeActivity. The list is created on the first registration and set back to null by
 * finishLoginActivitys, so methods that use it without a null check need a registration first.
 * Weak references let a finished activity be collected even if it was never removed; its entry
 * then returns null from get(), and every loop skips it. The single lazily created instance also
 * stores an action-type string.
 */
package com.elnevo.uicore;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity管理类
 */
public class AppManager {
    public static final int RESULT_CODE_601 = 601;
    public static final int RESULT_CODE_602 = 602;
    public static final int RESULT_CODE_603 = 603;

    /**
     * Static, so the list outlives the instance and is shared by all callers; it is null until
     * registerActivity first runs.
     */
    private static List<WeakReference<Activity>> activityStack;

    private static AppManager instance;

    private String actionType;

    private AppManager() {
    }

    /**
     * Returns the live list itself rather than a copy, or null before any registration or after
     * finishLoginActivitys.
     */
    public static List<WeakReference<Activity>> getActivityStack() {
        return activityStack;
    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 结束指定的Activity(重载)
     */
    public void finishActivity(Activity activity) {
        // Ignores null and activities that are already finishing, which lets the loops below pass
        // cleared weak references straight in.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭登录Activitys
     */
    public void finishLoginActivitys() {
        // Requires a non-null list; the size is read once, and each live activity is finished by
        // index.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                finishActivity(activityStack.get(i).get());
            }
        }
        // Clearing and dropping the list means the next registerActivity starts a fresh one, and
        // until then lookups return null.
        activityStack.clear();
        activityStack = null;

    }

    /**
     * 关闭login页面除了去登录的那个页面
     */
    public void finishLoginActivitysExcept(Class<?> activity) {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            // Compares exact classes with equals, so subclasses of the given class are finished
            // too; entries stay in the list afterwards.
            if (null != activityStack.get(i) && null != activityStack.get(i).get()
                    && (!activityStack.get(i).get().getClass().equals(activity))) {
                finishActivity(activityStack.get(i).get());
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        for (WeakReference<Activity> activity : activityStack) {
            Activity target = activity.get();
            if (target != null && target.getClass().equals(cls)) {
                finishActivity(target);
                // Stops at the first live match, so only one activity of that class is finished.
                break;
            }
        }
    }

    public String getActionType() {
        return actionType;
    }

    public Activity getActivity(Class<?> activity) {
        if (activityStack != null) {
            for (WeakReference<Activity> item : activityStack) {
                Activity target = item.get();
                if (target != null && target.getClass().equals(activity)) {
                    return target;
                }
            }
        }
        return null;
    }

    public boolean hasActivity() {
        if (activityStack != null) {
            // Also counts entries whose activity has already been collected, so true does not mean
            // a live activity remains.
            return !activityStack.isEmpty();
        }
        return false;
    }

    /**
     * Performs the same exact-class lookup as getActivity and only reads the list, never changing
     * it.
     */
    public Activity insertActivity(Class<?> activity) {
        if (activityStack != null) {
            for (WeakReference<Activity> item : activityStack) {
                Activity target = item.get();
                if (target != null && target.getClass().equals(activity)) {
                    return target;
                }
            }
        }
        return null;
    }

    /**
     * 压入
     */
    public void registerActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new ArrayList<>();
        }
        // No duplicate check: registering the same activity twice adds two entries, and
        // removeActivity later drops both.
        activityStack.add(new WeakReference<Activity>(activity));
    }

    /**
     * 将Activity堆栈中移除指定Activity
     */
    public void removeActivity(Activity activity) {
        if (null != activity) {
            // the stack holds weak references, so match on the referenced activity
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                // Identity comparison; the loop keeps going after a removal, so every entry for
                // this activity is removed.
                if (iterator.next().get() == activity) {
                    iterator.remove();
                }
            }
        }
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

}
