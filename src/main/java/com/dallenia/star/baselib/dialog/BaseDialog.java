/*
 * Base for full-screen dialogs configured by a DialogBuilder. The constructor builds the content
 * view, using the subclass's binding root or else inflating getLayoutRes, and then applies
 * gravity, animation and a screen-sized window. Confirm, cancel and extra clicks go to the
 * builder's listeners. On dismiss, the builder's callback learns whether a confirm listener ran.
 */
package com.dallenia.star.baselib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.baselib.R;
import com.dallenia.star.baselib.utils.ScreenUtils;

public abstract class BaseDialog<T extends BaseDialog.DialogBuilder> extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    protected T builder;
    /**
     * Set once a confirm listener has run and never reset, so every later dismiss of this dialog
     * reports true.
     */
    private boolean confirmed;

    public BaseDialog(@NonNull Context context, T builder) {
        this(context, builder, R.style.common_dialog);
    }

    public BaseDialog(@NonNull Context context, T builder, int themeResId) {
        super(context, themeResId);
        this.builder = builder;
        // Runs during the superclass constructor of any subclass, so subclass field initializers
        // have not yet run when getBinding, getLayoutRes and bindViews are called.
        setupContentView(context, getLayoutRes(context, builder));
        applyWindow(getGravity(), getWindowAnimation());
    }

    private void setupContentView(Context context, int layoutRes) {
        View rootView;
        // getBinding is called a second time for the root, so an override that inflates on each
        // call hands back a fresh binding here.
        if (getBinding() != null) {
            rootView = getBinding().getRoot();
        } else {
            rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        }
        // A null builder or root skips setup and dismisses, so the dialog gets no content and no
        // dismiss listener.
        if (rootView != null && builder != null) {
            addContentView(rootView, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
            // The dialog is its own dismiss listener so onDismiss can report to the builder's
            // callback. A later setOnDismissListener call would replace it.
            setOnDismissListener(this);
            bindViews(context, rootView);
        } else {
            dismiss();
        }
    }

    protected abstract int getLayoutRes(Context context, T builder);

    protected abstract int getGravity();

    protected ViewDataBinding getBinding(){
        return null;
    }

    protected abstract void bindViews(Context context, View rootView);

    protected void applyWindow(int gravity, int animation) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setWindowAnimations(animation);

            WindowManager.LayoutParams params = window.getAttributes();
            // The window is sized to the full screen as reported by ScreenUtils, matching the
            // content view's params.
            params.width = ScreenUtils.getScreenWidth();
            params.height = ScreenUtils.getScreenHeight();
            window.setAttributes(params);
        }
    }

    protected int getWindowAnimation() {
        // The same style resource serves as the default theme and as the default window animation.
        // Subclasses override this for another animation.
        return R.style.common_dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismiss, whether from a button, back press or dismiss call, and passes
        // whether confirm was taken.
        if (builder != null && builder.callback != null) {
            builder.callback.onResult(confirmed);
        }
    }

    protected void onConfirmClick(View view) {
        // confirmed is set only when a confirm listener exists, so tapping confirm without one
        // still reports false.
        if (builder != null && builder.confirmListener != null) {
            confirmed = true;
            builder.confirmListener.onClick(view);
        }
    }

    protected void onCancelClick(View view) {
        if (builder != null && builder.cancelListener != null) {
            builder.cancelListener.onClick(view);
        }
    }

    protected void onExtraClick(View view) {
        if (builder != null && builder.extraListener != null) {
            builder.extraListener.onClick(view);
        }
    }

    public interface ConfirmCallback {
        void onResult(boolean confirm);
    }


    /**
     * Self-typed builder: T is the concrete subclass, so chained setters return it. For example,
     * CommonBuilder.setConfirm(...).setTitle(...) compiles.
     */
    public static class DialogBuilder<T extends DialogBuilder> {

        public String cancelText;
        public String confirmText;
        public View.OnClickListener confirmListener;
        /**
         * Icons stay 0 when only setConfirm or setCancel is used.
         */
        public int confirmIcon;
        public View.OnClickListener extraListener;
        public View.OnClickListener cancelListener;
        public ConfirmCallback callback;
        public int cancelIcon;



        public T setCancelWithIcon(String text, @DrawableRes int drawable, View.OnClickListener listener) {
            cancelText = text;
            cancelIcon = drawable;
            cancelListener = listener;
            // Unchecked cast, valid while each subclass passes itself as T, as CommonBuilder does.
            return (T) this;
        }

        public T setCancel(String text, View.OnClickListener listener) {
            cancelText = text;
            cancelListener = listener;
            return (T) this;
        }

        public T setConfirmWithIcon(String text, @DrawableRes int drawable, View.OnClickListener listener) {
            confirmText = text;
            confirmIcon = drawable;
            confirmListener = listener;
            return (T) this;
        }

        public T setConfirm(String text, View.OnClickListener listener) {
            confirmText = text;
            confirmListener = listener;
            return (T) this;
        }

        public T setCallback(ConfirmCallback confirmCallback) {
            this.callback = confirmCallback;
            return (T) this;
        }

        public T setExtraListener(View.OnClickListener listener) {
            this.extraListener = listener;
            return (T) this;
        }
    }
}
