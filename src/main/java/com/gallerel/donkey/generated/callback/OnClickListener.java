/*
 * Turns a View click into a call on Listener that carries the source id fixed at construction, so
 * one Listener can serve several views and tell them apart by that id.
 */
package com.gallerel.donkey.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    // callback
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        // callback impl
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    // constructor
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View arg0) {
        // callback impl
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}
