/*
 * Registers one mob effect, dark_vision, under the melvenex namespace; the DarkVisionMobEffect
 * instance is created by the supplier only when the effect registry event fires.
 */
package melvenex.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melvenex.potion.DarkVisionMobEffect;

public class UnendingVoidModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "melvenex");
	public static final RegistryObject<MobEffect> DARK_VISION = REGISTRY.register("dark_vision", () -> new DarkVisionMobEffect());
}
