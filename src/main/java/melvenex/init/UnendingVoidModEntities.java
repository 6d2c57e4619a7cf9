/*
 * Creates the entity_null type through a deferred register in the melvenex namespace and, on
 * EntityAttributeCreationEvent, gives it EntityNullEntity's attributes. The builder exists from
 * class load, but m_20712_ runs only when the register calls the supplier. The ENTITY_NULL.get()
 * call in registerAttributes needs that to have happened first.
 */
package melvenex.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melvenex.entity.EntityNullEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UnendingVoidModEntities {
	/**
	 * Declared above ENTITY_NULL because static fields initialize top to bottom; swapped, register
	 * would find REGISTRY still null.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "melvenex");
	public static final RegistryObject<EntityType<EntityNullEntity>> ENTITY_NULL = register("entity_null",
			EntityType.Builder.<EntityNullEntity>m_20704_(EntityNullEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The same name serves as the registry path and as the argument to m_20712_.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(ENTITY_NULL.get(), EntityNullEntity.createAttributes().m_22265_());
	}
}
