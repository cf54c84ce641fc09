/*
 * Manages an on-disk runtime area under one root, with staging, archives, components, rollback and
 * containers directories, all created on construction. commitComponent swaps a directory prepared
 * in staging into the components area and moves the previous copy to rollback, using atomic moves.
 * Paths built from component fields go through resolveChild, which returns null when the canonical
 * path leaves its parent. discard deletes only inside staging.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import kotlin.Result;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeStorage {

    /**
     * Accepts 1 to 64 characters: the first a letter or digit, the rest also a dot, underscore or
     * hyphen.
     */
    public static final Regex VALID_NAME_PATTERN = new Regex("[a-zA-Z0-9][a-zA-Z0-9._-]{0,63}");

    public final File stagingDir;
    public final File archivesDir;
    public final File componentsDir;
    public final File rollbackDir;

    public RuntimeStorage(File rootDirectory) {

        File runtimeDirectory = rootDirectory;
        this.stagingDir = new File(runtimeDirectory, "staging");

        this.archivesDir = new File(runtimeDirectory, "archives");

        this.componentsDir = new File(runtimeDirectory, "components");
        this.rollbackDir = new File(runtimeDirectory, "rollback");

        File containersDir = new File(runtimeDirectory, "containers");

        // containersDir is created here but not kept in a field.
        Iterator iterator = InfoBase.listOf(new File[]{runtimeDirectory, this.stagingDir, this.archivesDir, this.componentsDir, this.rollbackDir, containersDir}).iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).mkdirs();
        }
    }

    public static void moveFile(File source, File target) throws IOException {
        Path sourcePath;
        Path targetPath;

        sourcePath = source.toPath();
        targetPath = target.toPath();

        // With ATOMIC_MOVE, Files.move throws instead of falling back to copy-and-delete when the
        // move can't be atomic, for example across file systems.
        Files.move(
            sourcePath,
            targetPath, StandardCopyOption.ATOMIC_MOVE
        );

    }

    public static File resolveChild(File parentDirectory, String childName) {

        File result;
        Path parentPath;
        Path childPath;

        try {

            result = new File(parentDirectory, childName);
            // Canonical forms resolve ".." and symlinks, so a child name like "../x" lands outside
            // parentPath and is refused. startsWith compares whole name elements, so /a/bc is not
            // under /a/b.
            parentPath = parentDirectory.getCanonicalFile().toPath();
            childPath = result.getCanonicalFile().toPath();
            if (childPath.startsWith(parentPath)) {
                return result;
            }

            Logger2.reportError("Path escapes runtime storage");
            return null;
        } catch (Throwable err) {
            // rethrow rethrows any Throwable, including the checked IOException from
            // getCanonicalFile, without the method declaring it.
            throw rethrow(err);
        }
    }

    public final ActivationResult commitComponent(RuntimeComponent component, File prepared) throws IOException {

        component.getClass();
        if (!prepared.isDirectory()) {
            Logger2.reportError("Prepared component is not a directory");
            return null;
        }

        Path stagingPath;

        // The symlink test runs on the raw path, because canonicalizing first would follow the
        // link and hide it.
        if (!Files.isSymbolicLink(prepared.toPath())) {
            stagingPath = this.stagingDir.getCanonicalFile().toPath();
            Path resolvedPrepared = prepared.getCanonicalFile().toPath();
            // The staging root itself is refused as well as anything outside it, so the whole
            // staging tree can't be committed.
            if (Intrinsics.areEqual(resolvedPrepared, stagingPath) || !resolvedPrepared.startsWith(stagingPath)) {
                Logger2.reportError("Prepared component is outside staging storage");
                return null;
            }

            File componentFile = getComponentFile(component);
            // The rollback slot is keyed by componentId, while the live slot uses
            // installDirectory.
            File rollbackFile = resolveChild(this.rollbackDir, component.componentId);
            File componentParent = componentFile.getParentFile();
            if (componentParent != null) {
                componentParent.mkdirs();
            }

            File rollbackParent = rollbackFile.getParentFile();
            if (rollbackParent != null) {
                rollbackParent.mkdirs();
            }

            boolean rollbackCreated = false;

            try {
                // If only the rollback copy exists, it is moved back to the live slot first, so it
                // becomes the copy that is moved aside below.
                if (!componentFile.exists() && rollbackFile.exists()) {
                    File componentParentRecovery = componentFile.getParentFile();
                    if (componentParentRecovery != null) {
                        componentParentRecovery.mkdirs();
                    }

                    moveFile(rollbackFile, componentFile);
                }

                // An older rollback is deleted so the next move has no existing target; without
                // REPLACE_EXISTING, Files.move throws when the target exists.
                if (rollbackFile.exists()) {
                    Files.walkFileTree(rollbackFile.toPath(), new DeleteTreeVisitor());
                }

                // rollbackCreated tells the failure path whether there is a moved-aside copy to
                // put back.
                if (componentFile.exists()) {
                    moveFile(componentFile, rollbackFile);
                    rollbackCreated = true;
                }

                moveFile(prepared, componentFile);
                return new ActivatedState(componentFile, rollbackCreated);
            } catch (Throwable activationError) {
                boolean rollbackRestored = false;
                // Put the previous component back if it was moved aside before the failure.
                if (!componentFile.exists() && rollbackCreated && rollbackFile.exists()) {
                    Object rollbackResult;

                    try {
                        moveFile(rollbackFile, componentFile);
                        rollbackResult = Boolean.TRUE;
                    } catch (Throwable rollbackError) {
                        rollbackResult = new Result.Failure(rollbackError);
                    }

                    // A failed restore counts as not restored instead of escaping the catch block,
                    // so activationError is still what gets returned.
                    Boolean rollbackSuccess = !(rollbackResult instanceof Result.Failure) ? (Boolean) rollbackResult : Boolean.FALSE;
                    rollbackRestored = rollbackSuccess;
                } else {
                    // With no moved-aside copy, restored means the live path still exists. For
                    // example, if moving the old copy aside failed, the untouched old component
                    // counts as restored.
                    rollbackRestored = componentFile.exists();
                }

                return new ActivationFailed(activationError, rollbackRestored);
            }
        } else {
            Logger2.reportError("Prepared component cannot be a symbolic link");
            return null;
        }
    }

    public final void discard(File pathToRemove) throws IOException {

        Path stagingPath;

        stagingPath = this.stagingDir.getCanonicalFile().toPath();
        Path resolvedPath = pathToRemove.getCanonicalFile().toPath();
        // This uses the same containment rule as commitComponent: the staging root and anything
        // outside it are refused.
        if (!Intrinsics.areEqual(resolvedPath, stagingPath) && resolvedPath.startsWith(stagingPath)) {
            if (pathToRemove.exists()) {
                Files.walkFileTree(pathToRemove.toPath(), new DeleteTreeVisitor());
            }
            return;
        }

        Logger2.reportError("Cannot discard outside staging storage");
    }

    public final File getComponentFile(RuntimeComponent component) {

        component.getClass();
        return resolveChild(this.componentsDir, component.installDirectory);
    }

    public final File getPartFile(RuntimeComponent component) {

        component.getClass();
        // Part and archive names join id and version with a hyphen; for example, id "a" and
        // version "b" give "a-b.part" in staging.
        return resolveChild(this.stagingDir, component.componentId + "-" + component.version + ".part");
    }

    public final File getArchiveFile(RuntimeComponent component) {

        component.getClass();
        return resolveChild(this.archivesDir, component.componentId + "-" + component.version + ".archive");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
