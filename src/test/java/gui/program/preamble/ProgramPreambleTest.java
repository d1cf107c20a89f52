/*
 * Checks the preamble the script writer puts before the program body. With two direction nodes, a
 * helper function must be defined exactly once, at the top of `def p():`. A program's timers must
 * get one global declaration and one counting thread before the program body. `program` wraps a
 * main program in a root named "p" with no components, so each script starts with `def p():`.
 */
package gui.program.preamble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.core.ProgramVariable;

import gui.geom.BaseView;
import gui.program.MainProgram;
import gui.program.MotionDefiningNode.MotionType;
import gui.program.MoveNode;
import gui.program.ProgramRootNode;
import gui.program.TimerNode;
import gui.program.direction.MoveDirectionNode;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.until.UntilNode;
import gui.program.until.types.UntilDistanceNode;
import gui.tools.LanguagePack;

import org.junit.Test;

public class ProgramPreambleTest {

    /**
     * The limit of -1 keeps trailing empty strings, so a match at the very end is still counted,
     * and `quote` makes `(` literal. For example, `count("a(b(", "(")` splits into `["a", "b",
     * ""]`, giving 3 − 1 = 2.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    private static ProgramRootNode program(MainProgram main) {
        LanguagePack.testingForceEnglish();
        // The root has no components and main is added by hand, so the script holds only what main
        // produces.
        ProgramRootNode root = new ProgramRootNode(java.util.Collections.emptyList());
        root.setName("p");
        main.setLoopForever(false);
        root.add(main);
        return root;
    }

    /**
     * Each direction node holds an until node that stops after a distance of 0.2 m.
     */
    private static MoveDirectionNode direction() {
        MoveDirectionNode direction = new MoveDirectionNode();
        UntilNode until = new UntilNode();
        until.setSelectedTypeNode(new UntilDistanceNode(Length.from(0.2, Length.Unit.SI), true, Length.from(0, Length.Unit.SI)));
        direction.add(until);
        return direction;
    }

    @Test
    public void twoDirectionNodesGetTheFunctionDefinedOnceBeforeItsFirstCall() {
        MainProgram main = new MainProgram();
        ProgramRootNode root = program(main);
        NamingService naming = new NamingService();
        naming.registerNamedEntity(new BaseView());
        MoveNode move = new MoveNode(new ProgramReferenceServiceImpl(naming, IOServiceImpl::new),
                new JointConfigurationSettings(), new ToolConfigurationSettings());
        move.setMotionType(MotionType.LINEAR_MOVE);
        main.add(move);
        move.add(direction());
        move.add(direction());

        String script = root.generateScriptCode(new ScriptWriter()).generateScript();

        String definition = "def calculate_point_to_move_towards(feature, direction, distance):";
        // The definition line contains `calculate_point_to_move_towards(` once, so a total of 3
        // means exactly two calls, one for each direction node.
        assertEquals(script, 1, count(script, definition));
        assertEquals(script, 3, count(script, "calculate_point_to_move_towards("));
        // The definition must be the first line inside `def p():`, indented two spaces, which puts
        // it before both calls.
        assertTrue(script, script.startsWith("def p():\n  " + definition + "\n"));
    }

    @Test
    public void timersOfTheProgramAreDeclaredAndCountedByOneThread() {
        MainProgram main = new MainProgram();
        ProgramRootNode root = program(main);
        ProgramVariable timer = new ProgramVariable("timer_1");
        // One TimerNode is made for each `Type` value, and all of them share `timer_1`. The
        // variable must still be declared once and counted by a single thread.
        for (TimerNode.Type type : TimerNode.Type.values()) {
            TimerNode node = new TimerNode();
            node.setVariableWithoutChangeNotification(timer);
            node.setType(type);
            main.add(node);
        }

        String script = root.generateScriptCode(new ScriptWriter()).generateScript();

        // The expected preamble declares `timer_1` and its counting flag as globals. It then
        // defines `Timer_Thread`, which adds `get_steptime()` to the timer while the flag is set
        // and calls `sync()` each pass, and starts the thread before any timer node's code.
        assertTrue(script, script.startsWith("def p():\n"
                + "  global timer_1 = 0\n  global timer_1_is_counting = False\n"
                + "  thread Timer_Thread():\n    while True:\n"
                + "      if timer_1_is_counting:\n        timer_1 = timer_1 + get_steptime()\n      end\n"
                + "      sync()\n    end\n  end\n  run Timer_Thread()\n"));
        assertEquals(script, 1, count(script, "thread Timer_Thread"));
    }
}
