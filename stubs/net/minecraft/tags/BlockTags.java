// Stand-in for Minecraft's BlockTags: the block tags the mod reads (Blocks binds their members).
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

/**
 * Members are bound by hand through TagKey.bind rather than loaded from data packs.
 */
public class BlockTags {
    public static final TagKey<Block> f_144282_ = TagKey.create("block", "mineable/pickaxe");
    public static final TagKey<Block> f_144280_ = TagKey.create("block", "mineable/axe");
    public static final TagKey<Block> f_144283_ = TagKey.create("block", "mineable/shovel");
    public static final TagKey<Block> f_144281_ = TagKey.create("block", "mineable/hoe");
    public static final TagKey<Block> f_13077_ = TagKey.create("block", "nylium");
    public static final TagKey<Block> f_13047_ = TagKey.create("block", "ice");
    public static final TagKey<Block> f_144279_ = TagKey.create("block", "snow");
}
