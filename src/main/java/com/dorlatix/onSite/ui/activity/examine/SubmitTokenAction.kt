/*
 * Callback that takes a token string and passes it unchanged to submitManageCheck on the activity.
 */
package com.dorlatix.onSite.ui.activity.examine

import kotlin.jvm.internal.Lambda

internal class SubmitTokenAction(private val activity: ManagerExamineActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(token: String) {
        activity.submitManageCheck(token)
    }
}
