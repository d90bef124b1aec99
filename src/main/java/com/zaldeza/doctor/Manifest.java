/*
 * Declares one app-specific permission name as a constant string.
 */
package com.zaldeza.doctor;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zaldeza.doctor.permission.JPUSH_MESSAGE";
  }
}
