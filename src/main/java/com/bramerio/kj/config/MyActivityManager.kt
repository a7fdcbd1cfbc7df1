/*
 * Process-wide registry of open activities, reached through getActivityManager. Activities are
 * added as they open and pruned by finishActivity once finished or destroyed. AppExit finishes
 * every one still alive, then kills the process. A second list tracks activities that may request
 * permissions; here it is only added to, removed from and cleared.
 */
package com.bramerio.kj.config

import android.app.Activity
import android.os.Process

/**
 * @Description Activity 栈管理（单例）：记录打开的 Activity，退出应用时全部关闭
 */
class MyActivityManager private constructor() {
    private val activityStack = ArrayList<Activity>()
    private val permissionActivities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    // 可发起权限请求的 Activity
    fun addPermissionActivity(activity: Activity) {
        permissionActivities.add(activity)
    }

    fun removePermissionActivity(activity: Activity) {
        permissionActivities.remove(activity)
    }

    /**
     * 在 Activity.onDestroy 中调用：把已结束（finishing 或已销毁）的 Activity 移出栈。
     * 调用者此时已是 destroyed；栈中其它仍在运行的 Activity（例如刚打开的下一个界面）不受影响。
     */
    fun finishActivity() {
        // Removes every matching entry, not only the caller.
        activityStack.removeAll { it.isFinishing || it.isDestroyed }
    }

    // 关闭栈中所有 Activity 并结束进程
    fun AppExit() {
        // Copies the list before clearing, so the loop walks a snapshot.
        val activities = ArrayList(activityStack)
        activityStack.clear()
        permissionActivities.clear()
        for (activity in activities) {
            // Skips activities that are already finishing or destroyed, so none is finished twice.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
        // Kills this process; no code after this line runs.
        Process.killProcess(Process.myPid())
    }

    companion object {
        private val activityManager = MyActivityManager()

        @JvmStatic
        fun getActivityManager(): MyActivityManager {
            return activityManager
        }
    }
}
