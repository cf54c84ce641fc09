package unnamed;

import com.normebex.emucorep.R;
import java.util.List;

/**
 * The sections of the main shell, in drawer order, each with its drawer label. The selected one is
 * kept in saved state by its name.
 */
public enum Destination {
    Library(R.string.drawer_library),
    Catalog(R.string.drawer_catalog),
    GameManager(R.string.drawer_game_manager),
    SaveManager(R.string.drawer_save_manager),
    Downloads(R.string.drawer_downloads),
    DriverManager(R.string.drawer_driver_manager),
    Settings(R.string.drawer_settings);

    public static final List<Destination> ENTRIES = List.of(values());

    public final int labelRes;

    Destination(int labelRes) {
        this.labelRes = labelRes;
    }
}
