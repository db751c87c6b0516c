/*
 * One entry point for every bridge call, dispatched by method name.
 */
package com.dallenia.star.web

/**
 * Answers the page's calls through JsBridge; content is null for calls that carry none.
 */
interface WebViewCallback {
    fun onJSCall(method: String, content: String? = null): String?
}
