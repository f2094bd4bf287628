/*
 * Holds the state of a plane electromagnetic wave sampled at N points along x, together with the
 * hooks a Simulation drives. _resetModel restores every variable and re-allocates the arrays, and
 * _initializeModel builds the x grid. _stepModel advances t by dt, and _updateModel recomputes the
 * field arrays and snaps the probe position xp onto a grid sample. The view reads those arrays
 * through the _method_for_ accessors, while control actions write parameters back and recompute
 * the values derived from them. Static setup records the HTML description pages in a map that both
 * the application and applet launchers fill.
 */
package users.ehu.jma.waves.emwave_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class implements the EJS simulation of the
 * Electro Electromagnetic Wave.
 */
public class emwave extends Model {

	public emwaveSimulation _simulation = null;
	public emwaveView _view = null;
	public emwave _model = this;
	/**
	 * Maps a page name to its registered localized variants; being static, entries added by either
	 * launcher are visible to every instance.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

// Information on the pages written in HTML
	public static void _addHtmlPageInfo (String pageName, String languageName, String title, String address) {
		// The set is created before the language is checked, so an unknown language still leaves
		// the page name mapped to an empty set.
		Set<HtmlPageInfo> list = __htmlPagesMap.get(pageName);
		if (list==null) {
			list = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, list);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(languageName);
		if (locale!=null) list.add(new HtmlPageInfo(locale, title, address));
	}

	/**
	 * Returns the variant whose locale equals the requested one, otherwise the last default-marked
	 * variant met while iterating, or null when the page is unknown or has neither.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String pageName, LocaleItem locale) {
		Set<HtmlPageInfo> list = __htmlPagesMap.get(pageName);
		if (list==null) return null;
		HtmlPageInfo defaultPage = null;
		for (HtmlPageInfo item : list) {
			if (item.getLocaleItem().isDefaultItem()) defaultPage = item;
			if (item.getLocaleItem().equals(locale)) return item;
		}
		return defaultPage;
	}

	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale)
	{ return _getHtmlPageClassInfo(pageName,locale); }

// Model methods
	public static String _getEjsModel() { return "/users/ehu/jma/waves/emwave.xml"; }

	public static String _getModelDirectory() { return "users/ehu/jma/waves/"; }

	public static Dimension _getEjsAppletDimension() { return new Dimension(640,563); }

	public static Set<String> _getEjsResources() { return new HashSet<String>(); }

	/**
	 * "-_lookAndFeel" takes the next argument, if any, as its value. The decoration flags only take effect
	 * when a look and feel is given. This method always returns true as written.
	 */
	public static boolean _common_initialization(String[] _arguments) {
		String _laf = null;
		boolean _decorations = true;
		if (_arguments!=null) {
			for(int i = 0; i < _arguments.length; i++) {
				// The ++i consumes the value so it is not read as a flag; a trailing
				// "-_lookAndFeel" with nothing after it is ignored.
				if (_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length)
					_laf = _arguments[++i];
				else if (_arguments[i].equals("-_decorateWindows"))
					_decorations = true;
				else if (_arguments[i].equals("-_doNotDecorateWindows"))
					_decorations = false;
			}
		}
		if (_laf!=null) OSPRuntime.setLookAndFeel(_decorations,_laf);

		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _ejs = false;
		try {
			_ejs = (System.getProperty("osp_ejs")!=null);
			if (_ejs) {
				Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");
			}
		} catch(Exception _ee) { _ejs = false; }

		// A missing or non-numeric screen property makes parseInt throw, and the default screen is
		// then left unchanged.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception _ee) {}

		if (!_ejs) Simulation.setPathToLibrary("D:/prog/EJS_4.3.3/bin/config/");

		// Registers the three pages that emwaveSimulation adds as description pages under the same
		// names.
		_addHtmlPageInfo("Introduction", "_default_", "Introduction", "./emwave_Intro 1.html");
		_addHtmlPageInfo("Activities", "_default_", "Activities", "./emwave_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./emwave_Intro 3.html");

		return true;
	}

	public static void main(String[] _arguments) {
		if (!_common_initialization(_arguments)) {
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new emwave(_arguments);
	}

	public static JComponent getModelPane(String[] _arguments, JFrame _frame) {
		if (!_common_initialization(_arguments)) {
			return null;
		}
		// Builds a full model named "Main" and hands back only its "Main" view component, for
		// embedding in another frame.
		return (JComponent) new emwave("Main",_frame,null,null,_arguments,true)._getView().getComponent("Main");
	}

	public emwave() { this(null, null, null, null, null, false); }

	public emwave(String[] _arguments) { this(null, null, null, null, _arguments, true); }
	public emwave(String _simName, Frame _frame, URL _codebase, LauncherApplet _enclosingApplet, String[] _arguments, boolean _forceControlPanel)
	{
		// The arguments and applet are stored before the simulation is built, because the
		// simulation constructor asks the model for its applet.
		__theArguments = _arguments;
		__theApplet = _enclosingApplet;
		// Requests '.' as the decimal separator
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		// Handle simulation and view
		_simulation = new emwaveSimulation(this, _simName, _frame, _codebase, _forceControlPanel);
		_view = (emwaveView) _simulation.getView();
		// Arguments are processed only after both the simulation and its view exist.
		_simulation.processArguments(_arguments);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

// Internal Variable declarations
	public double t = 0; // (Double)
	public double Ey = 10; // (Double)
	public double Ez = 10; // (Double)
	/**
	 * Phase of Ez in radians, derived from deltaDegrees by _method_for_Phase_action.
	 */
	public double delta = 0; // (Double)
	public double lambda = 10; // (Double)
	/**
	 * Wave number derived from lambda, 2π/10 ≈ 0.628 with the defaults; _method_for_Lambda_action
	 * recomputes it when lambda changes.
	 */
	public double k = 2*Math.PI/lambda; // (Double)
	public int N = 150; // (Integer)
	/**
	 * Per-sample field components, each of length N and indexed like xPos; _resetModel allocates
	 * them.
	 */
	public double vEy[]; // (Double[1])
	public double vEz[]; // (Double[1])
	public double vBz[]; // (Double[1])
	public double vBy[]; // (Double[1])
	public double xPos[]; // (Double[1])
	public double x1 = 0; // (Double)
	public double x2 = 40; // (Double)
	/**
	 * Grid spacing, zero until _initialization1 sets it to (x2 - x1)/(N - 1).
	 */
	public double dx = 0; // (Double)
	public boolean showEy = false; // (Boolean)
	public boolean showEz = false; // (Boolean)
	public boolean showE = true; // (Boolean)
	public boolean showBz = false; // (Boolean)
	public boolean showBy = false; // (Boolean)
	public boolean showB = false; // (Boolean)
	public double alpha = 1.2; // (Double)
	public double beta = 0.5; // (Double)
	public double xmin = -2; // (Double)
	public double xmax = 42; // (Double)
	public double ymax = 7; // (Double)
	public double dt = 0.1; // (Double)
	public double deltaDegrees = 0; // (Double)
	/**
	 * Probe position on x, starting mid-range at 20; _constraints2 clamps it and moves it onto a
	 * grid sample.
	 */
	public double xp = x2/2; // (Double)
	public double yp = 0; // (Double)
	public double zp = 0; // (Double)
	public int Npoint = 1000; // (Integer)
	public boolean showField = false; // (Boolean)
	public boolean showTraj = false; // (Boolean)
	/**
	 * Grid index of the probe, kept within 0..N-1 by _constraints2 and used to index the field
	 * arrays.
	 */
	public int point = 0; // (Integer)
	public double xc = 35; // (Double)
	public double yc = 0; // (Double)
	public double zc = 12; // (Double)
	public double dxc = 5; // (Double)

	/**
	 * Maps each page name to its enable flag, which gates the calls in _initializeModel,
	 * _stepModel and _updateModel; an unknown name only prints a warning.
	 */
	public void _setPageEnabled(String _name, boolean _isEnabled) {
		boolean _found = false;
		if ("Start".equals(_name)) {
			_found = true;
			_isEnabled_initialization1 = _isEnabled;
		}
		if ("Greek".equals(_name)) {
			_found = true;
			_isEnabled_initialization2 = _isEnabled;
		}
		if ("Evolution".equals(_name)) {
			_found = true;
			_isEnabled_evolution1 = _isEnabled;
		}
		if ("Fields".equals(_name)) {
			_found = true;
			_isEnabled_constraints1 = _isEnabled;
		}
		if ("Point".equals(_name)) {
			_found = true;
			_isEnabled_constraints2 = _isEnabled;
		}
		if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_name);
	}

	/**
	 * Built with this model; both solver resets delegate to its resetIC.
	 */
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	/**
	 * Restores every flag and variable to its declared default and re-allocates the five arrays at
	 * length N, filled with zeros.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = false;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		t = 0;
		Ey = 10;
		Ez = 10;
		delta = 0;
		lambda = 10;
		k = 2*Math.PI/lambda;
		N = 150;
		vEy = new double[N];
		for (int i = 0; i < N; i ++) {
			vEy[i] = 0;
		}
		vEz = new double[N];
		for (int i = 0; i < N; i ++) {
			vEz[i] = 0;
		}
		vBz = new double[N];
		for (int i = 0; i < N; i ++) {
			vBz[i] = 0;
		}
		vBy = new double[N];
		for (int i = 0; i < N; i ++) {
			vBy[i] = 0;
		}
		xPos = new double[N];
		for (int i = 0; i < N; i ++) {
			xPos[i] = 0;
		}
		x1 = 0;
		x2 = 40;
		dx = 0;
		showEy = false;
		showEz = false;
		showE = true;
		showBz = false;
		showBy = false;
		showB = false;
		alpha = 1.2;
		beta = 0.5;
		xmin = -2;
		xmax = 42;
		ymax = 7;
		dt = 0.1;
		deltaDegrees = 0;
		xp = x2/2;
		yp = 0;
		zp = 0;
		Npoint = 1000;
		showField = false;
		showTraj = false;
		point = 0;
		xc = 35;
		yc = 0;
		zc = 12;
		dxc = 5;
	}

	public void _initializeSolvers() {
	}

	/**
	 * _initialization1 has to run before the first _updateModel, because _constraints2 divides by
	 * the dx it computes.
	 */
	public void _initializeModel() {
		if (_isEnabled_initialization1) _initialization1();
		if (_isEnabled_initialization2) _initialization2();
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
		_external.resetIC();
	}

	public void _resetSolvers() {
		_external.resetIC();
	}

	public void _stepModel() {
		if (_isEnabled_evolution1) _evolution1();
	}

	public void _updateModel() {
		if (_isEnabled_constraints1) _constraints1();
		if (_isEnabled_constraints2) _constraints2();
	}

	/**
	 * After this the arrays are null, so _resetModel must run again before _updateModel or the
	 * field accessors are used.
	 */
	public void _freeMemory() {
	vEy = null;
	vEz = null;
	vBz = null;
	vBy = null;
	xPos = null;
		System.gc();
	}

	public String _externalInitCommand(String id) {
		return null;
	}
	public void _externalSetValues(boolean closing, ExternalApp ejsExternal) {
	}

	public void _externalGetValues(boolean closing, ExternalApp ejsExternal) {
	}


	/**
	 * Set by _setPageEnabled and restored by _resetModel; the Greek page starts disabled, so
	 * _initialization2 runs only after it is enabled.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = false;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;

	static {
		__translatorUtil = new TranslatorUtil();
	}

// User Methods
	public void _initialization1() {
		t = 0;
// With x1 = 0, x2 = 40 and N = 150, dx = 40/149 ≈ 0.2685, so the last sample xPos[149] falls
// exactly on x2.
dx = (x2 - x1)/(N - 1);
for (int i = 0; i < N; i++) 
    xPos[i] = dx*i;
	}

	public void _initialization2() {
// Sets formats for the same three spinners that setViewLocale also formats.
_view.getElement("Lambda").setProperty("format","\u03bb = 0.##");
_view.getElement("Phase").setProperty("format","\u03b4 = 0");
_view.getElement("dt").setProperty("format","\u0394t = 0.###");
	}

	public void _evolution1() {
// The phase is k*(x - t), so each step of dt moves the wave pattern by dt toward +x.
t += dt;
	}

	public void _constraints1() {
// loop for plotting
for (int i = 0; i < N; i++) {
  // Bz takes the same value as Ey at each sample: at i = 0 and t = 0 with Ey = 10, cos(0) = 1, so
  // both are 10.
  vEy[i] = vBz[i] = Ey*Math.cos(k*(dx*i - t)); // show Ey and Bz separately
    // Ez is offset from Ey by delta; with delta = π/2 and equal amplitudes, the two components are
    // a quarter period apart.
    vEz[i] = Ez*Math.cos(k*(dx*i - t) + delta);
    // By is the negated Ez at the same sample.
    vBy[i] = -vEz[i]; // show Bz and By separately
  }
	}

	/**
	 * Keeps xp and point consistent, so the field and trajectory accessors read a valid sample.
	 */
	public void _constraints2() {
// get the index of the point
if( xp > x2 )
    xp = x2;
  else if( xp < x1 )
    xp = x1;

// Truncation picks the sample at or left of xp, and the index clamp guards both ends. For example,
// xp = 20 with dx ≈ 0.2685 gives 74.5, hence point 74, and xp is then moved to 74*0.2685 ≈ 19.87.
point = (int)((xp - x1)/dx);
if( point < 0 )
    point = 0;
  else if( point >= N )
    point = N-1;

// show values at a point in the space
xp = x1 + point*dx;
// The probe always sits on the x axis.
yp = 0;
zp = 0;
	}

	public double _method_for_Alpha_minimum() {
		return -Math.PI;
	}

	public double _method_for_Alpha_maximum() {
		return Math.PI;
	}

	public double _method_for_Beta_minimum() {
		return -Math.PI;
	}

	public double _method_for_Beta_maximum() {
		return Math.PI;
	}

	/**
	 * The lower y and z bounds are -ymax, which is -7 by default.
	 */
	public double _method_for_Panel3D_minimumY() {
		return -ymax;
	}

	public double _method_for_Panel3D_minimumZ() {
		return -ymax;
	}

	/**
	 * Reads the sample at the probe index and relies on _constraints2 having kept point within
	 * 0..N-1.
	 */
	public double _method_for_Field_sizey() {
		return vEy[point];
	}

	public double _method_for_Field_sizez() {
		return vEz[point];
	}

	public void _method_for_Field_dragaction() {
_view.resetTraces();
	}

	public double _method_for_Trajectory_y() {
		return vEy[point];
	}

	public double _method_for_Trajectory_z() {
		return vEz[point];
	}

	/**
	 * Places the label half an arrow length past xc, 35 + 0.5*5 = 37.5, and one unit above zc, at
	 * 13.
	 */
	public double _method_for_Labelc_x() {
		return xc + 0.5*dxc;
	}

	public double _method_for_Labelc_z() {
		return zc + 1;
	}

	/**
	 * Clears the recorded traces, so the trajectory restarts with the new amplitude.
	 */
	public void _method_for_Ey_action() {
_view.resetTraces();
	}

	public void _method_for_Ez_action() {
_view.resetTraces();
	}

	public void _method_for_Phase_action() {
// Converts the spinner's degrees into the radians that _constraints1 adds to the Ez phase: 90
// gives π/2.
delta = deltaDegrees*Math.PI/180;
_view.resetTraces();
	}

	public void _method_for_Lambda_action() {
// Recomputes the wave number so the next _constraints1 uses the new wavelength; lambda = 5 gives k
// ≈ 1.257.
k = 2*Math.PI/lambda;
	}

	public void _method_for_xp_action() {
_view.resetTraces();
	}

	public void _method_for_TrajectoryOn_action() {
_view.resetTraces();
	}

	/**
	 * The on state of the start button runs the simulation and the off state pauses it.
	 */
	public void _method_for_startButton_actionOn() {
_play();
	}

	public void _method_for_startButton_actionOff() {
_pause();
	}

	public void _method_for_resetButton_action() {
_reset();
	}

}
