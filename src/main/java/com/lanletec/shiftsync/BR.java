/*
 * Assigns each bindable variable name a fixed integer id, so data-binding code can refer to those
 * variables by number.
 */
package com.lanletec.shiftsync;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int context = 2;

  public static final int daily = 3;

  public static final int data = 4;

  public static final int model = 5;

  public static final int shift1 = 6;

  public static final int shift2 = 7;

  public static final int workShift1 = 8;

  public static final int workShift2 = 9;
}
