/*
 * Binding-variable ids: `_all` is 0 and `rowModel` is 1.
 */
package com.zalremex.pptviewer;

public class BR {
  public static final int _all = 0;

  public static final int rowModel = 1;
}
