package com.dallerel.fungi.platform.services;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

/**
 * Server-to-client notices about a single spore cluster or launcher, each sent to one player.
 */
public interface NetworkingHelper {
    void sendLaunchSpores(class_3222 player, class_2338 launcherPos);

    void sendStartExplodingCluster(class_3222 player, class_2338 clusterPos);

    void sendExplodeCluster(class_3222 player, class_2338 clusterPos);
}
