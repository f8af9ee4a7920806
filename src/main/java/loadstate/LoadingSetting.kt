package loadstate

/**
 * Shows or hides a request's loading.
 *
 * @param loadingType 1 loading dialog, 2 loading status page, 3 the screen's own loading
 */
data class LoadingSetting(
    val loadingType: Int = 1,
    val isShow: Boolean = false,
    val loadingMessage: String = "请求网络中..."
)
