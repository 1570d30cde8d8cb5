// Stand-in for Minecraft's TextComponentString: {"text": text} in JSON.
package net.minecraft.util.text;

import com.google.gson.JsonObject;

public class TextComponentString implements ITextComponent {

    private final String text;

    public TextComponentString(String text) { this.text = text; }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("text", text);
        return json;
    }
}
