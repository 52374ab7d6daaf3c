// Stand-in for FML's FMLFileResourcePack: the mod's assets as a resource pack.
package cpw.mods.fml.client;

import cpw.mods.fml.common.ModContainer;

import net.minecraft.client.resources.IResourcePack;

public class FMLFileResourcePack implements IResourcePack {
    public FMLFileResourcePack(ModContainer container) {
    }
}
