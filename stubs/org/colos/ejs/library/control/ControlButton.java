package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's LaunchButton element, with one state or two. */
public class ControlButton extends ControlElement {
	private boolean state = true;
	private String image;

	Component createComponent() {
		JButton button = new JButton();
		button.addActionListener(e -> changed(null, null, properties.containsKey("actionOn") ? (state ? "actionOn" : "actionOff") : "action"));
		return button;
	}

	void update() {
		state = bool("variable", true);
		String shown = properties.get(properties.containsKey("imageOn") ? (state ? "imageOn" : "imageOff") : "image");
		if (shown!=null && !shown.equals(image)) ((JButton) component).setIcon(new ImageIcon(getClass().getResource(image = shown)));
	}
}
