package unnamed

import request.UrlBuilder
import java.net.URLEncoder

/** Addresses on the service's host outside its publicInterface.asmx methods. */
class ApiConfig private constructor() {

    /** The image the service draws of 微令 [token]: a GET of wtokenImage.ashx under the base URL. */
    fun getWtokenImageUrl(token: String): String =
        "${UrlBuilder.baseUrl}/wtokenImage.ashx?token=${URLEncoder.encode(token, "UTF-8")}"

    companion object {
        private val instance = ApiConfig()

        @JvmStatic
        fun getInstance(): ApiConfig = instance
    }
}
