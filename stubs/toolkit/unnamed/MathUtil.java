// Stand-in for a holder the build merged; this part is Kotlin's range and comparison helpers
// (kotlin.ranges.RangesKt, kotlin.comparisons.ComparisonsKt): clamp is coerceIn; and the UI toolkit's
// painterResource.
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Range and comparison helpers under the names the callers use.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /**
     * Fails with IllegalArgumentException unless child lies inside directory (compared as canonical
     * paths); label names the child in the message.
     */
    public static final void requireWithin(File directory, File child, String label) throws IOException {
        File parent = directory.getCanonicalFile();
        File file = child.getCanonicalFile();
        if (file.equals(parent) || !file.toPath().startsWith(parent.toPath())) {
            throw new IllegalArgumentException(label + " is outside its directory");
        }
    }

    /** name resolved inside directory, as a canonical file; a path that leaves it is refused. */
    public static final File resolveFile(File directory, String name) throws IOException {
        File file = new File(directory, name);
        requireWithin(directory, file, name);
        return file.getCanonicalFile();
    }

    /** Copies source over target, making target's directories first. */
    public static final void copyFile(File source, File target) throws IOException {
        Files.createDirectories(target.toPath().getParent());
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Moves source over target, making target's directories first. */
    public static final void moveFile(File source, File target) throws IOException {
        Files.createDirectories(target.toPath().getParent());
        Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Puts backup back in place of target; the backup is copied, so it stays for another restore. */
    public static final void restoreFile(File backup, File target) throws IOException {
        copyFile(backup, target);
    }

    /** Replaces the file's content with the text in UTF-8. */
    public static final void writeText(File file, String text) {
        FileUtils.writeText(file, text);
    }

    /** The SHA-256 of the file's bytes as lowercase hexadecimal text. */
    public static final String fileDigest(File file) throws IOException, NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()));
        StringBuilder text = new StringBuilder(digest.length * 2);
        for (byte value : digest) {
            text.append(String.format("%02x", value & 0xFF));
        }
        return text.toString();
    }

    /** The value kept within min..max; throws IllegalArgumentException when min > max. */
    public static final int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value kept within min..max; throws IllegalArgumentException when min > max. */
    public static final long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value kept within min..max; throws IllegalArgumentException when min > max. */
    public static final float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value kept within min..max; throws IllegalArgumentException when min > max. */
    public static final double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The greater of the two; the first when they are equal. */
    public static final <T extends Comparable<? super T>> T maxOf(T first, T second) {
        return ComparisonsKt.maxOf(first, second);
    }

    /** The range from start up to, not including, end: until(0, 4) is 0, 1, 2, 3. */
    public static final IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The toolkit's painterResource: a painter of the bitmap drawable id, decoded once per id. */
    public static final ImagePainter painterResource(int id, ComposeComposer composer) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        boolean changed = composer.changedInt(id);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerConstants.EMPTY) {
            painter = new ImagePainter(BitmapFactory.decodeResource(context.getResources(), id));
            composer.updateRememberedValue(painter);
        }
        return (ImagePainter) painter;
    }

    /** Whether every corner of rect has one radius, the same across and down. */
    public static final boolean isSimple(CornerRect rect) {
        long radius = rect.topLeftRadius;
        return (int) (radius >> 32) == (int) radius && radius == rect.topRightRadius && radius == rect.bottomRightRadius
                && radius == rect.bottomLeftRadius;
    }

    /** Room's count of the rows the last statement on connection changed (SELECT changes()). */
    public static final int changes(ActionArgument connection) {
        SqlStatement statement = connection.prepareStatement("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
