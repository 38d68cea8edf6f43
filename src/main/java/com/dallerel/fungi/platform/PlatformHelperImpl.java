/*
 * Reports Fabric as the platform every time, whatever the runtime state.
 */
package com.dallerel.fungi.platform;

import com.dallerel.fungi.platform.services.PlatformHelper;

public class PlatformHelperImpl implements PlatformHelper {

    @Override
    public Platform getPlatform() {
        return Platform.FABRIC;
    }

}
