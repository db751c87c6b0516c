/*
 * Maps file extensions and web URLs to MIME types with Android's MimeTypeMap. guessMimeType first
 * reduces a URL to its extension through extractExtension and asks MimeTypeMap. Only when that
 * gives nothing does it fall back to a small built-in table for scripts, styles and common image
 * types.
 */
package com.dallenia.star.utils

import android.text.TextUtils
import android.webkit.MimeTypeMap
import java.util.Locale

object MimeTypeHelper {

    fun getMimeType(extension: String?): String? {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * 从web端url中截取类型
     */
    fun guessMimeType(url: String): String? {
        val extension = extractExtension(url)
        var mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // Any extension outside this table, including the empty one, gives null.
        if (TextUtils.isEmpty(mimeType)) {
            when (extension) {
                "js" -> mimeType = "application/javascript"
                "css" -> mimeType = "text/css"
                "png" -> mimeType = "image/png"
                "jpg" -> mimeType = "image/jpg"
                "jpeg" -> mimeType = "image/jpeg"
                "gif" -> mimeType = "image/gif"
                else -> mimeType = null
            }
        }
        return mimeType
    }

    private fun extractExtension(url: String?): String {
        var url = url
        var extension = ""
        if (!TextUtils.isEmpty(url)) {
            // Lowercasing first lets "JS" match the table; a '#' or '?' at index 0 is not cut,
            // because the checks require an index above 0.
            url = url!!.lowercase(Locale.ROOT)
            var index = url.indexOf('#')
            if (index > 0) {
                url = url.substring(0, index)
            }
            index = url.indexOf('?')
            if (index > 0) {
                url = url.substring(0, index)
            }
            index = url.lastIndexOf('/')
            if (index >= 0) {
                // The file name after the last '/' is searched; the extension follows its last '.'.
                url = url.substring(index + 1)
            }
            // "/static/App.Min.JS?v=2#top" loses "#top" and then "?v=2", keeps "app.min.js" and
            // returns "js"; a name without a '.' returns "".
            if (!TextUtils.isEmpty(url)) {
                index = url.lastIndexOf('.')
                if (index >= 0) {
                    extension = url.substring(index + 1)
                }
            }
        }
        return extension
    }
}
