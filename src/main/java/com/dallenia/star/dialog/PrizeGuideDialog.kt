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
import com.dallenia.star.baselib.utils.DimenUtils
import com.dallenia.star.baselib.utils.ScreenUtils
import com.dallenia.star.databinding.DialogPrizeGuideBinding
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager

/**
 * Guide dialog whose clicks can be locked for a while; any unlocked click dismisses it.
 */
class PrizeGuideDialog(mContext: Context, mBuilder: Builder) : BaseDialog<PrizeGuideDialog.Builder>(mContext, mBuilder) {

    private var showTime = 0L
    private var clickLocked = false
    private val handler = Handler()
    private lateinit var binding: DialogPrizeGuideBinding

    override fun show() {
        super.show()
        showTime = System.currentTimeMillis()
        clickLocked = false
        StatManager.reportEvent("turntable_guide_show")
    }

    override fun dismiss() {
        clearAdContainer()
        StatManager.reportEvent("turntable_guide_close")
        // Drops a pending unlock so it cannot run after the dialog is gone.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder): Int {
        return R.layout.dialog_prize_guide
    }

    override fun getBinding(): ViewDataBinding {
        binding = DialogPrizeGuideBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun bindViews(context: Context?, view: View?) {
        binding.click = this
        setCancelable(false)
        // Cover height is the screen width minus four 20dp margins, e.g. 1080px at density 3: 1080
        // - 240 = 840px.
        val coverHeight: Int = ScreenUtils.getScreenWidth() - DimenUtils.dp2px(20f) * 4
        binding.ivCover.layoutParams.height = coverHeight
    }

    fun getAdContainer(): FrameLayout {
        return binding.adContainer
    }

    fun setClickLocked(clickLocked: Boolean) {
        this.clickLocked = clickLocked
    }

    /**
     * Cancels any earlier unlock before locking, so only the latest call decides when clicks open
     * again. With startTimer false the unlock is posted with 0 delay and runs on the next handler
     * turn, not at once.
     */
    fun lockClicks(duration: Long, startTimer: Boolean) {
        handler.removeCallbacksAndMessages(null)
        clickLocked = true
        // clicks stay locked for the given duration only when startTimer is set
        val delay = if (startTimer) {
            duration
        } else {
            0L
        }
        handler.postDelayed(object : Runnable {
            override fun run() {
                setClickLocked(false)
            }
        }, delay)
    }

    fun isClickLocked(): Boolean {
        return clickLocked
    }

    fun clearAdContainer() {
        binding.adContainer.removeAllViews()
    }

    override fun onClick(view: View?) {
        // Reports the milliseconds since show(). The click is reported even while clicks are
        // locked, because the report comes before the lock check.
        val elapsed = System.currentTimeMillis() - showTime
        StatManager.reportEvent("turntable_guide_click", StatEntity(showTime = elapsed.toString()))
        if (clickLocked) {
            return
        }
        when (view?.id) {
            R.id.tv_ok, R.id.iv_cover -> {
                onConfirmClick(view)
            }
        }
        // Every unlocked click dismisses, whatever its view id.
        dismiss()
    }

    class Builder : BaseDialog.DialogBuilder<Builder?>() {

        fun build(context: Context): PrizeGuideDialog {
            return PrizeGuideDialog(context, this)
        }
    }
}
