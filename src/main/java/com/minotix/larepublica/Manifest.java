/*
 * Holds the app's full C2D_MESSAGE permission name as a string constant.
 */
package com.minotix.larepublica;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.minotix.larepublica.permission.C2D_MESSAGE";
  }
}
