package me.tatarka.bindingcollectionadapter2;

/**
 * The binding variable ids the data-binding compiler gives this library's package in the app: the same ids as
 * the app's modules' BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemVm = 74;
}
