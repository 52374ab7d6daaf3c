// Stand-in for Forge's Configuration. Its file is plain: "category.name=value" lines under their
// comment, a list taking one line per entry.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
    private final Map<String, String> comments = new HashMap<String, String>();

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) return;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq < 0) continue;
                String key = line.substring(0, eq).trim();
                if (!values.containsKey(key)) values.put(key, new ArrayList<String>());
                values.get(key).add(line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The values read, or the defaults when the file has none. */
    private List<String> get(String name, String category, String[] defaults, String comment) {
        String key = category + "." + name;
        comments.put(key, comment);
        if (!values.containsKey(key)) values.put(key, new ArrayList<String>(Arrays.asList(defaults)));
        return values.get(key);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        comment += " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
        String value = get(name, category, new String[]{String.valueOf(defaultValue)}, comment).get(0);
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value.trim())));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Forge appends " [default: value]" to this comment, but this stub stores it as given.
     */
    public String getString(String name, String category, String defaultValue, String comment) {
        return get(name, category, new String[]{defaultValue}, comment).get(0);
    }

    /**
     * Forge also appends the defaults to this comment, but this stub does not.
     */
    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        return get(name, category, defaultValues, comment).toArray(new String[0]);
    }

    public void save() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            String comment = comments.get(entry.getKey());
            if (comment != null) out.append("# ").append(comment.trim().replace("\n", "\n# ")).append('\n');
            for (String value : entry.getValue()) out.append(entry.getKey()).append('=').append(value).append('\n');
            out.append('\n');
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
