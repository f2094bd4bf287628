package org.colos.ejs.library.control;

import java.awt.*;
import java.awt.event.*;
import java.awt.geom.*;
import java.util.*;
import java.util.List;
import javax.swing.*;

/** Stand-in for the EJS library's DrawingPanel3D: no renderer, a wire frame turned by alpha (about z) and beta (tilt). */
public class ControlDrawingPanel3D extends ControlElement {
	private static final String[] AXES = { "X", "Y", "Z" };
	private final List<ControlElement3D> children = new ArrayList<ControlElement3D>();
	private final double[] minimum = new double[3], maximum = new double[3];
	private double alpha, beta;
	private Point pressed;
	private ControlElement3D dragged;
	private double pressedX, pressedAlpha, pressedBeta;

	Component createComponent() {
		JPanel panel = new JPanel() {
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				paint3D((Graphics2D) g);
			}
		};
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				pressed = e.getPoint();
				dragged = null;
				for (ControlElement3D child : children)
					if (child.visible && child.properties.containsKey("dragaction") && child.hit(pressed, ControlDrawingPanel3D.this)) dragged = child;
				pressedX = (dragged==null) ? 0 : dragged.at(0, 0);
				pressedAlpha = alpha;
				pressedBeta = beta;
			}

			public void mouseDragged(MouseEvent e) {
				double dx = e.getX()-pressed.x, dy = e.getY()-pressed.y;
				if (dragged!=null) {
					Point2D origin = project(0, 0, 0), unit = project(1, 0, 0);
					double ux = unit.getX()-origin.getX(), uy = unit.getY()-origin.getY();
					dragged.changed("x", pressedX+(dx*ux+dy*uy)/(ux*ux+uy*uy), "dragaction");
				}
				else {
					write("alpha", pressedAlpha-dx/100);
					changed("beta", pressedBeta+dy/100, null);
				}
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		return panel;
	}

	void add(ControlElement child) { children.add((ControlElement3D) child); }

	void update() {
		alpha = number("alpha", 0);
		beta = number("beta", 0);
		for (int i = 0; i < 3; i++) {
			minimum[i] = number("minimum"+AXES[i], -1);
			maximum[i] = number("maximum"+AXES[i], 1);
		}
		component.repaint();
	}

	double scale() {
		double diagonal = 0;
		for (int i = 0; i < 3; i++) diagonal += (maximum[i]-minimum[i])*(maximum[i]-minimum[i]);
		return 0.9*Math.min(component.getWidth(), component.getHeight())/Math.sqrt(diagonal);
	}

	Point2D project(double x, double y, double z) {
		x -= (minimum[0]+maximum[0])/2;
		y -= (minimum[1]+maximum[1])/2;
		z -= (minimum[2]+maximum[2])/2;
		double across = x*Math.sin(alpha)+y*Math.cos(alpha);
		double up = (y*Math.sin(alpha)-x*Math.cos(alpha))*Math.sin(beta)+z*Math.cos(beta), scale = scale();
		return new Point2D.Double(component.getWidth()/2.0+scale*across, component.getHeight()/2.0-scale*up);
	}

	private void paint3D(Graphics2D g) {
		g.setColor(Color.lightGray);
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 3; j++)
				if ((i>>j&1)==0) g.draw(new Line2D.Double(corner(i), corner(i|1<<j)));
		for (ControlElement3D child : children) {
			if (!child.visible) continue;
			g.setColor(child.color());
			child.draw(g, this);
		}
	}

	private Point2D corner(int i) {
		return project((i&1)==0 ? minimum[0] : maximum[0], (i&2)==0 ? minimum[1] : maximum[1], (i&4)==0 ? minimum[2] : maximum[2]);
	}
}
