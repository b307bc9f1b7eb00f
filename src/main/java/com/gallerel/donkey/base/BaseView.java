package com.gallerel.donkey.base;

/**
 * A screen that a presenter serves (see prsenter.BasePresenter).
 */
public interface BaseView {
}
