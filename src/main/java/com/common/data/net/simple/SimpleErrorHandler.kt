/*
 * Turns an HTTP 401 response into a forced logout: the session is cleared if logged in, a toast is
 * shown, and after a pause the app is restarted at a splash screen with the task cleared. A shared
 * atomic flag lets only one handling run at a time.
 */
package com.common.data.net.simple

import android.content.ComponentName
import android.content.Intent
import android.widget.Toast
import com.common.data.constants.HttpStatusCodes
import com.common.data.user.data.UserSession
import com.common.net.error.ExceptionHandler.ResponseException
import com.common.net.error.ExceptionHandler.ResponseExceptionListener
import com.dallenia.star.baselib.utils.LoginStatus
import com.dallenia.star.baselib.utils.Utils
import com.dallenia.star.common.data.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Set by the first 401 and reset about two seconds after the restart, so 401s arriving in between
 * start nothing.
 */
private val prepareFinish = AtomicBoolean(false)

internal fun handleTokenError(
    e: ResponseException,
    listener: ResponseExceptionListener? = null
): Boolean {
    // Non-401 errors return false so the caller can handle them another way.
    if (e.code != HttpStatusCodes.STATUS_401) {
        return false
    }
    // compareAndSet lets exactly one caller win when several requests fail at once.
    if (prepareFinish.compareAndSet(false, true)) {
        GlobalScope.launch(Dispatchers.IO) {
            if (LoginStatus.instance.isLoggedIn()) {
                UserSession.clear()
            }
            // 提示token过期
            withContext(Dispatchers.Main) {
                Toast.makeText(Utils.getApp(), R.string.user_token_expire, Toast.LENGTH_LONG).show()
            }
            // 等待界面提示触发结束
            delay(1500)
            withContext(Dispatchers.Main) {
                val intent = Intent().apply {
                    // 设置跳转程序的类名
                    component = ComponentName(
                        Utils.getApp().packageName,
                        "com.dallenia.star.splash.SplashActivity"
                    )
                    //跳转到首页，并且之前所有的Activity都Finish
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                Utils.getApp().startActivity(intent)
                // Only the winning call notifies its listener, after the restart is requested.
                listener?.onHandled()
            }
            //清除干净之后再更改状态，使其处理后面的异常时不会再执行，直到下次触发该异常
            delay(2000)
            prepareFinish.set(false)
        }
    }
    // Returns true even when another run already owns the flag.
    return true
}
