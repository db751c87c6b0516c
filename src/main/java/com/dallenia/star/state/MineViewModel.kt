/*
 * Copies a user's avatar, nickname and id into observable fields, the id shown as "ID: 42"; a null
 * user sets all three to null.
 */
package com.dallenia.star.state

import androidx.databinding.ObservableField
import com.common.data.user.data.UserInfo
import com.dallenia.star.baselib.ui.biding.BaseViewModel

class MineViewModel : BaseViewModel() {
    val avatar = ObservableField<String>()
    val name = ObservableField<String>()
    val uidString = ObservableField<String>()

    fun setUser(userInfo: UserInfo?) {
        avatar.set(userInfo?.avatar)
        name.set(userInfo?.nickname)
        uidString.set(userInfo?.userId?.let { "ID: $it" })
    }
}
