package galnofen.android.impl.plugin.interfaces;

/**
 * A plugin of the SDK itself: it is registered whether or not the envars name
 * it.
 */
public interface SystemPlugin extends Plugin {
}
