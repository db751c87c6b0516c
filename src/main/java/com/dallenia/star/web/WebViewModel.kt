/*
 * Holds a web page screen's state. parseIntent copies the title, URL and product info from the
 * launching intent, and onJSCall answers the page's product-info and payment-result bridge calls.
 */
package com.dallenia.star.web

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.common.data.misc.StringKeys

class WebViewModel : ViewModel(), WebViewCallback {
    val title = ObservableField<String>()
    val pageUrl = ObservableField<String>()

    /**
     * Product info handed in under StringKeys.BILLING; answered to the page's GetProductInfo.
     */
    private var productInfo: String? = null

    /**
     * Set once the page reports a payment result; WebViewActivity returns it from finish().
     */
    @Volatile
    var bundle: Bundle? = null
        private set

    fun parseIntent(intent: Intent) {
        title.set(intent.getStringExtra(StringKeys.TITLE))
        pageUrl.set(intent.getStringExtra(StringKeys.URL))
        productInfo = intent.getStringExtra(StringKeys.BILLING)
    }

    override fun onJSCall(method: String, content: String?): String? {
        when (method) {
            // Missing product info is answered with an empty string, not null.
            JsBridge.PRODUCT_INFO_METHOD -> return productInfo ?: ""
            // A later payment result replaces the earlier bundle; its content may be null.
            JsBridge.PAYMENT_RESULT_METHOD -> bundle = Bundle().apply { putString(StringKeys.RESULT, content) }
        }
        // Unknown methods and the payment result both answer null.
        return null
    }
}
