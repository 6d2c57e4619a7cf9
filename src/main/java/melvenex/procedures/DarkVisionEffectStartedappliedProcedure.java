/*
 * Completes the melvenex:let_there_be_light advancement for a server player standing in the
 * melvenex:the_void dimension. If that advancement's progress already reports m_8193_ as true,
 * nothing is done. Other entities fall through both checks untouched.
 */
package melvenex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DarkVisionEffectStartedappliedProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // The ternary yields false for anything that is not a ServerPlayer in a ServerLevel, so
        // only such a player with finished progress returns early here.
        if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel ? _player.m_8960_()
                .m_135996_(_player.f_8924_.m_129889_().m_136041_(
                        new ResourceLocation("melvenex:let_there_be_light")))
                .m_8193_() : false) {
            return;
        }
        // The == compares references, so a match depends on m_135785_ returning the same key
        // instance that m_46472_ holds.
        if (entity instanceof Player && (entity.m_9236_().m_46472_()) == ResourceKey
                .m_135785_(Registries.f_256858_, new ResourceLocation("melvenex:the_void"))) {
            {
                if (entity instanceof ServerPlayer _plr) {
                    Advancement _adv = _plr.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("melvenex:let_there_be_light"));
                    AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
                    // An already finished advancement is skipped; otherwise each string from
                    // m_8219_ is passed to m_135988_ with the same advancement.
                    if (!_ap.m_8193_()) {
                        for (String s : _ap.m_8219_())
                            _plr.m_8960_().m_135988_(_adv, s);
                    }
                }
            }
        }
    }
}
