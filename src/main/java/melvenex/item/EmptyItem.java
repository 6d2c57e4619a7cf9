/*
 * Declares a rare record item whose disc plays the sound registered as melvenex:empty.
 */
package melvenex.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class EmptyItem extends RecordItem {
    public EmptyItem() {
        // The supplier defers the sound registry lookup until the sound is needed, and 1420 ticks
        // is 71 seconds at 20 ticks per second.
        super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("melvenex:empty")), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 1420);
    }
}
