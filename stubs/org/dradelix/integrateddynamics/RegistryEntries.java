// Stand-in for the network mod.
package org.dradelix.integrateddynamics;

import net.minecraft.world.item.Item;

public class RegistryEntries {
    public static final Item ITEM_VARIABLE = new Item();
}
