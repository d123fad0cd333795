package com.dorrotia.perfecto;

public final class Manifest {
  public static final class permission {
    /**
     * The full permission name, prefixed with the package name com.dorrotia.perfecto.
     */
    public static final String C2D_MESSAGE="com.dorrotia.perfecto.permission.C2D_MESSAGE";
  }
}
