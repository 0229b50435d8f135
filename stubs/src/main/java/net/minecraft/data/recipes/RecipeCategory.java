// Stand-in for the host (Minecraft 1.20.1): a recipe book category, with the crafting category it is written as.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"), DECORATIONS("misc"), REDSTONE("redstone"), TOOLS("equipment"), MISC("misc");

    final String craftingCategory;

    RecipeCategory(String craftingCategory) {
        this.craftingCategory = craftingCategory;
    }
}
