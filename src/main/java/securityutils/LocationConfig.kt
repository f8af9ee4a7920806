package securityutils

import com.amap.api.location.AMapLocationClientOption

object LocationConfig {

    /**
     * The screens' AMap location options: high accuracy with GPS first, a fix with its address
     * every 2 s until the screen stops the client.
     */
    fun defaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isGpsFirst = true
        option.httpTimeOut = 5000
        option.interval = 2000
        option.isNeedAddress = true
        option.isOnceLocation = false
        return option
    }
}
