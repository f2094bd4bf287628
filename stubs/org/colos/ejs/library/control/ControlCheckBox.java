package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's CheckBox element. */
public class ControlCheckBox extends ControlElement {
	Component createComponent() {
		JCheckBox checkBox = new JCheckBox();
		checkBox.addActionListener(e -> changed("variable", checkBox.isSelected(), "action"));
		return checkBox;
	}

	void update() { ((JCheckBox) component).setSelected(bool("variable", false)); }
}
