package org.colos.ejs.library.control;

import java.awt.*;
import java.awt.geom.*;

/** Stand-in for the base of the EJS library's 3D elements; values are kept from the last update. */
public abstract class ControlElement3D extends ControlElement {
	private static final String[] COORDINATES = { "x", "y", "z", "sizex", "sizey", "sizez" };
	private final Object[] values = new Object[COORDINATES.length];
	boolean visible;

	Component createComponent() { return null; }

	void update() {
		visible = bool("visible", true);
		for (int i = 0; i < values.length; i++) {
			Object value = value(COORDINATES[i]);
			values[i] = (value instanceof double[]) ? ((double[]) value).clone() : value;
		}
	}

	int count() {
		int count = 1;
		for (Object value : values) if (value instanceof double[]) count = ((double[]) value).length;
		return count;
	}

	/** Coordinate k (x, y, z, sizex, sizey, sizez) of point i. */
	double at(int k, int i) {
		Object value = values[k];
		if (value instanceof double[]) return ((double[]) value)[i];
		return (value==null) ? 0 : ((Number) value).doubleValue();
	}

	Line2D segment(int i, ControlDrawingPanel3D panel) {
		return new Line2D.Double(panel.project(at(0, i), at(1, i), at(2, i)), panel.project(at(0, i)+at(3, i), at(1, i)+at(4, i), at(2, i)+at(5, i)));
	}

	boolean hit(Point2D point, ControlDrawingPanel3D panel) {
		for (int i = 0; i < count(); i++) if (segment(i, panel).ptSegDist(point)<5) return true;
		return false;
	}

	Color color() {
		try { return (Color) Color.class.getField(properties.getOrDefault("color", "black")).get(null); }
		catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	abstract void draw(Graphics2D g, ControlDrawingPanel3D panel);
}
