/*
 * Show-cap flags read by reportAdEvent; each stays false when the response omits it.
 */
package com.common.data.ad

import com.common.net.base.NetMarker

data class ReportRemoteData(var chapingShowMax: Boolean = false, var nativeShowMax: Boolean = false) : NetMarker
