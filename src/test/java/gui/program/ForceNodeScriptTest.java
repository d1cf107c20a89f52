/*
 * Generates script for a force node with one comment child, the base view registered, and the
 * wrench's third component set to 10. The test checks the second line (a short sleep), the third
 * (the full force_mode call) and the last (end_force_mode).
 */
package gui.program;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.geom.BaseView;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.tools.LanguagePack;

import org.junit.Test;

public class ForceNodeScriptTest {

    @Test
    public void childrenRunInForceModeAlongTheDefaultAxisOfTheBase() {
        LanguagePack.testingForceEnglish();
        NamingService naming = new NamingService();
        naming.registerNamedEntity(new BaseView());
        ForceNode force = new ForceNode(new ProgramReferenceServiceImpl(naming, IOServiceImpl::new), ForceNode.Extension.NULL);
        // Slot 2 of the wrench gets 10.0, and the expected selection vector [0, 0, 1, 0, 0, 0] has
        // its only 1 in that same slot.
        force.setWrench(2, 10.0);
        force.add(new CommentNode());

        String[] lines = force.generateScriptCode(new ScriptWriter()).generateScript().split("\n");

        assertEquals("sleep(0.02)", lines[1]);
        // The frame part is built from a fresh BaseView's own force-mode code, and the three π/9
        // limits are joined with Java's default double text, so the expected line matches whatever
        // digits the generator prints the same way.
        assertEquals("force_mode(" + new BaseView().getForceModeScriptCode() + ", [0, 0, 1, 0, 0, 0], "
                + "[0.0, 0.0, 10.0, 0.0, 0.0, 0.0], 2, [0.1, 0.1, 0.15, " + Math.PI / 9 + ", " + Math.PI / 9 + ", "
                + Math.PI / 9 + "])", lines[2]);
        assertEquals("end_force_mode()", lines[lines.length - 1]);
    }
}
