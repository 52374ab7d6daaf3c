// Stand-in for FML's ModContainer.
package cpw.mods.fml.common;

import java.io.File;

public interface ModContainer {
    String getModId();

    String getName();

    File getSource();
}
