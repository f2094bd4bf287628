package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's Panel element. */
public class ControlPanel extends ControlElement {
	Component createComponent() { return new JPanel(); }
}
