/*
 * Checks the tree text that the renderer gives an until node for two condition types. A distance
 * condition is shown in the display unit, and a digital input condition is shown as the pin name
 * followed by its expected level. The same node is reused, and only the selected type node changes
 * between the two assertions.
 */
package gui.program.until.contribution;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.util.Optional;

import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.until.UntilNode;
import gui.program.until.types.DigitalPinReference;
import gui.program.until.types.UntilDistanceNode;
import gui.program.until.types.UntilIONode;
import gui.tools.LanguagePack;

import org.junit.Test;

public class UntilNodeRendererTest {

    @Test
    public void theTreeShowsTheDistanceInTheDisplayUnitAndTheInputWithItsValue() {
        LanguagePack.testingForceEnglish();
        UntilNodeRenderer renderer = new UntilNodeRenderer(LanguagePack.getTextResource(), LanguagePack.getCommandNamesResource());
        UntilNode until = new UntilNode();
        // The distance is 0.0125 in SI units (metres); in millimetres that is 0.0125 × 1000 =
        // 12.5, which is the value in the expected text.
        until.setSelectedTypeNode(new UntilDistanceNode(Length.from(0.0125, Length.Unit.SI), true, Length.ZERO));
        assertEquals("Until distance: 12.5 mm", renderer.getText(until, true));

        IOServiceImpl io = new IOServiceImpl();
        // The reference service's IO source returns this same io, so the pin looked up below
        // belongs to the service that resolves it.
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(new NamingService(), () -> io);
        // The pin reference comes from the reference service, and a digital value of false is
        // rendered as LO.
        until.setSelectedTypeNode(new UntilIONode(new DigitalPinReference(Optional.of(references.getPinReference(io.getPin("digital_in[2]"))), false)));
        assertEquals("Until digital_in[2]=LO", renderer.getText(until, true));
    }
}
