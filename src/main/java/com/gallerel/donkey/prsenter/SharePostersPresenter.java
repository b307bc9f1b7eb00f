package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter;

import javax.inject.Inject;

/**
 * Presenter of the poster share screens. They only register a listener; sharing itself sends no
 * request.
 */
public class SharePostersPresenter extends RxPresenter {
    public PresenterListener listener;

    @Inject
    public SharePostersPresenter() {
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public interface PresenterListener {
        void PListenerSuccess(String result);

        void PListenerError();
    }
}
