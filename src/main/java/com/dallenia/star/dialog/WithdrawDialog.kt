/*
 * Shows a centered dialog with a row of up to six pack images, a progress bar and a countdown that
 * gates the OK button. setPackData stores the pack counts and wallet mode, reads the remaining
 * time from SpUtils and starts a TextCountdownTimer that writes into tvTimes. show() then draws
 * the packs from the stored counts. onClick treats the countdown as done only when tvTimes reads
 * exactly "00:00", which either the timer's onFinish or a zero start time writes.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.baselib.utils.ScreenUtils
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.baselib.utils.Utils
import com.dallenia.star.databinding.DialogSuperBinding
import com.dallenia.star.utils.TimeFormatter
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager
import java.lang.ref.WeakReference

class WithdrawDialog(context: Context, builder: Builder) : BaseDialog<WithdrawDialog.Builder?>(context, builder) {

    private var filledPacks = 0
    private var currentPack = 0
    private var walletMode = false
    /**
     * Holds the running timer so that a new setPackData or cancelCountdown can stop it; it is null
     * when no timer is running.
     */
    private var countdownTimer: TextCountdownTimer? = null
    private lateinit var binding: DialogSuperBinding
    /**
     * Five minutes, or 300000 ms, is the cap for any stored countdown.
     */
    private val maxCountdown: Long = 5 * 60 * 1000L

    override fun getBinding(): ViewDataBinding {
        binding = DialogSuperBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder?): Int {
        return R.layout.dialog_super
    }

    override fun bindViews(context: Context?, view: View?) {
        binding.click = this
        // With a screen width of 1080 px, the background is 1080 * 392 / 360 = 1176 px tall and
        // the content is 1080 * 263 / 360 = 789 px wide.
        binding.ivBg.layoutParams.height = ScreenUtils.getScreenWidth() * 392 / 360
        binding.layoutContent.layoutParams.width = ScreenUtils.getScreenWidth() * 263 / 360
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ok -> {
                // The request is reported both when it is refused and when it is allowed, and
                // bannerType tells the two apart; a refused tap shows a toast and leaves the
                // dialog open.
                if (binding.tvTimes.text != "00:00") {
                    StatManager.reportEvent("big_pop_request", StatEntity(bannerType = false.toString()))
                    Toast.makeText(context, "请等待倒计时结束", Toast.LENGTH_SHORT).show()
                    return
                }
                StatManager.reportEvent("big_pop_request", StatEntity(bannerType = true.toString()))
                onConfirmClick(v)
                dismiss()
            }
            R.id.iv_close -> dismiss()
        }
    }

    /**
     * This needs binding to exist because the countdown starts here, and it should run before
     * show(), because refreshPackViews runs only from show().
     */
    fun setPackData(amount: Int, count: Int, isWallet: Boolean) {
        filledPacks = amount
        currentPack = count
        walletMode = isWallet
        var timeLeft = SpUtils.getInstance().getLong("super_pack_t", -1)
        // A missing value reads as -1, so both it and anything above five minutes become 300000
        // ms; only a stored 0 reaches the finished state at once.
        if (timeLeft < 0 || timeLeft > maxCountdown) {
            timeLeft = maxCountdown
        }
        startCountdown(timeLeft)
    }

    override fun show() {
        super.show()
        refreshPackViews()
    }

    private fun refreshPackViews() {
        if (filledPacks > 6) {
            filledPacks = 6
        }
        if (currentPack > 6) {
            currentPack = 6
        }
        // For example, filledPacks 3 and currentPack 4 mark children 0 to 2 with ic_b2 and child 3
        // with ic_b3, and set the progress to 3 * 100 / 6 = 50.
        if (filledPacks > 0) {
            for (cur in 0 until filledPacks) {
                if (cur > 5) {
                    break
                }
                val imageView = binding.layoutPack.getChildAt(cur) as ImageView
                imageView.setImageResource(R.drawable.ic_b2)
            }
        }
        // Handle current pack
        if (currentPack >= 1 && currentPack <= 6) {
            val imageView = binding.layoutPack.getChildAt(currentPack - 1) as ImageView
            // The current pack gets ic_b4 when it is already among the filled ones, e.g. when
            // filledPacks and currentPack are both 4.
            if (filledPacks >= currentPack) {
                imageView.setImageResource(R.drawable.ic_b4)
            } else {
                imageView.setImageResource(R.drawable.ic_b3)
            }
        }
        binding.progress.progress = filledPacks * 100 / 6
    }

    private fun startCountdown(time: Long) {
        if (countdownTimer != null) {
            cancelCountdown()
        }
        // Each start reports a click event whose bannerType is false while time remains and true
        // when the countdown is already over.
        if (time > 0) {
            if (walletMode) {
                StatManager.reportEvent("wallet_pop_click", StatEntity(bannerType = false.toString()))
            } else {
                StatManager.reportEvent("big_float_click", StatEntity(bannerType = false.toString()))
            }
            val countDownTimer = TextCountdownTimer(time, 1000)
            countdownTimer = countDownTimer
            countDownTimer.bindTextView(binding.tvTimes)
            countDownTimer.start()
        } else {
            binding.tvTimes.text = "00:00"
            if (walletMode) {
                StatManager.reportEvent("wallet_pop_click", StatEntity(bannerType = true.toString()))
            } else {
                StatManager.reportEvent("big_float_click", StatEntity(bannerType = true.toString()))
            }
        }
    }

    /**
     * Stops the ticking and drops the timer, but leaves tvTimes showing its last text.
     */
    fun cancelCountdown() {
        countdownTimer?.let {
            it.cancel()
            it.secondsLeft = 0
            countdownTimer = null
        }
    }

    class Builder : BaseDialog.DialogBuilder<Builder>() {
        fun build(context: Context): WithdrawDialog {
            return WithdrawDialog(context, this)
        }
    }

    /**
     * Holds the text view through a WeakReference, so the timer keeps no strong reference to it;
     * once the view is gone, the next callback cancels the timer.
     */
    private class TextCountdownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        var secondsLeft: Long = 0
        lateinit var textView: WeakReference<TextView?>

        fun bindTextView(tv: TextView) {
            textView = WeakReference(tv)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds, truncated: 299500 ms left gives 299.
            secondsLeft = millisUntilFinished / 1000
            val view = textView.get()
            if (view == null) {
                cancel()
                return
            }
            // When the view's context is destroyed, the text update is skipped but the timer keeps
            // ticking.
            if (!Utils.isContextDestroyed(view.context)) {
                view.text = TimeFormatter.formatMillis(millisUntilFinished)
            }
        }

        override fun onFinish() {
            secondsLeft = 0
            val view = textView.get()
            if (view == null) {
                cancel()
                return
            }
            if (!Utils.isContextDestroyed(view.context)) {
                view.text = "00:00"
            }
        }
    }
}
