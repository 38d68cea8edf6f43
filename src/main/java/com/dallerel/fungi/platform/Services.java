package com.dallerel.fungi.platform;

import com.dallerel.fungi.platform.services.BlockEntityHelper;
import com.dallerel.fungi.platform.services.NetworkingHelper;
import com.dallerel.fungi.platform.services.PlatformHelper;
import com.dallerel.fungi.platform.services.RegistryHelper;

/**
 * Hands out this loader's implementation of each platform service.
 */
public class Services {
    public static final PlatformHelper PLATFORM = new PlatformHelperImpl();
    public static final RegistryHelper REGISTRY = new RegistryHelperImpl();
    public static final BlockEntityHelper BLOCK_ENTITY = new BlockEntityHelperImpl();
    public static final NetworkingHelper NETWORKING = new NetworkingHelperImpl();

    /**
     * Has no body. Calling it only forces class loading, which sets the services above.
     */
    public static void init() {
    }
}
