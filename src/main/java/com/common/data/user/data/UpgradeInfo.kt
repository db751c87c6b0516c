/*
 * Upgrade payload: optional content text, plus url and md5, which default to empty.
 */
package com.common.data.user.data

import com.common.net.base.NetMarker

data class UpgradeInfo(
    var content: String? = null,
    var url: String = "",
    var md5: String = "",
) : NetMarker
