package com.ur.view.program.linenumbers;

/** Keeps the program's line numbers current with each play (see LineNumberDecoratorImpl). */
public interface LineNumberDecorator {
}
