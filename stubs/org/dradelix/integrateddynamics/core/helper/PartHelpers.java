// Stand-in for the network mod; with no world here, no part container is found.
package org.dradelix.integrateddynamics.core.helper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class PartHelpers {

    public static Object getPartContainer(BlockPos pos, Direction side) {
        return null;
    }
}
