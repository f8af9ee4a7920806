// Stand-in for Anchors (com.effective.android.anchors.task) Task: only the members this app calls.
package com.effective.android.anchors.task

/**
 * One startup step, named by [id]; an async one runs on the Anchors background thread.
 */
abstract class Task(val id: String, val isAsyncTask: Boolean) {

    /** [name] is the task's id. */
    abstract fun run(name: String)
}
