// Stand-in for FML's Loader: the host fills the active mod list.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new ArrayList<ModContainer>();

    public static Loader instance() {
        return INSTANCE;
    }

    public List<ModContainer> getActiveModList() {
        return mods;
    }
}
