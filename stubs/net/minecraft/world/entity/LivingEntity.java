// Stand-in for Minecraft's LivingEntity: health, equipment, effects and attributes; hurting posts LivingHurtEvent.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private static final EquipmentSlot[] ARMOR_SLOTS = { EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD };

    private float health = 20.0f;
    private float lastHurt;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<Attribute, Double> baseValues = new HashMap<>();

    protected LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0.0f, health); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack m_21120_(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public Iterable<ItemStack> m_6168_() {
        List<ItemStack> armor = new ArrayList<>();
        for (EquipmentSlot slot : ARMOR_SLOTS) armor.add(getItemBySlot(slot));
        return armor;
    }

    /** Adds the effect, or replaces a running one of a lower amplifier (or equal and shorter). */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.getEffect());
        if (old != null && (old.getAmplifier() > instance.getAmplifier()
                || old.getAmplifier() == instance.getAmplifier() && old.getDuration() >= instance.getDuration())) {
            return false;
        }
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public void setBaseValue(Attribute attribute, double value) { baseValues.put(attribute, value); }

    /**
     * (base + additions) x (1 + multiply-base amounts) x each (1 + multiply-total amount), from
     * the items in every equipment slot and from active effects (amount x (amplifier + 1)).
     */
    public double m_21133_(Attribute attribute) {
        List<AttributeModifier> modifiers = new ArrayList<>();
        List<Double> amounts = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            if (stack.m_41619_()) continue;
            for (AttributeModifier modifier : stack.m_41720_().m_7167_(slot).get(attribute)) {
                modifiers.add(modifier);
                amounts.add(modifier.getAmount());
            }
        }
        for (MobEffectInstance instance : effects.values()) {
            AttributeModifier modifier = instance.getEffect().getAttributeModifiers().get(attribute);
            if (modifier != null) {
                modifiers.add(modifier);
                amounts.add(modifier.getAmount() * (instance.getAmplifier() + 1));
            }
        }
        double base = baseValues.getOrDefault(attribute, attribute.getDefaultValue());
        for (int i = 0; i < modifiers.size(); i++) {
            if (modifiers.get(i).getOperation() == AttributeModifier.Operation.ADDITION) base += amounts.get(i);
        }
        double value = base;
        for (int i = 0; i < modifiers.size(); i++) {
            if (modifiers.get(i).getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * amounts.get(i);
        }
        for (int i = 0; i < modifiers.size(); i++) {
            if (modifiers.get(i).getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + amounts.get(i);
        }
        return attribute.sanitizeValue(value);
    }

    /**
     * On the server, with the game's hurt frames: a hurt that lands whole starts 20 invulnerable
     * ticks; in their first 10 a hurt deals only what it exceeds the last one by, and none if it
     * does not. Posts LivingHurtEvent, then lowers health by the amount the event ends with.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.m_5776_() || !m_6084_()) return false;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            boolean hurt = actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            return hurt;
        }
        lastHurt = amount;
        f_19802_ = 20;
        return actuallyHurt(source, amount);
    }

    private boolean actuallyHurt(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
        setHealth(health - event.getAmount());
        return true;
    }

    @Override
    public boolean m_6084_() { return health > 0; }

    /** One game tick: hurt frames and effects count down; effects are removed when they run out. */
    @Override
    public void tick() {
        super.tick();
        if (f_19802_ > 0) f_19802_--;
        effects.values().removeIf(instance -> !instance.tick());
    }
}
