/*
 * Maps the anchors library's task ids to the app's start-up tasks.
 */
package task

import com.dorlatix.onSite.app.InitLocation
import com.dorlatix.onSite.app.InitMmkv
import com.dorlatix.onSite.app.InitNetwork
import com.dorlatix.onSite.app.InitPush
import com.dorlatix.onSite.app.InitStatus
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskFactory

/** The start-up tasks of the project "app", by id. */
class AppTaskFactory : TaskFactory() {
  /**
   * Any id other than "1" to "4", unknown ones included, yields InitLocation.
   */
  override fun createTask(taskName: String): Task = when (taskName) {
    "1" -> InitMmkv()
    "2" -> InitNetwork()
    "3" -> InitStatus()
    "4" -> InitPush()
    else -> InitLocation()
  }
}
