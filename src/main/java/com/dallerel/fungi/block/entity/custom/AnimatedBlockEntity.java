/*
 * Exposes a block entity's running tick count through one method.
 */
package com.dallerel.fungi.block.entity.custom;

public interface AnimatedBlockEntity {
    int tickCount();
}
