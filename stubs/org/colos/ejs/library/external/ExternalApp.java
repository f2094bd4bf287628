package org.colos.ejs.library.external;

/** Stand-in for the EJS library's ExternalApp: none can be connected here. */
public interface ExternalApp {}
