package appcore

/**
 * The app's debug flag, set once by AppContextHolder.init.
 */
object DebugConfig {

    private var debug = false

    fun setDebug(isDebug: Boolean) {
        debug = isDebug
    }

    fun isDebug(): Boolean = debug
}
