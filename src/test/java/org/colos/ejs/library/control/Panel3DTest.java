/*
 * Drives the 3D panel with synthetic mouse events and with the model's step and update calls. It
 * then checks the model variables, the Alpha slider and the Trajectory trace against them.
 */
package org.colos.ejs.library.control;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.awt.geom.*;
import javax.swing.*;
import org.junit.jupiter.api.*;
import users.ehu.jma.waves.emwave_pkg.emwave;

class Panel3DTest {
	private final emwave model = new emwave(new String[0]);
	private final ControlTrace3D trajectory = (ControlTrace3D) model._getView().getElement("Trajectory");

	@AfterEach
	void close() { model._onExit(); }

	@Test
	void dragTurnsTheViewAndMovesTheField() {
		ControlDrawingPanel3D panel = (ControlDrawingPanel3D) model._getView().getElement("Panel3D");
		// A drag of 50 px right and 20 px down from an empty spot turns the view: alpha moves by
		// -0.5 and beta by +0.2, a hundredth of a radian per pixel.
		drag(panel.component, new Point2D.Double(2, 2), 50, 20);
		assertEquals(0.7, model.alpha, 1e-9);
		assertEquals(0.7, model.beta, 1e-9);
		assertEquals(Math.round((0.7+Math.PI)*1000/(2*Math.PI)), ((JSlider) model._getView().getComponent("Alpha")).getValue());
		((AbstractButton) model._getView().getComponent("Point")).doClick();
		Line2D field = ((ControlElement3D) model._getView().getElement("Field")).segment(0, panel);
		Point2D origin = panel.project(0, 0, 0), unit = panel.project(5, 0, 0);
		// Pressing on the Field arrow's midpoint and dragging by the screen image of 5 x-units
		// moves xp from 19.87 to about 24.87; pixel rounding accounts for the 0.3 tolerance.
		drag(panel.component, new Point2D.Double((field.getX1()+field.getX2())/2, (field.getY1()+field.getY2())/2), unit.getX()-origin.getX(), unit.getY()-origin.getY());
		assertEquals(24.87, model.xp, 0.3);
		assertEquals(1, trajectory.points.size());
	}

	private static void drag(Component panel, Point2D from, double dx, double dy) {
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, (int) from.getX(), (int) from.getY(), 1, false));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, (int) Math.round(from.getX()+dx), (int) Math.round(from.getY()+dy), 0, false));
	}

	@Test
	void trajectoryFollowsTheTipOfE() {
		((JSpinner) model._getView().getComponent("Phase")).setValue(90.0);
		for (int i = 0; i < 40; i++) {
			model._stepModel();
			model._getSimulation().update();
		}
		// With a 90° phase, every traced point lies 10 from the axis: y² + z² = 100.
		for (double[] point : trajectory.points) assertEquals(100, point[1]*point[1]+point[2]*point[2], 1e-6);
		model.Npoint = 5;
		model._getSimulation().update();
		assertEquals(5, trajectory.points.size());
		model._reset();
		assertEquals(1, trajectory.points.size());
	}
}
