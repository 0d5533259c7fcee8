// Stand-in for the 2D engine's file handle: a path in the app's Android assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.nio.charset.StandardCharsets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileHandle {
	private final AssetManager assets;
	public final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public FileHandle child(String name) {
		// An empty path gives "/name" here; libGDX's child gives just the name.
		return new FileHandle(assets, path + "/" + name);
	}

	public FileHandle sibling(String name) {
		int slash = path.lastIndexOf('/');
		return new FileHandle(assets, slash < 0 ? name : path.substring(0, slash + 1) + name);
	}

	/** The whole file; a missing file fails. */
	public byte[] readBytes() {
		try (InputStream in = assets.open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException("Cannot read asset " + path, e);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}
}
