/*
 * Menu action labelled with the EuromapTemplate text and the ADD_IMMI_TEMPLATE internal name,
 * whose node source builds an ImmiTemplateNode from the injected entity factory.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;
import gui.program.ImmiTemplateNode;

import javax.inject.Inject;

/** Menu action: insert the standard IMMI cycle (an IMMI template) after the selected node. */
@SuppressWarnings("serial")
public class ImmiTemplateNodeAction extends AddNodeAction {
    public static final String ADD_IMMI_TEMPLATE = "menu.AddImmiTemplate";

    @Inject
    ImmiTemplateNodeAction(TextResource textResource, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The lambda captures entityFactory and calls ImmiTemplateNode.withStandardCycle each time
        // it is invoked, not when the action is constructed.
        super(textResource.EuromapTemplate(), ADD_IMMI_TEMPLATE, editProgramService,
                () -> ImmiTemplateNode.withStandardCycle(entityFactory));
    }
}
