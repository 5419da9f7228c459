/*
 * Told when the envars are first loaded, and whenever they change.
 */
package galnofen.android.impl.plugin.callbacks;

public interface EnvarsLifecycleCallback {
	void onEnvarsLoad();

	void onEnvarsUpdate();
}
