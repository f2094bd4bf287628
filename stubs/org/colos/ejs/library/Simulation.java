package org.colos.ejs.library;

import java.awt.*;
import java.io.*;
import java.net.*;
import java.util.ArrayList;
import java.util.List;
import javax.swing.*;
import org.colos.ejs.library.control.*;
import org.colos.ejs.library.utils.*;
import org.opensourcephysics.tools.*;

/** Stand-in for the EJS library's Simulation. */
public abstract class Simulation {
	protected VideoUtil videoUtil;
	protected MoodleConnection eMersion;
	private Model model;
	private View view;
	private int stepsPerDisplay = 1;
	private boolean autoplay;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private final List<String> pages = new ArrayList<String>();
	private Dimension pageSize;
	private JFrame descriptionWindow;
	private final Timer timer = new Timer(50, e -> {
		for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
		update();
	});

	/**
	 * setPathToLibrary, setUnderEjs and setCodebase ignore their arguments in this stub, whereas
	 * the EJS Simulation records them for later use.
	 */
	public static void setPathToLibrary(String path) {}
	public void setUnderEjs(boolean underEjs) {}
	public void setCodebase(URL codebase) {}
	public void setModel(Model model) { this.model = model; }
	public Model getModel() { return model; }
	public void setView(View view) { this.view = view; }
	public View getView() { return view; }
	public void setFPS(int fps) { timer.setDelay(1000/fps); }
	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
	public void setAutoplay(boolean play) { autoplay = play; }
	/** emwave reads its own flags in _common_initialization and needs no others. */
	public void processArguments(String[] arguments) {}

	public void play() { timer.start(); update(); }
	public void pause() { timer.stop(); update(); }
	public boolean isPaused() { return !timer.isRunning(); }

	public void update() {
		model._updateModel();
		view.update();
	}

	public void reset() {
		timer.stop();
		model._resetModel();
		model._initializeModel();
		model._resetSolvers();
		view.resetTraces();
		update();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		update();
	}

	public void onExit() {
		timer.stop();
		((EjsControl) view).showWindows(false);
		if (descriptionWindow!=null) descriptionWindow.dispose();
		model._freeMemory();
	}

	public void addDescriptionPage(String name, int width, int height) {
		pages.add(name);
		pageSize = new Dimension(width, height);
	}

	public void setLocaleItem(LocaleItem item, boolean b) {
		if (item!=null) localeItem = item;
		setViewLocale();
		update();
		((EjsControl) view).showWindows(true);
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	protected void setViewLocale() {
		JTabbedPane tabs = new JTabbedPane();
		for (String page : pages) {
			HtmlPageInfo info = model._getHtmlPageInfo(page, localeItem);
			URL url = (info==null) ? null : ResourceLoader.getResource(info.getLink());
			if (url!=null) try {
				JEditorPane pane = new JEditorPane(url);
				pane.setEditable(false);
				tabs.addTab(info.getTitle(), new JScrollPane(pane));
			} catch (IOException e) { e.printStackTrace(); }
		}
		if (descriptionWindow==null) descriptionWindow = new JFrame("Description");
		descriptionWindow.setContentPane(tabs);
		descriptionWindow.setSize(pageSize);
		descriptionWindow.setVisible(true);
	}

	public LauncherApplet initEmersion() { return model._getApplet(); }
}
