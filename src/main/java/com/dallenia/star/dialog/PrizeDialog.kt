/*
 * Shows a prize result in a non-cancelable centered dialog with an ad container, and reports show,
 * click and close events to StatManager under pageName. Two handlers drive timing: freezeHandler
 * clears frozen after a delay, and acceptHandler, once auto accept is enabled, empties the ad
 * container and triggers onCancelClick on tvAccept after autoAcceptDelay. While frozen, clicks do
 * not dismiss, and a click while frozen and paused restarts the freeze instead. show resets the
 * timing fields, and dismiss cancels both handlers and reports how long the dialog stayed open.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.data.LotteryRemoteData
import com.dallenia.star.databinding.DialogPrizeBinding
import com.dallenia.star.prize.bean.PrizeResult
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager

class PrizeDialog(
    context: Context, builder: Builder
) : BaseDialog<PrizeDialog.Builder>(context, builder) {
    private lateinit var mBinding: DialogPrizeBinding

    var frozen: Boolean = false
    var freezeDuration: Long = 2000
    private var autoAcceptEnabled: Boolean = false
    var autoAcceptDelay: Long = 3000

    /**
     * Both handlers are bound to the looper of the thread that constructs the dialog, so their
     * callbacks run on that thread.
     */
    private val acceptHandler = Handler()
    private val freezeHandler = Handler()

    var pageName: String = ""
    /**
     * Holds the show timestamp until dismiss, which overwrites it with the elapsed open duration.
     */
    var showTime: Long = 0
    private var startMillis = 0L
    private var clicked = false

    var paused: Boolean = false

    override fun getBinding(): ViewDataBinding {
        mBinding = DialogPrizeBinding.inflate(LayoutInflater.from(context))
        return mBinding
    }

    override fun bindViews(context: Context?, view: View?) {
        mBinding.click = this
        // Together with the empty onBackPressed, the back key cannot close the dialog; it closes
        // through dismiss, such as from an unfrozen click.
        setCancelable(false)
    }

    override fun onBackPressed() {
        // 禁用返回键
    }

    override fun onClick(view: View?) {
        // Logs the elapsed milliseconds since the start, e.g. started at 10000 and clicked at
        // 12500 logs 2500.
        val elapsed = System.currentTimeMillis() - startMillis
        StatManager.reportEvent(
            "${pageName}_click",
            StatEntity(frozen.toString(), elapsed.toString(), clicked.toString())
        )
        // Three cases: not frozen closes the dialog; frozen and paused clears paused and restarts
        // the freeze for freezeDuration; frozen but not paused does nothing.
        if (!frozen) {
            dismiss()
        } else if (paused) {
            paused = false
            startFreezeTimer()
        }
    }

    /**
     * Unlike freezeFor, always waits the full freezeDuration and also schedules the auto-accept
     * callback that show skips while paused.
     */
    private fun startFreezeTimer() {
        // 重置冻结Handler
        freezeHandler.removeCallbacksAndMessages(null)

        // 操作后立即冻结
        frozen = true

        // 设置冻结结束的回调
        freezeHandler.postDelayed({
            frozen = false
        }, freezeDuration)

        // 只有在启用了自动接受功能后，才设置自动接受回调
        if (autoAcceptEnabled) {
            acceptHandler.postDelayed({
                if (autoAcceptEnabled) {
                    clearAdContainer()
                    onCancelClick(mBinding.tvAccept)
                }
            }, autoAcceptDelay)
        }
    }


    fun setPrizeResult(prizeResult: PrizeResult) {
        // Ids 1, 5 and 6 show the coin count, e.g. id 5 with 200 coins shows "X200"; ids 2 to 4
        // show fixed text and any other id shows the error string.
        val money = when (prizeResult.id) {
            1 -> "X${prizeResult.coins}"
            5 -> "X${prizeResult.coins}"
            6 -> "X${prizeResult.coins}"
            2 -> "红包翻倍X3"
            3 -> "微信1元"
            4 -> "微信0.3元"
            else -> context.getString(R.string.error_toast_error)
        }
        mBinding.tvPrize.text = money
    }

    fun showRemoteData(lotteryRemoteData: LotteryRemoteData) {
        mBinding.tvPrize.text = "X${lotteryRemoteData.money}"
        mBinding.tvSubtitle.text = lotteryRemoteData.withdrawText
    }

    override fun dismiss() {
        super.dismiss()
        paused = false
        acceptHandler.removeCallbacksAndMessages(null)
        freezeHandler.removeCallbacksAndMessages(null)
        clearAdContainer()
        // Turns the stored show timestamp into the open duration, e.g. shown at 10000 and
        // dismissed at 14000 reports 4000.
        showTime = System.currentTimeMillis() - showTime
        StatManager.reportEvent("${pageName}_close", StatEntity(null, showTime.toString()))
    }

    fun clearAdContainer() {
        mBinding.adContainer.removeAllViews()
    }

    fun enableAutoAccept() {
        this.autoAcceptEnabled = true
    }

    fun markPaused(paused: Boolean) {
        this.paused = paused
    }

    fun freezeFor(duration: Long, startTimer: Boolean) {
        // 在设置新的冻结之前，取消任何现有的冻结Handler回调
        freezeHandler.removeCallbacksAndMessages(null)
        // 覆盖之前的冻结状态
        frozen = true
        freezeDuration = duration
        // While paused the dialog stays frozen with no timer; the stored duration is used once a
        // click unpauses it through startFreezeTimer.
        if (paused) return
        // startTimer 为 false 时立即解除冻结
        val delay = if (startTimer) duration else 0
        freezeHandler.postDelayed({
            frozen = false
        }, delay)
        LogUtil.e("dlmu", "freeze... $delay")
    }

    fun recordStart() {
        startMillis = System.currentTimeMillis()
        // show reports these values in its show event and only then resets them, so a recordStart
        // before show shows up in that event.
        clicked = true
    }

    override fun show() {
        super.show()

        if (autoAcceptEnabled && !paused) {
            acceptHandler.postDelayed({
                if (autoAcceptEnabled) {
                    clearAdContainer()
                    onCancelClick(mBinding.tvAccept)
                }
            }, autoAcceptDelay)
        }
        StatManager.reportEvent(
            "${pageName}_show",
            StatEntity(frozen.toString(), startMillis.toString(), clicked.toString())
        )

        showTime = System.currentTimeMillis()
        // Resetting after the report means a freezeFor made before show is overridden, so a freeze
        // takes effect only when requested after show.
        frozen = false
        startMillis = System.currentTimeMillis()
        clicked = false
    }

    /**
     * Lets callers add ad views; clearAdContainer, the auto-accept callback and dismiss all empty
     * it.
     */
    val adContainer: FrameLayout
    get() = mBinding.adContainer

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder): Int {
        return R.layout.dialog_prize
    }

    class Builder : BaseDialog.DialogBuilder<Builder>() {
        fun create(context: Context): PrizeDialog {
            return PrizeDialog(context, this)
        }
    }
}
