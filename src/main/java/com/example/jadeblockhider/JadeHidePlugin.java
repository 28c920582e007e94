/*
 * Reads a JSON list of block ids from the game's config directory and tells Jade to hide each
 * block it names. When Jade calls registerClient, loadConfig supplies the list. If the file is
 * missing, loadConfig writes the three defaults to disk and returns them. If the file is
 * unreadable, malformed or has no list, it returns the defaults without writing them. Each id is
 * then parsed, looked up in the block registry and passed to hideTarget at most once, while bad or
 * unknown ids are logged and skipped.
 */
package com.example.jadeblockhider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class JadeHidePlugin implements IWailaPlugin {
    private static final Logger LOGGER = LoggerFactory.getLogger(JadeBlockHider.MOD_ID);
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolves to jade_block_hider-hidden-blocks.json inside the config directory.
     */
    private static final String CONFIG_FILE = JadeBlockHider.MOD_ID + "-hidden-blocks.json";

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        HiddenBlocksConfig config = loadConfig();
        // Two id strings can name the same block, so the set ensures hideTarget runs only once per
        // block. Its size is the count logged at the end.
        Set<Block> hiddenBlocks = new HashSet<>();

        for (String blockId : config.hiddenBlocks) {
            // tryParse returns null instead of throwing for a malformed id, so one bad entry
            // cannot stop the other entries from loading.
            ResourceLocation id = ResourceLocation.tryParse(blockId);
            if (id == null) {
                LOGGER.warn("Skipping invalid Jade hidden block id '{}'", blockId);
                continue;
            }

            // The id is well formed but matches no registered block, which happens, for example,
            // when the owning mod is not installed.
            Block block = BuiltInRegistries.BLOCK.getOptional(id).orElse(null);
            if (block == null) {
                LOGGER.warn("Skipping unknown Jade hidden block '{}'", blockId);
                continue;
            }

            if (hiddenBlocks.add(block)) {
                registration.hideTarget(block);
            }
        }

        LOGGER.info("Registered {} hidden Jade block target(s)", hiddenBlocks.size());
    }

    private static HiddenBlocksConfig loadConfig() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE);
        // On first run the defaults are written out so the user gets a file to edit, and the same
        // object is returned.
        if (Files.notExists(configPath)) {
            HiddenBlocksConfig defaults = HiddenBlocksConfig.defaults();
            writeConfig(configPath, defaults);
            return defaults;
        }

        try (Reader reader = Files.newBufferedReader(configPath)) {
            HiddenBlocksConfig config = GSON.fromJson(reader, HiddenBlocksConfig.class);
            // Gson yields null for an empty file, and the list itself may be null. Falling back
            // here keeps the loop in registerClient from dereferencing null.
            if (config == null || config.hiddenBlocks == null) {
                LOGGER.warn("Jade block hider config was empty. Using default hidden blocks.");
                return HiddenBlocksConfig.defaults();
            }
            return config;
        } catch (IOException | JsonSyntaxException exception) {
            LOGGER.warn("Failed to load Jade block hider config. Using default hidden blocks.", exception);
            return HiddenBlocksConfig.defaults();
        }
    }

    private static void writeConfig(Path configPath, HiddenBlocksConfig config) {
        try {
            // A failed write is only logged, and loadConfig still returns the in-memory defaults.
            Files.createDirectories(configPath.getParent());
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException exception) {
            LOGGER.warn("Failed to write default Jade block hider config.", exception);
        }
    }

    private static class HiddenBlocksConfig {
        /**
         * Gson maps this field by name to the JSON key hiddenBlocks.
         */
        private List<String> hiddenBlocks = new ArrayList<>();

        private static HiddenBlocksConfig defaults() {
            HiddenBlocksConfig config = new HiddenBlocksConfig();
            config.hiddenBlocks = List.of(
                    "minecraft:barrier",
                    "minecraft:structure_block",
                    "minecraft:jigsaw"
            );
            return config;
        }
    }
}
