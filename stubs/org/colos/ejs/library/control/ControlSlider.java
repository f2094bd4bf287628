package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's DoubleValueSlider element. */
public class ControlSlider extends ControlElement {
	private static final int STEPS = 1000;

	Component createComponent() {
		JSlider slider = new JSlider(0, STEPS);
		slider.addChangeListener(e -> changed("variable", number("minimum", 0)+slider.getValue()*(number("maximum", 1)-number("minimum", 0))/STEPS, "action"));
		return slider;
	}

	void apply(String property, String value) {
		if (property.equals("orientation")) ((JSlider) component).setOrientation(value.equals("vertical") ? JSlider.VERTICAL : JSlider.HORIZONTAL);
		else super.apply(property, value);
	}

	void update() {
		double minimum = number("minimum", 0);
		updating = true;
		((JSlider) component).setValue((int) Math.round((number("variable", 0)-minimum)*STEPS/(number("maximum", 1)-minimum)));
		updating = false;
	}
}
