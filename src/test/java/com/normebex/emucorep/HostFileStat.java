package com.normebex.emucorep;

import android.system.ErrnoException;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

/**
 * The host's file status for Os.stat and Os.lstat: the real file's mode, so a Unix socket reports S_IFSOCK (Robolectric's own
 * status knows only directories, files and links); a missing file fails with ENOENT as on a device. Os.kill signals the host
 * process (Robolectric's does nothing), so a game session's processes stop, continue and end. Registered for every run in
 * robolectric.properties.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
public class HostFileStat extends ShadowLinux {
    @Implementation
    @Override
    public StructStat stat(String path) throws ErrnoException {
        // fstat of a descriptor comes here without a path.
        return path == null ? super.stat(null) : status(path, new LinkOption[0]);
    }

    @Implementation
    @Override
    protected StructStat lstat(String path) throws ErrnoException {
        return status(path, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
    }

    @Implementation
    public void kill(int pid, int signal) throws ErrnoException {
        try {
            if (new ProcessBuilder("kill", "-" + signal, String.valueOf(pid)).start().waitFor() != 0) {
                throw new ErrnoException("kill", OsConstants.ESRCH);
            }
        } catch (IOException | InterruptedException e) {
            throw new ErrnoException("kill", OsConstants.ESRCH);
        }
    }

    private static StructStat status(String path, LinkOption[] options) throws ErrnoException {
        try {
            Map<String, Object> unix = Files.readAttributes(Path.of(path), "unix:mode,size,lastModifiedTime,ino,nlink,uid,gid", options);
            long modified = ((java.nio.file.attribute.FileTime) unix.get("lastModifiedTime")).toMillis() / 1000;
            return new StructStat(0, (Long) unix.get("ino"), (Integer) unix.get("mode"), (Integer) unix.get("nlink"), (Integer) unix.get("uid"),
                    (Integer) unix.get("gid"), 0, (Long) unix.get("size"), modified, modified, modified, 4096, ((Long) unix.get("size") + 511) / 512);
        } catch (IOException | UnsupportedOperationException e) {
            throw new ErrnoException("stat", OsConstants.ENOENT);
        }
    }
}
