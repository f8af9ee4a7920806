// Stand-in for Anchors (com.effective.android.anchors.task.project) Project: only the members this app calls.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskFactory

/**
 * The tasks of a project, in the order they were added, each once. Run as a plain task it runs
 * them one after another on the calling thread; AnchorsManager.start runs its async ones in the
 * background.
 */
class Project private constructor(name: String, val tasks: List<Task>) : Task(name, false) {

    override fun run(name: String) {
        tasks.forEach { it.run(it.id) }
    }

    class Builder(private val projectName: String, private val factory: TaskFactory) {

        private val tasks = LinkedHashMap<String, Task>()

        fun add(taskName: String): Builder {
            tasks.getOrPut(taskName) { factory.getTask(taskName) }
            return this
        }

        fun build(): Project = Project(projectName, tasks.values.toList())
    }
}
