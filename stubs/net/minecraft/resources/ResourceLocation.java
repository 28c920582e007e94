// Stand-in for Minecraft's ResourceLocation: a namespace:path id, minecraft when no namespace is given.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation tryParse(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        boolean valid = namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+");
        return valid ? new ResourceLocation(namespace, path) : null;
    }
}
