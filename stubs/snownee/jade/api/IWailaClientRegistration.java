// Stand-in for Jade's client registration, which a plug-in asks to hide blocks.
package snownee.jade.api;

import net.minecraft.world.level.block.Block;

public interface IWailaClientRegistration {
    void hideTarget(Block block);
}
