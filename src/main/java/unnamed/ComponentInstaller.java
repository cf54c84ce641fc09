/*
 * Installs a runtime component from an archive in a fixed order: metadata validation, archive
 * verification, a fresh staging directory, extraction, structure validation, a symlink check, a
 * metadata file, then a commit through RuntimeStorage. Stage failures come back as InstallResult
 * values rather than exceptions, and progress markers are passed to step at several points. The
 * cancel callback is polled between stages. The staging directory is discarded whatever the
 * outcome, including after a successful commit.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;
import kotlin.NoWhenBranchMatchedException;

public final class ComponentInstaller {
    public static final int flags;
    public final RuntimeStorage store;

    static {
        flags = 0;
        // Touches RuntimeStorage so it is initialized together with this class.
        Object namePattern = RuntimeStorage.VALID_NAME_PATTERN;
    }

    public ComponentInstaller(RuntimeStorage store) {
        this.store = store;
    }

    /**
     * Walks every entry under the absolute, normalized form of target with a SymlinkGuardVisitor
     * rooted at that same path; whatever the walk or visitor throws reaches the caller.
     */
    public static void checkSymlinks(File target) throws IOException {
        Path root = target.toPath().toAbsolutePath().normalize();
        Files.walkFileTree(root, new SymlinkGuardVisitor(root));
    }

    public final InstallResult install(final RuntimeComponent component, final File archive, ComponentValidator validator, Function1 step, Function0 cancelCheck) throws IOException {
        Stage validationStage = Stage.Validation;
        String componentId = component.componentId;
        InstallResult result = InstallResult.Cancelled.INSTANCE;
        // Cancellation is polled before any work and again between stages; whenever it answers
        // true the shared Cancelled result is returned.
        boolean skip = ((Boolean) cancelCheck.invoke()).booleanValue();
        if (skip) {
            return result;
        }
        // Errors from the component's own validation end the install before the archive is
        // touched.
        ListBuilder errors = component.validate();
        if (!errors.isEmpty()) {
            return new InstallResult.ValidationFailed(errors);
        }
        step.invoke(ValidationStep.VALIDATE);
        VerificationResult scan = Verifier.verify(component, archive);
        if (!(scan instanceof ArchiveVerified)) {
            return new InstallResult.ScanFailed(scan);
        }
        boolean skipCheck = ((Boolean) cancelCheck.invoke()).booleanValue();
        if (skipCheck) {
            return result;
        }
        // A random UUID keeps each attempt's staging directory name unique, but it still has to
        // pass the storage name pattern before it becomes part of a path.
        String transactionId = UUID.randomUUID().toString();
        if (!RuntimeStorage.VALID_NAME_PATTERN.matches(transactionId)) {
            Logger2.error("Invalid transaction id");
            return null;
        }
        File stagingRoot = this.store.stagingDir;
        // Builds a relative name such as install/<id>-<version>-<uuid>, which resolveChild places
        // under the staging root.
        StringBuilder stringBuilder = FormatUtils.concatToBuilder("install/", componentId, "-", component.version, "-").append(transactionId);
        File stagingDir = RuntimeStorage.resolveChild(stagingRoot, stringBuilder.toString());
        step.invoke(StagingStep.STAGE);
        try {
            boolean exists = stagingDir.exists();
            // A leftover directory of the same name is discarded first, so extraction starts
            // empty. Any failure here, including mkdirs returning false, becomes a Staging failure
            // reporting no rollback.
            if (exists) {
                RuntimeStorage runtimeStorage = this.store;
                runtimeStorage.discard(stagingDir);
            }
            if (!stagingDir.mkdirs()) {
                throw new IllegalStateException("Could not create component staging directory");
            }
        } catch (Throwable stagingError) {
            Log.e("RuntimeComponentInstaller", "Component staging failed: ".concat(componentId), stagingError);
            return new InstallResult.StageFailure(Stage.Staging, stagingError, false);
        }
        try {
            // Extraction receives the cancel and step callbacks through ExtractCallback. A
            // returned failure maps to UnsafeArchive; thrown exceptions fall to the catch clauses
            // below.
            ExtractResult extracted = ArchiveExtraction.extractArchive(component, archive, stagingDir, new ExtractCallback(cancelCheck, step, component, 14));
            if (extracted instanceof ExtractFailure) {
                return new UnsafeArchive(((ExtractFailure) extracted).reason);
            }
            boolean skipCheck2 = ((Boolean) cancelCheck.invoke()).booleanValue();
            if (skipCheck2) {
                return result;
            }
            step.invoke(ExtractionStep.EXTRACT);
            ComponentStructureResult structureResult;
            try {
                // This inner try reports structure-check exceptions as a Validation failure rather
                // than an Extraction one.
                structureResult = ComponentValidator.validateComponentStructure(component, stagingDir);
            } catch (Throwable validationError) {
                return new InstallResult.StageFailure(validationStage, validationError, false);
            }
            if (!structureResult.equals(StructureOk.INSTANCE)) {
                if (!(structureResult instanceof StructureErrors)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new StructureRejected(((StructureErrors) structureResult).problems);
            }
            // Runs only after the structure is accepted. Anything thrown here that the specific
            // clauses below don't match is reported as an Extraction failure.
            checkSymlinks(stagingDir);
            writeMetadata(component, stagingDir);
            boolean skipCheck3 = ((Boolean) cancelCheck.invoke()).booleanValue();
            if (skipCheck3) {
                return result;
            }
            step.invoke(ActivationStep.ACTIVATE);
            // A commit result that is neither activated nor failed throws
            // NoWhenBranchMatchedException, which the Throwable clause turns into an Extraction
            // failure.
            ActivationResult activationResult = store.commitComponent(component, stagingDir);
            if (activationResult instanceof ActivatedState) {
                step.invoke(ActivatedStep.ACTIVATED);
                return new ActivatedResult(((ActivatedState) activationResult).activeDirectory, ((ActivatedState) activationResult).previousVersionAvailable);
            }
            if (!(activationResult instanceof ActivationFailed)) {
                throw new NoWhenBranchMatchedException();
            }
            return new InstallResult.StageFailure(Stage.Activation, ((ActivationFailed) activationResult).cause, ((ActivationFailed) activationResult).rolledBack);
        } catch (UnsafeEntryException rejection) {
            return new UnsafeArchive(rejection.error);
        } catch (InstallCancelledException e) {
            return result;
        } catch (ComponentSecurityException validation) {
            return new InstallResult.StageFailure(validationStage, validation, false);
        } catch (Throwable extractionError) {
            Log.e("RuntimeComponentInstaller", "Component extraction failed: ".concat(componentId), extractionError);
            return new InstallResult.StageFailure(Stage.Extraction, extractionError, false);
        } finally {
            // The staging directory never outlives the install attempt.
            if (stagingDir.exists()) {
                try {
                    this.store.discard(stagingDir);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Writes the id, version, lowercase SHA-256, unpacked size and file count as a properties file
     * named .emucorep-component in the staging root. The descriptor is synced before close so the
     * data is on storage before the commit.
     */
    public static void writeMetadata(RuntimeComponent component, File stagingRoot) throws IOException {
        File metadataFile = new File(stagingRoot, ".emucorep-component");
        Properties properties = new Properties();
        properties.setProperty("id", component.componentId);
        properties.setProperty("version", component.version);
        properties.setProperty("sha256", component.sha256.toLowerCase(Locale.ROOT));
        properties.setProperty("unpackedSizeBytes", String.valueOf(component.unpackedSizeBytes));
        properties.setProperty("unpackedFileCount", String.valueOf(component.unpackedFileCount));
        FileOutputStream output = new FileOutputStream(metadataFile);
        try {
            FileOutputStream out = output;
            properties.store(out, null);
            out.getFD().sync();
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                FileOutputStream out2 = output;
                CloseUtils.closeSuppressed(out2, error);
                throw rethrown;
            }
        }
        output.close();
    }
}
