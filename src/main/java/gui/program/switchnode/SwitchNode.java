/*
 * Models a switch command in a robot program: it holds an expression, and its children are case
 * nodes, case nodes wrapped in suppressed nodes, or a single placeholder. Script generation
 * creates a uniquely named variable through the name provider and hands it to every case. It then
 * writes an assignment of the expression to that variable, followed by the children, and finally
 * resets the cases to ProgramVariable.NULL and releases the variable. Adding a case goes through
 * the edit program service, which places it by case value so that children stay ordered. The node
 * counts as undefined on duplicate case values, no cases, or an undefined expression.
 */
package gui.program.switchnode;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChange;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.CollectionUtils;
import com.ur.util.logging.Log;
import com.ur.view.domain.program.expression.Expression;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.gui.textfield.ExpressionNodeProperty;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;
import com.ur.view.variables.core.ProgramVariable;

import gui.program.PlaceholderNode;
import gui.program.SuppressedNode;
import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SwitchNode extends AbstractProgramNode implements Cloneable, ExpressionNodeProperty, CommandPanelProvider {
    
    private final EditProgramService editProgramService;
    private final SwitchVariableNameProvider switchVariableNameProvider;
    private Expression expression = new Expression();

    @Inject
    public SwitchNode(EditProgramService editProgramService, SwitchVariableNameProvider switchVariableNameProvider) {
        super(new ProgramNodeTypeImpl(true, false));
        this.editProgramService = editProgramService;
        this.switchVariableNameProvider = switchVariableNameProvider;
        setNodeTypeName(LanguagePack.getCommandNamesResource().Switch());
    }

    @Override
    public Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass() {
        return SwitchCard.class;
    }

    @Override
    public boolean isUndefined() {
        // Duplicates are detected because HashSet.add returns false on a repeat: for cases 1, 2, 1
        // the third add fails and the node is undefined. Only direct CaseNode children are
        // checked, so suppressed cases are ignored here.
        Set<Integer> caseValues = new HashSet<>();
        for (CaseNode each : getCases()) {
            if(!caseValues.add(each.getCaseValue())) {
                return true;
            }
        }
        
        //No cases
        if(getCases().isEmpty()) {
            return true;
        }
        
        //Undefined expression or base node undefined
        if(expression.isUndefined() || super.isUndefined()) {
            return true;
        }
        
        return false;
    }
    
    public List<CaseNode> getCases() {
        // Children can be null before any are added, so callers get an empty list instead.
        if(children == null) {
            return Collections.emptyList();
        }
        // Only direct CaseNode children pass the filter, so suppressed wrappers and placeholders
        // are excluded.
        return CollectionUtils.filter(children, CaseNode.class);
    }
    
    /**
     * @return list of all CaseNodes and CaseNodes within SuppressedNodes.
     */
    private List<CaseNode> getAllCases() {
        if (children == null) {
            return Collections.emptyList();
        }
        List<CaseNode> result = new ArrayList<>();
        // Placeholders are skipped, and every other child is cast to CaseNode, directly or after
        // unwrapping, so children must be cases or wrappers of cases or a ClassCastException
        // follows.
        for (Object each : children) {
            if (each instanceof PlaceholderNode) {
                continue;
            }

            if (each instanceof SuppressedNode) {
                AbstractProgramNode suppressedNode = ((SuppressedNode) each).getSuppressedNode();
                result.add((CaseNode) suppressedNode);
            } else {
                result.add((CaseNode) each);
            }
        }
        return result;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        // An undefined switch writes nothing and returns the writer unchanged.
        if(isUndefined()) {
            Log.info("Trying to generate code for undefined switch node");
            return writer;
        }
            
        // The variable is given to every case, suppressed ones included, before any child code is
        // written.
        ProgramVariable variable = switchVariableNameProvider.create();
        applyVariableToCases(variable);
        
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        // The expression is assigned once, ahead of all children.
        writer.assign(variable.getName(), expression.getScriptCodeText());
        writer.writeChildren(children);
        scriptEnd(writer);
        
        // Cases are reset to NULL before the name is released, so no case keeps a variable that is
        // no longer registered.
        applyVariableToCases(ProgramVariable.NULL);
        switchVariableNameProvider.destroy(variable);

        return writer;
    }
    
    private void applyVariableToCases(ProgramVariable variable) {
        for (CaseNode each : getAllCases()) {
            each.setVariable(variable);
        }
    }

    @Override
    public ExpressionBranchNode getExpression() {
        return expression.getExpression();
    }       

    @Override
    @ProgramNodeChange @ProgramEntitiesChange
    public void setExpression(ExpressionBranchNode expressionTree) {
        // The undo/redo annotations mark this setter as a change to the node and its program
        // entities.
        expression.setExpression(expressionTree);
        textHasChanged();
    }

    /**
     * @return true if a new case with this value can be added
     */
    public boolean isValidCase(int caseValue) {
        // Only direct cases are compared, so a value held only by a suppressed case is still
        // accepted.
        for(CaseNode each : getCases()) {
            if (each.getCaseValue() == caseValue) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * @return true if a case with this node can be added. This value can't be a dup of valid caseValues.
     */
    public boolean isValidCase(CaseNode caseNode) {
        for(CaseNode each : getCases()) {
            // The candidate is skipped by identity, so an existing case keeping its own value
            // stays valid.
            if(each==caseNode) {
                continue;
            }
            
            if (each.getCaseValue() == caseNode.getCaseValue()) {
                return false;
            }
        }
        return true;
    }

    public void reorderCaseNodeInTree(CaseNode caseNodeToReinsert) {
        // The clone is taken before deletion and is what gets reinserted, at the position addCase
        // picks by value.
        CaseNode caseNodeToReinsertClone = caseNodeToReinsert.clone();
        editProgramService.deleteNode(caseNodeToReinsert);
        addCase(caseNodeToReinsertClone);
    }
    
    public void addCase(CaseNode caseNodeToAdd) {
        // With no children there is nothing to order against, so the case is simply added under
        // this switch.
        if(children == null || children.isEmpty()) {
            editProgramService.addNode(caseNodeToAdd, this);
            return;
        }
        
        AbstractProgramNode insertNode = getNodeToInsertNode(caseNodeToAdd);
        
        // getNodeToInsertNode returns this switch when the new value is smaller than every case,
        // so the case goes before the first child.
        if(insertNode instanceof SwitchNode) {
            editProgramService.insertNodeBefore(caseNodeToAdd, (AbstractProgramNode) children.get(0));
        }
        else {
            editProgramService.insertNodeAfter(caseNodeToAdd, insertNode);
        }
    }
    
    AbstractProgramNode getNodeToInsertNode(CaseNode caseNodeToAdd) {
        // A lone placeholder is returned, so the new case is inserted after it.
        if (children != null && children.size() == 1 && children.get(0) instanceof PlaceholderNode) {
            return (PlaceholderNode) children.get(0);
        }
        
        // The walk tracks the last case whose value is not greater than the new one. For cases 1,
        // 4, 7 and a new 5, it passes 1 and 4 and stops at 7, giving 4. An equal value lands after
        // the existing case.
        AbstractProgramNode nodeToInsertAfter = this;
        for (CaseNode each : getAllCases()) {
            if (caseNodeToAdd.getCaseValue() < each.getCaseValue()) {
                break;
            }
            nodeToInsertAfter = each;
        }
        
        // A direct child can be inserted after as is. A suppressed case is not itself in children,
        // so its wrapper is used instead.
        boolean casePresent = getCases().contains(nodeToInsertAfter);
        if (casePresent) {
            return nodeToInsertAfter;
        }

        AbstractProgramNode node = getSuppressingWrapperNodeForCase(nodeToInsertAfter);
        if(node != null) {
            return node;
        }

        // Reached when no case precedes the new one, in which case this switch itself is returned.
        return nodeToInsertAfter;
    }
    
    SuppressedNode getSuppressingWrapperNodeForCase(AbstractProgramNode node) {
        // Matching uses equals on the wrapped node, and null is returned when no wrapper holds the
        // given node.
        for (SuppressedNode supNode : CollectionUtils.filter(children, SuppressedNode.class)) {
            if (supNode.getSuppressedNode().equals(node)) {
                return supNode;
            }
        }

        return null;
    }

    /**
     * Returns a position within the case list from getAllCases, which excludes placeholders. This
     * is the index of the first case the new one shouldComeBefore, or one past the last case.
     */
    int getIndexToInsertNode(CaseNode caseNodeToAdd) {
        List<CaseNode> cases = getAllCases();
        
        if(cases.isEmpty()) {
            return 0;
        }
        
        if(children != null && children.size() == 1 && children.get(0) instanceof PlaceholderNode) {
            return 0;
        }

        CaseNode lastNode = null; 
        for(CaseNode each : cases) {
            if(caseNodeToAdd.shouldComeBefore(each)) {
                return cases.indexOf(each);
            }
            lastNode = each;
        }
        if(lastNode == null) {
            return getChildCount();
        }
        return cases.indexOf(lastNode) + 1;
    }

    public void removeCase(CaseNode selectedCase) {
        editProgramService.deleteNode(selectedCase);
        // After deletion, selection moves to the switch itself.
        editProgramService.setSelected(this);
    }
    
    public void removeDefaultCase() {
        // The default case is expected to be the last child, and only that position is removed.
        if(hasDefaultCase()) {
            removeCase((CaseNode)children.get(children.size()-1));
        }
    }
    
    public boolean hasDefaultCase() {
        // Only the last child is inspected, so a default case elsewhere or inside a suppressed
        // wrapper is not reported.
        if (getChildCount() > 0) {
            Object lastNode = children.get(children.size()-1);
            return (lastNode instanceof CaseNode) && ((CaseNode)lastNode).isDefaultNode();
        }
        return false;
    }
    
    @Override
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
        // Entities referenced by the expression are collected before those gathered by the base
        // class.
        expression.getExpression().getProgramEntities(programEntities);
        super.getInternalProgramEntities(programEntities);
    }

    protected boolean doSubstituteReference(Object original, Object substitute) {
        // Substitution is delegated to the expression tree, and its result reports whether
        // anything was replaced.
        return expression.getExpression().substituteReference(original, substitute);
    }
    
    @Override
    public SwitchNode clone() {
        SwitchNode result = (SwitchNode) super.clone();
        // The clone is given the result of expression.clone() instead of sharing this node's
        // Expression object.
        result.expression = expression.clone();
        return result;
    }
    
    @Override
    public String toString() {
        if(getExpression().isUndefined()) {
            // An undefined expression is shown as "..." after the command name.
            return LanguagePack.getCommandNamesResource().Switch() + " ...";
        }
        return LanguagePack.getCommandNamesResource().Switch() + " " + expression.getText();
    }
}
