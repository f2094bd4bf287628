/*
 * Runs the wave model inside an applet. A static block turns off OSP tools, and init registers
 * resource search paths and the description pages, builds an emwave bound to this applet and
 * starts eMersion through the simulation. Reset, initialize and stop are forwarded to the model.
 */
package users.ehu.jma.waves.emwave_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class defines the EJS Applet for the
 * Electro Electromagnetic Wave.
 */

public class emwaveApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init () {
			super.init();
			ResourceLoader.addAppletSearchPath("/users/ehu/jma/waves/");
			ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/waves/");
			ResourceLoader.addSearchPath("users/ehu/jma/waves/");
		// Repeats the page registration from _common_initialization, which this applet path does
		// not call.
		emwave._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./emwave_Intro 1.html");
		emwave._addHtmlPageInfo("Activities", "_default_", "Activities", "./emwave_Intro 2.html");
		emwave._addHtmlPageInfo("Author", "_default_", "Author", "./emwave_Intro 3.html");
		// With a parent frame the model gets the "Main" name and that frame; otherwise both are
		// null.
		if (getParentFrame() != null) {
			_model = new emwave("Main",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new emwave(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}


	@Override
	public void _reset() {
		_model._reset();
	}

	@Override
	public void _initialize() {
		_model._initialize();
	}

	@Override
	public void stop ()  {
		_model._onExit();
	}

}
