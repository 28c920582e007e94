/*
 * Drives JadeHidePlugin through a registration that only collects the blocks passed to hideTarget,
 * then compares them with the expected ids. Each test points the gameDir property at a fresh
 * temporary folder, so no config exists unless writeConfig adds one.
 */
package com.example.jadeblockhider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class JadeHidePluginTest {
    private static final List<String> DEFAULTS =
            List.of("minecraft:barrier", "minecraft:structure_block", "minecraft:jigsaw");

    @TempDir
    Path gameDir;
    Path configFile;

    @BeforeEach
    void pointConfigDirAtTempFolder() {
        // This must be set before hidden() runs, because the stub config directory is read from
        // this property. The path below is where the plugin writes and reads its list.
        System.setProperty("gameDir", gameDir.toString());
        configFile = gameDir.resolve("config/jade_block_hider-hidden-blocks.json");
    }

    /**
     * Returns the collected list as text, such as [minecraft:stone, minecraft:dirt], because the
     * stub Block prints its id.
     */
    private static String hidden() {
        List<Object> blocks = new ArrayList<>();
        new JadeHidePlugin().registerClient(blocks::add);
        return blocks.toString();
    }

    private void writeConfig(String json) throws IOException {
        Files.createDirectories(configFile.getParent());
        Files.writeString(configFile, json);
    }

    @Test
    void firstRunHidesDefaultsAndWritesThem() throws IOException {
        assertEquals(DEFAULTS.toString(), hidden());
        assertEquals(Map.of("hiddenBlocks", DEFAULTS), new Gson().fromJson(Files.readString(configFile), Map.class));
        // A second run reads the file just written and gives the same defaults.
        assertEquals(DEFAULTS.toString(), hidden());
    }

    @Test
    void editedListHidesValidIdsInOrder() throws IOException {
        writeConfig("{\"hiddenBlocks\": [\"minecraft:stone\", \"Not An Id\", \"minecraft:no_such_block\", \"dirt\", \"stone\"]}");
        // Not An Id fails parsing and no_such_block is unregistered. The bare dirt gains the
        // minecraft namespace, and the second stone is dropped as a duplicate.
        assertEquals("[minecraft:stone, minecraft:dirt]", hidden());
    }

    @ParameterizedTest
    @ValueSource(strings = {"", "{\"hiddenBlocks\": null}", "{\"hiddenBlocks\": [\"stone\""})
    void brokenFileFallsBackToDefaults(String json) throws IOException {
        writeConfig(json);
        assertEquals(DEFAULTS.toString(), hidden());
    }

    @Test
    void descriptorNamesTheModId() throws IOException {
        String descriptor = Files.readString(Path.of("src/main/resources/META-INF/neoforge.mods.toml"));
        assertTrue(descriptor.contains("modId=\"" + JadeBlockHider.MOD_ID + "\""));
    }
}
