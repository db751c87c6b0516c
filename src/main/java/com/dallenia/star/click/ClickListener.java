/*
 * Turns a View click into a ClickCallback call tagged with the fixed integer id given at
 * construction. One callback can then serve several views and tell them apart by that id.
 */
package com.dallenia.star.click;

public final class ClickListener implements android.view.View.OnClickListener {
    final ClickListener.ClickCallback callback;
    final int viewId;

    public ClickListener(ClickListener.ClickCallback callback,
                         int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        callback._internalCallbackOnClick(viewId, view);
    }


    public static interface ClickCallback {


        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
