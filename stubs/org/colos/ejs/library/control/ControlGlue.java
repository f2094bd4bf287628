package org.colos.ejs.library.control;

import java.awt.*;
import javax.swing.*;

/** Stand-in for the EJS library's Glue element. */
public class ControlGlue extends ControlElement {
	Component createComponent() { return Box.createHorizontalGlue(); }
}
