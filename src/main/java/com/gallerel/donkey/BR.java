/*
 * Fixed integer ids from 0 to 6 that name the data binding variables and properties used by the
 * layouts.
 */
package com.gallerel.donkey;

public class BR {
  public static final int _all = 0;

  public static final int integralIncome = 1;

  public static final int itemValue = 2;

  public static final int item_value = 3;

  public static final int realnameTwoVM = 4;

  public static final int realnamevm = 5;

  public static final int viewModel = 6;
}
