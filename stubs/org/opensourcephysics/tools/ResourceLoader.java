package org.opensourcephysics.tools;

import java.net.*;
import java.util.*;

/** Stand-in for Open Source Physics' ResourceLoader: resources on the class path under its search paths. */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) { searchPaths.add(path); }
	public static void addAppletSearchPath(String path) { searchPaths.add(path); }

	public static URL getResource(String name) {
		if (name.startsWith("./")) name = name.substring(2);
		for (String path : searchPaths) {
			URL url = ResourceLoader.class.getResource((path.startsWith("/") ? "" : "/")+path+name);
			if (url!=null) return url;
		}
		return null;
	}
}
