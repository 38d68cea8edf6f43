/*
 * Declares an empty interface with no members.
 */
package com.dallerel.fungi.networking;

public interface ClientboundStartExplodingClusterPacket {
}
