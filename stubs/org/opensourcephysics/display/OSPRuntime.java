package org.opensourcephysics.display;

import javax.swing.*;

/** Stand-in for Open Source Physics' OSPRuntime. */
public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

	/**
	 * Finds the look and feel only by its installed name, ignoring case, and returns nothing. Open
	 * Source Physics' OSPRuntime also accepts its own keys such as SYSTEM or CROSS_PLATFORM, and
	 * reports success as a boolean.
	 */
	public static void setLookAndFeel(boolean decorate, String name) {
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) try {
				UIManager.setLookAndFeel(info.getClassName());
			} catch (Exception e) { e.printStackTrace(); }
		}
		JFrame.setDefaultLookAndFeelDecorated(decorate);
		JDialog.setDefaultLookAndFeelDecorated(decorate);
	}

	/** No Open Source Physics Launcher runs here. */
	public static boolean isLauncherMode() { return false; }
}
