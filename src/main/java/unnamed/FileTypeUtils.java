/*
 * Helpers for judging files reached through a content resolver: scoring candidates by name, folder
 * depth and size, spotting installer names, reading display name and size from a query cursor, and
 * finding an executable's CPU architecture from its PE header. Name checks lowercase the base name
 * with the root locale and test each fixed word as a substring. Architecture detection opens the
 * URI twice: once for the 64-byte DOS header, and once to skip to the PE header and read six
 * bytes. An open failure, short read or unmatched signature yields UnknownArchitecture, while read
 * errors propagate after the stream is closed.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.Result;
import kotlin.collections.SetsKt;

public final class FileTypeUtils {
    public static final Set archiveExtensions = SetsKt.setOf(new String[] { "zip", "7z", "rar", "tar", "gz", "tgz" });
    /**
     * Each of these words found in the base name costs 100 points in computeScore.
     */
    public static final Set ignoredNameWords = SetsKt.setOf(new String[] { "crash", "report", "config", "launcher" });
    /**
     * Any of these words found in the base name makes isInstallerName return true.
     */
    public static final Set installerNameWords = SetsKt.setOf(new String[] { "setup", "install", "uninstall", "unins", "redist", "vcredist" });
    public final Application application;

    public FileTypeUtils(Application application) {
        super();
        this.application = application;
    }

    /**
     * Score = 100 + (8 - depth) * 5 + size bonus - 100 per ignored word found. The bonus is 0 when
     * the size is unknown or under 2 MiB, 6 from 2 MiB, and 12 from 16 MiB. For example,
     * "game.exe" at depth 2 and 20 MiB scores 100 + 30 + 12 = 142. "crash_report.exe" at depth 1
     * with no size matches "crash" and "report", giving 100 + 35 - 200 = -65. Depths above 8 lower
     * the score.
     */
    public static int computeScore(String fileName, int depth, Long size) {
        int dotIndex = StringUtils.indexOf(fileName, '.');
        // A name with no dot is used whole as the base name.
        String baseName = dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName;
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerName = baseName.toLowerCase(locale);
        lowerName.getClass();
        int matches = 0;
        if (!(FileTypeUtils.ignoredNameWords instanceof Collection) || !((Collection) FileTypeUtils.ignoredNameWords).isEmpty()) {
            Iterator iterator = FileTypeUtils.ignoredNameWords.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.contains(lowerName, (CharSequence) iterator.next(), false) && (++matches) < 0) {
                    InfoBase.throwCountOverflow();
                    throw null;
                }
            }
        }

        int penalty = matches * 100;
        int depthScore = (8 - depth) * 5;
        int sizeBonus = size == null || size.longValue() < 0x200000L ? 0 : size.longValue() >= 0x1000000L ? 12 : 6;
        return 100 + depthScore + sizeBonus - penalty;
    }

    /**
     * Returns DetectedArchitecture only when both header checks pass; every other path ends at
     * UnknownArchitecture.
     */
    public static ArchitectureResult detectExecutableArch(ContentResolver resolver, Uri uri) throws IOException {
        Object headerResult;
        try {
            // A thrown exception is kept as a Result.Failure; like a null stream, it means no
            // header can be read.
            headerResult = resolver.openInputStream(uri);
        } catch (Throwable e) {
            headerResult = new Result.Failure(e);
        }
        boolean failed = headerResult instanceof Result.Failure;
        byte[] peHeader = null;
        InputStream headerStream = (InputStream) (failed ? null : headerResult);
        if (headerStream != null) {
            byte[] dosHeader;
            try {
                dosHeader = new byte[64];
                int total = 0;
                // Reads until 64 bytes arrive or the stream ends; zero-byte reads just retry. A
                // shorter file gives a truncated array, which the length check below rejects.
                while (total < 64) {
                    int read = headerStream.read(dosHeader, total, 64 - total);
                    if (read < 0) {
                        break;
                    }
                    if (read != 0) {
                        total += read;
                    }
                }
                if (total != 64) {
                    dosHeader = Arrays.copyOf(dosHeader, total);
                }
            } catch (Throwable e) {
                // On a read error the stream is closed through closeFinally and the original
                // exception is rethrown.
                try {
                    throw e;
                } finally {
                    CloseUtils.closeFinally(headerStream, e);
                }
            }
            headerStream.close();
            // DOS header starting with "MZ"; bytes 60..63 hold the offset of the PE header.
            if (dosHeader.length == 64 && dosHeader[0] == 77 && dosHeader[1] == 90) {
                // The offset is little-endian: bytes 80 00 00 00 at positions 60..63 give 128.
                int lowBytes = dosHeader[60] & 0xFF | (dosHeader[61] & 0xFF) << 8 | (dosHeader[62] & 0xFF) << 16;
                int peOffset = (dosHeader[63] & 0xFF) << 24 | lowBytes;
                // A set top bit makes the offset negative, so this range check rejects it, along
                // with offsets past 1 MiB.
                if (peOffset >= 64 && peOffset <= 0x100000) {
                    Object peResult;
                    try {
                        // The first stream is already closed, so a fresh one is opened and skipped
                        // forward to the offset.
                        peResult = resolver.openInputStream(uri);
                    } catch (Throwable e) {
                        peResult = new Result.Failure(e);
                    }
                    InputStream peStream = (InputStream) (peResult instanceof Result.Failure ? null : peResult);
                    if (peStream != null) {
                        long remaining = peOffset;
                        try {
                            byte[] skipBuffer = new byte[0x2000];
                            while (true) {
                                if (remaining <= 0L) {
                                    byte[] signature = new byte[6];
                                    int total = 0;
                                    while (total < 6) {
                                        int read = peStream.read(signature, total, 6 - total);
                                        if (read < 0) {
                                            break;
                                        }
                                        if (read != 0) {
                                            total += read;
                                        }
                                    }
                                    peHeader = total != 6 ? Arrays.copyOf(signature, total) : signature;
                                    break;
                                }
                                // skip is tried first. When it advances nothing, up to 8 KiB are
                                // read and discarded instead, so streams whose skip returns 0
                                // still progress. If the stream ends before the offset, peHeader
                                // stays null.
                                long skipped = peStream.skip(remaining);
                                if (skipped > 0L) {
                                    remaining -= skipped;
                                    continue;
                                }
                                int read = peStream.read(skipBuffer, 0, (int) Math.min(0x2000L, remaining));
                                if (read < 0) {
                                    break;
                                }
                                if (read != 0) {
                                    remaining -= (long) read;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseUtils.closeFinally(peStream, e);
                            }
                        }
                        peStream.close();
                        // "PE\0\0" signature followed by the two-byte machine type.
                        if (peHeader != null && peHeader.length == 6 && peHeader[0] == 80 && peHeader[1] == 69 && peHeader[2] == 0 && peHeader[3] == 0) {
                            // The machine field is little-endian: bytes 64 86 give 0x8664, which
                            // maps to X86_64. Other codes still return a DetectedArchitecture,
                            // with Unknown inside it.
                            int machine = (peHeader[4] & 0xFF) | (peHeader[5] & 0xFF) << 8;
                            CpuArchitecture architecture = machine == 0x14C ? CpuArchitecture.X86 : machine == 0x8664 ? CpuArchitecture.X86_64 : machine == 0xAA64 ? CpuArchitecture.Arm64 : CpuArchitecture.Unknown;
                            return new DetectedArchitecture(architecture);
                        }
                    }
                }
            }
        }

        return UnknownArchitecture.INSTANCE;
    }

    /**
     * Uses the same base-name lowering as computeScore and returns on the first word found, so
     * "vcredist_x64.exe" gives true.
     */
    public static boolean isInstallerName(String fileName) {
        int dotIndex = StringUtils.indexOf(fileName, '.');
        String baseName = dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName;
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerName = baseName.toLowerCase(locale);
        lowerName.getClass();
        if (!(FileTypeUtils.installerNameWords instanceof Collection) || !((Collection) FileTypeUtils.installerNameWords).isEmpty()) {
            Iterator iterator = FileTypeUtils.installerNameWords.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.contains(lowerName, (CharSequence) iterator.next(), false)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the first row is read. Returns null when the cursor is empty or the display name column
     * is missing or holds null. The size stays null when its column is missing, null or negative.
     */
    public static SourceMetadata queryFileInfo(Cursor cursor) {
        if (cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex("_display_name");
            int sizeIndex = cursor.getColumnIndex("_size");
            Integer nameColumn = nameIndex >= 0 && !cursor.isNull(nameIndex) ? Integer.valueOf(nameIndex) : null;
            if (nameColumn != null) {
                String name = cursor.getString(nameColumn.intValue());
                if (name != null) {
                    Long size = null;
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                        long sizeValue = cursor.getLong(sizeIndex);
                        if (sizeValue >= 0) {
                            size = Long.valueOf(sizeValue);
                        }
                    }

                    return new SourceMetadata(name, size, null);
                }
            }
        }

        return null;
    }
}
