/*
 * Exercises combat rules in a server level: weapon hit bonuses, on-hit elements, mob effects and
 * their attribute changes, damage rules when hurt, and the two ability keys. A Mob with 1000
 * health stands 2 blocks along x from the player, so damage can be read as health lost. hit()
 * rounds that loss to thousandths so float results compare exactly. Time advances through
 * level.tick(), and a key press is a click on a KeyMapping followed by a Minecraft tick.
 */
package com.ralraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralraro.block.entity.StormConductorBlockEntity;
import com.ralraro.combat.AbilityHandler;
import com.ralraro.client.KeyBindings;
import com.ralraro.init.ModBlocks;
import com.ralraro.init.ModItems;
import com.ralraro.init.ModMobEffects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Loader;

class CombatTest {
    private final Loader loader = Loader.load();
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = loader.joinLocalPlayer(level);
    /**
     * Field initialisers run before the constructor body, so this mob already exists during the
     * constructor's 300 ticks.
     */
    private final Mob mob = mob(2, 64, 0);

    static class Mob extends LivingEntity {
        Mob(Level level) {
            super(level);
            // 1000 health keeps repeated test hits from killing it. The client-side test reads
            // this 1000 back unchanged.
            setHealth(1000);
        }
    }

    CombatTest() {
        ticks(300);
        player.setPos(0, 64, 0);
    }

    private Mob mob(double x, double y, double z) {
        Mob created = new Mob(level);
        created.setPos(x, y, z);
        level.m_7967_(created);
        return created;
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) level.tick();
    }

    private void hold(String name) {
        // Looks in the tiered weapon map first, then the core weapon map. An unknown name leaves
        // weapon null, and the get() call then throws.
        var weapon = ModItems.WEAPON_MAP.containsKey(name) ? ModItems.WEAPON_MAP.get(name) : ModItems.CORE_WEAPON_MAP.get(name);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(weapon.get()));
    }

    /** The health the attack took, to the thousandth. */
    private float hit(LivingEntity target) {
        float before = target.getHealth();
        player.attack(target);
        // Rounding to thousandths turns a raw difference such as 8.4759998 into 8.476, so lists of
        // hits can be compared exactly.
        return Math.round((before - target.getHealth()) * 1000) / 1000f;
    }

    private static float hurt(LivingEntity victim, float amount) {
        float before = victim.getHealth();
        victim.m_6469_(victim.m_9236_().damageSources().m_269548_(), amount);
        return before - victim.getHealth();
    }

    private void wear(String... pieces) {
        // All four armour slots are cleared first, so passing fewer pieces really leaves the other
        // slots empty.
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
            player.setItemSlot(slot, ItemStack.f_41583_);
        for (String piece : pieces) {
            ItemStack stack = new ItemStack(ModItems.CORE_ARMOR_MAP.get(piece).get());
            player.setItemSlot(((net.minecraft.world.item.ArmorItem) stack.m_41720_()).getType().m_266308_(), stack);
        }
    }

    private void wearSet(String core) { wear(core + "_helmet", core + "_chestplate", core + "_leggings", core + "_boots"); }

    private static void press(KeyMapping key) {
        key.click();
        Minecraft.m_91087_().tick();
    }

    private static int amplifier(LivingEntity entity, MobEffect effect) {
        MobEffectInstance instance = entity.getEffect(effect);
        // -1 means no effect, which cannot be confused with a real amplifier of 0.
        return instance == null ? -1 : instance.getAmplifier();
    }

    @Test
    void rapierThirdHitWithinSixtyTicksAddsThirtyPercent() {
        hold("iron_rapier");
        float base = 6.52f;
        List<Float> dealt = new ArrayList<>();
        // Hits land at ticks 0, 30, 50, 109, 169, 179 and 189. The third hit comes 50 ticks after
        // the first and gets the bonus. The 60-tick gap before the fifth hit breaks the run, so
        // the sixth stays plain and the seventh completes a new triple. 8.476 is 6.52 × 1.3.
        for (int gap : new int[] { 0, 30, 20, 59, 60, 10, 10 }) {
            ticks(gap);
            dealt.add(hit(mob));
        }
        float bonus = 8.476f;
        assertEquals(List.of(base, base, bonus, base, base, base, bonus), dealt);
    }

    @Test
    void warhammerBreaksArmourAndEveryFourthKatanaHitAddsFortyPercent() {
        hold("iron_warhammer");
        hit(mob);
        assertEquals(0, amplifier(mob, ModMobEffects.ARMOR_BREAK.get()));
        assertEquals(100, mob.getEffect(ModMobEffects.ARMOR_BREAK.get()).getDuration());

        hold("diamond_katana");
        float base = 9.0f;
        float[] dealt = new float[8];
        for (int i = 0; i < 8; i++) {
            ticks(10);
            dealt[i] = hit(mob);
        }
        // 12.6 is 9.0 × 1.4. The warhammer hit earlier does not count toward the katana's fourth
        // hit.
        float bonus = 12.6f;
        assertEquals(List.of(base, base, base, bonus, base, base, base, bonus), List.of(dealt[0], dealt[1], dealt[2], dealt[3], dealt[4], dealt[5], dealt[6], dealt[7]));
    }

    @Test
    void coreWeaponsApplyTheirElementOnHit() {
        hold("infernal_mace");
        hit(mob);
        assertEquals(60, mob.getRemainingFireTicks());
        hold("frost_mace");
        hit(mob);
        assertEquals(0, amplifier(mob, ModMobEffects.FROSTBITE.get()));
        hold("void_mace");
        hit(mob);
        assertEquals(0, amplifier(mob, ModMobEffects.VOID_MARK.get()));
    }

    @Test
    void everyFourthStormHitCallsVisualLightningAndSixDamage() {
        BlockPos conductorPos = new BlockPos(3, 65, -2);
        level.setBlock(conductorPos, ModBlocks.STORM_CONDUCTOR.get().defaultBlockState());
        StormConductorBlockEntity conductor = (StormConductorBlockEntity) level.m_7702_(conductorPos);
        // The conductor is 1 block off the mob on x and y and 2 on z. Its charged crystal is
        // converted by the fourth storm hit.
        conductor.setItemStack(new ItemStack(ModItems.CHARGED_CRYSTAL.get()));
        hold("storm_spear");
        ItemEntity loot = new ItemEntity(level, 1, 64, 0, new ItemStack(ModItems.VOID_CORE.get()));
        // Attacks on an item entity do not count toward the fourth hit: the next hit on the mob is
        // plain and calls no lightning.
        for (int i = 0; i < 3; i++) player.attack(loot);
        float base = 1 + 8.8f;
        // The base is 1 + 8.8 = 9.8, and the spear's ×1.25 makes 12.25, the same multiplier the
        // pierce checks show for other weapons.
        assertEquals(base + base * 0.25f, hit(mob), 1e-4);
        assertEquals(0, level.getEntities().stream().filter(e -> e instanceof LightningBolt).count());

        for (int i = 0; i < 2; i++) {
            ticks(10);
            hit(mob);
        }
        ticks(10);
        // The fourth hit on the mob deals exactly 6 more than 12.25 and spawns a visual-only bolt
        // at the mob's position.
        assertEquals(base + base * 0.25f, hit(mob) - 6.0f, 1e-4);
        LightningBolt bolt = (LightningBolt) level.getEntities().get(level.getEntities().size() - 1);
        assertTrue(bolt.isVisualOnly());
        assertEquals(mob.m_20182_().toString(), bolt.m_20182_().toString());
        assertEquals(ModItems.STORM_CRYSTAL.get(), conductor.getItemStack().m_41720_());
    }

    @Test
    void aClientSideAttackTriggersNothing() {
        // This mob is built on Minecraft's client level and never added to it. An infernal jian
        // attack from the client side must leave it unburnt and at 1000 health.
        Mob clientMob = new Mob(Minecraft.m_91087_().level);
        Minecraft.m_91087_().f_91074_.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CORE_WEAPON_MAP.get("infernal_jian").get()));
        Minecraft.m_91087_().f_91074_.attack(clientMob);
        assertEquals(0, clientMob.getRemainingFireTicks());
        assertEquals(1000, clientMob.getHealth());
    }

    @Test
    void effectsChangeAttributesWhileTheyLast() {
        mob.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.CORE_ARMOR_MAP.get("frost_chestplate").get()));
        mob.m_7292_(new MobEffectInstance(ModMobEffects.ARMOR_BREAK.get(), 5, 0));
        // ARMOR_BREAK at amplifier 0 takes the chestplate's armour from 8 (read after the effect
        // ends) down to 5. The unarmoured player reads 0.
        assertEquals(5.0, mob.m_21133_(Attributes.ARMOR), 1e-9);
        player.m_7292_(new MobEffectInstance(ModMobEffects.ARMOR_BREAK.get(), 5, 0));
        assertEquals(0.0, player.m_21133_(Attributes.ARMOR), 1e-9);

        player.m_7292_(new MobEffectInstance(ModMobEffects.FROSTBITE.get(), 5, 0));
        // FROSTBITE scales the 0.1 read after expiry by 0.9 at amplifier 0 and by 0.5 at amplifier
        // 4, which fits a 10% cut per level. The second attribute reads 3.6.
        assertEquals(0.09, player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(3.6, player.m_21133_(Attributes.f_22283_), 1e-9);
        player.m_7292_(new MobEffectInstance(ModMobEffects.FROSTBITE.get(), 5, 4));
        assertEquals(0.05, player.m_21133_(Attributes.f_22279_), 1e-9);

        mob.m_7292_(new MobEffectInstance(ModMobEffects.VOID_MARK.get(), 5, 2));
        assertEquals(0.7, mob.m_21133_(Attributes.f_22279_), 1e-9);
        // Every effect in this test lasts 5 ticks, so after five ticks the armour and the player's
        // speed read back their plain values.
        ticks(5);
        assertEquals(8.0, mob.m_21133_(Attributes.ARMOR), 1e-9);
        assertEquals(0.1, player.m_21133_(Attributes.f_22279_), 1e-9);
    }

    @Test
    void hurtRulesMarkCounterAndPierce() {
        mob.m_7292_(new MobEffectInstance(ModMobEffects.VOID_MARK.get(), 100, 0));
        // VOID_MARK at amplifier 0 turns 10 damage into 12.5.
        assertEquals(12.5f, hurt(mob, 10));
        ticks(10);

        hold("iron_jian");
        press(KeyBindings.WEAPON_ABILITY_KEY);
        player.m_7292_(new MobEffectInstance(ModMobEffects.VOID_MARK.get(), 100, 0));
        float mobBefore = mob.getHealth();
        float before = player.getHealth();
        player.m_6469_(level.damageSources().mobAttack(mob), 10);
        // The marked player, with the counter window open, loses 3.75, which is 0.3 of the 12.5
        // the mark alone would give. The attacker, still marked from the start of the test, takes
        // 6 × 1.25.
        assertEquals(3.75f, before - player.getHealth(), 1e-5);
        assertEquals(6.0f * 1.25f, mobBefore - mob.getHealth(), 1e-5);

        Mob target = mob(-2, 64, 0);
        // The new target carries no mark, so these hits show the pierce multiplier alone. Estoc,
        // halberd and spear deal 1.25 × the attack attribute, while the storm longsword deals a
        // plain 9.8.
        for (String pierce : List.of("wood_estoc", "gold_halberd", "frost_spear")) {
            hold(pierce);
            ticks(10);
            float attack = (float) player.m_21133_(Attributes.f_22281_);
            assertEquals(attack * 1.25f, hit(target), 1e-4, pierce);
        }
        hold("storm_longsword");
        ticks(10);
        assertEquals(1 + 8.8f, hit(target), 1e-4);
    }

    @Test
    void weaponKeyOpensTheJianCounterWindowThroughTheChannel() {
        assertEquals(List.of(GLFW.GLFW_KEY_V, GLFW.GLFW_KEY_G), loader.keyMappings.stream().map(KeyMapping::getKey).toList());
        assertEquals(List.of("key.category.weaponry", "key.category.weaponry"), loader.keyMappings.stream().map(KeyMapping::getCategory).toList());
        Minecraft minecraft = Minecraft.m_91087_();
        hold("iron_jian");
        KeyBindings.WEAPON_ABILITY_KEY.click();
        // The single click survives this manually posted START tick and the tick with f_91074_ set
        // to null. It is acted on only once f_91074_ is restored, with no second click.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        var local = minecraft.f_91074_;
        minecraft.f_91074_ = null;
        minecraft.tick();
        assertFalse(AbilityHandler.isJianCounterActive(player));
        minecraft.f_91074_ = local;
        minecraft.tick();
        assertTrue(AbilityHandler.isJianCounterActive(player));
        // The window lasts through 15 level ticks and is gone after the 16th. A press right then
        // is refused, so a cooldown outlasts the window.
        ticks(15);
        assertTrue(AbilityHandler.isJianCounterActive(player));
        ticks(1);
        assertFalse(AbilityHandler.isJianCounterActive(player));
        press(KeyBindings.WEAPON_ABILITY_KEY);
        assertFalse(AbilityHandler.isJianCounterActive(player));

        // 24 more ticks make 40 since activation. The rapier press and the spectator press are
        // refused without starting a cooldown, because the very next press succeeds.
        ticks(24);
        hold("netherite_rapier");
        press(KeyBindings.WEAPON_ABILITY_KEY);
        assertFalse(AbilityHandler.isJianCounterActive(player));
        hold("void_jian");
        player.setSpectator(true);
        press(KeyBindings.WEAPON_ABILITY_KEY);
        assertFalse(AbilityHandler.isJianCounterActive(player));
        player.setSpectator(false);
        press(KeyBindings.WEAPON_ABILITY_KEY);
        assertTrue(AbilityHandler.isJianCounterActive(player));

        ServerPlayer dead = loader.joinLocalPlayer(level);
        dead.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.WEAPON_MAP.get("iron_jian").get()));
        dead.setHealth(0);
        // The test expects no window for a jian holder at zero health.
        press(KeyBindings.WEAPON_ABILITY_KEY);
        assertFalse(AbilityHandler.isJianCounterActive(dead));
    }

    @Test
    void armourKeyNeedsAFullSetOfOneCoreAndStartsItsCooldownOnlyThen() {
        // A mixed set, a three-piece set and no armour all leave the player without f_19600_. None
        // of these refusals starts the cooldown, because the full infernal set works right after.
        for (String[] set : new String[][] { { "infernal_helmet", "infernal_chestplate", "frost_leggings", "infernal_boots" },
                { "infernal_helmet", "infernal_chestplate", "infernal_leggings" }, {} }) {
            wear(set);
            press(KeyBindings.ARMOR_ABILITY_KEY);
            assertEquals(-1, amplifier(player, MobEffects.f_19600_));
        }
        wearSet("infernal");
        press(KeyBindings.ARMOR_ABILITY_KEY);
        // The infernal set gives the wearer f_19600_ at amplifier 1 and f_19607_ at amplifier 0.
        assertEquals(1, amplifier(player, MobEffects.f_19600_));
        assertEquals(0, amplifier(player, MobEffects.f_19607_));

        Mob far = mob(10, 64, 0);
        wearSet("frost");
        // The cooldown is shared across cores: the frost press is refused 199 ticks after the
        // infernal use and works at 200.
        ticks(199);
        press(KeyBindings.ARMOR_ABILITY_KEY);
        assertEquals(-1, amplifier(mob, ModMobEffects.FROSTBITE.get()));
        ticks(1);
        press(KeyBindings.ARMOR_ABILITY_KEY);
        // Frost reaches the mob 2 blocks away, giving FROSTBITE at 4 and f_19597_ at 2. The mob 10
        // blocks away and the wearer are left alone.
        assertEquals(4, amplifier(mob, ModMobEffects.FROSTBITE.get()));
        assertEquals(2, amplifier(mob, MobEffects.f_19597_));
        assertEquals(-1, amplifier(far, ModMobEffects.FROSTBITE.get()));
        assertEquals(-1, amplifier(player, ModMobEffects.FROSTBITE.get()));
    }

    @Test
    void stormSetDashesAndVoidSetPullsAndMarks() {
        wearSet("storm");
        player.setLookAngle(new Vec3(3, -2, 4));
        press(KeyBindings.ARMOR_ABILITY_KEY);
        Vec3 look = player.m_20154_();
        // The expected velocity is built from the look vector as the player reports it: x and z
        // scaled by 2.5, plus a fixed 0.2 upward.
        assertEquals(new Vec3(look.f_82479_ * 2.5, 0.2, look.f_82481_ * 2.5).toString(), player.getDeltaMovement().toString());
        assertTrue(player.f_19864_);

        Mob far = mob(-9.5, 64, 0);
        // Waits 200 ticks so the storm use's cooldown is over before the void set is tried.
        ticks(200);
        wearSet("void");
        press(KeyBindings.ARMOR_ABILITY_KEY);
        // The mob 2 blocks along +x is pulled toward the wearer at -0.8 on x with 0.3 upward and
        // is marked at amplifier 2. The mob 9.5 blocks away and the wearer stay unmarked.
        assertEquals(new Vec3(-0.8, 0.3, 0).toString(), mob.getDeltaMovement().toString());
        assertTrue(mob.f_19864_);
        assertEquals(2, amplifier(mob, ModMobEffects.VOID_MARK.get()));
        assertEquals(-1, amplifier(far, ModMobEffects.VOID_MARK.get()));
        assertEquals(-1, amplifier(player, ModMobEffects.VOID_MARK.get()));
    }
}
