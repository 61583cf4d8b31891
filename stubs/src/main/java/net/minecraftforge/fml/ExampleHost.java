// Example host, a stand-in for the part of Minecraft and Forge that loads a mod: it reads the mod id from
// META-INF/mods.toml, finds and creates that mod's @Mod class as Forge would, fires registration (blocks, then
// items, then creative tabs) on the mod bus, fills the block tags from the data on the class path, and prints each
// registered id and the creative tabs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost {
    private ExampleHost() {
    }

    /** Loads the mod named in mods.toml, fires registration and fills the block tags; returns the mod's instance. */
    public static Object load() throws Exception {
        String modId = read("META-INF/mods.toml", "modId\\s*=\\s*\"([^\"]+)\"");
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Object mod = null;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, ExampleHost.class.getClassLoader());
                Mod marker = type.getAnnotation(Mod.class);
                if (marker != null && marker.value().equals(modId)) {
                    mod = type.getConstructor().newInstance();
                }
            }
        }
        if (mod == null) {
            throw new IllegalStateException("No @Mod class for " + modId);
        }
        for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_)) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
        }
        for (Field field : BlockTags.class.getFields()) {
            @SuppressWarnings("unchecked")
            TagKey<Block> tag = (TagKey<Block>) field.get(null);
            for (URL url : Collections.list(ExampleHost.class.getClassLoader().getResources("data/minecraft/tags/blocks/" + tag.name + ".json"))) {
                try (InputStream in = url.openStream()) {
                    String values = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*\"values\"\\s*:\\s*\\[(.*?)].*", "$1");
                    Matcher id = Pattern.compile("\"([^\"]+)\"").matcher(values);
                    while (id.find()) {
                        tag.values.add(ForgeRegistries.BLOCKS.entries.get(id.group(1)));
                    }
                }
            }
        }
        return mod;
    }

    /** The first group of the pattern in a resource on the class path, or null if there is no such resource or match. */
    public static String read(String resource, String pattern) {
        try (InputStream in = ExampleHost.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                return null;
            }
            Matcher matcher = Pattern.compile(pattern).matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return matcher.find() ? matcher.group(1) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_)) {
            registry.entries.keySet().forEach(id -> System.out.println(registry.name + " " + id));
        }
        for (var entry : Registries.f_279569_.entries.entrySet()) {
            CreativeModeTab tab = entry.getValue();
            String namespace = entry.getKey().substring(0, entry.getKey().indexOf(':'));
            String key = Pattern.quote(tab.title.text);
            String title = read("assets/" + namespace + "/lang/en_us.json", "\"" + key + "\"\\s*:\\s*\"([^\"]*)\"");
            System.out.println("tab " + entry.getKey() + " \"" + title + "\" icon " + id(tab.getIconItem().m_41720_()));
            List<Item> items = tab.getDisplayItems();
            for (int i = 0; i < items.size(); i++) {
                System.out.println("  " + (i + 1) + " " + id(items.get(i)));
            }
        }
    }

    private static String id(Item item) {
        return ForgeRegistries.ITEMS.entries.entrySet().stream().filter(e -> e.getValue() == item).findFirst().orElseThrow().getKey();
    }
}
