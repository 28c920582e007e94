// Stand-in for NeoForge's @Mod annotation, which marks the mod's main class.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
