package loadstate

/**
 * The end of a failed or empty request, as the screens are told of it.
 *
 * @param requestCode the request it belongs to
 * @param errorMessage the text shown to the user
 * @param loadingType how the request showed its loading (see LoadingSetting)
 */
data class LoadStatus(
    val requestCode: String = "",
    val errorMessage: String = "",
    val loadingType: Int = 0
)
