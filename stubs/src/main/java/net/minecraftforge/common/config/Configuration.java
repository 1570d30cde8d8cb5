// Stand-in for Forge's Configuration: "category.name=value" lines, each after its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class Configuration {

    private final File file;
    private final Properties values = new Properties();
    private final Map<String, String> comments = new TreeMap<>();
    private boolean changed;

    public Configuration(File file) { this.file = file; }

    public void load() {
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** A missing property is added with its default, which marks the file changed. */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String key = category + "." + name;
        comments.put(key, comment);
        if (!values.containsKey(key)) {
            values.setProperty(key, String.valueOf(defaultValue));
            changed = true;
        }
        // A stored value other than "true" reads as false; Forge returns the default when the
        // value is not a valid boolean.
        return Boolean.parseBoolean(values.getProperty(key));
    }

    public boolean hasChanged() { return changed; }

    public void save() {
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            comments.forEach((key, comment) -> out.println("# " + comment + "\n" + key + "=" + values.getProperty(key)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
