package org.colos.ejs.library.external;

import org.colos.ejs.library.*;

/** Stand-in for the EJS library's ExternalAppsHandler: no external application can be connected here. */
public class ExternalAppsHandler {
	public ExternalAppsHandler(Model model) {}

	public void resetIC() {}
}
