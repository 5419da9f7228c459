package galnofen.stubs;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the device's part of dex files under Robolectric, where a
 * DexFile lists nothing: it lists the classes under the path it was opened
 * with, a folder of compiled classes or a jar, as a device lists those of an
 * APK.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
	@RealObject
	private DexFile real;

	@Implementation
	protected Enumeration<String> entries() throws IOException {
		List<String> names = new ArrayList<String>();
		File path = new File(real.getName());
		if (path.isDirectory()) {
			addClasses(path, "", names);
		} else {
			try (JarFile jar = new JarFile(path)) {
				for (JarEntry entry : Collections.list(jar.entries())) {
					addClass(entry.getName(), names);
				}
			}
		}
		return Collections.enumeration(names);
	}

	private static void addClasses(File folder, String prefix, List<String> names) {
		File[] files = folder.listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.isDirectory()) {
				addClasses(file, prefix + file.getName() + "/", names);
			} else {
				addClass(prefix + file.getName(), names);
			}
		}
	}

	private static void addClass(String path, List<String> names) {
		if (path.endsWith(".class")) {
			names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
		}
	}
}
