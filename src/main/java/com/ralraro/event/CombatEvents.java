package com.ralraro.event;

import com.ralraro.api.WeaponType;
import com.ralraro.block.entity.StormConductorBlockEntity;
import com.ralraro.combat.AbilityHandler;
import com.ralraro.init.ModMobEffects;
import com.ralraro.item.CoreWeaponItem;
import com.ralraro.item.WeaponryWeaponItem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge event handlers for combat-related events.
 */
@Mod.EventBusSubscriber(modid = "weaponry", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CombatEvents {

    /**
     * When a player hits a living entity, trigger hit-based abilities.
     */
    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        // The same level check guards onLivingHurt, so ability logic runs on only one side.
        if (player == null || player.m_9236_().m_5776_())
            return;

        Entity target = event.getTarget();
        // Only living targets can receive hit abilities. Any other entity returns here.
        if (!(target instanceof LivingEntity livingTarget))
            return;

        // Use the player's attack damage attribute as the hit damage
        float attackDamage = (float) player.m_21133_(Attributes.f_22281_);

        // Trigger hit-based ability logic
        AbilityHandler.onPlayerHitEntity(player, livingTarget, attackDamage);
    }

    /**
     * When an entity is hurt, apply Jian Counter reduction,
     * Void Mark vulnerability, and armor-pierce bonus damage from the attacker.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim == null || victim.m_9236_().m_5776_())
            return;

        // Check Jian Counter — reduce damage on the player holding it
        if (victim instanceof Player player) {
            if (AbilityHandler.isJianCounterActive(player)) {
                // The counter reduction runs before the Void Mark scaling. A marked, countering
                // player hit for 10 takes 10 * 0.3 * 1.25 = 3.75.
                event.setAmount(event.getAmount() * 0.3f); // Take 70% reduced
                // Counter-hit the attacker
                if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                    // The counter deals a fixed 6.0 to the attacker, whatever the incoming amount.
                    attacker.m_6469_(player.m_269291_().m_269075_(player), 6.0f);
                }
            }
        }

        // Void Mark — targets with VOID_MARK take +25% damage
        if (victim.m_21023_(ModMobEffects.VOID_MARK.get())) {
            // This multiplies the amount left after any counter reduction above.
            event.setAmount(event.getAmount() * 1.25f);
        }

        // Armor pierce — Estoc, Halberd and Spear deal bonus damage
        // Only a player attacker qualifies. Sources carrying the tagged damage type get no bonus.
        if (event.getSource().m_7639_() instanceof Player attackingPlayer
                && !event.getSource().m_269533_(DamageTypeTags.f_268490_)) {
            ItemStack heldWeapon = attackingPlayer.m_21205_();
            boolean hasArmorPierce = false;

            // Both weapon item classes share the same three pierce types. An item of any other
            // class gets no bonus.
            if (heldWeapon.m_41720_() instanceof WeaponryWeaponItem weapon) {
                WeaponType type = weapon.getWeaponType();
                hasArmorPierce = type == WeaponType.ESTOC || type == WeaponType.HALBERD || type == WeaponType.SPEAR;
            } else if (heldWeapon.m_41720_() instanceof CoreWeaponItem coreWeapon) {
                WeaponType type = coreWeapon.getWeaponType();
                hasArmorPierce = type == WeaponType.ESTOC || type == WeaponType.HALBERD || type == WeaponType.SPEAR;
            }

            if (hasArmorPierce) {
                // Deal bonus magic damage (25% of the hit, bypasses armor)
                // The bonus is a separate hit and is not added to the event amount. It uses the
                // already scaled amount: a marked target hit for 10 takes a 12.5 hit plus 3.125
                // extra. The current hit has just opened the victim's hurt frames, which would
                // reject the smaller bonus, so they are cleared first.
                victim.f_19802_ = 0;
                victim.m_6469_(attackingPlayer.m_269291_().m_269341_(), event.getAmount() * 0.25f);
            }
        }
    }

    /**
     * When lightning strikes, check if near a StormConductor block
     * and trigger its lightning reaction.
     */
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Every joining entity passes through here, so anything that is not lightning returns
        // first.
        if (!(event.getEntity() instanceof LightningBolt lightning))
            return;
        if (!(event.getLevel() instanceof ServerLevel level))
            return;

        // Check a small radius around the lightning strike for StormConductor blocks
        BlockPos strikePos = lightning.m_20183_();
        // Scan for block entities in range
        for (BlockPos pos : BlockPos.m_121940_(
                strikePos.m_7918_(-4, -4, -4),
                strikePos.m_7918_(4, 4, 4))) {
            // This scans a 9x9x9 cube (729 positions) centred on the strike. Every conductor found
            // reacts once per bolt.
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof StormConductorBlockEntity stormBE) {
                stormBE.onLightningStrike();
            }
        }
    }
}
