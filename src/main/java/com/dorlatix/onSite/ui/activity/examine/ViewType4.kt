/*
 * Constant item view type, unaffected by model or position.
 */
package com.dorlatix.onSite.ui.activity.examine

/**
 * 返回固定的条目布局类型
 */
class ViewType4(private val type: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return type
    }
}
