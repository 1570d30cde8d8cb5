// Stand-in for Forge's ModelLoader: a model is set only when its blockstate variant exists.
package net.minecraftforge.client.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {

    public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        // Throws when the blockstate file or its variant is missing and keeps one model per item
        // whatever the meta; Forge only records the mapping here and reports missing models later,
        // while loading them.
        String file = "assets/" + model.namespace + "/blockstates/" + model.path + ".json";
        InputStream in = ModelLoader.class.getClassLoader().getResourceAsStream(file);
        if (in == null) {
            throw new IllegalStateException("missing " + file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject variants = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("variants");
            if (variants == null || !variants.has(model.variant)) {
                throw new IllegalStateException("no variant " + model.variant + " in " + file);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MODELS.put(item, model);
        System.out.println("[ModelLoader] " + item.getRegistryName() + " meta " + meta + " -> " + model);
    }
}
