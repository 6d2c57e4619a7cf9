/*
 * Moves a mob that has a target to a point beside that target and plays two sounds there. After
 * the null and target guards, one random draw keeps the effect 70% of the time. A second draw
 * picks one of two mirrored offsets, so each side occurs with chance 0.35. The mob is teleported
 * first. Then an enderman teleport sound and the melvenex:void_caller_idle sound are each played
 * at the target's coordinates, broadcast on the server and played locally on the client.
 */
package melvenex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityNullEntityIsHurtProcedure {
    /**
     * The y argument, not the target's height, sets the landing height, so the mob always lands 8
     * blocks above the given y. The world is used only for the sounds, so a LevelAccessor that is
     * not a Level still gets the teleport but plays nothing.
     */
    public static void execute(LevelAccessor world, double y, Entity entity) {
        // A null entity ends the call before any cast or random draw.
        if (entity == null)
            return;
        // Everything below teleports next to the current target, so without one there is nothing to do
        if (!(entity instanceof Mob _hurtMob) || _hurtMob.m_5448_() == null)
            return;
        // First draw: values in [0, 0.7) continue, so about 30% of calls change nothing even when
        // a target is present.
        if (Math.random() < 0.7) {
            // The second draw splits the remaining 70% evenly. Below 0.5 uses the offset (+2, -2)
            // on x and z, otherwise (-2, +2), each with overall chance 0.7 x 0.5 = 0.35.
            if (Math.random() < 0.5) {
                // Example: a target at x 10 and z -4, with y passed as 64, gives a landing spot of
                // (12, 72, -6). Every ": null" alternative in these ternaries is unreachable,
                // because the guard above already proved that entity is a Mob and that its target
                // is non-null.
                entity.m_6021_((entity instanceof Mob _mob
                        ? _mob.m_5448_()
                        : null).m_20185_() + 2,
                        (y + 8),
                        (entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20189_() - 2);
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mob
                            ? _mob.m_5448_()
                            : null).m_20185_() + 2,
                            (y + 8),
                            (entity instanceof Mob _mob
                                    ? _mob.m_5448_()
                                    : null).m_20189_() - 2,
                            entity.m_146908_(), entity.m_146909_());
                // The sound is placed at the target's own coordinates rather than where the mob
                // landed, and BlockPos.m_274561_ turns the three doubles into a block position for
                // the server call.
                if (world instanceof Level _level) {
                    // The server branch passes a null player so the sound reaches nearby
                    // listeners, while the other branch plays it only for this client.
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "entity.enderman.teleport")),
                                SoundSource.NEUTRAL, 1, 1);
                    } else {
                        // The client path keeps the unrounded double coordinates, unlike the
                        // server path, which goes through a block position.
                        _level.m_7785_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "entity.enderman.teleport")),
                                SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
                // The second sound, melvenex:void_caller_idle, repeats the same side check and the
                // same target position, so both sounds come from one spot.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "melvenex:void_caller_idle")),
                                SoundSource.NEUTRAL, 1, 1);
                    } else {
                        _level.m_7785_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "melvenex:void_caller_idle")),
                                SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
            } else {
                // This mirrors the first branch: the example target at x 10 and z -4, with y 64,
                // now gives (8, 72, -2).
                entity.m_6021_((entity instanceof Mob _mob
                        ? _mob.m_5448_()
                        : null).m_20185_() - 2,
                        (y + 8),
                        (entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20189_() + 2);
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mob
                            ? _mob.m_5448_()
                            : null).m_20185_() - 2,
                            (y + 8),
                            (entity instanceof Mob _mob
                                    ? _mob.m_5448_()
                                    : null).m_20189_() + 2,
                            entity.m_146908_(), entity.m_146909_());
                // This is the same two-sound sequence as the first branch, and the sound position
                // ignores which offset was chosen because it reads the target, not the mob.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "entity.enderman.teleport")),
                                SoundSource.NEUTRAL, 1, 1);
                    } else {
                        _level.m_7785_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "entity.enderman.teleport")),
                                SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
                // This is the second sound of this branch, and each sound builds a new
                // ResourceLocation and repeats the registry lookup on every call.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "melvenex:void_caller_idle")),
                                SoundSource.NEUTRAL, 1, 1);
                    } else {
                        // Client-side local playback of the second sound, again at the target's
                        // exact coordinates.
                        _level.m_7785_((entity instanceof Mob _mob
                                ? _mob.m_5448_()
                                : null).m_20185_(), (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20186_(),
                                (entity instanceof Mob _mob
                                        ? _mob.m_5448_()
                                        : null).m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
                                        "melvenex:void_caller_idle")),
                                SoundSource.NEUTRAL, 1, 1, false);
                    }
                }
            }
        }
    }
}
