// Stand-in for Forge's mod loading: finds the mod's classes and runs the loading stages.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {

    public static void load(Side side, File gameDir) throws Exception {
        List<Object> mods = new ArrayList<>();
        for (Class<?> c : scan()) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(c);
            }
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) {
                System.out.println("[Loader] found mod " + mod.modid() + " " + mod.version() + " in " + c.getName());
                mods.add(construct(c, side));
            }
        }
        for (Object mod : mods) {
            String modid = mod.getClass().getAnnotation(Mod.class).modid();
            fire(mod, new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")));
        }
        // Only the block and item registries get a Register event, blocks first; Forge also posts
        // one for each of its other registries.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        for (Object mod : mods) {
            fire(mod, new FMLInitializationEvent());
        }
        for (Object mod : mods) {
            fire(mod, new FMLPostInitializationEvent());
        }
    }

    /** Every class in the class path's folders, loaded but not initialised. */
    private static List<Class<?>> scan() throws Exception {
        ClassLoader loader = Loader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL root : Collections.list(loader.getResources(""))) {
            // Class path entries that are not folders, such as jars, are skipped, so only classes
            // in folders are found; Forge also scans mod jars.
            if (!"file".equals(root.getProtocol())) {
                continue;
            }
            Path base = Paths.get(root.toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(base)) {
                files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : files) {
                String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }

    private static Object construct(Class<?> modClass, Side side) throws Exception {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(proxyClass).getDeclaredConstructor().newInstance());
                System.out.println("[Loader] " + side + " proxy " + proxyClass);
            }
        }
        return mod;
    }

    private static void fire(Object mod, Object stage) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(stage)) {
                try {
                    method.invoke(mod, stage);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
            }
        }
    }
}
