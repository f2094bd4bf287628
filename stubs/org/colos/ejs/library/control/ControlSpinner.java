package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's DoubleValueSpinner element. */
public class ControlSpinner extends ControlElement {
	Component createComponent() {
		JSpinner spinner = new JSpinner(new SpinnerNumberModel(0.0, null, null, 1.0));
		spinner.addChangeListener(e -> changed("value", Math.max(number("minimum", -Double.MAX_VALUE),
			Math.min(number("maximum", Double.MAX_VALUE), ((Number) spinner.getValue()).doubleValue())), "action"));
		return spinner;
	}

	void apply(String property, String value) {
		JSpinner spinner = (JSpinner) component;
		updating = true;
		if (property.equals("format")) spinner.setEditor(new JSpinner.NumberEditor(spinner, value));
		else if (property.equals("increment")) ((SpinnerNumberModel) spinner.getModel()).setStepSize(Double.valueOf(value));
		else super.apply(property, value);
		updating = false;
	}

	void update() {
		updating = true;
		((JSpinner) component).setValue(number("value", 0));
		updating = false;
	}
}
