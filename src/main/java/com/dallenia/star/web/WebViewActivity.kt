/*
 * Hosts a WebView page whose scripts reach native code through JsBridge. WebViewModel parses the
 * launching intent and also serves as the bridge callback. onCreate binds the layout first, then
 * parses the intent, then wires the bridge and clients, so the model is filled before the page can
 * call it. Non-http links go to other apps, and back presses are offered to the page first.
 */
package com.dallenia.star.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.MailTo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dallenia.star.R
import com.dallenia.star.baselib.utils.ToolbarUtils
import com.dallenia.star.databinding.WebViewActivityBinding
import com.dallenia.star.ui.page.BaseLanguageActivity

class WebViewActivity : BaseLanguageActivity() {

    private lateinit var mBinding: WebViewActivityBinding

    private val webViewModel: WebViewModel by viewModels()

    private var javascriptInterface: JsBridge? = null

    private var alertDialog: AlertDialog? = null

    override fun initViewModel() {
        webViewModel.parseIntent(intent)
    }

    /**
     * Every close path passes here, including destroyPage from the page. The caller gets RESULT_OK
     * with key_bundle only when the model holds a bundle; otherwise no result is set.
     */
    override fun finish() {
        val data = webViewModel.bundle
        if (data != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("key_bundle", data))
        }
        super.finish()
    }

    private fun initView() {
        ToolbarUtils.setup(mBinding.toolbar)
        val webView = mBinding.webView
        val jsBridge = JsBridge(this, webView)
        jsBridge.setWebViewCallback(webViewModel)
        // Page scripts reach the bridge as the global object ludo, for example
        // ludo.getProductInfo().
        webView.addJavascriptInterface(jsBridge, "ludo")
        javascriptInterface = jsBridge
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                url?.let {
                    // mailto links open a mail chooser. If no mail app resolves, the link falls
                    // through to the non-http branch below.
                    if (checkEmailUrl(it)) {
                        return true
                    }
                    if (!it.startsWith("http")) {
                        try {
                            // Other schemes are launched as parsed intents with component and
                            // selector cleared and BROWSABLE added, so they resolve only through
                            // browsable intent filters. The WebView itself never loads them.
                            val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: Exception) {
                            // 异常是deeplink里的链接的格式有误，或者要接入的第三方app未安装
                        }
                        return true
                    }
                }
                // http and https URLs, and requests without a URL, stay in the WebView.
                return false
            }
        }
        webView.webChromeClient = ProgressChromeClient(webView, this)
    }

    private fun checkEmailUrl(url: String): Boolean {
        if (url.startsWith("mailto:")) {
            val mailTo = MailTo.parse(url)
            val mailIntent = Intent(Intent.ACTION_SEND)
            mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
            mailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.body)
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
            mailIntent.putExtra(Intent.EXTRA_CC, arrayOf(mailTo.cc))
            mailIntent.type = "message/rfc822"
            if (mailIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(mailIntent, ""))
                return true
            }
        }
        return false
    }

    class ProgressChromeClient internal constructor(
        private val webView: WebView,
        private val activity: WebViewActivity
    ) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Uses the WebView's own progress, not newProgress. The bar shows only strictly
            // between 0 and 100: for example, 45 shows 45, while 0 or 100 hides it.
            if (webView.progress > 0 && webView.progress < 100) {
                activity.mBinding.progress.visibility = View.VISIBLE
                activity.mBinding.progress.progress = webView.progress
            } else {
                activity.mBinding.progress.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        val javascriptInterface = javascriptInterface
        if (javascriptInterface == null) {
            doBackPressed()
            return
        }
        // The page can veto the back press: interceptBackEvent() must evaluate to true, which
        // arrives as the string true. Any other value, including null or undefined, falls back to
        // native handling.
        javascriptInterface.evaluateJs("interceptBackEvent()", ValueCallback { value ->
            if (!TextUtils.equals(value, "true")) {
                doBackPressed()
            }
        })
    }

    private fun doBackPressed() {
        if (mBinding.webView.canGoBack()) {
            val settings = mBinding.webView.settings
            // Going back prefers cached copies, so the previous page is shown without refetching
            // when possible.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class ClickHandler {

        fun onToolbarClick() {
            onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        mBinding.lifecycleOwner = this
        mBinding.vm = webViewModel
        mBinding.click = ClickHandler()
        initViewModel()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference makes any late back press call doBackPressed directly, instead of
        // evaluating script in the destroyed WebView.
        javascriptInterface = null
        mBinding.webView.destroy()
    }

}
