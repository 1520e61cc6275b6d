// Stand-in for Minecraft's Blocks: the blocks the mod copies, and a few for mining, with their tags.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.of());
    public static final Block f_50721_ = new Block(Properties.of().m_60913_(50.0f, 1200.0f));
    public static final Block f_152504_ = new Block(Properties.of().m_60913_(3.0f, 6.0f));
    public static final Block f_50080_ = new Block(Properties.of().m_60913_(50.0f, 1200.0f));
    public static final Block STONE = new Block(Properties.of().m_60913_(1.5f, 6.0f));
    public static final Block CRIMSON_NYLIUM = new Block(Properties.of().m_60913_(0.4f, 0.4f));
    public static final Block ICE = new Block(Properties.of().m_60913_(0.5f, 0.5f));
    public static final Block OAK_LOG = new Block(Properties.of().m_60913_(2.0f, 2.0f));
    public static final Block DIRT = new Block(Properties.of().m_60913_(0.5f, 0.5f));
    public static final Block SNOW_BLOCK = new Block(Properties.of().m_60913_(0.2f, 0.2f));
    public static final Block HAY_BLOCK = new Block(Properties.of().m_60913_(0.5f, 0.5f));

    static {
        // Tags here hold only the blocks bound in these calls, while the game fills tags from data
        // pack files.
        BlockTags.f_144282_.bind(f_50721_, f_152504_, f_50080_, STONE, CRIMSON_NYLIUM, ICE);
        BlockTags.f_144280_.bind(OAK_LOG);
        BlockTags.f_144283_.bind(DIRT, SNOW_BLOCK);
        BlockTags.f_144281_.bind(HAY_BLOCK);
        BlockTags.f_13077_.bind(CRIMSON_NYLIUM);
        BlockTags.f_13047_.bind(ICE);
        BlockTags.f_144279_.bind(SNOW_BLOCK);
    }
}
