/*
 * User profile payload; every field is nullable except gender, which defaults to 0.
 */
package com.common.data.user.data

import com.common.net.base.NetMarker

data class UserInfo(
    var userId: String? = null,
    var gender: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var token: String? = null,
) : NetMarker
