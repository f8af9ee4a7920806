/*
 * Holds one banner's image value and caption text, each with a default.
 */
package com.dorlatix.onSite.data.response

data class HomeBannerBean(var bannerImg: Int = 0, var bannerText: String = "")
