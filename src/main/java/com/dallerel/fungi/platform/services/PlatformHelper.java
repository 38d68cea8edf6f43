/*
 * Lets shared code ask which mod loader it is running on.
 */
package com.dallerel.fungi.platform.services;

import com.dallerel.fungi.platform.Platform;

public interface PlatformHelper {

    Platform getPlatform();

}
