package org.colos.ejs.library;

import java.awt.*;
import org.colos.ejs.library.control.*;

/** Stand-in for the EJS library's View. */
public interface View {
	Component getComponent(String name);
	ControlElement getElement(String name);
	void resetTraces();
	void update();
}
