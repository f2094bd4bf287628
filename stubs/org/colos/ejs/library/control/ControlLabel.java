package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's Label element. */
public class ControlLabel extends ControlElement {
	Component createComponent() { return new JLabel(); }
}
