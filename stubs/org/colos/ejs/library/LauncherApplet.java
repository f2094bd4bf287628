package org.colos.ejs.library;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's LauncherApplet. */
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	public Frame getParentFrame() {
		Container c = getParent();
		while (c!=null && !(c instanceof Frame)) c = c.getParent();
		return (Frame) c;
	}

	/** Puts that element's component, or a window's content, into the applet. */
	public void captureWindow(Model model, String name) {
		Component c = model._getView().getComponent(name);
		if (c instanceof RootPaneContainer) {
			model._getView().getElement(name).setProperty("visible", "false");
			setContentPane(((RootPaneContainer) c).getContentPane());
		}
		else getContentPane().add(c);
		validate();
	}

	public void _reset() { _model._reset(); }
	public void _initialize() { _model._initialize(); }
}
