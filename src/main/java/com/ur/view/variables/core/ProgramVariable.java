/*
 * Models a named program variable that carries an initial expression, a working expression rebuilt
 * from it by cloning, a persistence preference and a free-form string property map. Equality
 * compares the name, the preference and both expression trees. sameAs widens that match to
 * waypoint nodes of variable type that wrap a matching variable. A variable counts as defined and
 * registered only when its name has non-whitespace text, and that name also serves as its key,
 * display text and toString.
 */
package com.ur.view.variables.core;

import com.ur.lang.EqualsUtil;
import com.ur.lang.StringUtils;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.scriptconverter.ScriptConverter;
import com.ur.polyscope.viewfacade.aspects.NameChange;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.reference.Reference;
import com.ur.view.domain.program.expression.Expression;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.position.WaypointNode;

import java.util.HashMap;
import java.util.Map;

public class ProgramVariable implements Variable, Reference<String, ProgramVariable> {
    /**
     * Shared sentinel instance with a fixed name; because the name is not blank, isUndefined
     * returns false for it.
     */
    public static final ProgramVariable NULL = new ProgramVariable("DUMMY_sd9df8sd9sd8df9sd8sdf8s9");

	public static final String PROPERTY_TIMER_VARIABLE = "TimerVariable";


    private String name;
    private Expression initExpression = new Expression();
    /**
     * Working copy that resetExpression rebuilds from initExpression. Being transient, it is
     * skipped by Java serialization and is null in a deserialized object, which is why
     * hasExpression, equals and clone check it for null.
     */
    private transient Expression expression = new Expression();
    private boolean prefersPersistentValue = false;
	/**
	 * Takes no part in equals, hashCode or clone, and a clone starts with an empty map.
	 * getProperties returns this map itself, so callers can change it directly.
	 */
	private final Map<String, String> properties;



    public ProgramVariable(String name) {
        this.name = name;
		this.properties = new HashMap<String, String>();
    }

    public void initialSetName(String name) {
        this.name = name;
    }

	public String getName() {
        return name;
    }

    // Woven with NameChangeAspect, which wraps the name change
    @NameChange
    public void setName(String name) {
        this.name = name;
    }
    
    public String getScriptName() {
        return ScriptConverter.toScriptCode(name, false);
    }

    /**
     * Matches the same object first. Otherwise the names must be equal, and then either
     * namedObject is a VARIABLE-type WaypointNode whose internal variable is sameAs this, or
     * equals holds. Example: a WaypointNode with this variable's name, of type VARIABLE, wrapping
     * an equal ProgramVariable, matches even though equals rejects any non-ProgramVariable.
     */
    @Override
    public boolean sameAs(NamedEntity namedObject) {


        if (this == namedObject) {
            return true;
        }

        if (!EqualsUtil.equals(getName(), namedObject.getName())) {
            return false;
        }

        if (namedObject instanceof WaypointNode) {
            WaypointNode wn = (WaypointNode) namedObject;
            if (wn.getPositionNodeType() == PositionNodeType.VARIABLE && sameAs(wn.getInternalVariable())) {
                return true;
            }
        }

        return this.equals(namedObject);
    }

    public boolean prefersPersistentValue() {
        return prefersPersistentValue;
    }
    
    public void setPrefersPersistentValue(boolean persistencePreference) {
    	this.prefersPersistentValue = persistencePreference;
    }

    /**
     * Returns false when the working expression or its tree is missing, and also when the tree
     * renders to empty script text, so an expression that produces no code counts as absent.
     */
    public boolean hasExpression() {
        if (getExpression() == null || getExpression().getExpression() == null) {
            return false;
        } else {
            return !getExpression().getScriptCodeText().isEmpty();
        }
    }

    public boolean hasInitExpression() {
        if (getInitExpression().getExpression() == null) {
            return false;
        } else {
            return !getInitExpression().getScriptCodeText().isEmpty();
        }
    }

    /**
     * The reset keeps the working expression in step with the new initial tree; without it,
     * getExpression would still return the previous one.
     */
    public void setInitExpressionNode(ExpressionBranchNode expressionBranchNode) {
        initExpression.setExpression(expressionBranchNode);
        resetExpression();
    }

    public Expression getInitExpression() {
        return initExpression;
    }

    private void resetExpression() {
        expression = initExpression.clone();
    }

    public Expression getExpression() {
        return expression;
    }

    public boolean isUndefined() {
        return StringUtils.isNullOrOnlyWhitespace(getName());
    }

    /**
     * A null expression equals only another null expression on the same side, and the property map
     * is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProgramVariable) {
            ProgramVariable compare = (ProgramVariable) obj;

            boolean result = EqualsUtil.equals(this.name, compare.name);
            result &= this.prefersPersistentValue == compare.prefersPersistentValue;

            if (this.initExpression != null && compare.initExpression != null) {
                result &= EqualsUtil.equals(initExpression.getExpression(), compare.initExpression.getExpression());
            } else {
                result &= (this.initExpression == null && compare.initExpression == null);
            }

            if (this.expression != null && compare.expression != null) {
                result &= EqualsUtil.equals(expression.getExpression(), compare.expression.getExpression());
            } else {
                result &= (this.expression == null && compare.expression == null);
            }

            return result;
        } else {
            return false;
        }
    }

    /**
     * Uses only fields that equals also compares, so equal variables hash alike. Example: a null
     * name with prefersPersistentValue false gives (23*37+1)*37+0 = 31524.
     */
    @Override
    public int hashCode() {
        int result = 23;
        result = result * 37 + (prefersPersistentValue ? 0 : 1);
        result = result * 37 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Copies the name, both expressions through Expression.clone and the preference; null
     * expressions stay null in the copy.
     */
    @Override
    public ProgramVariable clone() {
        ProgramVariable v = new ProgramVariable(this.name);
        if (initExpression != null) {
            v.initExpression = this.initExpression.clone();
        }
        if (expression != null) {
            v.expression = this.expression.clone();
        }
        v.prefersPersistentValue = this.prefersPersistentValue;
        return v;
    }

    /**
     * The name is the key, and the variable dereferences to itself.
     */
    @Override
    public String getKey() {
        return getName();
    }

    @Override
    public ProgramVariable dereference() {
        return this;
    }

    public String getDisplayName() {
        return getName();
    }

    /**
     * This is isUndefined negated, so a null name or one of only whitespace is not registered.
     */
    public boolean isRegistered() {
        return !isUndefined();
    }
    
	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperty(String key, String value) {
		this.properties.put(key, value);
	}

}
