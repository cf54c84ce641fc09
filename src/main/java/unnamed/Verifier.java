/*
 * Decides whether a downloaded component archive matches its manifest entry and returns one
 * VerificationResult. A missing file or a read failure gives ArchiveCheckFailed, and a wrong
 * length gives SizeMismatch without any hashing. Otherwise the file is streamed through SHA-256
 * and compared with the manifest hash as lowercase hex.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Locale;

/**
 * Checks a component archive against its manifest entry: first its length, then its SHA-256.
 */
public final class Verifier {
    private Verifier() {
    }

    public static VerificationResult verify(RuntimeComponent component, File archive) {
        if (!archive.isFile()) {
            return ArchiveCheckFailed.INSTANCE;
        }
        long length = archive.length();
        // Checking the length first avoids hashing a file that cannot match: 1000 bytes expected
        // and 998 found gives SizeMismatch(1000, 998).
        if (length != component.sizeBytes) {
            return new SizeMismatch(component.sizeBytes, length);
        }
        String actual;
        try (InputStream input = new FileInputStream(archive)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            int read;
            while ((read = input.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            // HexFormat writes lowercase hex, so the expected hash below is lowered to compare
            // equal.
            actual = HexFormat.of().formatHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return ArchiveCheckFailed.INSTANCE;
        }
        // The manifest may give the hash in either case.
        String expected = component.sha256.toLowerCase(Locale.ROOT);
        if (!actual.equals(expected)) {
            return new HashMismatch(expected, actual);
        }
        return ArchiveVerified.INSTANCE;
    }
}
