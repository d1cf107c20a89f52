/*
 * Reads program roots of files written before 3.2 with the current root strategy, given exactly
 * two meta component strategies: one for file management and one for program metadata, the latter
 * built with the robot identification provider.
 */
package gui.program.persistence_pre_v3_2;

import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;

import gui.program.EntityFactory;
import gui.program.persistence.FileManagementComponentConversionStrategy;
import gui.program.persistence.ProgramMetaDataComponentConversionStrategy;
import gui.program.persistence.ProgramRootNodeConversionStrategy;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** Old programs carry the installation and the metadata the current meta strategies read. */
public class ProgramRootNodeConversionStrategy_v3_1 extends ProgramRootNodeConversionStrategy {
    public ProgramRootNodeConversionStrategy_v3_1(EntityFactory entityFactory, RobotIdentificationProvider robotIdentificationProvider) {
        // The LinkedHashSet keeps the two meta strategies in the order listed, file management
        // first, and holds each only once.
        super(entityFactory, new LinkedHashSet<MetaComponentConversionStrategy>(Arrays.asList(
                new FileManagementComponentConversionStrategy(),
                new ProgramMetaDataComponentConversionStrategy(robotIdentificationProvider))));
    }
}
