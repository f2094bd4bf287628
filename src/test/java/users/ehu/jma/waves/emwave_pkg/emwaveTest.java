/*
 * Starts the simulation as a standalone window, as an embedded pane and as an applet in
 * AppletHost. Each test drives it through its Swing components and checks the model fields each
 * control should change. Each test builds a fresh model, and close() shuts it down after every
 * test that made one.
 */
package users.ehu.jma.waves.emwave_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import javax.swing.*;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.*;

class emwaveTest {
	private emwave model;

	@AfterEach
	void close() { if (model!=null) model._onExit(); }

	/**
	 * The static set-up reads the arguments, such as -_lookAndFeel, before the model is built from
	 * the same array.
	 */
	private void start(String... arguments) {
		emwave._common_initialization(arguments);
		model = new emwave(arguments);
	}

	/**
	 * Setting the spinner's value fires its change listeners as a user edit would, so the tests
	 * see the control's action take effect.
	 */
	private void spin(String name, double value) { ((JSpinner) model._view.getComponent(name)).setValue(value); }

	/**
	 * invokeAndWait runs the click on the event thread and returns only after its handlers finish.
	 */
	private static void click(Component button) throws Exception { SwingUtilities.invokeAndWait(((AbstractButton) button)::doClick); }

	/**
	 * Searches depth first for the first component with that tooltip; returns null when none
	 * matches.
	 */
	private static Component find(Container container, String tooltip) {
		for (Component child : container.getComponents()) {
			Component found = (child instanceof JComponent && tooltip.equals(((JComponent) child).getToolTipText())) ? child : find((Container) child, tooltip);
			if (found!=null) return found;
		}
		return null;
	}

	@Test
	void startOpensTheWindowInTheLookAndFeel() {
		start("-_lookAndFeel", "Nimbus");
		JFrame main = (JFrame) model._view.getComponent("Main");
		assertTrue(main.isVisible());
		assertEquals("Electromagnetic wave", main.getTitle());
		assertEquals(new Dimension(640, 540), main.getSize());
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
	}

	@Test
	void startButtonPlaysAndPauses() throws Exception {
		start();
		double vEy = model.vEy[1];
		click(model._view.getComponent("startButton"));
		// Running for half a second must advance t past 0.2, and t must stay a whole number of dt
		// steps.
		Thread.sleep(500);
		click(model._view.getComponent("startButton"));
		assertTrue(model._isPaused());
		assertTrue(model.t>0.2);
		assertEquals(Math.round(model.t/model.dt)*model.dt, model.t, 1e-9);
		assertNotEquals(vEy, model.vEy[1]);
	}

	@Test
	void resetRestoresEveryDefaultAndStops() throws Exception {
		start();
		spin("Ey", 5);
		spin("Lambda", 20);
		click(model._view.getComponent("startButton"));
		click(model._view.getComponent("resetButton"));
		assertTrue(model._isPaused());
		assertEquals(0, model.t);
		assertEquals(10, model.Ey);
		assertEquals(10, model.lambda);
		assertEquals(19.87, model.xp, 0.01);
	}

	@Test
	void amplitudeSpinnerScalesTheField() {
		start();
		spin("Ey", 5);
		assertEquals(5, model.vEy[0], 1e-9);
	}

	@Test
	void phaseSpinnerTakesDegrees() {
		start();
		spin("Phase", 90);
		assertEquals(Math.PI/2, model.delta, 1e-12);
	}

	@Test
	void wavelengthSpinnerRedrawsAtOnce() {
		start();
		spin("Lambda", 20);
		assertEquals(0.314, model.k, 0.001);
		assertEquals(10*Math.cos(model.k*model.dx*10), model.vEy[10], 1e-9);
	}

	@Test
	void timeStepSpinnerSetsTheStep() {
		start();
		spin("dt", 0.5);
		model._stepModel();
		assertEquals(0.5, model.t);
	}

	@Test
	void checkBoxesShowEachSetOfArrows() throws Exception {
		start();
		// One click each turns every box on except sE, which the assertion shows starts on and is
		// turned off.
		for (String box : new String[] { "sEy", "sEz", "sE", "sBz", "sBy", "sB", "Point", "TrajectoryOn" }) click(model._view.getComponent(box));
		assertTrue(model.showEy && model.showEz && !model.showE && model.showBz && model.showBy && model.showB && model.showField && model.showTraj);
	}

	@Test
	void pointIsSnappedToTheGridAndHeldInside() {
		start();
		spin("xp", 30);
		assertEquals(111, model.point);
		// 45 lies past the range and is held at 40; -3 is brought up to 0 by the model update
		// alone.
		spin("xp", 45);
		assertEquals(40, model.xp, 1e-9);
		model.xp = -3;
		model._updateModel();
		assertEquals(0, model.xp);
		model.xp = 5;
		model.dx = 0;
		model._updateModel();
		assertEquals(149, model.point);
	}

	@Test
	void descriptionWindowShowsThePages() {
		start();
		int tabs = 0;
		for (Frame frame : Frame.getFrames())
			if (frame.isVisible() && frame.getTitle().equals("Description")) tabs = ((JTabbedPane) ((JFrame) frame).getContentPane()).getTabCount();
		assertEquals(3, tabs);
		// The Spanish Author page resolves to its own link, while a page registered for an unknown
		// language is not found under the default locale.
		assertEquals("./emwave_Intro 3.html", emwave._getHtmlPageClassInfo("Author", LocaleItem.getLocaleItem("es")).getLink());
		emwave._addHtmlPageInfo("Extra", "no such language", "Extra", "./extra.html");
		assertNull(emwave._getHtmlPageClassInfo("Extra", LocaleItem.getLocaleItem("_default_")));
	}

	@Test
	void modelPaneEmbedsInTheCallersFrame() throws Exception {
		JFrame frame = new JFrame();
		JComponent pane = emwave.getModelPane(new String[0], frame);
		assertEquals("Electromagnetic wave", frame.getTitle());
		AbstractButton start = (AbstractButton) find(pane, "Start and stop the simulation.");
		click(start);
		assertTrue(start.getIcon().toString().endsWith("pause.gif"));
		click(start);
	}

	@Test
	void appletRunsInsideItsHost() throws Exception {
		// AppletHost is in the unnamed package, which a named package cannot import, so the test
		// reaches it by reflection.
		Class.forName("AppletHost").getMethod("main", String[].class).invoke(null, (Object) new String[] { emwaveApplet.class.getName(), "locale=es" });
		emwaveApplet applet = null;
		for (Frame frame : Frame.getFrames())
			if (frame.isVisible() && frame.getTitle().equals("Electromagnetic wave")) applet = (emwaveApplet) ((JFrame) frame).getContentPane().getComponent(0);
		model = (emwave) applet._model;
		assertTrue(SwingUtilities.isDescendingFrom(model._view.getComponent("Main"), applet));
		model.Ey = 3;
		applet._reset();
		assertEquals(10, model.Ey);
		// Stopping the applet must free the model's arrays.
		applet.stop();
		assertNull(model.vEy);
	}

	@Test
	void pagesTurnOnAndOff() {
		start();
		// Enabling the Greek page relabels the Lambda spinner with λ, and disabling Evolution
		// stops steps from advancing t.
		model._setPageEnabled("Greek", true);
		model._initialize();
		assertEquals("\u03bb = 10", ((JSpinner.DefaultEditor) ((JSpinner) model._view.getComponent("Lambda")).getEditor()).getTextField().getText());
		model._setPageEnabled("Evolution", false);
		model._stepModel();
		assertEquals(0, model.t);
	}
}
