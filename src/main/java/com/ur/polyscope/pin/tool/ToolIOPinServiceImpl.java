package com.ur.polyscope.pin.tool;

import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.pin.service.ToolIOPinService;
import com.ur.polyscope.viewfacade.pin.Pin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Picks the tool pins ("tool_..." default names) out of the robot's pins. */
public class ToolIOPinServiceImpl implements ToolIOPinService {
    private final IOService ioService;

    @Inject
    public ToolIOPinServiceImpl(IOService ioService) {
        this.ioService = ioService;
    }

    @Override
    public List<Pin<?>> getToolInputs() {
        return toolPins(ioService.getAllInputs());
    }

    @Override
    public List<Pin<?>> getToolOutputs() {
        return toolPins(ioService.getAllOutputs());
    }

    private static List<Pin<?>> toolPins(List<Pin<?>> pins) {
        List<Pin<?>> tool = new ArrayList<Pin<?>>();
        for (Pin<?> each : pins) {
            if (each.getDefaultName().startsWith("tool_")) {
                tool.add(each);
            }
        }
        return tool;
    }
}
