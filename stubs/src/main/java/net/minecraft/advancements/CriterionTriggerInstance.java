// Stand-in for the host (Minecraft 1.20.1): a condition that unlocks a recipe.
package net.minecraft.advancements;

public record CriterionTriggerInstance(String trigger, String item) {
}
