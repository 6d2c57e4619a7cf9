/*
 * Declares six sound events in the melvenex sound register, each created through
 * SoundEvent.m_262824_ with a ResourceLocation whose namespace and path repeat the registry name.
 */
package melvenex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UnendingVoidModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "melvenex");
	/**
	 * The ResourceLocation path is typed apart from the registry name; renaming one without the
	 * other leaves the event and its registry entry under different ids.
	 */
	public static final RegistryObject<SoundEvent> VOID_AMBIENCE = REGISTRY.register("void_ambience", () -> SoundEvent.m_262824_(new ResourceLocation("melvenex", "void_ambience")));
	public static final RegistryObject<SoundEvent> VOID_SOUNDS = REGISTRY.register("void_sounds", () -> SoundEvent.m_262824_(new ResourceLocation("melvenex", "void_sounds")));
	public static final RegistryObject<SoundEvent> CATALYST_BREAK_BEDROCK = REGISTRY.register("catalyst_break_bedrock", () -> SoundEvent.m_262824_(new ResourceLocation("melvenex", "catalyst_break_bedrock")));
	public static final RegistryObject<SoundEvent> TERMINUS_OVERREACT = REGISTRY.register("terminus_overreact", () -> SoundEvent.m_262824_(new ResourceLocation("melvenex", "terminus_overreact")));
	/**
	 * Shares the name empty with an item, which is allowed because sounds and items sit in
	 * separate registries.
	 */
	public static final RegistryObject<SoundEvent> EMPTY = REGISTRY.register("empty", () -> SoundEvent.m_262824_(new ResourceLocation("melvenex", "empty")));
	public static final RegistryObject<SoundEvent> VOID_CALLER_IDLE = REGISTRY.register("void_caller_idle", () -> SoundEvent.m_262824_(new ResourceLocation("melvenex", "void_caller_idle")));
}
