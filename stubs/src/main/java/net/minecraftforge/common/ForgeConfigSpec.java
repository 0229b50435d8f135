// Stand-in for the host (Forge 47): a config spec whose values are read from a TOML file when a world starts.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public final class ForgeConfigSpec {
    private final List<IntValue> values;

    private ForgeConfigSpec(List<IntValue> values) {
        this.values = values;
    }

    /** Loads the file as Forge does: written with comments and defaults when missing, out-of-range values corrected. */
    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build()) {
            if (Files.exists(file)) config.load();
            for (IntValue value : values) {
                Object raw = config.get(value.path);
                if (!(raw instanceof Integer i) || i < value.min || i > value.max) config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment + "\nRange: " + value.min + " ~ " + value.max);
                // Read once per load; Forge reloads a server config whose file changes while the
                // world runs.
                value.loaded = config.<Integer>get(value.path);
            }
            config.save();
        }
    }

    @Override
    public String toString() {
        return String.join(", ", values.stream().map(value -> value.path + "=" + value.loaded).toList());
    }

    public static final class Builder {
        private final List<IntValue> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(path, defaultValue, min, max, comment);
            comment = "";
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static final class IntValue {
        private final String path;
        private final int defaultValue;
        private final int min;
        private final int max;
        private final String comment;
        private Integer loaded;

        private IntValue(String path, int defaultValue, int min, int max, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.comment = comment;
        }

        public Integer get() {
            if (loaded == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return loaded;
        }
    }
}
