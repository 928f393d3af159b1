/*
 * Holds field identifiers for change notifications; _all, zero, marks an entire-object change.
 */
package com.daldatec.malaysia;

public class BR {
    public static final int _all = 0;
}
