/*
 * Downloads a runtime component archive over HTTPS into a partial file, resuming from that file's
 * current length when possible, then verifies it and moves it to its final archive path. download
 * drives the flow: it validates the component, reuses or discards the partial file, follows
 * redirects by hand while rejecting any non-HTTPS hop, and streams the body with progress and
 * cancellation checks. finalizeDownload then runs Verifier and either promotes the file or deletes
 * it. pathProvider supplies both the partial and the final file paths.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.text.Regex;

public final class ComponentDownloader {
    /**
     * HTTP redirect statuses that the download loop follows itself, since automatic following is
     * turned off on each connection.
     */
    public static final Set REDIRECT_CODES;
    public final RuntimeStorage pathProvider;

    static {
        Regex key = RuntimeStorage.VALID_NAME_PATTERN;
        REDIRECT_CODES = CollectionUtils.toSet(new Integer[]{301, 302, 303, 307, 308});
    }

    public ComponentDownloader(RuntimeStorage pathProvider) {
        this.pathProvider = pathProvider;
    }

    public final DownloadResult finalizeDownload(RuntimeComponent component, File archiveFile) throws IOException {
        Object obj;
        VerificationResult verifyResult = Verifier.verify(component, archiveFile);
        if (verifyResult instanceof ArchiveVerified) {
            File archiveFile2 = this.pathProvider.getArchiveFile(component);
            File parentFile = archiveFile2.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            try {
                // Tries an atomic replacing move first; any throwable is captured as a
                // Result.Failure instead of propagating.
                obj = Files.move(archiveFile.toPath(), archiveFile2.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (Throwable th) {
                obj = new Result.Failure(th);
            }
            Object moveError = ResultUtils.exceptionOrNull(obj);
            if (moveError != null) {
                // Atomic move is not supported everywhere; fall back to a plain replacing move
                Files.move(archiveFile.toPath(), archiveFile2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return new DownloadedArchive(archiveFile2);
        }
        // A rejected archive is deleted, so the next download call sees a zero-length partial file
        // and starts from byte zero.
        archiveFile.delete();
        return new DownloadVerifyFailed(verifyResult);
    }

    public static void validateResumeRange(HttpURLConnection connection, long resumeBytes, long totalBytes) throws DownloadException {
        // Accepts only a Content-Range that starts at the resume offset and ends with the total
        // size, e.g. resumeBytes 1000 and totalBytes 5000 accept bytes 1000-4999/5000; a missing
        // header becomes empty text and fails.
        String str = "bytes " + resumeBytes + "-";
        String headerField = connection.getHeaderField("Content-Range");
        if (headerField == null) {
            headerField = "";
        }
        if (!StringUtils.startsWith(headerField, str, false) || !StringUtils.endsWith(headerField, "/" + totalBytes, false)) {
            throw new DownloadException("Server returned an invalid resume range");
        }
    }

    public final DownloadResult download(RuntimeComponent component, ProgressListener listener, Function0 cancelSignal) throws IOException {
        long expectedSize = component.sizeBytes;
        List issues = component.validate();
        if (!issues.isEmpty()) {
            return new DownloadFailure(issues);
        }
        File partialFile = this.pathProvider.getPartFile(component);
        File parentFile = partialFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // A partial file longer than the manifest size cannot be resumed and is removed; failing
        // to delete it is reported as a storage failure.
        if (partialFile.length() > expectedSize && !partialFile.delete()) {
            Failures.storageFailure("Could not discard oversized partial download");
            return null;
        }
        long downloaded = partialFile.length();
        // A partial file already at full size skips the network and goes straight to verification.
        if (downloaded == expectedSize) {
            return finalizeDownload(component, partialFile);
        }
        URI uri;
        try {
            uri = new URI(component.downloadUrl);
        } catch (URISyntaxException e) {
            throw sneakyThrow(e);
        }
        int redirects = 0;
        // Each pass makes one request; a redirect response loops back with the resolved URI, and
        // any other response ends the method.
        while (redirects < 6) {
            // The scheme is checked before every connection, so the initial URL must be HTTPS as
            // well.
            if (!StringUtils.textEquals(uri.getScheme(), "https")) {
                Failures.insecureProtocol("Runtime components must use HTTPS");
                return null;
            }
            URLConnection urlConnection = new URL(uri.toString()).openConnection();
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            // Redirects are followed manually so each hop's scheme can be checked before
            // reconnecting.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("Accept", "application/octet-stream,*/*");
            // Identity encoding keeps the received bytes equal to the stored bytes, so the Range
            // offset matches the file length.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("User-Agent", "EmuCoreP-Android");
            if (downloaded > 0L) {
                // Requests only the missing tail, e.g. 1000 bytes already on disk sends
                // bytes=1000-.
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int responseCode = connection.getResponseCode();
            if (REDIRECT_CODES.contains(responseCode)) {
                // Hops 0 to 4 are followed, so a sixth redirect response in a row throws.
                if (redirects == 5) {
                    connection.disconnect();
                    throw new DownloadException("Too many component download redirects");
                }
                String location = connection.getHeaderField("Location");
                if (location == null) {
                    connection.disconnect();
                    throw new DownloadException("Component redirect has no location");
                }
                uri = uri.resolve(location);
                connection.disconnect();
                if (!StringUtils.textEquals(uri.getScheme(), "https")) {
                    throw new DownloadException("Component download attempted an insecure redirect");
                }
                redirects++;
                continue;
            }
            boolean cancelled = false;
            try {
                int status = connection.getResponseCode();
                if (status == 206) {
                    validateResumeRange(connection, downloaded, expectedSize);
                } else if (status == 200) {
                    if (downloaded > 0L) {
                        // The server ignored the range request, so the download starts over
                        try (RandomAccessFile file = new RandomAccessFile(partialFile, "rw")) {
                            file.setLength(0L);
                        }
                        downloaded = 0L;
                    }
                } else if (status == 408 || status == 429) {
                    throw new IOException("Component download temporarily failed with HTTP " + connection.getResponseCode());
                } else if (500 <= status && status < 600) {
                    throw new IOException("Component download temporarily failed with HTTP " + connection.getResponseCode());
                } else {
                    throw new DownloadException("Component download was rejected with HTTP " + connection.getResponseCode());
                }
                // Writing starts at the downloaded offset: zero after a truncation, or the
                // existing length when resuming.
                try (RandomAccessFile file = new RandomAccessFile(partialFile, "rw")) {
                    file.seek(downloaded);
                    InputStream inputStream = connection.getInputStream();
                    try (BufferedInputStream stream = inputStream instanceof BufferedInputStream
                            ? (BufferedInputStream) inputStream
                            : new BufferedInputStream(inputStream, 8192)) {
                        byte[] buffer = new byte[8192];
                        // Progress is reported once before the first read, so listeners see the
                        // resume offset, then after each written chunk.
                        listener.invoke(new DownloadProgress(downloaded, expectedSize));
                        while (true) {
                            // Cancellation is polled before each read; bytes already written stay
                            // in the partial file for a later resume.
                            if ((Boolean) cancelSignal.invoke()) {
                                cancelled = true;
                                break;
                            }
                            int read = stream.read(buffer);
                            if (read <= 0) {
                                file.getFD().sync();
                                break;
                            }
                            downloaded += (long) read;
                            // The size check comes before the write, so no byte beyond the
                            // manifest size reaches the file.
                            if (downloaded > expectedSize) {
                                throw new IOException("Server sent more data than the manifest allows");
                            }
                            file.write(buffer, 0, read);
                            listener.invoke(new DownloadProgress(downloaded, expectedSize));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (cancelled) {
                return DownloadAborted.INSTANCE;
            }
            // Finalization runs even when the stream ended before expectedSize bytes arrived;
            // Verifier then decides the result.
            return finalizeDownload(component, partialFile);
        }
        Failures.openFailure("Could not open component download");
        return null;
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception escape without a throws
     * clause, and the RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
