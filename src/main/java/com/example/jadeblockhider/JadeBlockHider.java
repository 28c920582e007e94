/*
 * Declares the NeoForge mod entry class and its shared mod id.
 */
package com.example.jadeblockhider;

import net.neoforged.fml.common.Mod;

@Mod(JadeBlockHider.MOD_ID)
public class JadeBlockHider {
    public static final String MOD_ID = "jade_block_hider";
}
