package gui.program;

import com.ur.polyscope.program.ProgramComponent;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/** The node factory of the G3 robots (see ProgramServiceBinding.bindG3). */
public class G3EntityFactoryImpl extends AbstractEntityFactory {

    @Inject
    public G3EntityFactoryImpl(Provider<Set<ProgramComponent>> programComponents) {
        super(programComponents);
    }
}
