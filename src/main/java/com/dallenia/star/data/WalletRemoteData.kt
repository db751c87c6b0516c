/*
 * Response with a nullable list of withdraw options.
 */
package com.dallenia.star.data

import com.common.net.base.NetMarker

data class WalletRemoteData(var list: ArrayList<WalletData>? = null) : NetMarker
