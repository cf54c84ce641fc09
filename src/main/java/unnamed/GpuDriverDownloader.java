package unnamed;

import android.content.Context;
import com.normebex.emucorep.R;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the GPU driver catalog from the gpu_driver_catalog_url setting and downloads a driver's
 * archive through ComponentDownloader (HTTPS, resume, verified size and SHA-256), then installs it
 * with GpuDriverFiles. The catalog is JSON: schemaVersion and drivers, each with id, name, version,
 * vendor, downloadUrl, sha256, sizeBytes, unpackedSizeBytes, unpackedFileCount and archiveFormat.
 * Blocks; call it off the main thread.
 */
public final class GpuDriverDownloader {
    public final Context context;
    public final GpuDriverFiles files;
    public final ComponentDownloader downloader;

    public GpuDriverDownloader(Context context, GpuDriverFiles files) {
        this.context = context.getApplicationContext();
        this.files = files;
        this.downloader = new ComponentDownloader(files.storage);
    }

    /** The catalog's drivers, each keyed by its name and version, for example "Turnip 24.3.0". */
    public final List<MapEntry> fetchCatalog() throws IOException {
        URL url = new URL(this.context.getString(R.string.gpu_driver_catalog_url));
        if (!url.getProtocol().equals("https")) {
            throw new IOException("The GPU driver catalog must use HTTPS");
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String json;
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("GPU driver catalog request failed with HTTP " + status);
            }
            try (InputStream input = connection.getInputStream()) {
                json = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
        try {
            JSONArray drivers = new JSONObject(json).getJSONArray("drivers");
            List<MapEntry> entries = new ArrayList<>();
            for (int i = 0; i < drivers.length(); i++) {
                JSONObject driver = drivers.getJSONObject(i);
                String id = driver.getString("id");
                RuntimeComponent component = new RuntimeComponent(id, ComponentType.Turnip, driver.getString("version"),
                        driver.getString("downloadUrl"), driver.getString("sha256"), driver.getLong("sizeBytes"),
                        driver.getLong("unpackedSizeBytes"), driver.getInt("unpackedFileCount"),
                        ArchiveFormat.valueOf(driver.optString("archiveFormat", ArchiveFormat.Zip.name())), id,
                        Collections.emptySet(), ReleaseChannel.Stable, false);
                entries.add(new MapEntry(driver.getString("name") + " " + component.version, component));
            }
            return entries;
        } catch (JSONException | IllegalArgumentException e) {
            throw new IOException("Malformed GPU driver catalog", e);
        }
    }

    /**
     * Downloads entry's archive, handing progress (a Float from 0 to 1) to progress, and installs
     * it. Returns the installed driver's directory.
     */
    public final File download(MapEntry entry, Function1 progress) throws IOException {
        RuntimeComponent component = entry.component;
        DownloadResult result = this.downloader.download(component, new ProgressListener(event -> {
            DownloadProgress bytes = ((ProgressEvent) event).progress;
            progress.invoke(bytes.total <= 0L ? 0.0F : (float) bytes.downloaded / (float) bytes.total);
            return Unit.INSTANCE;
        }, 0), () -> Boolean.FALSE);
        if (!(result instanceof DownloadedArchive)) {
            throw new IOException("Could not download " + entry.key + ": " + result);
        }
        File archive = ((DownloadedArchive) result).file;
        try {
            return this.files.install(component, archive);
        } finally {
            archive.delete();
        }
    }
}
