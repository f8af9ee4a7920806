// Stand-in for Anchors (com.effective.android.anchors.task) TaskFactory: only the members this app calls.
package com.effective.android.anchors.task

/**
 * Makes the task of an id, once: a subclass maps ids to tasks in [createTask].
 */
abstract class TaskFactory {

    private val tasks = HashMap<String, Task>()

    @Synchronized
    fun getTask(id: String): Task = tasks.getOrPut(id) { createTask(id) }

    protected abstract fun createTask(taskName: String): Task
}
