// Stand-in for the host (Minecraft 1.20.1): a value, either inline or registered under a key (written as its id).
package net.minecraft.core;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceKey;

public final class Holder<T> {
    private final ResourceKey<T> key;
    private final T value;

    private Holder(ResourceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public static <T> Holder<T> direct(T value) { return new Holder<>(null, value); }
    public static <T> Holder<T> reference(ResourceKey<T> key, T value) { return new Holder<>(key, value); }

    public T value() { return value; }

    public JsonElement toJson(Function<T, JsonElement> inline) {
        return key != null ? new JsonPrimitive(key.location().toString()) : inline.apply(value);
    }
}
