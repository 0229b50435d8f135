/*
 * Builds the SERVER spec once in a static block and exposes two bounded integers for gnome
 * behaviour. Both values are defined on the same builder before build() is called, and
 * Gardenaganza registers the result as the server config.
 */
package net.evdeto.gardenaganza;

import net.minecraftforge.common.ForgeConfigSpec;

/** Server-side configuration values for the gnomes. */
public final class GardenaganzaConfig {
    public static final ForgeConfigSpec SERVER;
    public static final ForgeConfigSpec.IntValue GNOME_WANDER_RADIUS;
    public static final ForgeConfigSpec.IntValue GNOME_WATER_SURVEY_INTERVAL;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Range 4 to 50 with default 50, so the default is also the largest allowed radius.
        GNOME_WANDER_RADIUS = builder
                .comment("Maximum horizontal distance an awakened gnome may wander from where it was awoken.",
                        "The default is a 50-block radius. The maximum is 50 blocks.")
                .defineInRange("gnomeWanderRadius", 50, 4, 50);
        // Range 200 to 2400 ticks with default 400, i.e. 10 to 120 seconds at the 20 ticks per
        // second used in the comment.
        GNOME_WATER_SURVEY_INTERVAL = builder
                .comment("Ticks between the start of watering gnome surveys. The work is spread across the interval.",
                        "400 ticks is about 20 seconds at 20 ticks per second.")
                .defineInRange("gnomeWaterSurveyInterval", 400, 200, 2_400);
        SERVER = builder.build();
    }

    private GardenaganzaConfig() {
    }
}
