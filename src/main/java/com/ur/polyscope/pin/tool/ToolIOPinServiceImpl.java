/*
 * An empty tool connector pin service that adds no members.
 */
package com.ur.polyscope.pin.tool;

import com.ur.polyscope.pin.service.ToolIOPinService;

public class ToolIOPinServiceImpl implements ToolIOPinService {
}
