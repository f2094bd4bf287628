package org.colos.ejs.library.control;

import java.awt.*;
import java.awt.geom.*;

/** Stand-in for the EJS library's Particle3D element. */
public class ControlParticle3D extends ControlElement3D {
	void draw(Graphics2D g, ControlDrawingPanel3D panel) {
		Point2D center = panel.project(at(0, 0), at(1, 0), at(2, 0));
		double diameter = at(3, 0)*panel.scale();
		g.fill(new Ellipse2D.Double(center.getX()-diameter/2, center.getY()-diameter/2, diameter, diameter));
	}
}
