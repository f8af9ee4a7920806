package com.dorlatix.onSite.data.response

import com.luck.picture.lib.entity.LocalMedia

/**
 * 添加考核图recycler列表bean
 */
data class AddPicRecyclerBean(
    var localMedia: ArrayList<LocalMedia> = arrayListOf(),
    var title: String = "",
    var desc: String = ""
)
