package com.ur.polyscope.version;

import com.ur.polyscope.platform.api.GenerationService.Generation;

import gui.main.Activator;

import javax.inject.Singleton;

/**
 * The version of the running software, written into saved programs and installations. Property
 * polyscope.version (M.m.b.build) overrides the default, which follows polyscope.generation.
 */
@Singleton
public class VersionSite {

    private final Version urSoftwareVersion;

    public VersionSite() {
        String g3 = Activator.getGeneration() == Generation.G3 ? "3.15.0.0" : "5.11.0.0";
        String[] parts = System.getProperty("polyscope.version", g3).trim().split("\\.");
        int[] n = new int[4];
        for (int i = 0; i < n.length && i < parts.length; i++) {
            n[i] = Integer.parseInt(parts[i]);
        }
        urSoftwareVersion = new Version("Polyscope", n[0], n[1], n[2], n[3], "");
    }

    public Version getUrSoftwareVersion() {
        return urSoftwareVersion;
    }
}
