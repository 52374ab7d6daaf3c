// Stand-in for FML's FMLFolderResourcePack: the mod's assets as a resource pack.
package cpw.mods.fml.client;

import cpw.mods.fml.common.ModContainer;

import net.minecraft.client.resources.IResourcePack;

public class FMLFolderResourcePack implements IResourcePack {
    public FMLFolderResourcePack(ModContainer container) {
    }
}
