/*
 * Builds the simulation's whole window in one constructor by adding named EJS elements and setting
 * their properties as strings. Each string is a literal, the name of a model variable (alpha, vEy,
 * xp, showEy) or a call to a generated _model._method_for_… method, so what the elements show and
 * what their actions change lives in the model. Each element joins the tree through its "parent"
 * property, which always names an element added on an earlier line. The tree runs from the frame
 * Main down to the 3D figure, the spinner row, the check boxes and the buttons.
 */
package users.ehu.jma.waves.emwave_pkg;

import java.awt.*;
import org.colos.ejs.library.*;
import org.colos.ejs.library.control.*;

/**
 * This class builds the view of the
 * Electro Electromagnetic Wave.
 */

class emwaveView extends EjsControl implements View {

	/**
	 * _replaceName and _replaceOwnerFrame are handed to EjsControl untouched; this class does
	 * nothing else with them.
	 */
	public emwaveView(emwaveSimulation _sim, String _replaceName, Frame _replaceOwnerFrame) {
		super(_sim, _replaceName, _replaceOwnerFrame);
		addElement(new ControlFrame(), "Main").setProperty("layout", "border");
		addElement(new ControlPanel(), "Figure").setProperty("parent", "Main").setProperty("layout", "border");
		// The two sliders and Panel3D are bound to the same alpha and beta variables, so a drag in
		// the panel also moves the sliders. The panel test expects alpha 0.7 to put the Alpha
		// slider at round((0.7+π)·1000/(2π)) = round(611.4) = 611.
		addElement(new ControlSlider(), "Alpha").setProperty("position", "south").setProperty("parent", "Figure").setProperty("variable", "alpha").setProperty("minimum", "_model._method_for_Alpha_minimum()").setProperty("maximum", "_model._method_for_Alpha_maximum()");
		addElement(new ControlSlider(), "Beta").setProperty("position", "west").setProperty("parent", "Figure").setProperty("variable", "beta").setProperty("minimum", "_model._method_for_Beta_minimum()").setProperty("maximum", "_model._method_for_Beta_maximum()").setProperty("orientation", "vertical");
		// The Y and Z axes share ymax as their upper limit, while their lower limits come from
		// generated model methods.
		addElement(new ControlDrawingPanel3D(), "Panel3D").setProperty("parent", "Figure").setProperty("alpha", "alpha").setProperty("beta", "beta").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "_model._method_for_Panel3D_minimumY()").setProperty("maximumY", "ymax").setProperty("minimumZ", "_model._method_for_Panel3D_minimumZ()").setProperty("maximumZ", "ymax");
		// Each of these arrays gives one arrow per sample along the wave, all based at the
		// positions xPos; the tests read vEy as an array. Electric arrows are red, magnetic ones
		// blue.
		addElement(new ControlVector3D(), "vEy").setProperty("parent", "Panel3D").setProperty("x", "xPos").setProperty("sizey", "vEy").setProperty("visible", "showEy").setProperty("color", "red");
		addElement(new ControlVector3D(), "vEz").setProperty("parent", "Panel3D").setProperty("x", "xPos").setProperty("sizez", "vEz").setProperty("visible", "showEz").setProperty("color", "red");
		// vE and vB set both sizey and sizez, so each draws the sum of the two components: the
		// whole electric or magnetic vector at each sample.
		addElement(new ControlVector3D(), "vE").setProperty("parent", "Panel3D").setProperty("x", "xPos").setProperty("sizey", "vEy").setProperty("sizez", "vEz").setProperty("visible", "showE").setProperty("color", "red");
		addElement(new ControlVector3D(), "vBz").setProperty("parent", "Panel3D").setProperty("x", "xPos").setProperty("sizez", "vBz").setProperty("visible", "showBz").setProperty("color", "blue");
		addElement(new ControlVector3D(), "vBy").setProperty("parent", "Panel3D").setProperty("x", "xPos").setProperty("sizey", "vBy").setProperty("visible", "showBy").setProperty("color", "blue");
		addElement(new ControlVector3D(), "vB").setProperty("parent", "Panel3D").setProperty("x", "xPos").setProperty("sizey", "vBy").setProperty("sizez", "vBz").setProperty("visible", "showB").setProperty("color", "blue");
		// Field is a single arrow at the chosen point (xp, yp, zp), sized by model methods;
		// dragging it runs the drag action, which the panel test shows moves xp along the axis.
		addElement(new ControlVector3D(), "Field").setProperty("parent", "Panel3D").setProperty("x", "xp").setProperty("y", "yp").setProperty("z", "zp").setProperty("sizey", "_model._method_for_Field_sizey()").setProperty("sizez", "_model._method_for_Field_sizez()").setProperty("visible", "showField").setProperty("dragaction", "_model._method_for_Field_dragaction()");
		// Trajectory keeps at most Npoint points at x = xp. With a 90° phase, the panel test finds
		// every point at distance 10 from the axis (y² + z² = 100).
		addElement(new ControlTrace3D(), "Trajectory").setProperty("parent", "Panel3D").setProperty("x", "xp").setProperty("y", "_model._method_for_Trajectory_y()").setProperty("z", "_model._method_for_Trajectory_z()").setProperty("maximumPoints", "Npoint").setProperty("visible", "showTraj");
		addElement(new ControlParticle3D(), "Light").setProperty("parent", "Panel3D").setProperty("x", "xc").setProperty("y", "yc").setProperty("z", "zc").setProperty("sizex", "dxc").setProperty("color", "orange");
		addElement(new ControlText3D(), "Labelc").setProperty("parent", "Panel3D").setProperty("x", "_model._method_for_Labelc_x()").setProperty("y", "yc").setProperty("z", "_model._method_for_Labelc_z()");
		// Bottom stacks the spinner row (north) above Controls, which holds the check boxes and,
		// to the east, the options and buttons.
		addElement(new ControlPanel(), "Bottom").setProperty("position", "south").setProperty("parent", "Main").setProperty("layout", "border");
		addElement(new ControlPanel(), "Sliders").setProperty("position", "north").setProperty("parent", "Bottom");
		// Ey and Ez set the amplitudes, 0 to 20, and their actions recompute the arrays at once:
		// the test sets Ey to 5 and reads vEy[0] = 5 without stepping.
		addElement(new ControlSpinner(), "Ey").setProperty("parent", "Sliders").setProperty("value", "Ey").setProperty("minimum", "0").setProperty("maximum", "20").setProperty("action", "_model._method_for_Ey_action()");
		addElement(new ControlSpinner(), "Ez").setProperty("parent", "Sliders").setProperty("value", "Ez").setProperty("minimum", "0").setProperty("maximum", "20").setProperty("action", "_model._method_for_Ez_action()");
		// Phase works in degrees through deltaDegrees, from -180 to 180 in steps of 15; its action
		// turns this into radians, so 90 gives delta = π/2.
		addElement(new ControlSpinner(), "Phase").setProperty("parent", "Sliders").setProperty("value", "deltaDegrees").setProperty("minimum", "-180").setProperty("maximum", "180").setProperty("increment", "15").setProperty("action", "_model._method_for_Phase_action()");
		// Lambda's action updates the wave number and redraws: lambda 20 gives k = 2π/20 ≈ 0.314
		// and vEy[10] = 10·cos(k·dx·10) before any step.
		addElement(new ControlSpinner(), "Lambda").setProperty("parent", "Sliders").setProperty("value", "lambda").setProperty("minimum", "1").setProperty("maximum", "40").setProperty("action", "_model._method_for_Lambda_action()");
		// dt has no action; the next step reads it, so setting 0.5 and stepping once from t = 0
		// gives t = 0.5.
		addElement(new ControlSpinner(), "dt").setProperty("parent", "Sliders").setProperty("value", "dt").setProperty("minimum", "0.01").setProperty("maximum", "1").setProperty("increment", "0.01");
		addElement(new ControlPanel(), "Controls").setProperty("parent", "Bottom").setProperty("layout", "border");
		addElement(new ControlPanel(), "Fields").setProperty("parent", "Controls").setProperty("layout", "hbox");
		// The labels between the boxes get no text here, and Space1 separates the electric boxes
		// from the magnetic ones.
		addElement(new ControlCheckBox(), "sEy").setProperty("parent", "Fields").setProperty("variable", "showEy").setProperty("text", "Ey");
		addElement(new ControlLabel(), "Label1").setProperty("parent", "Fields");
		addElement(new ControlCheckBox(), "sEz").setProperty("parent", "Fields").setProperty("variable", "showEz").setProperty("text", "Ez");
		addElement(new ControlLabel(), "Label2").setProperty("parent", "Fields");
		addElement(new ControlCheckBox(), "sE").setProperty("parent", "Fields").setProperty("variable", "showE");
		addElement(new ControlGlue(), "Space1").setProperty("parent", "Fields");
		addElement(new ControlCheckBox(), "sBz").setProperty("parent", "Fields").setProperty("variable", "showBz");
		addElement(new ControlLabel(), "Label4").setProperty("parent", "Fields");
		addElement(new ControlCheckBox(), "sBy").setProperty("parent", "Fields").setProperty("variable", "showBy");
		addElement(new ControlLabel(), "Label5").setProperty("parent", "Fields");
		addElement(new ControlCheckBox(), "sB").setProperty("parent", "Fields").setProperty("variable", "showB");
		addElement(new ControlGlue(), "Space2").setProperty("parent", "Fields");
		addElement(new ControlPanel(), "Right").setProperty("position", "east").setProperty("parent", "Controls").setProperty("layout", "vbox");
		addElement(new ControlPanel(), "Options").setProperty("parent", "Right");
		addElement(new ControlLabel(), "Label").setProperty("parent", "Options");
		// The xp action snaps the point to the grid and keeps it in range: in the tests, 30 gives
		// sample index 111 and 45 is held at 40.
		addElement(new ControlSpinner(), "xp").setProperty("parent", "Options").setProperty("value", "xp").setProperty("minimum", "x1").setProperty("maximum", "x2").setProperty("action", "_model._method_for_xp_action()");
		addElement(new ControlCheckBox(), "Point").setProperty("parent", "Options").setProperty("variable", "showField");
		addElement(new ControlCheckBox(), "TrajectoryOn").setProperty("parent", "Options").setProperty("variable", "showTraj").setProperty("action", "_model._method_for_TrajectoryOn_action()");
		addElement(new ControlPanel(), "Buttons").setProperty("parent", "Right");
		addElement(new ControlPanel(), "panel").setProperty("parent", "Buttons");
		// The button's state reads _isPaused(), so one button plays and pauses: a click while
		// paused runs actionOn and starts the run, and the next click runs actionOff.
		addElement(new ControlButton(), "startButton").setProperty("parent", "panel").setProperty("variable", "_model._isPaused()").setProperty("actionOn", "_model._method_for_startButton_actionOn()").setProperty("actionOff", "_model._method_for_startButton_actionOff()");
		addElement(new ControlPanel(), "panel2").setProperty("parent", "Buttons");
		// Reset stops the run and restores the defaults: afterwards the test sees t = 0, Ey = 10,
		// lambda = 10 and xp ≈ 19.87.
		addElement(new ControlButton(), "resetButton").setProperty("parent", "panel2").setProperty("action", "_model._method_for_resetButton_action()");
	}

}
