package com.ur.swing;

/**
 * Rewrites the text of an InputField before it is handed on.
 */
public interface PostProcess {

    String transform(String original);
}
