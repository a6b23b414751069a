// Replacement of the B4A runtime's File object: the assets folder, the internal folder, copies and checks.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	private static final String ASSETS = "AssetsDir";

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	/**
	 * Unlike B4A, which also finds files in DirAssets, this stub checks only the file system,
	 * never the assets.
	 */
	public boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = OpenInput(dirSource, fileSource);
				OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		}
	}
}
