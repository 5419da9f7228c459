package galnofen.android.impl.plugin.anotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a plugin class for discovery.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Plugin {
	/**
	 * Whether the plugin is loaded when the SDK starts.
	 */
	boolean preload() default false;

	String version();

	/**
	 * A class that must be in the app for the plugin to be registered.
	 */
	String ensureExist() default "";

	int minimumOSVersion() default 0;

	int maximumOSVersion() default Integer.MAX_VALUE;
}
