package org.colos.ejs.library.utils;

import java.util.*;

/** Stand-in for the EJS library's LocaleItem. */
public class LocaleItem {
	private final String name;

	private LocaleItem(String name) { this.name = name; }

	/** "_default_" gives the default item, a language Java knows gives its item, anything else null. */
	public static LocaleItem getLocaleItem(String name) {
		if ("_default_".equals(name) || Arrays.asList(Locale.getISOLanguages()).contains(name)) return new LocaleItem(name);
		return null;
	}

	public boolean isDefaultItem() { return name.equals("_default_"); }

	@Override
	public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }

	@Override
	public int hashCode() { return name.hashCode(); }
}
