package com.ur.monitor.model;

/** The tool of the arm as one robot-state sample shows it. */
public final class Tool {
    private final CartesianInfo cartesianInfo;

    public Tool(CartesianInfo cartesianInfo) {
        this.cartesianInfo = cartesianInfo;
    }

    public CartesianInfo getCartesianInfo() {
        return cartesianInfo;
    }
}
