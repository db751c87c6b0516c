/*
 * Centered confirmation dialog whose layout sends clicks back to onClick. A click on the view with
 * id tv_ok forwards to onConfirmClick, and every click on a non-null view then closes the dialog.
 * Builder.create ties a builder to a new ConfirmDialog.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.databinding.DialogCm2Binding

class ConfirmDialog(mContext: Context, mBuilder: Builder) :
    BaseDialog<ConfirmDialog.Builder?>(mContext, mBuilder) {

    private lateinit var binding: DialogCm2Binding
    override fun getBinding(): ViewDataBinding? {
        binding = DialogCm2Binding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun bindViews(context: Context?, view: View?) {
        binding.click = this
    }

    override fun onClick(view: View?) {
        // A null view neither confirms nor dismisses; any other id skips onConfirmClick but still
        // reaches dismiss, so a confirm always runs before the dialog closes.
        if (view != null) {
            if (view.id == R.id.tv_ok) {
                onConfirmClick(view)
            }
            dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder?): Int {
        return R.layout.dialog_cm2
    }


    class Builder : BaseDialog.DialogBuilder<Builder>() {
        fun create(context: Context): ConfirmDialog {
            return ConfirmDialog(context, this)
        }
    }
}
