/*
 * Server app config; upgrade stays null unless the response carries one.
 */
package com.common.data.user.data

import com.common.net.base.NetMarker

data class AppConfig(var upgrade: UpgradeInfo? = null) : NetMarker
