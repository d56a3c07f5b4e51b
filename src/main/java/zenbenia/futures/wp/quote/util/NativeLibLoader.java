/*
 * Loads each listed native DLL from a 32 or 64 folder under the classpath root, picked by BridJ's
 * bitness check, and registers the same file with BridJ; the static flag and synchronized method
 * make later calls return at once.
 */
package zenbenia.futures.wp.quote.util;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import org.bridj.BridJ;
import org.bridj.Platform;

public class NativeLibLoader {

	private static boolean librariesLoaded = false;
	private static final String[] libraryNames = {
		"TapQuoteAPI",
	};

	public static synchronized void loadLibraries() {
		
		if (librariesLoaded)
			return;
		
		String basePath = null;

		try {
			URL url = NativeLibLoader.class.getResource("/");
			if (url != null)
				basePath = new File(url.toURI().getPath()).getCanonicalPath();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

		for (String lib : libraryNames) {
			// With no classpath root folder, as in a packaged jar, there is no file to load.
			if (basePath == null)
				break;

			// For a base path C:\app\classes on a 64-bit JVM this gives
			// C:\app\classes\64\TapQuoteAPI.dll.
			boolean is64 = Platform.is64Bits();
			String libLocation = "";
			if(is64){
				libLocation = "64" + File.separator + lib + ".dll";
			}else{
				libLocation = "32" + File.separator + lib + ".dll";
			}

			try {
				File sourceFile = new File(basePath + File.separator + libLocation);
				// System.load needs an absolute path, which the canonical base path supplies.
				System.load(sourceFile.toString());
				BridJ.setNativeLibraryFile(lib, sourceFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Set even when loading failed, so later calls never retry.
		librariesLoaded = true;
	}
}
