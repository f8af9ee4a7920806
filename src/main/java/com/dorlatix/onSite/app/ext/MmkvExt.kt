package com.dorlatix.onSite.app.ext

import com.tencent.mmkv.MMKV

/** The app's default MMKV store (MMKV.initialize runs at start-up). */
fun getMmkv(): MMKV = MMKV.defaultMMKV()

/** The same store as getMmkv(). */
val mmkv: MMKV
    @JvmName("mmkv")
    get() = MMKV.defaultMMKV()
