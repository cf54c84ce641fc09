package unnamed;

import java.io.File;
import java.nio.file.Files;
import kotlin.jvm.functions.Function1;

/**
 * The checks that rule a directory of a Wine prefix's drive_c/users out as the Windows user's:
 * kind 3 a symbolic link, kind 4 the shared "Public" folder every prefix has.
 */
public final class UserDirCheck implements Function1 {
    public final int kind;

    public UserDirCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        File directory = (File) entry;
        if (this.kind == 3) {
            return Files.isSymbolicLink(directory.toPath());
        }
        return directory.getName().equalsIgnoreCase("Public");
    }
}
