/*
 * Integer ids that the binding code compares to choose which variable or property changed.
 */
package com.minotix.larepublica;

public class BR {
  public static final int _all = 0;

  public static final int size = 1;

  public static final int svm = 2;
}
