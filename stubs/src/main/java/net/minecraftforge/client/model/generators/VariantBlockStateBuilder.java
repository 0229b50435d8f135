// Stand-in for the host (Forge 47): a block state file with one model for each partial state.
package net.minecraftforge.client.model.generators;

import java.util.StringJoiner;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public final class VariantBlockStateBuilder {
    final JsonObject variants = new JsonObject();

    public PartialBlockstate partialState() {
        return new PartialBlockstate();
    }

    public final class PartialBlockstate {
        private final StringJoiner key = new StringJoiner(",");
        private ModelFile model;

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            // Unchecked here; Forge refuses a property the block lacks or one already set in this
            // partial state.
            key.add(property.getName() + "=" + property.getName(value));
            return this;
        }

        public PartialBlockstate modelForState() {
            return this;
        }

        public PartialBlockstate modelFile(ModelFile file) {
            model = file;
            return this;
        }

        public PartialBlockstate addModel() {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", model.getLocation().toString());
            variants.add(key.toString(), variant);
            return this;
        }

        public PartialBlockstate partialState() {
            return new PartialBlockstate();
        }
    }
}
