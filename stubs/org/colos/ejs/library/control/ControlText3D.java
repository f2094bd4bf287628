package org.colos.ejs.library.control;

import java.awt.*;
import java.awt.geom.*;

/** Stand-in for the EJS library's Text3D element. */
public class ControlText3D extends ControlElement3D {
	void draw(Graphics2D g, ControlDrawingPanel3D panel) {
		Point2D point = panel.project(at(0, 0), at(1, 0), at(2, 0));
		g.drawString(properties.get("text"), (float) point.getX(), (float) point.getY());
	}
}
