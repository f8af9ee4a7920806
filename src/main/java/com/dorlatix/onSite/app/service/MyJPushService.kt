package com.dorlatix.onSite.app.service

import cn.jpush.android.service.JCommonService

/**
 * 用于极光推送服务
 *
 */
class MyJPushService : JCommonService() {
}
