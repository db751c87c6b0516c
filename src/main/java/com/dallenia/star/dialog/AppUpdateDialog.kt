/*
 * Shows an update prompt in a centered dialog and drives a download through DownloadManagerUtils.
 * updateInfo fills the text and builds the download helper from an UpgradeInfo, so it must run
 * after the binding is inflated and before a click, which starts the download with the stored url
 * and md5. resumeDownload restores the in-progress label and continues a pending download for the
 * same url and md5.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.common.data.user.data.UpgradeInfo
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.databinding.DialogAppUpdateBinding
import com.dallenia.star.utils.DownloadManagerUtils

class AppUpdateDialog(context: Context, builder: Builder) :
    BaseDialog<AppUpdateDialog.Builder>(context, builder) {
    /**
     * Assigned only in getBinding; updateInfo, resumeDownload and the download listener all write
     * through it, so none of them may run before inflation.
     */
    private lateinit var mBinding: DialogAppUpdateBinding
    private lateinit var downloadManagerUtils: DownloadManagerUtils
    /**
     * Download target and checksum copied from the last UpgradeInfo given to updateInfo; onClick
     * and resumeDownload reuse both values.
     */
    private var url = ""

    private var md5 = ""
    override fun getBinding(): ViewDataBinding {
        mBinding = DialogAppUpdateBinding.inflate(LayoutInflater.from(context))
        return mBinding
    }

    override fun bindViews(context: Context?, view: View?) {
        mBinding.click = this
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder): Int {
        return R.layout.dialog_app_update
    }

    class Builder : BaseDialog.DialogBuilder<Builder>()

    /**
     * update the content tips with version info.
     */
    fun updateInfo(upgradeInfo: UpgradeInfo) {
        mBinding.tvContent.text = upgradeInfo.content
        url = upgradeInfo.url
        md5 = upgradeInfo.md5
        /**
         * Recreated on every call, so a later UpgradeInfo replaces the earlier helper together
         * with its listener.
         */
        downloadManagerUtils = DownloadManagerUtils(context, url,
            md5,
            object : DownloadManagerUtils.DownloadListener {
                override fun onStart() {
                    mBinding.tvUpdate.text = context.getString(R.string.update_ing)
                }

                override fun onProgress(current: Float, total: Float) {}
                override fun onFinish() {
                }

            })
    }

    /**
     * Shows the updating state and resumes when a download of the current url is pending.
     */
    fun resumeDownload() {
        // Guards against resumeDownload running before updateInfo, when reading the lateinit
        // helper would throw.
        if (::downloadManagerUtils.isInitialized) {
            if (downloadManagerUtils.isDownloading(url, md5)) {
                mBinding.tvUpdate.text = context.getString(R.string.update_ing)
                downloadManagerUtils.resume()
            }
        }
    }

    override fun onClick(view: View?) {
        // Any click routed here from the layout starts the download of the url and md5 stored by
        // updateInfo.
        downloadManagerUtils.startDownload(url, md5)
    }
}
