/*
 * Declares a deferred Forge potion register and one potion that applies the mod's dark vision
 * effect.
 */
package melvenex.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UnendingVoidModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "melvenex");
	/**
	 * The supplier delays the lookup of DARK_VISION until registration runs, when the effect
	 * exists. 700 ticks is 35 seconds at 20 ticks per second, and amplifier 0 is level I.
	 */
	public static final RegistryObject<Potion> DARK_VISION_POTION = REGISTRY.register("dark_vision_potion",
			() -> new Potion(new MobEffectInstance(UnendingVoidModMobEffects.DARK_VISION.get(), 700, 0, false, true)));
}
