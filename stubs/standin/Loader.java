// Stand-in host: loads the mod as Forge does, both sides in one process as in single-player.
package standin;

import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "standin/");
    private static Loader loaded;

    public final String modId;
    public final Object mod;
    public final IEventBus modBus = new EventBus();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public final List<KeyMapping> keyMappings;
    public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new LinkedHashMap<>();

    /** Loads the mod once; later calls return the same loaded game. */
    public static synchronized Loader load() {
        if (loaded == null) {
            try {
                loaded = new Loader();
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException("Could not load the mod", e);
            }
        }
        return loaded;
    }

    private Loader() throws IOException, ReflectiveOperationException {
        // Like Forge, the mod is found by its META-INF/mods.toml, and its classes beside it.
        ClassLoader classLoader = Loader.class.getClassLoader();
        URL toml = classLoader.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        try (InputStream in = toml.openStream()) {
            // Only the first modId found by this pattern is loaded; Forge parses the file as TOML
            // and loads every mod listed.
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) throw new IllegalStateException("mods.toml names no modId");
            modId = matcher.group(1);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(toml)) classes.add(Class.forName(name, false, classLoader));

        ForgeMod.ATTRIBUTES.register(modBus);
        Object constructed = null;
        for (Class<?> cls : classes) {
            Mod annotation = cls.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                FMLJavaModLoadingContext.setCurrent(modBus);
                constructed = cls.getConstructor().newInstance();
            }
        }
        if (constructed == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
        mod = constructed;
        for (Class<?> cls : classes) {
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            // The sides listed in value() are ignored here; Forge registers a subscriber only when
            // the running side is among them.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
            }
        }

        // Only these seven registries get a RegisterEvent, in this order; Forge posts one for
        // every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ATTRIBUTES, ForgeRegistries.MOB_EFFECTS,
                ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES,
                ForgeRegistry.byKey(Registries.f_279569_))) {
            modBus.post(new RegisterEvent(registry));
        }
        // Both setup events post on this thread, each running its queued work at once; Forge
        // dispatches them to mods in parallel and posts no client setup on a dedicated server.
        for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modBus.post(setup);
            setup.runQueuedWork();
        }
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        layers.getLayers().forEach((location, definition) -> layerDefinitions.put(location, definition.get()));
        Minecraft.m_91087_().m_167973_().setRoots(layerDefinitions);
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        keyMappings = keys.getMappings();
        // Commands register once, at load; Forge posts this event each time the server builds its
        // command dispatcher.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    /** The classes that lie beside mods.toml, the host's own left out. */
    private static List<String> classNames(URL toml) throws IOException {
        List<String> paths = new ArrayList<>();
        String url = toml.toString();
        if (url.startsWith("jar:file:")) {
            try (JarFile jar = new JarFile(Paths.get(java.net.URI.create(url.substring(4, url.indexOf("!/")))).toFile())) {
                jar.stream().forEach(entry -> paths.add(entry.getName()));
            }
        } else {
            Path root = Paths.get(java.net.URI.create(url)).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(file -> paths.add(root.relativize(file).toString().replace('\\', '/')));
            }
        }
        return paths.stream()
                .filter(path -> path.endsWith(".class") && HOST_PACKAGES.stream().noneMatch(path::startsWith))
                .map(path -> path.substring(0, path.length() - ".class".length()).replace('/', '.'))
                .toList();
    }

    /** Joins a player to the level in single-player: the server's player and the client's, paired. */
    public ServerPlayer joinLocalPlayer(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.level = new ClientLevel();
        level.client = minecraft.level;
        minecraft.f_91074_ = new LocalPlayer(minecraft.level, player);
        return player;
    }
}
