// Stand-in for GTNHLib's TessellatorManager: loading it claims the loading thread.
package com.gtnewhorizon.gtnhlib.client.renderer;

public class TessellatorManager {
    public static final Thread MAIN_THREAD = Thread.currentThread();
}
