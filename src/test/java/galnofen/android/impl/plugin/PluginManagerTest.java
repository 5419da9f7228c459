/*
 * Checks plugin naming and configuration: a system plugin class is discovered under a name derived
 * from its class name, and a plugin's envars merge its top-level section with its galnofen.plugins
 * section, where enabled false keeps the plugin from loading.
 */
package galnofen.android.impl.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import galnofen.GalnofenTestCase;
import galnofen.android.AgeRating;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.PluginException;

import org.json.JSONObject;
import org.junit.Test;

public class PluginManagerTest extends GalnofenTestCase {

	/** A system plugin whose name has two words. */
	@galnofen.android.impl.plugin.anotations.Plugin(version = "1")
	public static class CustomerSupportPlugin extends BaseSystemPlugin {
	}

	@Test
	public void aSystemPluginIsRegisteredUnderItsClassNameUpToPlugin() throws Exception {
		PluginManager pluginManager = start().getPluginManager();
		GalnofenDiscovery classes = new GalnofenDiscovery(activity());
		// Put into the class map by hand, under its class name.
		classes.getPluginClasses().put("CustomerSupportPlugin", CustomerSupportPlugin.class);
		PluginDiscovery discovery = new PluginDiscovery(pluginManager.getPluginContext(), classes);
		discovery.discover();
		// Example: CustomerSupportPlugin loses its Plugin suffix and its first letter is lowered,
		// giving customerSupport.
		assertEquals(CustomerSupportPlugin.class, discovery.getMetadataByName("customerSupport").getPluginClass());
	}

	@Test
	public void aPluginsEnvarsOverlayItsSectionsAndMayDisableIt() throws Exception {
		// The top level sets level 1 and mode top; the galnofen.plugins entry sets mode system and
		// wins, so the plugin sees level 1 and mode system.
		JSONObject envars = new JSONObject("{'bridge': {'level': 1, 'mode': 'top'}}");
		envars.put("galnofen", new JSONObject("{'plugins': {'bridge': {'mode': 'system'}}}"));
		GalnofenInternal galnofen = start(configuration(APP_SECRET, AgeRating.Adult, envars));

		BasePlugin bridge = galnofen.getPluginManager().getPlugin("bridge");
		assertEquals(1, bridge.getEnvars().getInt("level"));
		assertEquals("system", bridge.getEnvars().getString("mode"));
		assertTrue(bridge.isEnabled());

		galnofen = start(configuration(APP_SECRET, AgeRating.Adult, new JSONObject("{'bridge': {'enabled': false}}")));
		try {
			galnofen.getPluginManager().getPlugin("bridge");
			fail("A disabled plugin was loaded");
		} catch (PluginException e) {
			// not loaded
		}
	}
}
