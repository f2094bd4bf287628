package org.colos.ejs.library.control;

import java.awt.*;
import java.awt.geom.*;
import java.util.*;
import java.util.List;

/** Stand-in for the EJS library's Trace3D element. */
public class ControlTrace3D extends ControlElement3D {
	final List<double[]> points = new ArrayList<double[]>();

	void update() {
		super.update();
		points.add(new double[] { at(0, 0), at(1, 0), at(2, 0) });
		while (points.size()>number("maximumPoints", Integer.MAX_VALUE)) points.remove(0);
	}

	void resetTrace() { points.clear(); }

	void draw(Graphics2D g, ControlDrawingPanel3D panel) {
		Path2D path = new Path2D.Double();
		for (double[] point : points) {
			Point2D p = panel.project(point[0], point[1], point[2]);
			if (path.getCurrentPoint()==null) path.moveTo(p.getX(), p.getY());
			else path.lineTo(p.getX(), p.getY());
		}
		g.draw(path);
	}
}
