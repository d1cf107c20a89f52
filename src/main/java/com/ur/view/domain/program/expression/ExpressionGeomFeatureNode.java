/*
 * Represents a geometric feature reference as a leaf of a program expression. Display text, script
 * code and length all start by dereferencing the stored reference. When that yields a feature,
 * text and length use its name plus a fixed suffix, and script code comes from the feature. When
 * it yields null, they fall back to the reference's own text.
 */
package com.ur.view.domain.program.expression;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.visualizer.geom.GeomFeature;

import gui.program.services.geom.GeomFeatureReference;

import java.util.Collection;

public class ExpressionGeomFeatureNode extends ExpressionLeafNode {

    /**
     * Appended to a feature's text in expressions; a feature whose toString is "Plane_1" appears
     * as "Plane_1_const".
     */
    private static final String FEATURE_EXPRESSION_POSTFIX = "_const";

    /**
     * Stays null until initialSetFeatureReference runs; the text, script, length and undefined
     * checks all dereference it, so it must be set before any of them is called.
     */
    private GeomFeatureReference featureReference = null;

    public void initialSetFeatureReference(GeomFeatureReference reference) {
        featureReference = reference;
    }

    private GeomFeature getGeomFeature() {
        return getReference().dereference();
    }


    public GeomFeatureReference getReference() {
        return featureReference;
    }

    /**
     * The clone shares the same reference object rather than a copy, so both nodes resolve to the
     * same feature.
     */
    public ExpressionGeomFeatureNode clone() {

        ExpressionGeomFeatureNode clone = new ExpressionGeomFeatureNode();
        clone.featureReference = this.featureReference;

        return clone;
    }

    /**
     * An unresolved reference is written as the reference's own text, so the expression still
     * displays something readable.
     */
    public void generateText(StringBuffer s) {

        if (getGeomFeature() != null) {
            s.append(getGeomFeatureExpressionName(getGeomFeature()));
        } else {
            s.append(toString());
        }
    }

    public String generateScriptCode() {

        if (getGeomFeature() != null) {
            return getGeomFeature().getScriptCode();
        } else {
            return toString();
        }
    }

    /**
     * Measures the same string that generateText appends, so lengths match the displayed text in
     * both the resolved and unresolved cases.
     */
    public int getLength() {

        if (getGeomFeature() != null) {
            return getGeomFeatureExpressionName(getGeomFeature()).length();
        }

        return toString().length();
    }

    public static String getGeomFeatureExpressionName(GeomFeature geomFeature) {

        return new StringBuilder(String.valueOf(geomFeature.toString()))
                .append(FEATURE_EXPRESSION_POSTFIX).toString();
    }

    public String toString() {
        return getReference().toString();
    }

    public void getProgramEntities(Collection<Object> collection) {
        collection.add(featureReference);
    }

    /**
     * Matches by identity, not equals, and replaces only when the substitute is a
     * GeomFeatureReference; the return value reports whether anything changed.
     */
    public boolean substituteReference(Object original, Object substitute) {

        boolean result = false;
        if ((featureReference == original) && (substitute instanceof GeomFeatureReference)) {
            featureReference = (GeomFeatureReference) substitute;
            result = true;
        }

        return result;
    }

    @Override
    public boolean isUndefined() {

        if (getGeomFeature() == null) {
            return true;
        }

        return false;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ExpressionGeomFeatureNode)) {
            return false;
        }

        ExpressionGeomFeatureNode other = (ExpressionGeomFeatureNode) o;

        return EqualsUtil.equals(featureReference, other.featureReference);
    }

    /**
     * Hashes the same single field that equals compares, so equal nodes get equal hashes and a
     * null reference hashes to 0.
     */
    public int hashCode() {
        return (featureReference == null) ? 0 : featureReference.hashCode();
    }
}
