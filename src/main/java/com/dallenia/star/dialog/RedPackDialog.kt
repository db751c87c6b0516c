/*
 * Shows a centered, non-cancelable red-pack dialog whose icon spins while it is open and whose
 * timers drive its buttons. show() resets the click flags, starts the rotation and posts two
 * delayed tasks on buttonHandler: the close icon appears after 2000 ms, and after buttonDelay the
 * ad container is cleared and onCancelClick runs with the OK view. onClick ignores every click
 * while clickLocked is set; lockClicks sets that flag and schedules its reset on unlockHandler.
 * dismiss() cancels both handlers' tasks, stops the animation, hides the close icon and reports
 * how long the dialog was open.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.baselib.utils.DimenUtils
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.baselib.utils.ScreenUtils
import com.dallenia.star.databinding.DialogRedPackBinding
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager

class RedPackDialog(mContext: Context, mBuilder: Builder) : BaseDialog<RedPackDialog.Builder?>(mContext, mBuilder) {

    /**
     * Only the close icon sets this, and show() resets it, so after dismissal callers can tell
     * whether the user closed the dialog that way.
     */
    private var closeClicked = false
    /**
     * While the dialog is showing, this holds the timestamp from show(); dismiss() overwrites it
     * with the open duration in milliseconds, and getShowTime returns whichever value is current.
     */
    private var showTime = 0L
    private var clickTime = 0L
    private var clickLocked = false
    private val buttonHandler = Handler()
    private val unlockHandler = Handler()
    /**
     * show() reads this when it posts the auto-cancel task, so setButtonDelay must be called
     * before show() to affect that showing.
     */
    private var buttonDelay = 3000L
    private lateinit var binding: DialogRedPackBinding


    fun isCloseClicked(): Boolean {
        return closeClicked
    }

    fun setCloseClicked(closeClicked: Boolean) {
        this.closeClicked = closeClicked
    }

    fun getButtonDelay(): Long {
        return buttonDelay
    }

    fun setButtonDelay(buttonDelay: Long) {
        this.buttonDelay = buttonDelay
    }

    fun getShowTime(): Long {
        return showTime
    }

    fun setShowTime(showTime: Long) {
        this.showTime = showTime
    }

    override fun show() {
        super.show()
        closeClicked = false
        clickLocked = false
        buttonHandler.postDelayed(object : Runnable {
            override fun run() {
                clearAdContainer()
                onCancelClick(binding.tvOk)
            }
        }, buttonDelay)
        buttonHandler.postDelayed({
            binding.ivClose.visibility = View.VISIBLE
        }, 2000L)
        val animation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
        binding.ivIcon.startAnimation(animation)
        StatManager.reportEvent("chat_pop1_show")
        showTime = System.currentTimeMillis()
        clickTime = System.currentTimeMillis()
        LogUtil.e("dlmu", "RedPackDialog dialog show")
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the pending tasks here keeps the auto-cancel, close-icon and unlock runnables
        // from firing on a dismissed dialog.
        unlockHandler.removeCallbacksAndMessages(null)
        binding.ivIcon.clearAnimation()
        binding.ivClose.visibility = View.GONE
        buttonHandler.removeCallbacksAndMessages(null)
        clearAdContainer()
        // Turns the start timestamp into elapsed time: shown at 10000 and dismissed at 14500 gives
        // 4500, which is reported and then stays in the field.
        showTime = System.currentTimeMillis() - showTime
        StatManager.reportEvent("chat_pop1_close", StatEntity(showTime = showTime.toString()))
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder?): Int {
        return R.layout.dialog_red_pack
    }

    override fun getBinding(): ViewDataBinding {
        binding = DialogRedPackBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun bindViews(context: Context?, view: View?) {
        binding.builder = builder
        binding.click = this
        setCancelable(false)
        // Integer math: a screen width of 1080 with dp2px(20f) = 60 gives (1080 - 120) * 262 / 290
        // = 867 px.
        val bgHeight: Int = (ScreenUtils.getScreenWidth() - DimenUtils.dp2px(20f) * 2) * 262 / 290
        binding.layoutBg.layoutParams.height = bgHeight
    }

    fun getAdContainer(): FrameLayout {
        return binding.adContainer
    }

    fun setClickLocked(clickLocked: Boolean) {
        this.clickLocked = clickLocked
    }

    /**
     * A new call drops any earlier pending unlock, so only the latest duration decides when clicks
     * reopen; show() clears the flag but not a pending unlock.
     */
    fun lockClicks(duration: Long) {
        unlockHandler.removeCallbacksAndMessages(null)
        clickLocked = true
        unlockHandler.postDelayed(object : Runnable {
            override fun run() {
                setClickLocked(false)
            }
        }, duration)
    }

    fun isClickLocked(): Boolean {
        return clickLocked
    }

    fun clearAdContainer() {
        binding.adContainer.removeAllViews()
    }

    override fun onClick(view: View?) {
        // While clicks are locked, every click is dropped with no report, including a click on the
        // close icon.
        if (clickLocked) {
            return
        }
        when (view?.id) {
            R.id.layout_bg, R.id.tv_ok -> {
                // clickTime was set to the show() timestamp, so this becomes the delay from
                // showing to this click, e.g. 12000 - 9000 = 3000.
                clickTime = System.currentTimeMillis() - clickTime
                StatManager.reportEvent("chat_pop1_click", StatEntity(showTime = clickTime.toString()))
                onConfirmClick(view)
                dismiss()
            }
            R.id.iv_close -> {
                closeClicked = true
                dismiss()
            }
        }
    }

    class Builder : BaseDialog.DialogBuilder<Builder?>() {

        fun build(context: Context): RedPackDialog {
            return RedPackDialog(context, this)
        }
    }
}
