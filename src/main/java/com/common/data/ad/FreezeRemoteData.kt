/*
 * Three integer settings, each 0 when the parsed response leaves it out.
 */
package com.common.data.ad

import com.common.net.base.NetMarker

data class FreezeRemoteData(var btnFreeze: Int = 0, var redPackTime: Int = 0, var turntableGuide: Int = 0) : NetMarker
