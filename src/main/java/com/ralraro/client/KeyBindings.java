/*
 * Holds the two static KeyMapping instances that ClientSetup registers and then polls every client
 * tick. Both share the KEY_CATEGORY_WEAPONRY category string and the IN_GAME conflict context, and
 * the three strings are the translation keys passed to KeyMapping.
 */
package com.ralraro.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class KeyBindings {

    public static final String KEY_CATEGORY_WEAPONRY = "key.category.weaponry";
    public static final String KEY_WEAPON_ABILITY = "key.weaponry.weapon_ability";
    public static final String KEY_ARMOR_ABILITY = "key.weaponry.armor_ability";

    // Default keys are set to 'V' for weapon ability and 'G' for armor ability
    public static final KeyMapping WEAPON_ABILITY_KEY = new KeyMapping(KEY_WEAPON_ABILITY, KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, KEY_CATEGORY_WEAPONRY);

    public static final KeyMapping ARMOR_ABILITY_KEY = new KeyMapping(KEY_ARMOR_ABILITY, KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, KEY_CATEGORY_WEAPONRY);
}
