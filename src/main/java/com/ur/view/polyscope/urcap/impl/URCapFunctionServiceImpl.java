package com.ur.view.polyscope.urcap.impl;

import com.ur.view.polyscope.urcap.URCapFunctionService;

import gui.tools.ExpressionFunctionComboBoxContent.UrCapHeading;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Singleton;

/** Keeps the contributed functions in the order they were added, one entry per function. */
@Singleton
public class URCapFunctionServiceImpl implements URCapFunctionService {
    private final Map<String, String> ownerByFunction = new LinkedHashMap<>();

    @Override
    public synchronized void addFunction(String urCapName, String function) {
        ownerByFunction.putIfAbsent(function, urCapName);
    }

    @Override
    public synchronized void removeFunctions(String urCapName) {
        ownerByFunction.values().removeIf(urCapName::equals);
    }

    @Override
    public synchronized Collection<UrCapHeading> getFunctions() {
        Collection<UrCapHeading> result = new ArrayList<>();
        for (Map.Entry<String, String> each : ownerByFunction.entrySet()) {
            result.add(new UrCapHeading(each.getValue(), each.getKey()));
        }
        return result;
    }
}
