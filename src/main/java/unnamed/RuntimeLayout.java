/*
 * Describes where runtime storage lives under one root and maps ids to files there. Each id is
 * checked against validIdPattern and then resolved canonically by resolveInside, which accepts
 * only paths strictly below the target directory. ensureDirectories creates the five directories,
 * and equals, hashCode and toString cover all five.
 */
package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.util.Iterator;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public final class RuntimeLayout {
    /**
     * Ids are 1 to 64 characters and start with a letter or digit, so "." and ".." are rejected
     * and no id can contain a slash.
     */
    public static final Regex validIdPattern = new Regex("[a-zA-Z0-9][a-zA-Z0-9._-]{0,63}");
    public final File containers;
    public final File components;
    public final File jobs;
    public final File profiles;
    public final File root;

    public RuntimeLayout(File root, File components, File containers, File profiles, File jobs) {
        this.root = root;
        this.components = components;
        this.containers = containers;
        this.profiles = profiles;
        this.jobs = jobs;
    }

    /**
     * The layout of a runtime storage root: components, containers, profiles and setup plans
     * (jobs) each in their own directory under root.
     */
    public RuntimeLayout(File root) {
        this(root, new File(root, "components"), new File(root, "containers"), new File(root, "profiles"), new File(root, "jobs"));
    }

    /**
     * Compares canonical forms, so ".." and symlinks are resolved first: under /r/containers, "x"
     * passes and ".." becomes /r and fails. A name that resolves to the directory itself also
     * fails.
     */
    public static File resolveInside(File dir, String name) {
        try {
            Path path = dir.getCanonicalFile().toPath();
            File canonicalFile = new File(dir, name).getCanonicalFile();
            if (canonicalFile.toPath().startsWith(path) && !canonicalFile.equals(dir.getCanonicalFile())) {
                return canonicalFile;
            }
            // If failInvalid returns instead of throwing, the caller gets null.
            Logger2.failInvalid("Path escapes runtime storage");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final File containerDir(String id) {
        if (!validIdPattern.matches(id)) {
            Logger2.failInvalid("Invalid container id");
            return null;
        }
        return resolveInside(this.containers, id);
    }

    /**
     * Processes the directories in list order and stops at the first one it cannot create, after
     * reporting it; those earlier in the list stay created.
     */
    public final void ensureDirectories() {
        Iterator it = CollectionsKt.listOf(new File[]{this.root, this.components, this.containers, this.profiles, this.jobs}).iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            // isDirectory is checked first because mkdirs returns false for a directory that
            // already exists.
            if (!file.isDirectory() && !file.mkdirs()) {
                Logger2.failWithDetail(file.getAbsolutePath(), "Could not create runtime directory: ");
                return;
            }
        }
    }

    public final File profileFile(String id) {
        if (!validIdPattern.matches(id)) {
            Logger2.failInvalid("Invalid profile id");
            return null;
        }
        // The regex is applied to the bare id, and ".properties" is appended only afterward.
        return resolveInside(this.profiles, id.concat(".properties"));
    }

    public final File setupPlanFile(String id) {
        if (!validIdPattern.matches(id)) {
            Logger2.failInvalid("Invalid setup plan id");
            return null;
        }
        // Same check and resolution as profileFile, but inside jobs.
        return resolveInside(this.jobs, id.concat(".properties"));
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RuntimeLayout)) {
                return false;
            }
            RuntimeLayout runtimeLayout = (RuntimeLayout) other;
            if (!this.root.equals(runtimeLayout.root)
                    || !this.components.equals(runtimeLayout.components)
                    || !this.containers.equals(runtimeLayout.containers)
                    || !this.profiles.equals(runtimeLayout.profiles)
                    || !this.jobs.equals(runtimeLayout.jobs)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order root, components, containers, profiles, jobs with a factor
        // of 31, using the same fields equals compares.
        return this.jobs.hashCode() + ((this.profiles.hashCode() + ((this.containers.hashCode() + ((this.components.hashCode() + (this.root.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "RuntimeLayout(root=" + this.root + ", components=" + this.components + ", containers=" + this.containers + ", profiles=" + this.profiles + ", jobs=" + this.jobs + ")";
    }

    // rethrows checked exceptions (such as IOException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
