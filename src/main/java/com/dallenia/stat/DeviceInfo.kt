/*
 * Caches the screen size as a width-by-height pixel string and the platform API level as a string,
 * computing each on its first request.
 */
package com.dallenia.stat

import android.os.Build
import android.text.TextUtils
import com.dallenia.star.baselib.utils.Utils

object DeviceInfo {

    fun getScreenSize(): String {
        if (TextUtils.isEmpty(screenSize)) {
            // A null or empty cache triggers the lookup; for example, a 1080 by 2340 pixel display
            // gives "1080x2340".
            screenSize =
                Utils.getApp().resources.displayMetrics.widthPixels.toString() + "x" + Utils.getApp().resources.displayMetrics.heightPixels
        }
        return screenSize!!
    }

    fun getSdkVersion(): String{
        if(TextUtils.isEmpty(sdkVersion)){
            sdkVersion = Build.VERSION.SDK_INT.toString()
        }
        return sdkVersion!!

    }



    private var screenSize: String? = null
    private var sdkVersion:String? = null
}
