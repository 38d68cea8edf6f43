/*
 * A single static HashMap that stores one Vector3f per server player.
 */
package com.dallerel.fungi.utils;

import java.util.HashMap;

import net.minecraft.class_3222;

import org.joml.Vector3f;

public class TheFungus {
    public static final HashMap<class_3222, Vector3f> PLAYERS = new HashMap<>();
}
