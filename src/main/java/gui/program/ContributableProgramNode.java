package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.urcap.api.contribution.ProgramNodeContribution;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node made by a contributed factory (ProgramModule.ContributableProgramNodeFactory). Its state
 * is a data model of named values, saved with the program; the factory is known by its class name.
 * A node whose factory is not installed keeps its data and is undefined.
 */
public class ContributableProgramNode extends AbstractProgramNode implements ProgramNodeContribution {
    private final String factoryId;
    private final boolean installed;
    private String title;
    private LinkedHashMap<String, String> dataModel = new LinkedHashMap<>();

    public ContributableProgramNode(String factoryId, String title, boolean allowsChildren) {
        this(factoryId, title, allowsChildren, true);
    }

    /** Stands in for a node of a factory that is not installed. */
    public static ContributableProgramNode missing(String factoryId) {
        return new ContributableProgramNode(factoryId, factoryId, true, false);
    }

    private ContributableProgramNode(String factoryId, String title, boolean allowsChildren, boolean installed) {
        super(new ProgramNodeTypeImpl(allowsChildren, false));
        this.factoryId = factoryId;
        this.title = title;
        this.installed = installed;
        setNodeTypeName(title);
    }

    public String getFactoryId() {
        return factoryId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public Map<String, String> getDataModel() {
        return dataModel;
    }

    @Override
    public boolean isUndefined() {
        return !installed || super.isUndefined();
    }

    @Override
    public ContributableProgramNode clone() {
        ContributableProgramNode copy = (ContributableProgramNode) super.clone();
        copy.dataModel = new LinkedHashMap<>(dataModel);
        return copy;
    }

    @Override
    public String toString() {
        return title;
    }
}
