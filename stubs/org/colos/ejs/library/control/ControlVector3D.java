package org.colos.ejs.library.control;

import java.awt.*;

/** Stand-in for the EJS library's Vector3D element, single or a set from arrays. */
public class ControlVector3D extends ControlElement3D {
	void draw(Graphics2D g, ControlDrawingPanel3D panel) {
		for (int i = 0; i < count(); i++) g.draw(segment(i, panel));
	}
}
