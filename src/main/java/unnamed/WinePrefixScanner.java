/*
 * Finds a game's save files inside a Wine prefix. scan validates the prefix, picks a Windows user
 * under drive_c/users, resolves each of the spec's save locations below that user's folder, walks
 * every existing location to collect files, and returns them sorted, together with a timestamp
 * from the clock. Every path is built through resolveInside, which canonicalizes the path and
 * refuses anything outside its base directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class WinePrefixScanner {
   public final SaveDiscoveryLimits saveStore;
   public final Function0 clock;

   public WinePrefixScanner() {
      CurrentTimeMillisGetter timeSource = CurrentTimeMillisGetter.INSTANCE;
      this.saveStore = new SaveDiscoveryLimits();
      this.clock = timeSource;
   }

   /**
    * Order matters: the prefix is validated before the user name is looked up, and the locations
    * need that name.
    */
   public static GameData scan(WinePrefixScanner scanner, File prefixDir, GameSaveSpec spec) throws IOException {
      File prefix = validatePrefix(prefixDir);
      String userName = scanner.findUserName(prefix);
      ArrayList locations = collectSaveLocations(prefix, spec, userName);
      ArrayList files = new ArrayList();
      // A single counter is shared by the visitors for all locations, so it accumulates over the
      // whole scan.
      Ref.LongRef counter = new Ref.LongRef();
      int size = locations.size();
      int i = 0;

      while (i < size) {
         Object item = locations.get(i);
         i++;
         ResolvedSaveLocation location = (ResolvedSaveLocation)item;
         File directory = location.directory;
         // Absent locations are skipped, but an existing location that is not a directory fails
         // the whole scan.
         if (directory.exists()) {
            if (!directory.isDirectory()) {
               Logger2.fail("Save location is not a directory");
               return null;
            }

            // The walk starts from the canonical path, so symlinks in the location path are
            // already resolved.
            Path root = directory.getCanonicalFile().toPath();
            Files.walkFileTree(root, new SaveFileVisitor(root, files, scanner, counter, location));
         }
      }

      // Sorting by location key and then by relative path gives an order that does not depend on
      // the walk order.
      return new GameData(spec, prefix, userName, locations, ListUtils.sortedWith(files, ComparisonsKt.compareBy(SaveLocationKeyProperty.INSTANCE, RelativePathProperty.INSTANCE)), ((Number)scanner.clock.invoke()).longValue());
   }

   /**
    * A valid prefix is an existing directory that holds a drive_c directory; the canonical prefix
    * is returned.
    */
   public static File validatePrefix(File dir) throws IOException {
      File canonical = dir.getCanonicalFile();
      File result;
      if (canonical.isDirectory()) {
         File driveC = resolveInside(canonical, "drive_c");
         if (driveC.isDirectory()) {
            result = canonical;
         } else {
            Logger2.fail("Wine prefix is missing drive_c");
            result = null;
         }
      } else {
         Logger2.fail("Wine prefix does not exist");
         result = null;
      }

      return result;
   }

   public static ArrayList collectSaveLocations(File prefix, GameSaveSpec spec, String userName) throws IOException {
      // resolveInside also sanitizes the user name, so it cannot lead outside the prefix.
      File userDir = resolveInside(prefix, "drive_c/users/".concat(userName));
      Iterable specs = spec.saveLocations;
      ArrayList locations = new ArrayList(CollectionUtils.sizeOrDefault(specs));

      for (SaveLocation location : (Iterable<SaveLocation>)specs) {
         SavePathValidator.checkSaveLocation(location);
         boolean isSpec = location instanceof SaveLocation;
         if (!isSpec) {
            ReportUnexpected.raise();
            return null;
         }

         File base;
         // The root ordinal picks a Windows folder: 0 Documents, 1 Saved Games, 2 AppData/Roaming,
         // 3 AppData/Local, 4 AppData/LocalLow. Reordering the root enum changes this mapping.
         switch (location.root.ordinal()) {
         case 0:
            base = resolveInside(userDir, "Documents");
            break;
         case 1:
            base = resolveInside(userDir, "Saved Games");
            break;
         case 2:
            base = resolveInside(userDir, "AppData/Roaming");
            break;
         case 3:
            base = resolveInside(userDir, "AppData/Local");
            break;
         case 4:
            base = resolveInside(userDir, "AppData/LocalLow");
            break;
         default:
            ReportUnexpected.raise();
            return null;
         }

         String relative = SavePathValidator.sanitizeSavePath(location.path, isSpec);
         // When sanitizing leaves no path, the root folder itself is the location.
         locations.add(new ResolvedSaveLocation(location, relative.length() != 0 ? resolveInside(base, relative) : base));
      }

      return locations;
   }

   // Resolves a path below the given directory and rejects paths that leave it.
   public static File resolveInside(File dir, String relativePath) throws IOException {
      // Sanitizes first, then requires the canonical result to lie under the canonical dir, which
      // catches .. segments and symlinks that lead out. For example, with dir /p, a path that
      // canonicalizes to /etc is rejected. PathGuard.isUnsafe adds a further check.
      String normalized = SavePathValidator.sanitizeSavePath(relativePath, false);
      Path root = dir.getCanonicalFile().toPath();
      File resolved = new File(dir, normalized).getCanonicalFile();
      if (resolved.toPath().startsWith(root) && !PathGuard.isUnsafe(resolved.toPath(), root)) {
         return resolved;
      }

      Logger2.fail("Save path escapes the selected Wine prefix");
      return null;
   }

   /**
    * Chains filters over the entries of drive_c/users, maps the survivors to names, keeps the
    * names that isSafeUserName accepts, sorts them and takes the first.
    */
   public final String findUserName(File prefix) throws IOException {
      File[] entries = resolveInside(prefix, "drive_c/users").listFiles();
      // File.listFiles returns null when the directory can't be listed, and that case is treated
      // as having no users.
      Sequence users = ArraysKt.asSequence(entries == null ? new File[0] : entries);
      FilterSpec directories = new FilterSpec(users, true, UserDirFilter.INSTANCE);
      UserDirCheck firstCheck = new UserDirCheck(3);
      FilterSpec checked = new FilterSpec(directories, false, firstCheck);
      UserDirCheck secondCheck = new UserDirCheck(4);
      FilterSpec checked1 = new FilterSpec(checked, false, secondCheck);
      Sequence names = SequencesKt.map(checked1, UserDirNameMapper.INSTANCE);
      // Wraps this scanner's isSafeUserName as the predicate for the next filter.
      StateActionTask isSafe = new StateActionTask(1, this, WinePrefixScanner.class, "isSafeUserName", "isSafeUserName(Ljava/lang/String;)Z", 0, 28);
      FilterSpec safeNames = new FilterSpec(names, true, isSafe);
      SortComparator comparator = new SortComparator(27);
      ComparatorAdapter order = new ComparatorAdapter(11, comparator);
      List candidates = SequenceUtils.toList(SequencesKt.sortedWith(safeNames, order));
      String userName;
      // Sorting first makes the pick deterministic when several users qualify.
      if (!candidates.isEmpty()) {
         Object first = ListUtils.first(candidates);
         first.getClass();
         userName = (String)first;
      } else {
         Logger2.fail("Wine prefix has no usable Windows user");
         userName = null;
      }

      return userName;
   }
}
