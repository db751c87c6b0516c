/*
 * Shows a centered dialog whose message text the caller sets and which closes on any click routed
 * to it. getBinding inflates and stores the binding that bindViews and setMessage both read, so
 * either one throws an uninitialized-property error if it runs before getBinding.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.databinding.DialogWithdrawBinding

/** 提现提示弹窗 */
class WithdrawDialog2(
    context: Context,
    builder: Builder
) : BaseDialog<WithdrawDialog2.Builder>(context, builder) {

    private lateinit var mBinding: DialogWithdrawBinding

    override fun getBinding(): ViewDataBinding {
        mBinding = DialogWithdrawBinding.inflate(LayoutInflater.from(context))
        return mBinding
    }

    override fun bindViews(context: Context?, rootView: View?) {
        mBinding.click = this
    }

    fun setMessage(msg: String) {
        mBinding.tvContent.text = msg
    }

    override fun onClick(v: View?) {
        // Every click that reaches this handler closes the dialog, whichever view was tapped.
        dismiss()
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutRes(context: Context?, builder: Builder) = R.layout.dialog_withdraw

    class Builder : BaseDialog.DialogBuilder<Builder>() {
        fun build(context: Context): WithdrawDialog2 {
            return WithdrawDialog2(context, this)
        }
    }
}
