package gui.program;

import com.ur.polyscope.program.ProgramComponent;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/** The node factory of the G5 robots (see ProgramServiceBinding.bindG5). */
public class G5EntityFactoryImpl extends AbstractEntityFactory {

    @Inject
    public G5EntityFactoryImpl(Provider<Set<ProgramComponent>> programComponents) {
        super(programComponents);
    }
}
