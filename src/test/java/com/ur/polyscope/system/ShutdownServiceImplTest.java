/*
 * Starts this class's main in a new JVM with a system property, the class path, a marker path and
 * an argument that contains a space. That first run finds no marker, creates it, and asks for a
 * GUI restart. The run the restart starts finds the marker and writes its pid and its JVM
 * arguments there. The test expects the first run to exit with 0, the pid to differ from the first
 * run's, and the arguments to come back unchanged, with "two words" kept as a single argument.
 */
package com.ur.polyscope.system;

import com.ur.util.Waiting;

import java.io.File;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class ShutdownServiceImplTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Run in a JVM of its own: the first run restarts, the run it starts writes its pid and arguments. */
    public static void main(String... args) throws Exception {
        File marker = new File(args[0]);
        if (marker.exists()) {
            List<String> lines = new ArrayList<>(Arrays.asList(String.valueOf(ProcessHandle.current().pid())));
            // arguments() leaves out the executable, so the lines after the pid should equal the
            // test's argument list; orElseThrow fails the run when the JVM can't report them.
            lines.addAll(Arrays.asList(ProcessHandle.current().info().arguments().orElseThrow()));
            Files.write(marker.toPath(), lines);
        } else {
            // The marker must exist before the restart so the restarted run takes the writing
            // branch instead of restarting again.
            marker.createNewFile();
            new ShutdownServiceImpl().requestRestartGui();
        }
    }

    @Test
    public void restartStartsTheProgramAgainWithTheSameCommandLineAndEndsThisRun() throws Exception {
        File marker = new File(folder.getRoot(), "marker");
        List<String> arguments = Arrays.asList("-Dpolyscope.programs=" + folder.getRoot(), "-cp",
            System.getProperty("java.class.path"), getClass().getName(), marker.getPath(), "two words");
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java"));
        command.addAll(arguments);
        // Output is discarded while errors go to the test's own error stream, where they can be
        // read.
        Process first = new ProcessBuilder(command).redirectOutput(Redirect.DISCARD).redirectError(Redirect.INHERIT).start();

        assertTrue(first.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, first.exitValue());
        // The restarted run is not a child the test can wait on, so the test polls until the
        // marker has content.
        assertTrue(Waiting.until(() -> marker.length() > 0, 30, TimeUnit.SECONDS));
        String pid = Files.readAllLines(marker.toPath()).get(0);
        assertNotEquals(String.valueOf(first.pid()), pid);
        // A non-empty marker may still be mid-write, so the test waits for that process to end
        // before reading all lines.
        ProcessHandle.of(Long.parseLong(pid)).ifPresent(run -> run.onExit().join()); // done writing
        List<String> restarted = Files.readAllLines(marker.toPath());
        assertEquals(arguments, restarted.subList(1, restarted.size()));
    }
}
