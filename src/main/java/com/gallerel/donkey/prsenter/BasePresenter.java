package com.gallerel.donkey.prsenter;

import com.gallerel.donkey.base.BaseView;

/*
** All presenters SHOULD implement this Presenter interface
*/
public interface BasePresenter<T extends BaseView> {
  /**
   * attachView and detachView bracket the period in which a presenter serves a view.
   */
  void attachView(T view);

  void detachView();

}
