/*
 * Numbers disk stacks from a static counter, kept under the tag key diskId: the first stack gets
 * 0, the next 1, and a numbered stack keeps its number.
 */
package org.dradelix.integratedscripting.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemScriptingDisk extends Item {

    private static int nextDiskId;

    public int getOrCreateDiskId(ItemStack itemStack) {
        return (int) itemStack.getOrCreateTag().computeIfAbsent("diskId", key -> nextDiskId++);
    }
}
