/*
 * Saves installed runtime profiles as properties files and records which one is active. activate
 * writes the profile file first and the active pointer second. loadActiveState reads them back in
 * the same order: the pointer, then the profile it names, then its numbered component entries. The
 * two methods share only the key names and the schema value "1", so a change to a key on one side
 * must be made on the other too.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * The runtime profiles of a layout: each profile is a schema-1 properties file
 * profiles/ID.properties (id, manifestRevision, storageRoot, controlsMode, activatedAtEpochMillis,
 * componentCount, then component.N.id, .name, .version, .type and .path for N from 0), and
 * profiles/.active.properties names the active one under profileId.
 */
public final class ActivationStore {
    private ActivationStore() {
    }

    /** Saves profile and makes it the active one. */
    public static void activate(RuntimeLayout layout, InstalledRuntimeProfile profile) throws IOException {
        // Every value goes through setProperty, which rejects null, so a null field of the profile
        // or of any component throws NullPointerException here, before either file is written.
        Properties properties = new Properties();
        properties.setProperty("schema", "1");
        properties.setProperty("id", profile.id);
        properties.setProperty("manifestRevision", String.valueOf(profile.manifestRevision));
        properties.setProperty("storageRoot", profile.storageRoot);
        properties.setProperty("controlsMode", profile.controlsMode.name());
        properties.setProperty("activatedAtEpochMillis", String.valueOf(profile.activatedAtEpochMillis));
        properties.setProperty("componentCount", String.valueOf(profile.components.size()));
        // Components are numbered by list position. With two components the keys are component.0.*
        // and component.1.*, and loading rebuilds the list in that order.
        for (int index = 0; index < profile.components.size(); index++) {
            ComponentRoot component = profile.components.get(index);
            String prefix = "component." + index + ".";
            properties.setProperty(prefix + "id", component.id);
            properties.setProperty(prefix + "name", component.name);
            properties.setProperty(prefix + "version", component.version);
            properties.setProperty(prefix + "type", component.type.name());
            properties.setProperty(prefix + "path", component.path);
        }
        // The profile is written before the pointer, so if this write throws, the pointer still
        // names the previously active profile.
        PropertiesFiles.writeProperties(layout.profileFile(profile.id), properties);
        Properties active = new Properties();
        active.setProperty("schema", "1");
        active.setProperty("profileId", profile.id);
        PropertiesFiles.writeProperties(activeFile(layout), active);
    }

    /** The active profile, or null when none is active or its file is missing or malformed. */
    public static InstalledRuntimeProfile loadActiveState(RuntimeLayout layout) {
        Properties active = PropertiesFiles.readProperties(activeFile(layout));
        if (active == null || !"1".equals(active.getProperty("schema"))) {
            return null;
        }
        try {
            // A pointer without profileId still gets here; from this point any RuntimeException
            // becomes a null result in the catch below.
            Properties properties = PropertiesFiles.readProperties(layout.profileFile(active.getProperty("profileId")));
            if (properties == null || !"1".equals(properties.getProperty("schema"))) {
                return null;
            }
            // A missing or non-numeric count throws NumberFormatException. A count of zero or less
            // gives an empty component list, and entries numbered at or past count are ignored.
            int count = Integer.parseInt(properties.getProperty("componentCount"));
            ArrayList<ComponentRoot> components = new ArrayList<>();
            for (int index = 0; index < count; index++) {
                String prefix = "component." + index + ".";
                components.add(new ComponentRoot(properties.getProperty(prefix + "id"), properties.getProperty(prefix + "name"),
                        properties.getProperty(prefix + "version"), ComponentType.valueOf(properties.getProperty(prefix + "type")),
                        properties.getProperty(prefix + "path")));
            }
            return new InstalledRuntimeProfile(properties.getProperty("id"), Long.parseLong(properties.getProperty("manifestRevision")),
                    properties.getProperty("storageRoot"), ControlsMode.valueOf(properties.getProperty("controlsMode")), components,
                    Long.parseLong(properties.getProperty("activatedAtEpochMillis")));
        } catch (RuntimeException malformed) {
            // This catches the parse failures and the exceptions valueOf throws on a missing or
            // unknown enum name, so a malformed profile reads as no active profile instead of
            // failing the caller.
            return null;
        }
    }

    private static File activeFile(RuntimeLayout layout) {
        return new File(layout.profiles, ".active.properties");
    }
}
