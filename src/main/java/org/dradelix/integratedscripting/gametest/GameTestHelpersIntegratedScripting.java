/*
 * Builds a minimal test setup: a new scripting disk stack and a terminal position on the north
 * side of the given block, returned together. Because the stack is new, it always takes a fresh
 * disk id.
 */
package org.dradelix.integratedscripting.gametest;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.item.ItemStack;

import org.dradelix.integrateddynamics.api.part.PartPos;
import org.dradelix.integratedscripting.RegistryEntries;

public class GameTestHelpersIntegratedScripting {

    public static NetworkPositions createBasicNetwork(GameTestHelper helper, BlockPos pos) {
        return new NetworkPositions(RegistryEntries.ITEM_SCRIPTING_DISK.getOrCreateDiskId(new ItemStack(RegistryEntries.ITEM_SCRIPTING_DISK)), new PartPos(pos, Direction.NORTH));
    }

    public record NetworkPositions(int diskId, PartPos terminal) {
    }
}
