package org.colos.ejs.library.utils;

/** Stand-in for the EJS library's VideoUtil (Open Source Physics' video tool is not rebuilt). */
public class VideoUtil {}
