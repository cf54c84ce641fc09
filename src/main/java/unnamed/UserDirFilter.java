package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/** Whether an entry of a Wine prefix's drive_c/users is a directory. */
public final class UserDirFilter implements Function1 {
    public static final UserDirFilter INSTANCE = new UserDirFilter();

    @Override
    public final Object invoke(Object file) {
        return ((File) file).isDirectory();
    }
}
