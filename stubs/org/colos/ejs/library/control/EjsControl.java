package org.colos.ejs.library.control;

import java.awt.*;
import java.util.*;
import org.colos.ejs.library.*;

/** Stand-in for the EJS library's EjsControl: the named view elements bound to a model. */
public class EjsControl {
	static GraphicsDevice defaultScreen;
	final Simulation simulation;
	final String replaceName;
	final Frame replaceOwnerFrame;
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();

	/** The screen that windows open on, kept when no such screen exists. */
	public static void setDefaultScreen(int screen) {
		GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		if (screen>=0 && screen<devices.length) defaultScreen = devices[screen];
	}

	public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
		this.replaceOwnerFrame = replaceOwnerFrame;
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.name = name;
		element.group = this;
		element.model = simulation.getModel();
		element.component = element.createComponent();
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public Component getComponent(String name) { return elements.get(name).getComponent(); }

	public void update() {
		for (ControlElement element : elements.values()) element.update();
	}

	public void resetTraces() {
		for (ControlElement element : elements.values()) element.resetTrace();
	}

	/** Shows the view's windows (those whose "visible" is not false), or closes them. */
	public void showWindows(boolean show) {
		for (ControlElement element : elements.values()) {
			if (!(element.component instanceof Window)) continue;
			if (show) element.component.setVisible(element.bool("visible", true));
			else ((Window) element.component).dispose();
		}
	}
}
