/*
 * Holds one fixed block position, x 0, y 1, z 0, for shared use.
 */
package org.dradelix.integratedscripting.gametest;

import net.minecraft.core.BlockPos;

public class GameTestsScripts {
    public static final BlockPos POS = new BlockPos(0, 1, 0);
}
