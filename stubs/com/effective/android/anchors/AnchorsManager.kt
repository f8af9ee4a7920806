// Stand-in for Anchors (com.effective.android.anchors) AnchorsManager: only the members this app calls.
package com.effective.android.anchors

import android.os.SystemClock
import android.util.Log
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.project.Project
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * start() runs the tasks of a project in the order added: the others on the calling thread, the
 * async ones one after another on a background thread. It returns once every task is started
 * and every anchor (an id given to addAnchor) has finished; an anchor's failure is rethrown.
 */
class AnchorsManager private constructor() {

    private var debuggable = false
    private val anchors = LinkedHashSet<String>()
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "anchors").apply { isDaemon = true } }

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg taskIds: String): AnchorsManager {
        anchors.addAll(taskIds)
        return this
    }

    fun start(task: Task): AnchorsManager {
        val tasks = if (task is Project) task.tasks else listOf(task)
        val running = HashMap<String, Future<*>>()
        for (each in tasks) {
            if (each.isAsyncTask) running[each.id] = executor.submit { execute(each) } else execute(each)
        }
        for (id in anchors) {
            try {
                running[id]?.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        return this
    }

    private fun execute(task: Task) {
        val begin = SystemClock.uptimeMillis()
        task.run(task.id)
        if (debuggable) {
            Log.d("Anchors", "task ${task.id} on ${Thread.currentThread().name}: ${SystemClock.uptimeMillis() - begin} ms")
        }
    }

    companion object {
        private val instance = AnchorsManager()

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}
