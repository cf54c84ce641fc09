/*
 * Turns download records into flat properties files named "<id>.properties" and back, and finds
 * them by id. saveRecord flattens a record and its component through toProperties, with the
 * component under "component." keys. findRecord and records read files back through
 * fromProperties. A record whose file is absent, whose id is bad, that lacks a key or that holds
 * an unparsable value comes back as null or is left out of the list. copy builds the progress
 * updates that a caller then saves with saveRecord.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * The download records, one properties file per download in the no-backup files directory. The
 * download id is the component id. Callers that read, change and save a record hold LOCK.
 */
public final class RuntimeRecords {
    /**
     * No method here synchronizes on it, so a read, change and save is guarded only when the
     * caller holds it across all three calls.
     */
    public static final Object LOCK = new Object();

    private RuntimeRecords() {
    }

    public static File recordsDirectory(Context context) {
        // Files under getNoBackupFilesDir are left out of Android's automatic backup; the folder
        // is not created here.
        return new File(context.getNoBackupFilesDir(), "runtime-downloads");
    }

    /** The record saved for downloadId, or null when there is none or it cannot be read. */
    public static RuntimeRecord findRecord(Context context, String downloadId) {
        // An id that fails the layout's id pattern is reported as no record before any file name
        // is built from it.
        if (!RuntimeLayout.validIdPattern.matches(downloadId)) {
            return null;
        }
        Properties properties = PropertiesFiles.readProperties(new File(recordsDirectory(context), downloadId + ".properties"));
        // The reader's null, for a missing or unreadable file, is reported the same way.
        if (properties == null) {
            return null;
        }
        // Parse failures are runtime exceptions: a missing key from required, a
        // NumberFormatException from a count, or an enum name that the enum no longer has. Each
        // makes the record count as absent.
        try {
            return fromProperties(properties);
        } catch (RuntimeException malformed) {
            return null;
        }
    }

    public static void saveRecord(Context context, RuntimeRecord record) {
        // The file name is resolved through RuntimeLayout.resolveInside rather than checked
        // against the id pattern as findRecord does.
        File file = RuntimeLayout.resolveInside(recordsDirectory(context), record.id + ".properties");
        try {
            PropertiesFiles.writeProperties(file, toProperties(record));
        } catch (IOException e) {
            // Write failures become unchecked, so callers need no throws clause, but a failed save
            // still ends their call.
            throw new IllegalStateException("Could not save download record " + record.id, e);
        }
    }

    /** Every readable record, in file name order. */
    public static List<RuntimeRecord> records(Context context) {
        List<RuntimeRecord> records = new ArrayList<>();
        File[] files = recordsDirectory(context).listFiles();
        // listFiles gives null when the folder does not exist yet, as before the first save, and
        // that yields an empty list.
        if (files == null) {
            return records;
        }
        // File sorts by path name, and all these files share one folder, so the list follows file
        // name order.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(".properties")) {
                // The id is the name without its suffix, so "abc.properties" gives "abc";
                // findRecord then checks it and drops a record it cannot read.
                RuntimeRecord record = findRecord(context, name.substring(0, name.length() - ".properties".length()));
                if (record != null) {
                    records.add(record);
                }
            }
        }
        return records;
    }

    /**
     * record with a new status, byte counts, speed, message and ETA, as the download worker's
     * progress updates make it; the other fields are kept. keep is the copy mask those updates pass
     * (always the same, 263) and changes nothing here.
     */
    public static RuntimeRecord copy(RuntimeRecord record, long downloadedBytes, long totalDownloadBytes, long bytesPerSecond,
            DownloadStatus status, String failureMessage, long etaSeconds, int keep) {
        // The parameters come in a different order from the constructor's: etaSeconds follows
        // failureMessage here but precedes failureCodeName in the record. state, failureCodeName,
        // token and updatedAtEpochMillis come from record.
        return new RuntimeRecord(record.id, record.component, record.installDirectory, record.state, status, downloadedBytes,
                totalDownloadBytes, bytesPerSecond, etaSeconds, record.failureCodeName, failureMessage, record.token,
                record.updatedAtEpochMillis);
    }

    /** The setup plan a finished download belongs to is named after its component. */
    public static String buildPlanId(RuntimeComponent component) {
        // The download id is the component id too, so plan, download and component share one id;
        // the setup follower reads the plan's state from "<planId>.state.properties".
        return component.componentId;
    }

    private static Properties toProperties(RuntimeRecord record) {
        RuntimeComponent component = record.component;
        Properties properties = new Properties();
        properties.setProperty("schema", "1");
        properties.setProperty("id", record.id);
        properties.setProperty("installDirectory", record.installDirectory);
        properties.setProperty("state", record.state.name());
        properties.setProperty("status", record.status.name());
        properties.setProperty("downloadedBytes", String.valueOf(record.downloadedBytes));
        properties.setProperty("totalDownloadBytes", String.valueOf(record.totalDownloadBytes));
        properties.setProperty("bytesPerSecond", String.valueOf(record.bytesPerSecond));
        properties.setProperty("etaSeconds", String.valueOf(record.etaSeconds));
        // Properties, being a Hashtable, rejects null values, so a null optional field is left out
        // and fromProperties reads the missing key back as null.
        if (record.failureCodeName != null) {
            properties.setProperty("failureCodeName", record.failureCodeName);
        }
        if (record.failureMessage != null) {
            properties.setProperty("failureMessage", record.failureMessage);
        }
        // The token is split into two optional keys, and fromProperties builds a token when either
        // one is present. A token whose path and URL are both null is therefore saved as no token
        // and read back as null.
        if (record.token != null && record.token.path != null) {
            properties.setProperty("tokenPath", record.token.path.getPath());
        }
        if (record.token != null && record.token.url != null) {
            properties.setProperty("tokenUrl", record.token.url);
        }
        properties.setProperty("updatedAtEpochMillis", String.valueOf(record.updatedAtEpochMillis));
        // The prefix keeps the component's installDirectory apart from the record's own
        // installDirectory key.
        properties.setProperty("component.id", component.componentId);
        properties.setProperty("component.type", component.type.name());
        properties.setProperty("component.version", component.version);
        properties.setProperty("component.downloadUrl", component.downloadUrl);
        properties.setProperty("component.sha256", component.sha256);
        properties.setProperty("component.sizeBytes", String.valueOf(component.sizeBytes));
        properties.setProperty("component.unpackedSizeBytes", String.valueOf(component.unpackedSizeBytes));
        properties.setProperty("component.unpackedFileCount", String.valueOf(component.unpackedFileCount));
        properties.setProperty("component.archiveFormat", component.archiveFormat.name());
        properties.setProperty("component.installDirectory", component.installDirectory);
        // Required ids are sorted and joined with commas, so {"gamma", "alpha"} gives
        // "alpha,gamma" and the same set always writes the same text. An empty set writes "".
        properties.setProperty("component.requires", String.join(",", new TreeSet<String>((Set<String>) component.requiredComponentIds)));
        properties.setProperty("component.releaseChannel", component.releaseChannel.name());
        properties.setProperty("component.recommended", String.valueOf(component.recommended));
        return properties;
    }

    private static RuntimeRecord fromProperties(Properties properties) {
        Set<String> requires = new LinkedHashSet<>();
        // Splitting "" yields one blank id, which is skipped, so an empty list reads back as an
        // empty set. The LinkedHashSet keeps the sorted order the ids were saved in.
        for (String id : properties.getProperty("component.requires", "").split(",")) {
            if (!id.isBlank()) {
                requires.add(id);
            }
        }
        RuntimeComponent component = new RuntimeComponent(
                required(properties, "component.id"),
                ComponentType.valueOf(required(properties, "component.type")),
                required(properties, "component.version"),
                required(properties, "component.downloadUrl"),
                required(properties, "component.sha256"),
                Long.parseLong(required(properties, "component.sizeBytes")),
                Long.parseLong(required(properties, "component.unpackedSizeBytes")),
                Integer.parseInt(required(properties, "component.unpackedFileCount")),
                ArchiveFormat.valueOf(required(properties, "component.archiveFormat")),
                required(properties, "component.installDirectory"),
                requires,
                ReleaseChannel.valueOf(required(properties, "component.releaseChannel")),
                Boolean.parseBoolean(required(properties, "component.recommended")));
        String tokenPath = properties.getProperty("tokenPath");
        String tokenUrl = properties.getProperty("tokenUrl");
        // Every key read here except failureCodeName, failureMessage, tokenPath and tokenUrl goes
        // through required. A file lacking any of them throws, and findRecord returns null.
        return new RuntimeRecord(
                required(properties, "id"),
                component,
                required(properties, "installDirectory"),
                RecordState.valueOf(required(properties, "state")),
                DownloadStatus.valueOf(required(properties, "status")),
                Long.parseLong(required(properties, "downloadedBytes")),
                Long.parseLong(required(properties, "totalDownloadBytes")),
                Long.parseLong(required(properties, "bytesPerSecond")),
                Long.parseLong(required(properties, "etaSeconds")),
                properties.getProperty("failureCodeName"),
                properties.getProperty("failureMessage"),
                tokenPath == null && tokenUrl == null ? null
                        : new com.normebex.emucorep.runtime.download.RuntimeTokenWrapper(tokenPath == null ? null : new File(tokenPath), tokenUrl),
                Long.parseLong(required(properties, "updatedAtEpochMillis")));
    }

    private static String required(Properties properties, String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new IllegalArgumentException("Download record has no " + key);
        }
        return value;
    }
}
