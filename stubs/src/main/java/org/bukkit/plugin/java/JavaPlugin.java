// Stand-in for Bukkit's JavaPlugin: written in Java so that a Kotlin subclass may keep a private
// `logger` property of its own beside the final getLogger().
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    private final Logger logger = Logger.getLogger(getClass().getSimpleName());

    public JavaPlugin() {
    }

    /** Called by the server once the plugin is loaded. */
    public void onEnable() {
    }

    public final Logger getLogger() {
        return logger;
    }
}
