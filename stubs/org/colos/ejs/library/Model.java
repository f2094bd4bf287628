package org.colos.ejs.library;

import org.colos.ejs.library.utils.*;

/** Stand-in for the EJS library's Model. */
public abstract class Model {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected static TranslatorUtil __translatorUtil;

	public abstract View _getView();
	public abstract Simulation _getSimulation();
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _resetSolvers();
	public abstract void _automaticResetSolvers();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();
	public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale);

	public void _play() { _getSimulation().play(); }
	public void _pause() { _getSimulation().pause(); }
	public void _reset() { _getSimulation().reset(); }
	public void _initialize() { _getSimulation().initialize(); }
	public void _onExit() { _getSimulation().onExit(); }
	public boolean _isPaused() { return _getSimulation().isPaused(); }
	public boolean _isApplet() { return __theApplet!=null; }
	public LauncherApplet _getApplet() { return __theApplet; }
}
