/**
 * Limits every type in this package to Fabric's client environment.
 */
@Environment(EnvType.CLIENT)
package com.dallerel.fungi.block.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
