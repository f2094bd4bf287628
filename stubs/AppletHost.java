import java.applet.*;
import java.awt.event.*;
import java.net.URL;
import java.util.*;
import javax.swing.*;

/** Stand-in for an applet host (a browser's applet plug-in): AppletHost APPLET_CLASS [name=value ...]. */
public class AppletHost implements AppletStub {
	private final Map<String, String> parameters = new HashMap<String, String>();
	private URL codeBase;

	public static void main(String[] arguments) throws Exception {
		AppletHost host = new AppletHost();
		for (int i = 1; i < arguments.length; i++) {
			String[] parameter = arguments[i].split("=", 2);
			host.parameters.put(parameter[0], parameter[1]);
		}
		Class<?> appletClass = Class.forName(arguments[0]);
		host.codeBase = appletClass.getProtectionDomain().getCodeSource().getLocation();
		JApplet applet = (JApplet) appletClass.getDeclaredConstructor().newInstance();
		applet.setStub(host);
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
			}
		});
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
	}

	public boolean isActive() { return true; }
	/**
	 * The document base equals the code base here, whereas a browser gives the URL of the page
	 * holding the applet.
	 */
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	public String getParameter(String name) { return parameters.get(name); }
	public AppletContext getAppletContext() { return null; }
	public void appletResize(int width, int height) {}
}
