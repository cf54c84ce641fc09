package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/** The name of a user directory of a Wine prefix, which is the Windows user's name. */
public final class UserDirNameMapper implements Function1 {
    public static final UserDirNameMapper INSTANCE = new UserDirNameMapper();

    @Override
    public final Object invoke(Object file) {
        return ((File) file).getName();
    }
}
