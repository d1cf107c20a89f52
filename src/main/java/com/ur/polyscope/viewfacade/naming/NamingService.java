/*
 * Keeps a registered collection of named entities, merges it with the injected sources on each
 * query, and uses the result to say whether a name is taken for a type and to build unique names.
 * Clash tests defer to the strategies that apply to the type, or fall back to an instance check
 * when none apply. Registration methods and getAllEntities synchronize on the service, while the
 * morphing flag is a separate volatile switch.
 */
package com.ur.polyscope.viewfacade.naming;

import com.ur.polyscope.scriptconverter.ScriptConverter;
import com.ur.polyscope.visualizer.geom.GeomFeature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the names in use (registered entities plus those of the entity sources) and hands out
 * unique ones: a taken "Name_3" or "Name" becomes the first free "Name_1", "Name_2", ...
 */
@Singleton
public class NamingService {
    /**
     * The lazy group and the whole-string match take the text before the last underscore-digits
     * suffix; "Arm_2_7" gives base "Arm_2".
     */
    private static final Pattern NUMBERED = Pattern.compile("(.*?)_(\\d+)");

    private final NamedEntityCollection registered = new NamedEntityCollection();
    private final Collection<NamedEntitySource> sources;
    private final Collection<NamingStrategy> strategies;
    /**
     * Starts true; only activateMorphing and deactivateMorphing change it.
     */
    private volatile boolean morphing = true;

    @Inject
    public NamingService(Set<NamedEntitySource> sources, Set<NamingStrategy> strategies) {
        // The injected sets are copied into lists, so later changes to those sets do not reach the
        // service.
        this.sources = new ArrayList<>(sources);
        this.strategies = new ArrayList<>(strategies);
    }

    public NamingService() {
        this(Collections.<NamedEntitySource>emptySet(), Collections.<NamingStrategy>emptySet());
    }

    public synchronized void registerNamedEntity(NamedEntity entity) {
        registered.add(entity);
    }

    public synchronized void deregisterNamedEntity(NamedEntity entity) {
        registered.remove(entity);
    }

    public synchronized void registerNamedEntities(NamedEntityCollection entities) {
        registered.addAll(entities);
    }

    public synchronized void deregisterNamedEntities(NamedEntityCollection entities) {
        for (Object each : entities) {
            registered.remove(each);
        }
    }

    public synchronized boolean isRegistered(NamedEntity entity) {
        // Compares by identity, not sameAs, so an equal but distinct entity is not reported as
        // registered.
        for (Object each : registered) {
            if (each == entity) {
                return true;
            }
        }
        return false;
    }

    /** The registered entities and those of the sources. */
    public synchronized NamedEntityCollection getAllEntities() {
        // Rebuilt on every call, so source entities are never cached; an object found both among
        // the registered entities and in a source is kept once by NamedEntityCollection.add.
        NamedEntityCollection all = new NamedEntityCollection();
        all.addAll(registered);
        for (NamedEntitySource source : sources) {
            all.addAll(source.getNamedEntities());
        }
        return all;
    }

    public boolean isNameUsed(Class<?> type, String name) {
        return isNameUsed(type, name, getAllEntities());
    }

    public String makeUniqueName(Class<?> type, String name) {
        return makeUniqueName(type, name, new NamedEntityCollection());
    }

    /** A name unique among all known entities and the given ones. */
    public String makeUniqueName(Class<?> type, String name, NamedEntityCollection alsoUsed) {
        // Registered, source and extra entities are merged so that the new name avoids all of
        // them.
        NamedEntityCollection used = getAllEntities();
        used.addAll(alsoUsed);
        if (!isNameUsed(type, name, used)) {
            return name;
        }
        Matcher numbered = NUMBERED.matcher(name);
        // A name without an underscore-digits suffix is its own base; with "Point_3" taken and
        // "Point_1" free, the result is "Point_1".
        String base = numbered.matches() ? numbered.group(1) : name;
        int number = 1;
        // Counts up from 1 and stops at the first number whose name is free.
        while (isNameUsed(type, base + "_" + number, used)) {
            number++;
        }
        return base + "_" + number;
    }

    /**
     * An entity matches by getName, or, for a GeomFeature, also by toString; a null name matches
     * nothing.
     */
    private boolean isNameUsed(Class<?> type, String name, NamedEntityCollection used) {
        List<NamingStrategy> applicable = new ArrayList<>();
        for (NamingStrategy strategy : strategies) {
            if (strategy.isApplicable(type)) {
                applicable.add(strategy);
            }
        }
        for (Object each : used) {
            NamedEntity entity = (NamedEntity) each;
            // a feature also goes by the name the tree shows (Base and Tool show other than their key)
            boolean named = name != null && (name.equals(entity.getName())
                    || entity instanceof GeomFeature && name.equals(entity.toString()));
            if (named && isClashing(type, applicable, entity)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isClashing(Class<?> type, List<NamingStrategy> strategies, NamedEntity existing) {
        if (strategies.isEmpty()) {
            // With no applicable strategy only instances of the type clash, subclasses included,
            // while other types do not.
            return type.isInstance(existing);
        }
        // One applicable strategy that reports a clash is enough.
        for (NamingStrategy strategy : strategies) {
            if (strategy.isClashing(existing)) {
                return true;
            }
        }
        return false;
    }

    /** The name as a script identifier. */
    public String toVariableName(String name) {
        return ScriptConverter.toScriptCode(name, false);
    }

    /** While morphing is off (during a program load), renames are not followed up. */
    public void activateMorphing() {
        morphing = true;
    }

    public void deactivateMorphing() {
        morphing = false;
    }

    public boolean isMorphingActive() {
        return morphing;
    }
}
