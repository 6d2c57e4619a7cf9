/*
 * Places an entity at the x_void and z_void values stored in its player-variables capability, at a
 * fixed height of 80. For a server player, it also sends that position through the connection.
 * Where the level's m_5776_ is false, it adds a 200-tick MobEffects.f_19591_ instance.
 */
package melvenex.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import melvenex.network.UnendingVoidModVariables;

public class EntersDimensionProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Each coordinate reads the capability separately; if it is absent, a new PlayerVariables
        // supplies its default field, so the move still happens.
        entity.m_6021_(entity.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new UnendingVoidModVariables.PlayerVariables()).x_void, 80,
                entity.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new UnendingVoidModVariables.PlayerVariables()).z_void);
        // The same coordinates go to m_9774_ together with the entity's current m_146908_ and
        // m_146909_ values, which are left unchanged.
        if (entity instanceof ServerPlayer _serverPlayer)
            _serverPlayer.f_8906_.m_9774_(
                    entity.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new UnendingVoidModVariables.PlayerVariables()).x_void,
                    80,
                    entity.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new UnendingVoidModVariables.PlayerVariables()).z_void,
                    entity.m_146908_(), entity.m_146909_());
        // Amplifier 0, and both boolean flags false.
        if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
            _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 0, false, false));
    }
}
