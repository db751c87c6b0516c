/*
 * Counts down only while attached. Each tick subtracts a second, stores the new value and redraws,
 * so detaching freezes the stored time and the next attach resumes from it. The view is sized to
 * the text "00:00" and draws it centred.
 */
package com.dallenia.star.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.utils.TimeFormatter

/**
 * Shows the super pack's countdown as "mm:ss" and keeps the time left under "super_pack_t",
 * where WithdrawDialog reads it. It ticks while attached to a window.
 */
class SuperPackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
    }
    private var timeLeft = MAX_TIME

    private val tick = object : Runnable {
        override fun run() {
            // Floored at 0, where ticking stops until restart.
            timeLeft = (timeLeft - 1000).coerceAtLeast(0)
            SpUtils.getInstance().put(KEY, timeLeft)
            invalidate()
            if (timeLeft > 0) postDelayed(this, 1000)
        }
    }

    /** Starts a new full countdown, e.g. after the pack was opened. */
    fun restart() {
        SpUtils.getInstance().put(KEY, MAX_TIME)
        start()
    }

    private fun start() {
        // Dropping any queued tick first keeps restart from running two chains, which would count
        // twice as fast.
        removeCallbacks(tick)
        // Same bounds as WithdrawDialog: missing, negative or too large values mean a full countdown.
        timeLeft = SpUtils.getInstance().getLong(KEY, -1)
        if (timeLeft < 0 || timeLeft > MAX_TIME) timeLeft = MAX_TIME
        invalidate()
        if (timeLeft > 0) postDelayed(tick, 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sized for five characters like "00:00", the same length as any value up to MAX_TIME's
        // "05:00".
        val w = paint.measureText("00:00").toInt() + paddingLeft + paddingRight
        val h = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // ascent is negative, so subtracting half of ascent+descent puts the text's vertical
        // middle at the view's middle.
        val y = height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        canvas.drawText(TimeFormatter.formatMillis(timeLeft).toString(), width / 2f, y, paint)
    }

    companion object {
        private const val KEY = "super_pack_t"
        /**
         * 5 minutes, which is 300,000 ms.
         */
        private const val MAX_TIME = 5 * 60 * 1000L
    }
}
