/*
 * Combines the BasePlugin base with the SystemPlugin interface and adds nothing else.
 */
package galnofen.android.impl.plugin;

import galnofen.android.impl.plugin.interfaces.SystemPlugin;

public abstract class BaseSystemPlugin extends BasePlugin implements SystemPlugin {
}
