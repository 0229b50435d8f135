package net.evdeto.gardenaganza;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.Launcher;

/** Boots the mod once, as the launcher's client run does, in a world of its own. */
final class Host {
    static final Path WORLD;
    static final Launcher LAUNCHER;

    static {
        // Runs once per JVM; every test class shares this launcher, so the mod boots only once.
        try {
            WORLD = Files.createTempDirectory("gardenaganza-world");
            LAUNCHER = new Launcher(true);
            LAUNCHER.startWorld(WORLD);
            LAUNCHER.setup();
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions; wrapping makes class loading
            // fail instead.
            throw new ExceptionInInitializerError(e);
        }
    }

    private Host() {
    }
}
