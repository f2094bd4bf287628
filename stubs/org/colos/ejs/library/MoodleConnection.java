package org.colos.ejs.library;

/** Stand-in for the EJS connection to a Moodle server: no server here, no traffic. */
public class MoodleConnection {
	public MoodleConnection(LauncherApplet applet, Simulation simulation) {}
}
