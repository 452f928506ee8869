// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/**
 * Holds no count, unlike Minecraft's ItemStack.
 */
public record ItemStack(Item getItem, CompoundTag getOrCreateTag) {

    public ItemStack(Item item) {
        this(item, new CompoundTag());
    }
}
