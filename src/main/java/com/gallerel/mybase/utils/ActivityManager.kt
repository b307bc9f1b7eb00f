/*
 * Keeps a stack of live activities that the application's lifecycle callbacks feed: after
 * register, each created activity is pushed and each destroyed one is removed. The last element is
 * treated as the current activity, and the finish helpers walk from the top down, finishing
 * activities and usually dropping them from the stack at once. The class lookups compare simple
 * names, while popAllActivityExceptOne compares exact classes. Only activities created after
 * register are tracked.
 */
package com.gallerel.mybase.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.Stack

/**
 * summary：activity  管理堆栈
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {
    //用于存放Activity的栈
    private val activityStack = Stack<Activity>()

    /**
     * Must run before the first activity is created, since activities created earlier never reach
     * the stack.
     */
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }
    fun unRegister(app: Application){
        app.unregisterActivityLifecycleCallbacks(this)
    }
    //将一个activity 添加到Activity 栈中
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    //将一个activity 从Activity  栈中移除
    fun removeActivity(activity: Activity?): Boolean {
        return activityStack.remove(activity)
    }

    /***
     * 返回指定activity位置
     */
    fun searchActivity(activity: Activity): Int {
        // Stack.search counts 1-based from the top and returns -1 when absent; with [A, B, C], C
        // gives 1 and A gives 3.
        return activityStack.search(activity)
    }
    /***
     * 查找是否存在该activity
     */
    fun <T> searchActivity(cls: Class<T>): Boolean {
        //loop all activity in stack
        for (i in activityStack.size - 1 downTo 0) {
            val activity = activityStack[i]
            if (activity.javaClass.simpleName == cls.simpleName) {
                return true
            }
        }
        return false
    }

    /**
     * 返回当前的activity
     *
     * @return
     */
    fun getCurrentActivity(): Activity? {
        if (activityStack.size == 0) return null
        return activityStack.lastElement()
    }

    /***
     * 销毁当前activity
     */
    fun finishCurrentActivity() {
        if (activityStack.empty())
            return
        // Popping before finish means the later onActivityDestroyed removal finds nothing and
        // returns false.
        val activity = activityStack.pop()
        activity?.finish()
    }

    /***
     * 销毁指定activity前的所有activity
     */
    fun <T> popToAssignActivity(cls: Class<T>) {
        //loop all activity in stack
        for (i in activityStack.size - 1 downTo 0) {
            val activity = activityStack[i]
            if (activity.javaClass.simpleName == cls.simpleName) {
                break
            } else {
                finishActivity(activityStack[i])
            }
        }
    }

    /***
     * 销毁指定activity
     */
    fun <T> popAssignActivity(cls: Class<T>) {
        //loop all activity in stack
        for (i in activityStack.size - 1 downTo 0) {
            val activity = activityStack[i]
            if (activity.javaClass.simpleName == cls.simpleName) {
                finishActivity(activityStack[i])
                break
            }
        }
    }

    /***
     * 除栈顶指定activity外移除所有activity
     */
    fun <T> popAllActivityExceptOne(cls: Class<T>) {
        // Each pass finishes the current top and removes it, so the loop advances; with [A, B, C]
        // and A, C then B are finished and A remains.
        while (true) {
            val activity = getCurrentActivity() ?: break
            if (activity.javaClass == cls)
                break
            finishActivity(activity)
        }
    }

    /***
     * 结束指定的activity
     */
    fun finishActivity(activity: Activity) {
        // Removing right away keeps the stack accurate before the destroy callback runs, and that
        // callback's removal then does nothing.
        activity.finish()
        activityStack.remove(activity)
    }

    /**
     * 销毁所有的activity
     */
    fun finishAllActivity() {
        while (!activityStack.empty()) {
            val pop = activityStack.pop()
            pop.finish()
        }
    }

    /**
     * 推出应用程序
     */
    fun appExit() {
        finishAllActivity()
        System.exit(0)
        //杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /***
     *  销毁栈顶的activity
     */
    fun popTopActivity() {
        // The activity is finished but left on the stack until onActivityDestroyed removes it.
        val topActivity = activityStack.lastElement()
        topActivity?.finish()
    }

    /***
     * 销毁指定activity
     */
    fun popActiivty(activity: Activity) {
        activity?.let {
            it.finish()
            activityStack.remove(it)
        }
    }

    /***
     * activity生命周期回调
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Together with onActivityCreated this keeps the stack matched to activities that have
        // been created but not yet destroyed.
        removeActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
