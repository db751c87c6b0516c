/*
 * Collects a name and an ID card number in a centered dialog and checks them before confirming. On
 * a tv_ok click, onClick rejects empty fields or a number failing isValidIdCard with a toast and
 * leaves the dialog open; otherwise it calls onConfirmClick, passes the raw field text to the
 * optional listener and dismisses. The builder is handed to the layout through the binding.
 */
package com.dallenia.star.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.dallenia.star.R
import com.dallenia.star.baselib.dialog.BaseDialog
import com.dallenia.star.databinding.DialogCmBinding

class IdCardDialog(mContext: Context, mBuilder: Builder) :
    BaseDialog<IdCardDialog.Builder?>(mContext, mBuilder) {

    private lateinit var binding: DialogCmBinding
    override fun getBinding(): ViewDataBinding? {
        binding = DialogCmBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun bindViews(context: Context?, view: View?) {
        binding.builder = builder
        binding.click = this
    }

    override fun onClick(view: View?) {
        if (view != null) {
            if (view.id == R.id.tv_ok) {
                val nameText = binding.etName.text
                val idCardText = binding.etId.text
                // TextUtils.isEmpty treats a null or zero-length field as empty; a field of only
                // spaces passes here and is left to the pattern check.
                if (TextUtils.isEmpty(nameText) || TextUtils.isEmpty(idCardText)) {
                    Toast.makeText(context, "请输入姓名和身份证号", Toast.LENGTH_SHORT).show()
                    return
                }
                // Returning instead of dismissing keeps the dialog open so the entry can be
                // corrected.
                if (!isValidIdCard(idCardText.toString())) {
                    Toast.makeText(context, "请输入正确的身份证号", Toast.LENGTH_SHORT).show()
                    return
                }
                onConfirmClick(view)
                // Runs after onConfirmClick; with no listener set the values are simply not
                // delivered, but the dialog still closes.
                listener?.onConfirm(getName(), getIdNumber())
            }
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }

    override fun show() {
        super.show()
    }

    // Getter method for name
    private fun getName(): String {
        return binding.etName.text.toString()
    }

    // Getter method for ID number
    private fun getIdNumber(): String {
        return binding.etId.text.toString()
    }

    // Receives the entered name and ID number on confirm
    var listener: OnConfirmListener? = null

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(context: Context?, builder: Builder?): Int {
        return R.layout.dialog_cm
    }

    // Validation method for ID card
    private fun isValidIdCard(idCard: String): Boolean {
        // ID card regular expression
        val idCardPattern = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)"
        return idCardPattern.toRegex().matches(idCard)
    }

    // Interface for confirm callback
    interface OnConfirmListener {
        fun onConfirm(name: String, idNumber: String)
    }

    class Builder : BaseDialog.DialogBuilder<Builder>() {
        fun create(context: Context): IdCardDialog {
            return IdCardDialog(context, this)
        }
    }
}
