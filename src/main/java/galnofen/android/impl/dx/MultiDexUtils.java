/*
 * Lists the paths that hold the app's classes. The APK's source path comes first. Then comes each
 * .zip file in code_cache/secondary-dexes under the app's data directory, in the order the file
 * system lists them.
 */
package galnofen.android.impl.dx;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the app's classes are: its APK and the secondary dex files MultiDex
 * extracts.
 */
public class MultiDexUtils {
	private static final String SECONDARY_DEXES = "code_cache" + File.separator + "secondary-dexes";

	public static List<String> getSourcePaths(Context context) {
		List<String> paths = new ArrayList<String>();
		paths.add(context.getApplicationInfo().sourceDir);
		File[] secondary = new File(context.getApplicationInfo().dataDir, SECONDARY_DEXES).listFiles();
		// listFiles gives null when the directory is absent, and then only the APK path is
		// returned.
		if (secondary != null) {
			for (File file : secondary) {
				if (file.getName().endsWith(".zip")) {
					paths.add(file.getAbsolutePath());
				}
			}
		}
		return paths;
	}
}
