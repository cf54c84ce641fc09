/*
 * Installs one runtime component and turns the result of each step into a single outcome. It first
 * validates any copy already on disk and returns Installed if that copy passes. Otherwise it
 * checks the cancel signal, downloads the archive with progress stage 0, checks the signal again,
 * runs the installer with stage 1, and then validates the installed file once more. Download and
 * install results are mapped case by case onto Failed, IoFailed or Installed. A cancel signal at
 * either check, an aborted download or a Cancelled install result ends in Skipped.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.InstallResult.Cancelled;
import unnamed.InstallResult.ScanFailed;
import unnamed.InstallResult.StageFailure;
import unnamed.InstallResult.ValidationFailed;
import kotlin.text.Regex;
import kotlin.NoWhenBranchMatchedException;

public final class ComponentInstaller2 {
   public final RuntimeStorage directory;
   public final ComponentDownloader downloader;
   public final ComponentInstaller installer;
   /**
    * One validator is built from VARIANT_4 and used for both the check before installing and the
    * check after installing.
    */
   public final ComponentValidator cache;

   // Touches the static state of the collaborating classes.
   static {
      int flags = ComponentInstaller.flags;
      Set redirectCodes = ComponentDownloader.REDIRECT_CODES;
      Regex key = RuntimeStorage.VALID_NAME_PATTERN;
   }

   public ComponentInstaller2(RuntimeStorage directory, ComponentDownloader downloader, ComponentInstaller installer) {
      ComponentValidator defaults = ComponentValidator.VARIANT_4;
      this.directory = directory;
      this.downloader = downloader;
      this.installer = installer;
      cache = new ComponentValidator(defaults);
   }

   public final ComponentInstallOutcome install(RuntimeComponent component, Function0 cancelSignal, Function1 progress) {
      RuntimeStorage directory = this.directory;
      File file = directory.getComponentFile(component);
      ComponentValidator cache = this.cache;
      // A component that is already valid on disk returns at once, so nothing is downloaded or
      // installed.
      ValidationResult existing = cache.validateComponent(component, file);
      if (existing instanceof ValidResult) {
         return new Installed((ValidResult) existing);
      }
      // Breaking out of this labelled block, or leaving it after a cancel check returns true,
      // leads to the Skipped return at the end.
      skipped: {
         // Cancellation is checked before the download and again before the install, so a cancel
         // that arrives during the download still prevents the install.
         if (!(Boolean) cancelSignal.invoke()) {
            File archive;
            try {
               // The listener gets stage index 0 here, and the install below uses 1.
               DownloadResult download = downloader.download(component, new ProgressListener(progress, 0), cancelSignal);
               if (!(download instanceof DownloadedArchive)) {
                  // An aborted download is not treated as an error and ends in Skipped, the same
                  // as a cancel.
                  if (download.equals(DownloadAborted.INSTANCE)) {
                     break skipped;
                  }
                  if (download instanceof DownloadFailure) {
                     return new Failed(new ManifestErrors(((DownloadFailure) download).errors));
                  }
                  if (!(download instanceof DownloadVerifyFailed)) {
                     // Any other download result type raises NoWhenBranchMatchedException.
                     throw new NoWhenBranchMatchedException();
                  }
                  return new Failed(new VerificationFailure(((DownloadVerifyFailed) download).result));
               }
               archive = ((DownloadedArchive) download).file;
            } catch (DownloadException e) {
               // A null or blank message is replaced by a fixed text, so the single ManifestErrors
               // entry is never empty.
               String message = e.getMessage();
               if (message == null) {
                  message = "";
               }
               List errors = InfoBase.listOf(StringChecks.isBlankOrEmpty(message) ? "Runtime component download was rejected" : message);
               ManifestErrors reason = new ManifestErrors(errors);
               return new Failed(reason);
            } catch (IOException e) {
               return new IoFailed(e);
            }
            if (!(Boolean) cancelSignal.invoke()) {
               // InstallStart is reported only after a successful download and a second cancel
               // check that returned false.
               progress.invoke(InstallStart.INSTANCE);
               InstallResult outcome;
               try {
                  // The installer gets the same VARIANT_4 value that the cache field was built
                  // from.
                  outcome = this.installer.install(component, archive, ComponentValidator.VARIANT_4, new ProgressListener(progress, 1), cancelSignal);
               } catch (IOException e) {
                  return new IoFailed(e);
               }
               if (outcome instanceof ActivatedResult) {
                  progress.invoke(InstallComplete.INSTANCE);
                  // The component file is validated again from disk instead of relying on the
                  // installer's result, so an activated but invalid file becomes Failed with
                  // ValidationErrors.
                  ValidationResult installed = cache.validateComponent(component, directory.getComponentFile(component));
                  if (installed instanceof ValidResult) {
                     return new Installed((ValidResult) installed);
                  }
                  if (installed instanceof InvalidResult) {
                     return new Failed(new ValidationErrors(((InvalidResult) installed).errors));
                  }
                  ReportUnexpected.report();
                  return null;
               }
               // Each remaining installer result is wrapped in its matching reason. Note that
               // ValidationFailed maps to ManifestErrors, not to ValidationErrors, and ScanFailed
               // maps to VerificationFailure.
               if (outcome instanceof ValidationFailed) {
                  return new Failed(new ManifestErrors(((ValidationFailed) outcome).errors));
               }
               if (outcome instanceof ScanFailed) {
                  return new Failed(new VerificationFailure(((ScanFailed) outcome).result));
               }
               if (outcome instanceof UnsafeArchive) {
                  return new Failed(new UnsafeArchive2(((UnsafeArchive) outcome).reason));
               }
               if (outcome instanceof StructureRejected) {
                  return new Failed(new StorageErrors(((StructureRejected) outcome).reasons));
               }
               // Cancelled falls through to Skipped.
               if (!outcome.equals(Cancelled.INSTANCE)) {
                  if (outcome instanceof StageFailure) {
                     return new Failed(new ActivationFailure(((StageFailure) outcome).stage));
                  }
                  ReportUnexpected.report();
                  return null;
               }
            }
         }
      }
      // Reached after a cancel signal before the download or the install, an aborted download, or
      // a Cancelled install result.
      return Skipped.INSTANCE;
   }
}
