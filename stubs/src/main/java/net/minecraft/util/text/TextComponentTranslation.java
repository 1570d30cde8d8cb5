// Stand-in for Minecraft's TextComponentTranslation: {"translate": key} in JSON.
package net.minecraft.util.text;

import com.google.gson.JsonObject;

public class TextComponentTranslation implements ITextComponent {

    private final String key;

    /**
     * The arguments are dropped, so no "with" list is written.
     */
    public TextComponentTranslation(String key, Object... args) { this.key = key; }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("translate", key);
        return json;
    }
}
