/*
 * Lists the two mod loaders that platform code can report.
 */
package com.dallerel.fungi.platform;

public enum Platform {
    FORGE,
    FABRIC
}
