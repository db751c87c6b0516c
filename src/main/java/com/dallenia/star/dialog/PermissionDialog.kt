/*
 * Centered permission prompt: bindViews hands both the builder and this dialog to the layout, so
 * the layout can show the builder's values and route clicks to onClick. A tv_ok click goes through
 * onConfirmClick before the dialog closes; any other non-null click just closes it.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.databinding.DialogPermissionBinding

class PermissionDialog(mContext: Context, mBuilder: Builder) :
    BaseDialog<PermissionDialog.Builder?>(mContext, mBuilder) {

    private lateinit var binding: DialogPermissionBinding
    override fun getBinding(): ViewDataBinding? {
        binding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun bindViews(context: Context?, view: View?) {
        // The layout's data comes from this builder object, so its values need to be set on the
        // builder that create passes in.
        binding.builder = builder
        binding.click = this
    }

    override fun onClick(view: View?) {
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
        return R.layout.dialog_permission
    }


    class Builder : BaseDialog.DialogBuilder<Builder>() {
        fun create(context: Context): PermissionDialog {
            return PermissionDialog(context, this)
        }
    }
}
