/*
 * Formats log lines for LogUtils and prefixes each message with the file, line and method of a
 * chosen stack frame. logTagged, logMessage and info decide which tag and message to use. printLog
 * then gets a tag, message and location head from processLogInfo and routes them by level code.
 * setLoggingEnabled(false) silences all later calls.
 */
package com.dorlatix.base_core.util

import com.blankj.utilcode.util.LogUtils

import com.google.gson.Gson

object XLog {

    private var tag: String? = null
    private var fixedTagEnabled = true
    private var loggingEnabled = true
    /**
     * Created only when the first non-String message needs serializing.
     */
    private val gson: Gson by lazy { Gson()}

    private fun printLog(type: Int, tagStr: String?, headString: Int, msg: Any?){

        if (!loggingEnabled) return

        val logContent: Array<String?> = processLogInfo(headString, tagStr, msg)

        val tag: String? = logContent[0]
        val msg: String? = logContent[1]
        val headString: String? = logContent[2]

        // Codes 1 to 6 and unknown codes put the head before the message; the json (7) and xml (8)
        // formatters get it after.
        when (type) {
            1, 2, 3, 4, 5, 6 ->
                LogUtils.log(
                    type,
                    tag, headString + msg
                )

            7 -> LogUtils.json(tag, msg + headString)
            8 -> LogUtils.xml(tag, msg + headString)
            else ->
                LogUtils.log(
                    type,
                    tag, headString + msg
                )
        }
    }

    private fun processLogInfo(headStringpos: Int, tagStr: String?, msg: Any?): Array<String?> {
        val logHead = arrayOfNulls<String>(3)
        // headStringpos indexes the current thread's stack trace, so each extra wrapper between
        // the caller and this method needs a larger index.
        val targetElement = Thread.currentThread().stackTrace[headStringpos]
        val fullClassName = targetElement.className
        val fileName = targetElement.fileName
        val extension = if (fileName.endsWith(".java")) ".java" else ".kt"
        val classNameParts = fullClassName.split(".").toTypedArray()
        var className = if (classNameParts.isNotEmpty()) {
            classNameParts.get(classNameParts.size - 1)+extension
        } else {
            fullClassName
        }
        // A frame in MainActivity$onCreate$1 with file MainActivity.kt yields the class name
        // MainActivity.kt.
        if (className.contains("$")) {
            className = className.split("$").toTypedArray()[0] + extension
        }
        val methodName = targetElement.methodName
        var lineNumber = targetElement.lineNumber
        // Frames without line info report negative numbers, which are shown as 0.
        if (lineNumber < 0) {
            lineNumber = 0
        }
        var tag =
            tagStr ?: className
        if (fixedTagEnabled && (tag == null || tag.isEmpty())) tag = "XLog"
        else if (!fixedTagEnabled) tag=this.tag
        logHead[0] = tag
        // Strings are logged as they are; other objects are serialized to JSON by Gson.
        logHead[1] = if (msg == null) "Log with null object" else toLogString(msg)
        logHead[2] = "[ ($className:$lineNumber)#$methodName ] "
        return logHead
    }

    fun logTagged(type: Int, tagStr: String?, headStringpos: Int, msg: Any?) {
        // With a tag but a null message, the tag text becomes the message. With neither, the
        // literal execute is logged.
        val isEmpty = tagStr == null || tagStr.isEmpty()
        if (isEmpty && msg != null) printLog(
            type,
            null,
            headStringpos,
            msg
        ) else if (!isEmpty && msg != null) printLog(type,
            tagStr,
            headStringpos,
            msg
        ) else if (!isEmpty && msg == null) printLog(
            type,
            null,
            headStringpos,
            tagStr
        ) else printLog(type,
            null,
            headStringpos,
            "execute"
        )
    }

    fun logMessage(type: Int, tagStr: String?, headStringpos: Int, message: String?) {
        val isTag = tagStr == null || tagStr.isEmpty()
        // Unlike logTagged, an empty message counts as missing, so a call with tag Net and message
        // "" logs Net as the message.
        val isMsg = message == null || message.isEmpty()
        if (isTag && !isMsg) printLog(
            type,
            null,
            headStringpos,
            message
        ) else if (!isTag && !isMsg) printLog(
            type,
            tagStr,
            headStringpos,
            message
        ) else if (!isTag && isMsg) printLog(
            type,
            null,
            headStringpos,
            tagStr
        ) else printLog(type,
            null,
            headStringpos,
            "execute"
        )
    }

    private fun toLogString(obj: Any): String {
        return if (obj is String) {
            obj
        } else {
            gson.toJson(obj)
        }
    }

    fun info(msg: Any?) {
        // processLogInfo reads stack index 5 to find the frame it reports.
        printLog(LogUtils.I, null, 5, msg)
    }

    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

}
