/*
 * Fixed integer ids for bindable property names, numbered consecutively from 0 to 4.
 */
package com.ja.fma;

public class BR {
  public static final int _all = 0;

  public static final int assetInfo = 1;

  public static final int click = 2;

  public static final int inventoryOrderBean = 3;

  public static final int userInfoBean = 4;
}
