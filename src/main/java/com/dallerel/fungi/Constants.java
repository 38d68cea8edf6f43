/*
 * Holds the mod identifier string as one shared public constant.
 */
package com.dallerel.fungi;

public class Constants {
    public static final String MOD_ID = "fungi";
}
