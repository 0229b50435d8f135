// Stand-in for the host (Forge 47): the launcher. It loads the mod as Forge does (mods.toml, the @Mod class, its
// event bus subscribers, registration), then starts a world (client run) or runs the data generators (data run).
package net.minecraftforge.fml.loading;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    public final String modId;
    public final IEventBus modBus = IEventBus.create();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> creativeTabs = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new LinkedHashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new LinkedHashMap<>();
    private final boolean client;

    /** Loads the mod that the resources' mods.toml names: constructs its @Mod class, registers its subscribers, fills the registries. */
    public Launcher(boolean client) throws Exception {
        this.client = client;
        ClassLoader loader = Launcher.class.getClassLoader();
        Path modsToml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
        this.modId = new TomlParser().parse(Files.readString(modsToml)).<List<Config>>get("mods").get(0).get("modId");
        Path root = modsToml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""), false, loader));
            }
        }
        new FMLJavaModLoadingContext(modBus);
        ModLoadingContext.get().activeModId = modId;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                constructor.newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                    && List.of(subscriber.value()).contains(client ? Dist.CLIENT : Dist.DEDICATED_SERVER)) {
                modBus.register(type);
            }
        }
        // Only these four registries get a RegisterEvent here; Forge fires one for every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }
    }

    /** Starts a world in the folder: each SERVER config is loaded from serverconfig/<modid>-server.toml. */
    public void startWorld(Path world) throws Exception {
        Files.createDirectories(world.resolve("serverconfig"));
        for (ModConfig config : ModLoadingContext.get().configs) {
            // Only SERVER configs are loaded here, and a missing file gets defaults directly;
            // Forge loads COMMON and CLIENT configs at startup and first copies a missing server
            // config from defaultconfigs.
            if (config.type() == ModConfig.Type.SERVER) config.spec().load(world.resolve("serverconfig").resolve(config.fileName()));
        }
    }

    /** Fires the setup events in the game's order: attributes, common setup, then the client's setup and renderers, creative tabs. */
    public void setup() {
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        if (client) {
            modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
            EntityRenderersEvent.RegisterRenderers renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
            renderers.entityRenderers.forEach((type, provider) ->
                    entityRenderers.put(type, provider.create(new EntityRendererProvider.Context())));
            renderers.blockEntityRenderers.forEach((type, provider) ->
                    blockEntityRenderers.put(type, provider.create(new BlockEntityRendererProvider.Context())));
        }
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            // Filled once at setup here; Forge fires this when the game builds the tab's display
            // items.
            creativeTabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }
    }

    /** The data run: every provider the mod adds on GatherDataEvent writes into the folder. */
    public void gatherData(Path output) {
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper()));
        generator.run();
    }

    private long count(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).count();
    }

    /** What the host now holds, in a few lines. */
    public void report(Path world) {
        System.out.printf("%s: %d blocks, %d items, %d entity types, %d block entity types%n", modId, count(ForgeRegistries.BLOCKS),
                count(ForgeRegistries.ITEMS), count(ForgeRegistries.ENTITY_TYPES), count(ForgeRegistries.BLOCK_ENTITY_TYPES));
        creativeTabs.forEach((tab, entries) -> {
            if (!entries.isEmpty()) System.out.printf("creative tab %s: %d entries%n", tab.location(), entries.size());
        });
        System.out.printf("flower pot plants: %d, composter entries: %d, cutout layers: %d%n",
                ((FlowerPotBlock) Blocks.f_50276_).fullPots.size(), ComposterBlock.f_51914_.size(), ItemBlockRenderTypes.LAYERS.size());
        System.out.printf("renderers: %d entity, %d block entity%n", entityRenderers.size(), blockEntityRenderers.size());
        for (ModConfig config : ModLoadingContext.get().configs) {
            System.out.println("config " + world.resolve("serverconfig").resolve(config.fileName()).toAbsolutePath() + ": " + config.spec());
        }
    }

    /** client WORLD_FOLDER, or data OUTPUT_FOLDER. */
    public static void main(String[] args) throws Exception {
        if (args.length != 2 || !List.of("client", "data").contains(args[0])) {
            System.err.println("usage: Launcher client WORLD_FOLDER | data OUTPUT_FOLDER");
            System.exit(2);
        }
        Launcher launcher = new Launcher(true);
        Path folder = Path.of(args[1]);
        if (args[0].equals("data")) {
            launcher.gatherData(folder);
            return;
        }
        launcher.startWorld(folder);
        launcher.setup();
        launcher.report(folder);
    }
}
