/*
 * Exposes Kotlin methods to page scripts through @JavascriptInterface, and lets native code run
 * script in the same WebView. Page calls that need an answer or carry data are forwarded to a
 * single WebViewCallback. Until one is set, these calls do nothing, and getProductInfo yields an
 * empty string. Page calls arrive off the UI thread, so UI work is posted through
 * ThreadUtils.runOnUiThread.
 */
package com.dallenia.star.web

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.baselib.utils.ThreadUtils
import org.json.JSONObject

class JsBridge(private val context: Context, private val webView: WebView) {

    /**
     * Receives forwarded page calls. It is null after clearCallback, which turns those calls into
     * no-ops.
     */
    private var webViewCallback: WebViewCallback? = null

    @JavascriptInterface
    fun callStat(extras: String?) {
        LogUtil.e("hongbao", "JavascriptInterface callStat $extras")
        if (TextUtils.isEmpty(extras)) {
            return
        }

        // Malformed JSON is swallowed and gives null instead of throwing back into the page.
        val json = try {
            JSONObject(extras!!)
        } catch (e: Exception) {
            null
        }

        if (json != null && TextUtils.isEmpty(json.optString("key"))) {
        }
    }

    @JavascriptInterface
    fun getProductInfo(): String {
        LogUtil.e("hongbao", "JavascriptInterface getProductInfo")
        return webViewCallback?.onJSCall(PRODUCT_INFO_METHOD) ?: ""
    }

    @JavascriptInterface
    fun onPaymentResult(content: String) {
        LogUtil.e("hongbao", "JavascriptInterface onPaymentResult")
        webViewCallback?.onJSCall(PAYMENT_RESULT_METHOD, content)
    }

    @JavascriptInterface
    fun showToast(content: String) {
        LogUtil.e("hongbao", "JavascriptInterface showToast")
        showToastOnMain(context, content)
    }

    @JavascriptInterface
    fun destroyPage() {
        LogUtil.e("hongbao", "JavascriptInterface destroyPage")
        // Only an Activity context can be closed. With any other context the call has no effect.
        if (context is Activity) {
            context.finish()
        }
    }

    private fun showToastOnMain(context: Context?, text: CharSequence?) {
        if (context == null || TextUtils.isEmpty(text)) {
            return
        }
        ThreadUtils.runOnUiThread(ToastRunnable(context, text))
    }

    /**
     * Posted to the UI thread and run as a javascript: URL, so no result comes back. Empty scripts
     * are dropped.
     */
    fun loadJs(js: String) {
        if (TextUtils.isEmpty(js)) {
            return
        }
        ThreadUtils.runOnUiThread {
            try {
                webView.loadUrl(wrapJavascript(js))
            } catch (e: Throwable) {
                if (LogUtil.isDebug()) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Unlike loadJs, this is not posted to the UI thread, so callers must already be on it.
     * valueCallback gets the result as a JSON-encoded string, and it is never called for an empty
     * script.
     */
    fun evaluateJs(js: String, valueCallback: ValueCallback<String>) {
        if (TextUtils.isEmpty(js)) {
            return
        }
        try {
            webView.evaluateJavascript(wrapJavascript(js), valueCallback)
        } catch (e: Throwable) {
            if (LogUtil.isDebug()) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For example, foo() becomes javascript:try{foo()}catch(e){console.warn(e)}, so a page
     * exception is logged in the console instead of escaping.
     */
    private fun wrapJavascript(script: String) = "javascript:try{${script}}catch(e){console.warn(e)}"

    fun clearCallback() {
        webViewCallback = null
    }

    fun setWebViewCallback(webViewCallback: WebViewCallback) {
        this.webViewCallback = webViewCallback
    }

    private class ToastRunnable internal constructor(private val context: Context, private val text: CharSequence?) : Runnable {

        override fun run() {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    companion object{
        const val PRODUCT_INFO_METHOD = "GetProductInfo"
        const val PAYMENT_RESULT_METHOD = "OnPaymentResult"
    }
}
