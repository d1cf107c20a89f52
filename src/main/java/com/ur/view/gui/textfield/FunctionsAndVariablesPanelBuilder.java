/*
 * Builds the panel of five dropdowns that insert inputs, outputs, variables, poses and functions
 * into the expression field. buildRows takes each ComboBoxModel from the content provider and
 * wraps each combo box in a fixed-size panel with a bold label above it. Each panel is returned as
 * a one-element row. Index 0 of every model is a resting entry: the listeners act only on a later
 * index. They insert the chosen item according to its runtime type, then reset to index 0, update
 * the field and give it focus.
 */
package com.ur.view.gui.textfield;

import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.view.variables.core.Variable;

import gui.program.position.WaypointNode;
import gui.swing.renderers.ExpressionFeatureRenderingStrategy;
import gui.tools.ExpressionFunctionComboBoxContent;
import gui.tools.dialogs.ComboBoxRenderingStrategy;
import gui.tools.dialogs.ExpressionContentProvider;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.netbeans.lib.awtextra.AbsoluteLayout;

@SuppressWarnings("serial")
class FunctionsAndVariablesPanelBuilder extends AbstractExpressionPickerPanelBuilder {
    /**
     * Flags for ComboBoxRenderingStrategy: poses and variables use normal width, functions double
     * width, and inputs and outputs follow the provider's setting.
     */
    private static final boolean DOUBLE_WIDTH  = true;
    private static final boolean NORMAL_WIDTH  = false;
    /**
     * Pixels subtracted from the three-key width of each labeled panel.
     */
    private static final int WIDTH_ADJUSTMENT  = 3;
    
    private ExpressionPanel expressionPanel;
    private final ExpressionContentProvider contentProvider;

    FunctionsAndVariablesPanelBuilder(
        final ExpressionPanel expressionPanel,
        final ExpressionEditorJTextField textField, 
        final ExpressionPicker textPicker, 
        final ExpressionContentProvider contentProvider) {
        super(textField, textPicker);
        this.expressionPanel = expressionPanel;
        this.contentProvider = contentProvider;
    }
    
    @Override
    protected JPanel buildPanel () {
        final JPanel functionsAndVariables = new JPanel(new AbsoluteLayout());
        functionsAndVariables.setBackground(ExpressionPicker.BACKGROUND);
        return functionsAndVariables;
    }
    
    @Override
    protected List<List<JComponent>> buildRows() {
        final List<List<JComponent>> list = new ArrayList<List<JComponent>>();
        // One provider setting decides the rendering width for both the input and the output list.
        boolean ioWidth = contentProvider.longIONames();
        list.add(functions("Input", selection(textField, contentProvider.getInputs(), ioWidth)));
        list.add(functions("Output", selection(textField, contentProvider.getOutputs(), ioWidth)));
        list.add(functions("Variable", selectVariable(textField, contentProvider.getVariables())));
        list.add(functions("Pose", poseSelection(textField, contentProvider.getPoses(), NORMAL_WIDTH)));
        list.add(functions("Function", selection(textField, contentProvider.getFunctions(), DOUBLE_WIDTH)));
        return list;
    }

    private List<JComponent> functions (final String textLabel, final JComboBox comboBox) {
        final JPanel panel = new JPanel(new BorderLayout(ExpressionPicker.PADDING, ExpressionPicker.PADDING));
        // The top-only empty border adds one padding of space above the label; the BorderLayout
        // gaps use the same padding.
        panel.setBorder(BorderFactory.createEmptyBorder(ExpressionPicker.PADDING, 0, 0, 0));
        panel.add(new JLabel(textLabel) {{
            setFont(ExpressionPicker.OTHER_BOLD_FONT);
            // darker() is called on the color, so a null OTHER_KEYS is checked first and leaves
            // the label with a null foreground.
            setForeground(ExpressionPicker.OTHER_KEYS == null ? null : ExpressionPicker.OTHER_KEYS.darker());
            expressionPanel.setAlignmentY(1.0f);
        }}, BorderLayout.NORTH);
        panel.add(comboBox, BorderLayout.CENTER);

        // Width is three key widths plus two paddings minus WIDTH_ADJUSTMENT; with a 60-pixel key
        // and 4-pixel padding this gives 180 + 8 - 3 = 185, and the height is one key.
        panel.setSize(ExpressionPicker.BUTTON_DIMENSIONS.width * (1 + 2) + 2 * ExpressionPicker.PADDING - WIDTH_ADJUSTMENT, ExpressionPicker.BUTTON_DIMENSIONS.height);
        // Preferred and minimum sizes are pinned to this same size, so layouts that ask for them
        // keep the panel fixed.
        panel.setPreferredSize(panel.getSize());
        panel.setMinimumSize(panel.getSize());
        panel.setBackground(ExpressionPicker.BACKGROUND);
        // Arrays.asList returns a fixed-size list, so nothing can be added to this row later.
        return Arrays.asList(panel);
    }

    private JComboBox poseSelection(final ExpressionEditorJTextField textField, final ComboBoxModel model, final boolean isDoubleWidth) {
        final JComboBox result = new ExpressionPicker.WideComboBox();
        // Same width-flagged renderer as selection, but with ExpressionFeatureRenderingStrategy as
        // a second strategy for pose entries.
        result.setRenderer(new ComboBoxRenderingStrategy(isDoubleWidth, new ExpressionFeatureRenderingStrategy()));
        result.setModel(model);
        bindTextFieldToComboBox(textField, result);
        return result;
    }

    private JComboBox selection(final ExpressionEditorJTextField textField, final ComboBoxModel model, final boolean isDoubleWidth) {
        final JComboBox result = new ExpressionPicker.WideComboBox();
        result.setRenderer(new ComboBoxRenderingStrategy(isDoubleWidth));
        result.setModel(model);
        bindTextFieldToComboBox(textField, result);
        return result;
    }

    private JComboBox selectVariable(final ExpressionEditorJTextField textField, final ComboBoxModel model) {
        final JComboBox result = new ExpressionPicker.WideComboBox();
        result.setRenderer(new ComboBoxRenderingStrategy(NORMAL_WIDTH));
        result.setModel(model);
        // The model must be non-empty, because JComboBox.setSelectedIndex throws
        // IllegalArgumentException for an index outside the list. This runs before the listener is
        // attached, so the initial selection inserts nothing.
        result.setSelectedIndex(0);
        result.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // Index 0 is skipped, which also keeps the reset to 0 below, which fires this
                // listener again, from inserting anything or looping.
                if (result.getSelectedItem() != null && result.getSelectedIndex() > 0) {
                    Object selected = result.getSelectedItem();
                    // Unlike bindTextFieldToComboBox, a GeomFeature here goes through
                    // insertVariableGeomFeature. An item of none of these types inserts nothing,
                    // but the box is still reset and the field refocused.
                    if (selected instanceof GeomFeature) {
                        textField.insertVariableGeomFeature((GeomFeature)selected);
                    }
                    else if (selected instanceof Variable) {
                        textField.insertVariable((Variable) selected);
                    }
                    else if (selected instanceof ExpressionFunctionComboBoxContent.UrCapHeading) {
                        textField.insertFunction(((ExpressionFunctionComboBoxContent.UrCapHeading) selected).getTitle());
                    } else if (selected instanceof String) {
                        textField.insertFunction((String) selected);
                    }
                    result.setSelectedIndex(0);
                    textField.updateInputTextField();
                    textField.requestFocus();
                }
            }
        });
        return result;
    }

    /**
     * Shared selection handling for the input, output, pose and function boxes; the same
     * non-empty-model requirement applies to setSelectedIndex(0).
     */
    private void bindTextFieldToComboBox(final ExpressionEditorJTextField textField, final JComboBox result) {
        result.setSelectedIndex(0);
        result.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if (result.getSelectedItem() != null && result.getSelectedIndex() > 0) {
                    Object selected = result.getSelectedItem();
                    // Types are tested in this order and the first match wins, so an item matching
                    // more than one type is inserted by the earliest branch.
                    if (selected instanceof Pin) {
                        textField.insertIONode((Pin) selected);
                    } else if (selected instanceof WaypointNode) {
                        textField.insertWaypoint((WaypointNode) selected);
                    } else if (selected instanceof GeomFeature) {
                        textField.insertGeomFeature((GeomFeature) selected);
                    } else if (selected instanceof Variable) {
                        textField.insertVariable((Variable)selected);
                    }  else if (selected instanceof ExpressionFunctionComboBoxContent.UrCapHeading) {
                        textField.insertFunction(((ExpressionFunctionComboBoxContent.UrCapHeading)selected).getTitle());
                    }else if (selected instanceof String) {
                        textField.insertFunction((String)selected);
                    }
                    // Resetting fires this listener again; the index check above makes that second
                    // call do nothing.
                    result.setSelectedIndex(0);
                    textField.updateInputTextField();
                    textField.requestFocus();
                }
            }
        });
    }
}
