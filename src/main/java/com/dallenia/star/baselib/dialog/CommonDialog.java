/*
 * Centered dialog created through CommonBuilder.create. It binds the builder and the dialog itself
 * into common_dialog_layout, maps the confirm and cancel view ids to the base class handlers, and
 * dismisses after any click.
 */
package com.dallenia.star.baselib.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.baselib.R;
import com.dallenia.star.baselib.databinding.CommonDialogLayoutBinding;

public class CommonDialog extends BaseDialog<CommonDialog.CommonBuilder> {

    /**
     * Assigned in getBinding while the base constructor runs. It has no initializer, so the
     * assignment survives subclass field initialization.
     */
    private CommonDialogLayoutBinding binding;

    @Override
    protected ViewDataBinding getBinding() {
        // Inflates a new binding on every call and replaces the field.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_layout, null, false);
        return binding;
    }

    @Override
    protected int getLayoutRes(Context context, CommonBuilder builder) {
        // The base class inflates this only when getBinding returns null.
        return R.layout.common_dialog_layout;
    }

    @Override
    protected void bindViews(Context context, View rootView) {
        binding.setBuilder(builder);
        binding.setClick(this);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            onConfirmClick(v);
        } else if (id == R.id.tv_cancel) {
            onCancelClick(v);
        }
        // Runs after the confirm listener, so onDismiss sees confirmed as true when it fired.
        dismiss();
    }

    /**
     * Private constructor: instances come from CommonBuilder.create.
     */
    private CommonDialog(@NonNull Context context, CommonBuilder builder) {
        super(context, builder);
    }

    public static class CommonBuilder extends DialogBuilder<CommonBuilder> {

        public String title;
        public String content;

        public CommonDialog create(Context context) {
            return new CommonDialog(context, this);
        }

        public CommonBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public CommonBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
