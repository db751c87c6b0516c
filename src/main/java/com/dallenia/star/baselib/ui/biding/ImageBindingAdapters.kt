/*
 * Three static adapters that hand a URL or listener straight to a Fresco view, a toolbar's
 * navigation button or a WebView.
 */
package com.dallenia.star.baselib.ui.biding

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Adapters the generated bindings call.
 */
object ImageBindingAdapters {
    @JvmStatic
    fun setImageUrl(view: SimpleDraweeView, url: String?) {
        view.setImageURI(url)
    }

    @JvmStatic
    fun setOnToolbarClick(toolbar: Toolbar, listener: View.OnClickListener?) {
        toolbar.setNavigationOnClickListener(listener)
    }

    /**
     * Pages talk to the app through a JS bridge, so JavaScript is switched on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun loadUrl(webView: WebView, url: String?) {
        // A null or empty URL returns before touching the WebView, so its current page stays.
        // Otherwise JavaScript is switched on before the load, so the first page can already run
        // scripts.
        if (TextUtils.isEmpty(url)) return
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url!!)
    }
}
