/*
 * Runs the server-side combat effects for weapon types and core types, and keeps each player's
 * state in static maps keyed by UUID. Each stored time is world game time in ticks, where 20 ticks
 * make one second. onPlayerHitEntity updates the rapier combo, katana focus and storm charge
 * counters and deals bonus hits or effects. The two trigger methods gate weapon and armor
 * abilities behind per-player cooldowns. isJianCounterActive reads the window that the weapon
 * ability opens.
 */
package com.ralraro.combat;

import com.ralraro.api.CoreType;
import com.ralraro.api.WeaponType;
import com.ralraro.init.ModMobEffects;
import com.ralraro.item.CoreArmorItem;
import com.ralraro.item.CoreWeaponItem;
import com.ralraro.item.WeaponryWeaponItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AbilityHandler {

    // Stored states per player
    private static final Map<UUID, Integer> RAPIER_COMBO         = new HashMap<>();
    /**
     * Tick of the last rapier hit; it decides whether RAPIER_COMBO carries on or restarts.
     */
    private static final Map<UUID, Long>    RAPIER_COMBO_TIME    = new HashMap<>();
    /**
     * Grows by 25 per katana hit and goes back to 0 when it reaches 100.
     */
    private static final Map<UUID, Integer> KATANA_FOCUS         = new HashMap<>();
    /**
     * Holds the last tick of the jian counter window, compared inclusively.
     */
    private static final Map<UUID, Long>    JIAN_COUNTER_WINDOW  = new HashMap<>();
    private static final Map<UUID, Long>    WEAPON_COOLDOWN      = new HashMap<>();  // tick count
    /**
     * Tick of the last armor ability use, checked against a 200-tick gap.
     */
    private static final Map<UUID, Long>    ARMOR_COOLDOWN       = new HashMap<>();
    /**
     * Grows by 25 per storm core hit, in the same way as KATANA_FOCUS.
     */
    private static final Map<UUID, Integer> STORM_CHARGE         = new HashMap<>();

    // ---------------------------------------------------------------
    // ON HIT — when a player hits an entity
    // ---------------------------------------------------------------
    public static void onPlayerHitEntity(Player player, LivingEntity target, float damage) {
        if (player.m_9236_().m_5776_()) return;
        UUID uuid = player.m_20148_();
        long now  = player.m_9236_().m_46467_();

        ItemStack main = player.m_21205_();
        WeaponType wt = null;
        CoreType   ct = null;
        if (main.m_41720_() instanceof WeaponryWeaponItem w) { wt = w.getWeaponType(); }
        // This check runs second, so a core weapon's values win; ct stays null for plain weaponry
        // items, which skips the core switch.
        if (main.m_41720_() instanceof CoreWeaponItem    c) { wt = c.getWeaponType(); ct = c.getCoreType(); }

        // ---- RAPIER: track consecutive hits for a combo bonus ----
        if (wt == WeaponType.RAPIER) {
            long lastHit = RAPIER_COMBO_TIME.getOrDefault(uuid, 0L);
            int  combo   = RAPIER_COMBO.getOrDefault(uuid, 0);
            // Worked example: last hit at tick 1000, new hit at 1059 gives 59 < 60, so the combo
            // grows; at 1060 it restarts at 1. A first hit compares against 0, so it starts at 1.
            if (now - lastHit < 60) {  // within 3 seconds
                combo++;
            } else {
                combo = 1;
            }
            RAPIER_COMBO.put(uuid, combo);
            RAPIER_COMBO_TIME.put(uuid, now);

            // 3-hit combo: 30% bonus damage
            if (combo >= 3) {
                // Resetting to 0, not 1, means the bonus fires on every third qualifying hit; with
                // damage 10 the bonus is 3.0.
                RAPIER_COMBO.put(uuid, 0);
                target.m_6469_(player.m_269291_().m_269075_(player), damage * 0.30f);
                // The bonus lands before the hit and opens the target's hurt frames, which would
                // cut the hit by the bonus; they are cleared so the hit lands whole.
                target.f_19802_ = 0;
                // Particles and sound play only when the level is a ServerLevel; the bonus damage
                // above applies either way.
                if (player.m_9236_() instanceof ServerLevel sl) {
                    sl.m_8767_(ParticleTypes.f_123797_,
                        target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                        15, 0.3, 0.3, 0.3, 0.2);
                    sl.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        SoundEvents.f_12313_, SoundSource.PLAYERS, 1f, 1.5f);
                }
            }
        }

        // ---- WARHAMMER: every hit applies armor break ----
        if (wt == WeaponType.WARHAMMER) {
            // Reapplied on each hit, which refreshes a 100-tick ARMOR_BREAK at amplifier 0.
            target.m_7292_(new MobEffectInstance(ModMobEffects.ARMOR_BREAK.get(), 100, 0, false, true));
        }

        // ---- KATANA: build focus, then release a bonus strike ----
        if (wt == WeaponType.KATANA) {
            // Hits 1 to 3 store 25, 50 and 75; the fourth reaches 100, resets and adds 40%, which
            // is 4.0 on a 10-damage hit. Unlike the rapier combo, focus has no time limit.
            int focus = KATANA_FOCUS.getOrDefault(uuid, 0) + 25;
            if (focus >= 100) {
                KATANA_FOCUS.put(uuid, 0);
                // Full focus: 40% extra damage
                target.m_6469_(player.m_269291_().m_269075_(player), damage * 0.40f);
                // Clears the hurt frames for the same reason as the rapier bonus.
                target.f_19802_ = 0;
                if (player.m_9236_() instanceof ServerLevel sl) {
                    sl.m_8767_(ParticleTypes.f_123766_,
                        target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                        5, 0.2, 0.2, 0.2, 0.0);
                    sl.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        SoundEvents.f_12317_, SoundSource.PLAYERS, 1f, 1.2f);
                }
            } else {
                KATANA_FOCUS.put(uuid, focus);
            }
        }

        // ---- CORE WEAPONS: tier-specific effects ----
        if (ct != null) {
            switch (ct) {
            case INFERNAL -> target.m_20254_(3);  // 3s fire on hit
            case FROST -> target.m_7292_(new MobEffectInstance(ModMobEffects.FROSTBITE.get(), 120, 0, false, true));
            case STORM -> {
                // Every 4th hit triggers lightning strike
                int charge = STORM_CHARGE.getOrDefault(uuid, 0) + 25;
                if (charge >= 100) {
                    STORM_CHARGE.put(uuid, 0);
                    if (player.m_9236_() instanceof ServerLevel sl) {
                        // The bolt may be null; in that case no bolt spawns, but the 6.0 damage
                        // below still applies.
                        LightningBolt bolt = EntityType.f_20465_.m_20615_(sl);
                        if (bolt != null) { bolt.m_20219_(target.m_20182_()); bolt.m_20874_(true); sl.m_7967_(bolt); }
                        // Fixed 6.0 damage, not scaled by the hit, from a source built without the
                        // player.
                        target.m_6469_(player.m_269291_().m_269548_(), 6.0f);
                        target.f_19802_ = 0;
                    }
                } else STORM_CHARGE.put(uuid, charge);
            }
            case VOID -> target.m_7292_(new MobEffectInstance(ModMobEffects.VOID_MARK.get(), 160, 0, false, true));
            }
        }
    }

    // ---------------------------------------------------------------
    // WEAPON ABILITY (server side)
    // ---------------------------------------------------------------
    public static void triggerWeaponAbilityServer(ServerPlayer player, int abilityId) {
        long now  = player.m_9236_().m_46467_();
        UUID uuid = player.m_20148_();
        long lastUse = WEAPON_COOLDOWN.getOrDefault(uuid, 0L);
        // Worked example: last use at tick 500 and now 530 gives 30 < 40, so the call is dropped.
        // The cooldown is recorded only when an ability actually fires, so other weapons never use
        // it up.
        if (now - lastUse < 40) return; // 2s cooldown

        ItemStack main = player.m_21205_();
        WeaponType wt = null;
        if (main.m_41720_() instanceof WeaponryWeaponItem w) { wt = w.getWeaponType(); }
        if (main.m_41720_() instanceof CoreWeaponItem    c) { wt = c.getWeaponType(); }

        // ---- JIAN: open counter-attack window ----
        if (wt == WeaponType.JIAN) {
            // The window ends 15 ticks later; since the check uses <=, it covers 16 tick values.
            JIAN_COUNTER_WINDOW.put(uuid, now + 15); // 0.75s counter window
            WEAPON_COOLDOWN.put(uuid, now);
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12346_, SoundSource.PLAYERS, 1f, 1.5f);
        }
    }

    // ---------------------------------------------------------------
    // ARMOR ABILITY (server side)
    // ---------------------------------------------------------------
    public static void triggerArmorAbilityServer(ServerPlayer player, int armorSetId) {
        long now  = player.m_9236_().m_46467_();
        UUID uuid = player.m_20148_();
        long last = ARMOR_COOLDOWN.getOrDefault(uuid, 0L);
        // The cooldown is stamped only after a full set is confirmed, so a failed attempt does not
        // start it.
        if (now - last < 200) return; // 10s cooldown

        CoreType type = getFullArmorSet(player);
        if (type == null) return;

        ARMOR_COOLDOWN.put(uuid, now);
        // The cast relies on a ServerPlayer's level being a ServerLevel.
        ServerLevel sl = (ServerLevel) player.m_9236_();

        switch (type) {
        case INFERNAL -> {
            // Strength and fire resistance buff
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 0));
            sl.m_8767_(ParticleTypes.f_123744_,
                player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                30, 0.5, 0.5, 0.5, 0.1);
            sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11874_, SoundSource.PLAYERS, 1f, 1f);
        }
        case FROST -> {
            // Frostbite and slow nearby entities
            AABB box = new AABB(player.m_20183_()).m_82400_(6);
            List<LivingEntity> targets = sl.m_6443_(LivingEntity.class, box,
                e -> e != player && e.m_6084_());
            for (LivingEntity e : targets) {
                // FROSTBITE at amplifier 4 and a level-3 slow, both for 160 ticks.
                e.m_7292_(new MobEffectInstance(ModMobEffects.FROSTBITE.get(), 160, 4));
                e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 2));
            }
            sl.m_8767_(ParticleTypes.f_175821_,
                player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                50, 2.0, 0.5, 2.0, 0.1);
            sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11983_, SoundSource.PLAYERS, 1f, 0.8f);
        }
        case STORM -> {
            // Storm Surge — dash forward
            Vec3 look = player.m_20154_();
            // Only the horizontal look components are scaled by 2.5, and the vertical speed is
            // fixed at 0.2, so looking straight up or down gives almost no forward dash.
            player.m_20334_(look.f_82479_ * 2.5, 0.2, look.f_82481_ * 2.5);
            player.f_19864_ = true;
            sl.m_8767_(ParticleTypes.f_175830_,
                player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                40, 1.0, 0.5, 1.0, 0.2);
            sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12090_, SoundSource.PLAYERS, 0.8f, 1.8f);
        }
        case VOID -> {
            // Void Rupture — pull nearby entities to player + void mark
            AABB box = new AABB(player.m_20183_()).m_82400_(8);
            List<LivingEntity> targets = sl.m_6443_(LivingEntity.class, box,
                e -> e != player && e.m_6084_());
            for (LivingEntity e : targets) {
                // Points from the entity towards the player at length 0.8; for an entity 4 blocks
                // east, x becomes -0.8. The vertical part is then replaced by 0.3.
                Vec3 pull = player.m_20182_().m_82546_(e.m_20182_()).m_82541_().m_82490_(0.8);
                e.m_20334_(pull.f_82479_, 0.3, pull.f_82481_);
                e.f_19864_ = true;
                // VOID_MARK at amplifier 2, stronger than the amplifier-0 mark from a void weapon
                // hit.
                e.m_7292_(new MobEffectInstance(ModMobEffects.VOID_MARK.get(), 160, 2));
            }
            sl.m_8767_(ParticleTypes.f_123760_,
                player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                60, 1.5, 0.5, 1.5, 0.3);
            sl.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11852_, SoundSource.PLAYERS, 1f, 0.5f);
        }
        }
    }

    // ---------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------
    public static CoreType getFullArmorSet(Player player) {
        // Returns null as soon as any yielded stack is not core armor, empty slots included, or as
        // soon as two core types differ; otherwise it returns the shared type, which can itself be
        // null.
        CoreType first = null;
        for (ItemStack armor : player.m_6168_()) {
            if (!(armor.m_41720_() instanceof CoreArmorItem ca)) return null;
            if (first == null) first = ca.getCoreType();
            else if (first != ca.getCoreType()) return null;
        }
        return first;
    }

    public static boolean isJianCounterActive(Player player) {
        long now = player.m_9236_().m_46467_();
        // With no window recorded, the default 0 makes this true only while game time is 0.
        return now <= JIAN_COUNTER_WINDOW.getOrDefault(player.m_20148_(), 0L);
    }
}
