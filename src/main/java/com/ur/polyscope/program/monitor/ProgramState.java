/*
 * The three run states a program can be in, one at a time.
 */
package com.ur.polyscope.program.monitor;

public enum ProgramState {
    STOPPED, PLAYING, PAUSED
}
