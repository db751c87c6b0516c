/*
 * Holds one avatar image address and whether it is selected.
 */
package com.dallenia.star.user.bean

data class AvatarListBean(
    var url: String,
    var selected: Boolean
)
