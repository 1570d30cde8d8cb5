// Stand-in for Minecraft's LanguageManager.
package net.minecraft.client.resources;

public class LanguageManager {

    private Language current = new Language("en_us");

    public Language func_135041_c() { return current; }
    public void setCurrentLanguage(Language language) { current = language; }
}
