/*
 * Stops the JVM either normally or at once. A restart launches a new process with the current
 * executable and arguments, then exits this one normally.
 */
package com.ur.polyscope.system;

import com.ur.util.logging.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Ends the program; a restart first starts it again with this process's own command line. */
public class ShutdownServiceImpl implements ShutdownService {
    @Override
    public void requestShutdown() {
        // System.exit runs shutdown hooks; halt below skips them.
        System.exit(0);
    }

    @Override
    public void forceShutdown() {
        Runtime.getRuntime().halt(0);
    }

    @Override
    public void requestRestartGui() {
        ProcessHandle.Info self = ProcessHandle.current().info();
        List<String> command = new ArrayList<String>();
        command.add(self.command().orElseThrow());
        // orElseThrow throws NoSuchElementException when the platform does not report the command
        // or its arguments, and nothing is started in that case.
        command.addAll(Arrays.asList(self.arguments().orElseThrow()));
        try {
            new ProcessBuilder(command).inheritIO().start();
        } catch (IOException e) {
            Log.error("Could not start the program again: " + command, e);
            // When launching fails, this process keeps running.
            return;
        }
        requestShutdown();
    }
}
