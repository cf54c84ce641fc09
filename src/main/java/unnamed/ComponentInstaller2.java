package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Installs a runtime component: an existing valid copy is reused, otherwise the component is
 * downloaded, installed and then validated again.
 */
public final class ComponentInstaller2 {
   public final RuntimeStorage directory;
   public final ComponentDownloader downloader;
   public final ComponentInstaller installer;
   public final ComponentValidator cache;

   // Touches the static state of the collaborating classes.
   static {
      int flags = ComponentInstaller.flags;
      Set redirectCodes = ComponentDownloader.REDIRECT_CODES;
      Key key = RuntimeStorage.VALID_NAME_PATTERN;
   }

   public ComponentInstaller2(RuntimeStorage directory, ComponentDownloader downloader, ComponentInstaller installer) {
      ComponentValidator defaults = ComponentValidator.ELEMENT_FOUR;
      this.directory = directory;
      this.downloader = downloader;
      this.installer = installer;
      cache = new ComponentValidator(defaults);
   }

   public final InstallResult install(RuntimeComponent component, CancelSignal cancelSignal, MultiCaseSuspendLambda progress) {
      RuntimeStorage directory = this.directory;
      File file = directory.getComponentFile(component);
      ComponentValidator cache = this.cache;
      ValidationResult existing = cache.validateComponent(component, file);
      // A valid existing install returns at once, without any download.
      if (existing instanceof ValidResult) {
         return new Installed((ValidResult) existing);
      }
      skipped: {
         // Cancellation is checked before the download and again before installing; either check
         // ends in Skipped.
         if (!(Boolean) cancelSignal.isCancelled()) {
            File archive;
            try {
               DownloadResult download = downloader.download(component, new ProgressListener(progress, 0), cancelSignal);
               if (!(download instanceof DownloadedArchive)) {
                  if (download.equals(DownloadAborted.INSTANCE)) {
                     // An aborted download also ends in Skipped, not Failed.
                     break skipped;
                  }
                  if (download instanceof DownloadFailure) {
                     return new Failed(new ManifestErrors(((DownloadFailure) download).errors));
                  }
                  if (!(download instanceof DownloadVerifyFailed)) {
                     // A download result of an unrecognized type throws.
                     throw new UnknownValueException();
                  }
                  return new Failed(new VerificationFailure(((DownloadVerifyFailed) download).result));
               }
               archive = ((DownloadedArchive) download).file;
            } catch (DownloadRejectedException e) {
               String message = e.getMessage();
               // A null or blank rejection message falls back to a generic text.
               if (message == null) {
                  message = "";
               }
               List errors = InfoBase.listOf(StringChecks.isBlankOrEmpty(message) ? "Runtime component download was rejected" : message);
               ManifestErrors reason = new ManifestErrors(errors);
               return new Failed(reason);
            } catch (IOException e) {
               return new IoFailed(e);
            }
            if (!(Boolean) cancelSignal.isCancelled()) {
               // Listeners get InstallStart before the installer runs, and InstallComplete only
               // after a successful install.
               progress.invokeSuspend(InstallStart.INSTANCE);
               InstallOutcome outcome;
               try {
                  outcome = this.installer.install(component, archive, ComponentValidator.ELEMENT_FOUR, new ProgressListener(progress, 1), cancelSignal);
               } catch (IOException e) {
                  return new IoFailed(e);
               }
               if (outcome instanceof InstallSucceeded) {
                  progress.invokeSuspend(InstallComplete.INSTANCE);
                  // The freshly installed copy is validated again before it is reported as
                  // Installed.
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
               if (outcome instanceof ManifestRejected) {
                  return new Failed(new ManifestErrors(((ManifestRejected) outcome).errors));
               }
               if (outcome instanceof InstallVerifyFailed) {
                  return new Failed(new VerificationFailure(((InstallVerifyFailed) outcome).result));
               }
               if (outcome instanceof UnsafeArchive) {
                  return new Failed(new UnsafeArchive2(((UnsafeArchive) outcome).reason));
               }
               if (outcome instanceof StorageRejected) {
                  return new Failed(new StorageErrors(((StorageRejected) outcome).errors));
               }
               // AlreadyCurrent falls through to Skipped.
               if (!outcome.equals(AlreadyCurrent.INSTANCE)) {
                  if (outcome instanceof ActivationRejected) {
                     return new Failed(new ActivationFailure(((ActivationRejected) outcome).stage));
                  }
                  ReportUnexpected.report();
                  return null;
               }
            }
         }
      }
      return Skipped.INSTANCE;
   }
}
