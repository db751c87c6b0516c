/*
 * A download's state is url, md5, call and pending. The target file name comes from md5, pending
 * stays true from startDownload until a finished response is handled, and call is the request in
 * flight or null. Results are applied on the main thread only while their call is still the
 * current one, so a cancelled or replaced request can't clear state belonging to its successor.
 */
package com.dallenia.star.utils

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.dallenia.star.baselib.utils.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.security.MessageDigest

/**
 * Downloads one file into the app's cache dir on OkHttp's threads and reports to the listener on
 * the main thread. A finished file whose md5 matches is handed to the system package installer;
 * one whose md5 differs is deleted and not reported as finished. A broken download stays pending
 * until resume() continues it.
 */
class DownloadManagerUtils(
    private val context: Context,
    private var url: String,
    private var md5: String,
    private val listener: DownloadListener
) {
    interface DownloadListener {
        fun onStart()
        fun onProgress(current: Float, total: Float)
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val client = OkHttpClient()
    private var call: Call? = null
    private var pending = false

    private fun file(): File = File(context.cacheDir, "download_$md5.apk")

    fun startDownload(url: String, md5: String) {
        // Asking again for the same url and md5 while a request is in flight does nothing.
        if (pending && call != null && isDownloading(url, md5)) return
        // The cancelled call still reaches its callbacks, but they compare against call, so it
        // can't touch the new request.
        call?.cancel()
        this.url = url
        this.md5 = md5
        // Deleted after md5 is set, so the new target file starts empty.
        file().delete()
        pending = true
        listener.onStart()
        download(0L)
    }

    fun isDownloading(url: String, md5: String): Boolean = pending && url == this.url && md5 == this.md5

    /** Continues a broken download from the bytes already written. */
    fun resume() {
        // Only a pending download with no call in flight continues. After a finished or mismatched
        // download, pending is false and this does nothing.
        if (!pending || call != null) return
        // For example, 40,000 bytes on disk sends the header Range bytes=40000-.
        download(file().length())
    }

    private fun download(offset: Long) {
        val request = Request.Builder().url(url).apply {
            if (offset > 0) header("Range", "bytes=$offset-")
        }.build()
        val newCall = client.newCall(request)
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(call, e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use { write(it, offset) }
                } catch (e: IOException) {
                    fail(call, e)
                    return
                }
                val ok = md5Of(file()).equals(md5, ignoreCase = true)
                if (!ok) file().delete()
                handler.post {
                    if (this@DownloadManagerUtils.call !== call) return@post
                    this@DownloadManagerUtils.call = null
                    // pending is cleared on both outcomes, so after a mismatch resume does nothing
                    // and only startDownload tries again.
                    pending = false
                    if (!ok) {
                        LogUtil.e(TAG, "md5 mismatch: $url")
                        return@post
                    }
                    install(file())
                    listener.onFinish()
                }
            }
        })
    }

    private fun install(apk: File) {
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // cache dir; otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK is set because the context need not be an Activity, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun write(response: Response, offset: Long) {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        // A server that ignores the range sends the whole file again.
        val append = offset > 0 && response.code == HttpURLConnection.HTTP_PARTIAL
        // For example, offset 40,000 with a 206 and a contentLength of 60,000 gives total 100,000
        // and starts counting at 40,000. With a 200, the file is rewritten from byte 0.
        val start = if (append) offset else 0L
        val body = response.body ?: throw IOException("empty body")
        val length = body.contentLength()
        // An unknown length gives -1; percent then stays -1, equal to lastPercent's initial value,
        // so onProgress is never called.
        val total = if (length >= 0) (start + length).toFloat() else -1f
        var current = start
        var lastPercent = -1
        FileOutputStream(file(), append).use { out ->
            body.byteStream().use { input ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    current += read
                    val percent = if (total > 0) (current * 100 / total).toInt() else -1
                    // Posts at most once per whole-percent change rather than once per buffer.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        // Copied so the posted lambda reports this moment's count, not a later
                        // one.
                        val now = current.toFloat()
                        handler.post { listener.onProgress(now, total) }
                    }
                }
            }
        }
    }

    /**
     * Clears call on the main thread, and only when the failed request is still the current one.
     */
    private fun fail(call: Call, e: IOException) {
        LogUtil.e(TAG, "download failed: ${e.message}")
        // Still pending: resume() continues from the partial file.
        handler.post { if (this.call === call) this.call = null }
    }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    companion object {
        private const val TAG = "DownloadManagerUtils"
    }
}
