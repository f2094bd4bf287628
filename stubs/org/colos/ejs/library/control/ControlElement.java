package org.colos.ejs.library.control;

import java.awt.*;
import java.util.*;
import javax.swing.*;
import org.colos.ejs.library.Model;

/** Stand-in for the EJS library's ControlElement. A property is a literal, "_model.NAME()" or, for a value, a public model field. */
public abstract class ControlElement {
	String name;
	EjsControl group;
	Model model;
	Component component;
	final Map<String, String> properties = new HashMap<String, String>();
	boolean updating;

	abstract Component createComponent();

	public Component getComponent() { return component; }

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		if (property.equals("parent")) group.getElement(value).add(this);
		else apply(property, value);
		return this;
	}

	/**
	 * Only these five properties act on the Swing component in this stub; the EJS elements also
	 * act on others, such as colours, fonts and enabled state, which here are only stored.
	 */
	void apply(String property, String value) {
		if (property.equals("tooltip")) ((JComponent) component).setToolTipText(value);
		else if (property.equals("mnemonic")) ((AbstractButton) component).setMnemonic(value.charAt(0));
		else if (property.equals("text") && component instanceof JLabel) ((JLabel) component).setText(value);
		else if (property.equals("text") && component instanceof AbstractButton) ((AbstractButton) component).setText(value);
		else if (property.equals("size")) {
			String[] size = value.split(",");
			Dimension dimension = new Dimension(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
			if (component instanceof Window) component.setSize(dimension);
			else ((JComponent) component).setPreferredSize(dimension);
		}
		else if (property.equals("layout")) ((Container) component).setLayout(value.equals("border") ? new BorderLayout()
			: new BoxLayout((Container) component, value.equals("vbox") ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
	}

	/** Adds a child at its "position" (center, north, south, east or west). */
	void add(ControlElement child) {
		String position = child.properties.get("position");
		((Container) component).add(child.component, position==null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
	}

	void update() {}

	void resetTrace() {}

	Object value(String property) {
		String value = properties.get(property);
		if (value==null) return null;
		if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
		try {
			if (value.startsWith("_model.")) return model.getClass().getMethod(value.substring(7, value.indexOf('('))).invoke(model);
			return Character.isJavaIdentifierStart(value.charAt(0)) ? model.getClass().getField(value).get(model) : Double.valueOf(value);
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	double number(String property, double defaultValue) {
		Object value = value(property);
		return (value==null) ? defaultValue : ((Number) value).doubleValue();
	}

	boolean bool(String property, boolean defaultValue) {
		Object value = value(property);
		return (value==null) ? defaultValue : (Boolean) value;
	}

	void write(String property, Object value) {
		try { model.getClass().getField(properties.get(property)).set(model, value); }
		catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	/** After a user change: writes the model field, runs the action, then updates the simulation. */
	void changed(String property, Object value, String action) {
		if (updating) return;
		if (property!=null) write(property, value);
		if (properties.get(action)!=null) value(action);
		model._automaticResetSolvers();
		group.simulation.update();
	}
}
