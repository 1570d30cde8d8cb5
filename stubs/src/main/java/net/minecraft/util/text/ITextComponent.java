// Stand-in for Minecraft's ITextComponent, written as JSON by its Serializer.
package net.minecraft.util.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface ITextComponent {

    JsonObject toJson();

    class Serializer {

        public static String func_150696_a(ITextComponent component) { return component.toJson().toString(); }

        /**
         * Reads only "translate" or "text" objects, dropping the styles and extras Minecraft's
         * keeps.
         */
        public static ITextComponent func_150699_a(String json) {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            return object.has("translate") ? new TextComponentTranslation(object.get("translate").getAsString())
                    : new TextComponentString(object.get("text").getAsString());
        }
    }
}
