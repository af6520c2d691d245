/*
 * Has no members; its private constructor only prevents instantiation.
 */
package com.solvovex.dbc.sdk;

public class SplitUtils {

    private SplitUtils() { }

}
