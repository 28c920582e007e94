// Stand-in for Minecraft's registries: a block registry holding a few vanilla blocks.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final BuiltInRegistries BLOCK = new BuiltInRegistries();
    private final Map<ResourceLocation, Block> blocks = new HashMap<>();

    private BuiltInRegistries() {
        // Only five blocks exist here, whereas Minecraft's block registry holds every vanilla
        // block.
        for (String path : new String[] {"stone", "dirt", "barrier", "structure_block", "jigsaw"}) {
            blocks.put(new ResourceLocation("minecraft", path), new Block("minecraft:" + path));
        }
    }

    public Optional<Block> getOptional(ResourceLocation id) {
        return Optional.ofNullable(blocks.get(id));
    }
}
