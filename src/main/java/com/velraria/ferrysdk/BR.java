/*
 * Data-binding variable ids; _all, 0, stands for every variable of a binding.
 */
package com.velraria.ferrysdk;

public class BR {
  public static final int _all = 0;
}
