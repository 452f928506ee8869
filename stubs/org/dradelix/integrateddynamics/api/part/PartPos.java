// Stand-in for the network mod.
package org.dradelix.integrateddynamics.api.part;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record PartPos(BlockPos getPos, Direction getSide) {
}
