/*
 * Adds clean() to ExpressionPicker, which swaps the holder for a DUMMY so that any later apply
 * discards the expression instead of reaching the original holder.
 */
package com.ur.view.gui.textfield;

import gui.controllerinterface.ExpressionValidator;
import gui.program.services.ProgramReferenceService;
import gui.tools.dialogs.ExpressionContentProvider;

public class ExpressionPickerWrapper extends ExpressionPicker{
    public ExpressionPickerWrapper(ExpressionHolder provider, ExpressionContentProvider contentProvider, ProgramReferenceService programReferenceService, ExpressionValidator expressionValidator) {
        super(provider, contentProvider, programReferenceService, expressionValidator);
    }

    public void clean() {
        provider = new DUMMY();
    }
}
