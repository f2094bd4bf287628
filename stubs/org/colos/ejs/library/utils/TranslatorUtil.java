package org.colos.ejs.library.utils;

/** Stand-in for the EJS library's TranslatorUtil (Open Source Physics' translation tool is not rebuilt). */
public class TranslatorUtil {}
