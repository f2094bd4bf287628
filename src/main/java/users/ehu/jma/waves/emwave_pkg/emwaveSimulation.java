/*
 * Wires an emwave model to its emwaveView and configures how it runs. The constructor links model
 * and view in both directions, sets 20 frames per second with the model's preferred steps per
 * display, resets with autoplay off, and registers the description pages and a locale.
 * setViewLocale applies titles, formats and tooltips to named view elements. initEmersion adds a
 * MoodleConnection when the applet supplies a MoodleURL parameter.
 */
package users.ehu.jma.waves.emwave_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class implements the EJS simulation of the
 * Electro Electromagnetic Wave.
 */

class emwaveSimulation extends Simulation {

	public emwaveSimulation(emwave _model, String _name, Frame _frame, URL _codebase, boolean _isApplet) {
// General initialization
		videoUtil = new VideoUtil();
		// A missing property, or a SecurityException from reading it, leaves the simulation marked
		// as not running under EJS.
		try {
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception _ee) { setUnderEjs(false); }
		setCodebase(_codebase);
		// The model's _simulation and _view are assigned here, so model code reached from this
		// constructor on, including reset(), finds them set.
		setModel(_model); _model._simulation = this;
		setView(_model._view = new emwaveView(this, _name,_frame));
		// When the model runs in an applet, its "Main" window is captured into that applet.
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model, "Main");
		}

		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off; they differ only in whether it is switched off
		// before or after reset().
		if (_isApplet) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}

// Add description pages 
		addDescriptionPage("Introduction",989,563);
		addDescriptionPage("Activities",989,563);
		addDescriptionPage("Author",989,563);
		// An applet's locale parameter takes precedence; otherwise the current locale item is
		// applied again.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else
			setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * A single window, the same name that getMainWindow returns.
	 */
	public List<String> getWindowsList() {
		List<String> _list = new ArrayList<String>();
		_list.add("Main");
		return _list;
	}

	public String getMainWindow() {
		return "Main";
	}

	protected void setViewLocale() {
		// Elements fetched without setters keep their properties; the chained calls set title,
		// size, format, tooltip or text for each element.
		getView().getElement("Main").setProperty("title", "Electromagnetic wave").setProperty("size", "640,540"); // (Frame)
		getView().getElement("Figure"); // (Panel)
		getView().getElement("Alpha").setProperty("tooltip", "Orientation"); // (DoubleValueSlider)
		getView().getElement("Beta").setProperty("tooltip", "Orientation"); // (DoubleValueSlider)
		getView().getElement("Panel3D").setProperty("tooltip", "Use the mouse to change the projection direction and the point where the field will be displayed"); // (DrawingPanel3D)
		getView().getElement("vEy"); // (Vector3D)
		getView().getElement("vEz"); // (Vector3D)
		getView().getElement("vE"); // (Vector3D)
		getView().getElement("vBz"); // (Vector3D)
		getView().getElement("vBy"); // (Vector3D)
		getView().getElement("vB"); // (Vector3D)
		getView().getElement("Field"); // (Vector3D)
		getView().getElement("Trajectory"); // (Trace3D)
		getView().getElement("Light"); // (Particle3D)
		getView().getElement("Labelc").setProperty("text", "c"); // (TextDisplay3D)
		getView().getElement("Bottom"); // (Panel)
		getView().getElement("Sliders"); // (Panel)
		getView().getElement("Ey").setProperty("format", "Ey = 0.##").setProperty("tooltip", "Amplitude for field Ey"); // (DoubleValueSpinner)
		getView().getElement("Ez").setProperty("format", "Ez = 0.##").setProperty("tooltip", "Amplitude for field Ez"); // (DoubleValueSpinner)
		// _initialization2 sets other formats on Phase, Lambda and dt when its page is enabled, so
		// whichever runs last decides the shown format.
		getView().getElement("Phase").setProperty("format", "$\\delta$ = 0").setProperty("tooltip", "Phase for field Ez (in degrees)"); // (DoubleValueSpinner)
		getView().getElement("Lambda").setProperty("format", "$\\lambda$ = 0.##").setProperty("tooltip", "Wavelength"); // (DoubleValueSpinner)
		getView().getElement("dt").setProperty("format", "$\\Delta$t = 0.##").setProperty("tooltip", "Animation step"); // (DoubleValueSpinner)
		getView().getElement("Controls"); // (Panel)
		getView().getElement("Fields"); // (Panel)
		getView().getElement("sEy").setProperty("mnemonic", "y").setProperty("tooltip", "Show Ey?"); // (JCheckBox)
		getView().getElement("Label1").setProperty("text", "+"); // (Label)
		getView().getElement("sEz").setProperty("mnemonic", "z").setProperty("tooltip", "Show Ez?"); // (JCheckBox)
		getView().getElement("Label2").setProperty("text", "="); // (Label)
		getView().getElement("sE").setProperty("text", "E").setProperty("mnemonic", "e").setProperty("tooltip", "Show total E?"); // (JCheckBox)
		getView().getElement("Space1"); // (Glue)
		getView().getElement("sBz").setProperty("text", "Bz").setProperty("tooltip", "Show Bz?"); // (JCheckBox)
		getView().getElement("Label4").setProperty("text", "+"); // (Label)
		getView().getElement("sBy").setProperty("text", "By").setProperty("tooltip", "Show By?"); // (JCheckBox)
		getView().getElement("Label5").setProperty("text", "="); // (Label)
		getView().getElement("sB").setProperty("text", "B").setProperty("mnemonic", "b").setProperty("tooltip", "Show total B?"); // (JCheckBox)
		getView().getElement("Space2"); // (Glue)
		getView().getElement("Right"); // (Panel)
		getView().getElement("Options"); // (Panel)
		getView().getElement("Label").setProperty("text", "Point x =").setProperty("tooltip", "Point to show electric field"); // (Label)
		getView().getElement("xp").setProperty("format", "00").setProperty("tooltip", "x coordinate of point for field"); // (DoubleValueSpinner)
		getView().getElement("Point").setProperty("text", "Show Field").setProperty("mnemonic", "s").setProperty("tooltip", "Show electric field at a point"); // (JCheckBox)
		getView().getElement("TrajectoryOn").setProperty("text", "Trajectory").setProperty("tooltip", "Show trajectory of the electric field at a point"); // (JCheckBox)
		getView().getElement("Buttons"); // (Panel)
		getView().getElement("panel"); // (Panel)
		getView().getElement("startButton").setProperty("tooltip", "Start and stop the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"); // (LaunchButton)
		getView().getElement("panel2"); // (Panel)
		getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("mnemonic", "h").setProperty("tooltip", "Reset initial settings"); // (LaunchButton)
		
		// The base implementation runs after these element settings.
		super.setViewLocale();
	}
	
	@Override
	public LauncherApplet initEmersion () {
		// The base class returns the applet or null; with an applet, the MoodleURL value is
		// printed, and a connection is made only when that value is present.
		LauncherApplet applet = super.initEmersion();
		if (applet != null) {
			String MoodleURL = applet.getParameter ("MoodleURL");
			System.out.println ("MoodleURL = "+MoodleURL);
			if (MoodleURL != null) eMersion = new MoodleConnection (applet, this);
		}
		return applet;
	}
}
