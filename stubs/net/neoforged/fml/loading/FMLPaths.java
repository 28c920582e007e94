// Stand-in for NeoForge's game paths: the game folder is the working directory, or the gameDir property.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Path.of(System.getProperty("gameDir", "")).resolve("config");
    }
}
