/*
 * Holds a PresenterListener for a main screen on top of RxPresenter; no method here sends a
 * request or calls the listener, so setListener only stores the reference.
 */
package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.RxPresenter;

import javax.inject.Inject;

public class MainActivityPresenter extends RxPresenter
{
    public PresenterListener listener;

    public interface PresenterListener
    {
        void PListener(String data);

        void PListenerError(String error);

        void PListener3(String data3);

        void PListener2(String data2);


    }

    public void setListener(PresenterListener listener)
    {
        this.listener=listener;
    }

    @Inject
    public MainActivityPresenter(){

    }
}
