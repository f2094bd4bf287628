package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's Frame element: a window, or a panel when the view replaces it. */
public class ControlFrame extends ControlElement {
	Component createComponent() {
		if (name.equals(group.replaceName)) return new JPanel();
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		if (EjsControl.defaultScreen!=null) frame.setLocation(EjsControl.defaultScreen.getDefaultConfiguration().getBounds().getLocation());
		return frame;
	}

	void apply(String property, String value) {
		if (!property.equals("title")) super.apply(property, value);
		else if (component instanceof Frame) ((Frame) component).setTitle(value);
		else if (group.replaceOwnerFrame!=null) group.replaceOwnerFrame.setTitle(value);
	}
}
