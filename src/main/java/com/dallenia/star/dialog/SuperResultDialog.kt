/*
 * Shows a centered result dialog with a cash amount and sizes its background from the screen
 * width; any click routed to onClick dismisses it. showResult writes the amount and reports a show
 * event, so it needs binding, which exists only after getBinding has inflated it.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.baselib.utils.DimenUtils
import com.dallenia.star.baselib.utils.ScreenUtils
import com.dallenia.star.databinding.DialogSuperResultBinding
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager

class SuperResultDialog(context: Context, builder: Builder) : BaseDialog<SuperResultDialog.Builder?>(context, builder) {
    private lateinit var binding: DialogSuperResultBinding

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder?): Int {
        return R.layout.dialog_super_result
    }

    override fun getBinding(): ViewDataBinding {
        binding = DialogSuperResultBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun bindViews(context: Context?, view: View?) {
        binding.click = this
        // Uses the same integer formula as the red-pack background: a screen width of 1080 with 60
        // px padding gives 960 * 262 / 290 = 867 px.
        val bgHeight: Int = (ScreenUtils.getScreenWidth() - DimenUtils.dp2px(20f) * 2) * 262 / 290
        binding.layoutBg.layoutParams.height = bgHeight
    }

    /**
     * isWallet only picks the event name; amount and count go into the bannerType and showTime
     * fields as strings, and an amount of 50 shows "+50".
     */
    fun showResult(amount: Int, isWallet: Boolean, count: Int) {
        binding.tvCash.text = "+$amount"
        if (isWallet) {
            StatManager.reportEvent("wallet_pop_show", StatEntity(bannerType = amount.toString(), showTime = count.toString()))
        } else {
            StatManager.reportEvent("big_pop2_show", StatEntity(bannerType = amount.toString(), showTime = count.toString()))
        }
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    class Builder : BaseDialog.DialogBuilder<Builder>() {
        fun build(context: Context): SuperResultDialog {
            return SuperResultDialog(context, this)
        }
    }
}
