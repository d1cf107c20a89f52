/*
 * Each get method reads its entries through a protected list method and wraps them with a
 * localized placeholder. Those protected methods are the only readers of the injected services, so
 * a subclass can swap any source by overriding them. longIONames reads the same pin lists to tell
 * a caller whether IO names need the wider lists. Nothing is cached: services and texts are
 * consulted on every call.
 */
package gui.tools.dialogs;

import com.ur.i18n.TextResource;
import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.util.CollectionUtils;
import com.ur.view.naming.UniqueByName;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.installation.services.ProgramLookupService;
import gui.program.ProgramRootNode;
import gui.program.position.WaypointNode;
import gui.tools.ExpressionFunctionComboBoxContent;
import gui.tools.LanguagePack;
import gui.tools.util.FeatureComboBoxHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.inject.Inject;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * The lists of the expression editor, each headed by a placeholder at index 0: input and output
 * pins, variables (with feature variables), poses (features and the program's waypoints) and
 * functions. Each call builds a fresh list from what exists now.
 */
public class ExpressionContentProvider {
    /** IO names longer than this need the double-width lists. */
    private static final int LONG_IO_NAME = 12;
    private final ExpressionIOProvider ioProvider;
    private final VariableLookupService variableLookupService;
    private final ProgramLookupService programLookupService;
    private final InstallationComponentLookup installationLookup;
    private final ProgramFeatureService programFeatureService;

    @Inject
    public ExpressionContentProvider(ExpressionIOProvider ioProvider, VariableLookupService variableLookupService,
            ProgramLookupService programLookupService, InstallationComponentLookup installationLookup,
            ProgramFeatureService programFeatureService) {
        this.ioProvider = ioProvider;
        this.variableLookupService = variableLookupService;
        this.programLookupService = programLookupService;
        this.installationLookup = installationLookup;
        this.programFeatureService = programFeatureService;
    }

    /**
     * Checks inputs before outputs and stops at the first pin whose text is longer than 12
     * characters; a 13-character name returns true, a 12-character one does not. A pin's text is
     * its toString, or "null" for a null entry.
     */
    public boolean longIONames() {
        for (List<Pin> pins : Arrays.asList(inputs(), outputs())) {
            for (Pin each : pins) {
                if (String.valueOf(each).length() > LONG_IO_NAME) {
                    return true;
                }
            }
        }
        return false;
    }

    public ComboBoxModel getInputs() {
        return model(text().selectIo(), inputs());
    }

    public ComboBoxModel getOutputs() {
        return model(text().selectIo(), outputs());
    }

    public ComboBoxModel getVariables() {
        // Entries pass the UniqueByName filter first and must then be Variable instances; geometry
        // features whose isVariable is true follow after them.
        List<Object> entries = new ArrayList<Object>(CollectionUtils.filter(
                CollectionUtils.filter(variables(), new UniqueByName<Object>()), Variable.class));
        for (GeomFeature each : features()) {
            if (each.isVariable()) {
                entries.add(each);
            }
        }
        return model(text().placeholderVariable(), entries);
    }

    public ComboBoxModel getPoses() {
        // Features come first and waypoints after, so every feature precedes every waypoint.
        List<Object> entries = new ArrayList<Object>(features());
        entries.addAll(waypoints());
        return model(text().placeholderPose(), entries);
    }

    public ComboBoxModel getFunctions() {
        // Built from a new content list on each call, so the placeholder follows the current
        // language.
        return new DefaultComboBoxModel(ExpressionFunctionComboBoxContent.getContent(text().placeholderFunction()).toArray());
    }

    protected List<Pin> inputs() {
        // Arrays.asList wraps the provider's array in a fixed-size view.
        return Arrays.asList(ioProvider.getInputs());
    }

    protected List<Pin> outputs() {
        return Arrays.asList(ioProvider.getOutputs());
    }

    protected List<Object> variables() {
        // Copied into a mutable list typed as Object, matching the method's return type.
        return new ArrayList<Object>(variableLookupService.getAllNamedEntities());
    }

    protected List<GeomFeature> features() {
        return FeatureComboBoxHelper.getSelectableFeatures(installationLookup, programFeatureService);
    }

    /** The waypoints of the loaded program, in tree order. */
    protected List<WaypointNode> waypoints() {
        List<WaypointNode> result = new ArrayList<WaypointNode>();
        ProgramRootNode root = programLookupService.getProgramRootNode();
        // With no loaded program root, the list is empty.
        if (root != null) {
            // Preorder lists each node before its children, giving top-to-bottom tree order;
            // WaypointNode instances are kept at any depth.
            for (Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements(); ) {
                Object each = e.nextElement();
                if (each instanceof WaypointNode) {
                    result.add((WaypointNode) each);
                }
            }
        }
        return result;
    }

    private static ComboBoxModel model(String placeholder, List<?> entries) {
        DefaultComboBoxModel result = new DefaultComboBoxModel();
        // Adding the placeholder first keeps it at index 0 and, as the first item in an empty
        // DefaultComboBoxModel, makes it the initial selection.
        result.addElement(placeholder);
        for (Object each : entries) {
            result.addElement(each);
        }
        return result;
    }

    private static TextResource text() {
        return LanguagePack.getTextResource();
    }
}
