/*
 * Tracks live BaseActivity instances in a static stack, with the most recently pushed one on top.
 * pushActivity creates the stack lazily and records a new mCurrentActHashCode. The finish and
 * remove methods drop entries, then set mCurrentActHashCode from the new top activity's field of
 * the same name, or 0 if the stack is empty. finishActivity, finishAllActivity and removeActivity
 * read the stack without a null check, so they need at least one pushActivity first.
 */
package com.brironex.app.common.base.frame;

import android.os.SystemClock;

import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.Trace;

import java.util.Iterator;
import java.util.Stack;

/**
 * 管理app的页面
 */

public class ScreenManager {
    /**
     * Static, so the stack is shared process-wide no matter which reference to the manager is
     * used.
     */
    private static Stack<BaseActivity> activityStack;
    private static ScreenManager instance;
    /**
     * Holds the SystemClock value taken at the last push, or the top activity's own field after a
     * removal, or 0 when the stack is empty.
     */
    private long mCurrentActHashCode = 0;

    private ScreenManager() {
    }

    public static ScreenManager getScreenManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public long getCurrentActHashCode() {
        return mCurrentActHashCode;
    }

    /**
     * 将activity压入栈
     */
    public void pushActivity(BaseActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // currentThreadTimeMillis is the running time of the calling thread in milliseconds, not
        // the wall-clock time.
        mCurrentActHashCode = SystemClock.currentThreadTimeMillis();
        activityStack.add(activity);
    }

    /**
     * 移除指定class的activity：只移除最上面的一个
     */
    public void finishActivity(Class<?> cls) {
        BaseActivity activity = null;
        // Scans from the top down, so only the most recently pushed match is finished; the break
        // stops after the first one.
        for (int i = activityStack.size() - 1; i > -1; i--) {
            activity = activityStack.get(i);
            // Compares full class names, so a subclass of cls does not match.
            if (activity != null && activity.getClass().getName().equals(cls.getName())) {
                activityStack.remove(i);
                activity.finish();
                // Calls getTopActivity twice, and each call logs once.
                mCurrentActHashCode = getTopActivity() == null ? 0 : getTopActivity().mCurrentActHashCode;
                break;
            }
        }
    }

    /**
     * 移除指定class的activity：移除所有同类
     */
    public void finishAllActivity(Class<?> cls) {
        // Removing through the iterator lets entries be dropped while iterating without
        // ConcurrentModificationException; every exact-class match is removed and finished.
        for (Iterator<BaseActivity> iterator = activityStack.iterator(); iterator.hasNext(); ) {
            BaseActivity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
        // Runs even when nothing was removed, resetting mCurrentActHashCode to the top activity's
        // field.
        mCurrentActHashCode = getTopActivity() == null ? 0 : getTopActivity().mCurrentActHashCode;
    }

    /**
     * 删除指定的去某个activity：注意该方法只移除栈里面的引用，真正销毁在需要在activity中finish方法
     */
    public void removeActivity(BaseActivity context) {
        // Finds the topmost entry with the same class name and the same mCurrentActHashCode as
        // context; if none matches, the stack and the field stay unchanged.
        BaseActivity activity;
        for (int i = activityStack.size() - 1; i > -1; i--) {
            activity = activityStack.get(i);
            if (activity != null && activity.getClass().getName().equals(context.getClass().getName())) {
                // This match tells apart several instances of one class that are on the stack
                // together.
                if (activity.mCurrentActHashCode == context.mCurrentActHashCode) {
                    activityStack.remove(i);
                    Trace.i("msg", "remove：" + context.mCurrentActHashCode);
                    mCurrentActHashCode = getTopActivity() == null ? 0 : getTopActivity().mCurrentActHashCode;
                    break;
                }
            }
        }
    }



    /**
     * 获取当前页面的activity对象
     */
    public BaseActivity getTopActivity() {
        // Returns null both before any push and once the stack is empty.
        if (activityStack == null || activityStack.size() == 0) {
            return null;
        }
        Trace.i("msg", "GetTop：" + activityStack.get(activityStack.size() - 1).hashCode());
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * 获取当前页面的className
     */
    public String getTopActivityName() {
        // Returns an empty string rather than null when there is no activity.
        if (activityStack == null || activityStack.size() == 0) {
            return "";
        }
        return activityStack.get(activityStack.size() - 1).getClass().getName();
    }

    /**
     * Returns the class name of the entry just below the top; for a stack of A, B, C it gives B's
     * name, and it gives an empty string when there are fewer than two entries.
     */
    public String getTwoActivity(){
        if(activityStack == null || activityStack.size() <=1){
            return "";
        }
        return activityStack.get(activityStack.size() - 2).getClass().getName();

    }
}
