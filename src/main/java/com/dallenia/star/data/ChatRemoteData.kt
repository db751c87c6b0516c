/*
 * Network response holding a chat list that may be null.
 */
package com.dallenia.star.data

import com.common.net.base.NetMarker

data class ChatRemoteData(var list: ArrayList<ChatData>? = null) : NetMarker
