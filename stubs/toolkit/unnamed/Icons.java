// Stand-in for the UI toolkit's icon library: the icons the code shows.
package unnamed;

/**
 * Stand-in for the icon library's icons in their filled form, 24 dp each; each icon is built on
 * first use and kept for the life of the process.
 */
public final class Icons {
    private static IconVector error;
    private static IconVector checkCircle;
    private static IconVector storage;
    private static IconVector gamepad;
    private static IconVector phoneAndroid;
    private static IconVector image;
    private static IconVector search;
    private static IconVector refresh;
    private static IconVector download;
    private static IconVector delete;
    private static IconVector add;

    private Icons() {
    }

    /** A circle with an exclamation mark. */
    public static IconVector error() {
        if (error == null) {
            error = new IconVector("Filled.Error", 24.0F,
                    "M12 2C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm1 15h-2v-2h2v2zm0-4h-2V7h2v6z");
        }
        return error;
    }

    /** A circle with a check mark. */
    public static IconVector checkCircle() {
        if (checkCircle == null) {
            checkCircle = new IconVector("Filled.CheckCircle", 24.0F,
                    "M12 2C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm-2 15l-5-5 1.41-1.41L10 14.17l7.59-7.59L19 8l-9 9z");
        }
        return checkCircle;
    }

    /** Three stacked drives. */
    public static IconVector storage() {
        if (storage == null) {
            storage = new IconVector("Filled.Storage", 24.0F,
                    "M2 20h20v-4H2v4zm2-3h2v2H4v-2zM2 4v4h20V4H2zm4 3H4V5h2v2zm-4 7h20v-4H2v4zm2-3h2v2H4v-2z");
        }
        return storage;
    }

    /** A directional pad. */
    public static IconVector gamepad() {
        if (gamepad == null) {
            gamepad = new IconVector("Filled.Gamepad", 24.0F,
                    "M15 7.5V2H9v5.5l3 3 3-3zM7.5 9H2v6h5.5l3-3-3-3zM9 16.5V22h6v-5.5l-3-3-3 3zM16.5 9l-3 3 3 3H22V9h-5.5z");
        }
        return gamepad;
    }

    /** A phone. */
    public static IconVector phoneAndroid() {
        if (phoneAndroid == null) {
            phoneAndroid = new IconVector("Filled.PhoneAndroid", 24.0F,
                    "M16 1H8C6.34 1 5 2.34 5 4v16c0 1.66 1.34 3 3 3h8c1.66 0 3-1.34 3-3V4c0-1.66-1.34-3-3-3zm-2 20h-4v-1h4v1zm3.25-3H6.75V4h10.5v14z");
        }
        return phoneAndroid;
    }

    /** A framed picture. */
    public static IconVector image() {
        if (image == null) {
            image = new IconVector("Filled.Image", 24.0F,
                    "M21 19V5c0-1.1-.9-2-2-2H5c-1.1 0-2 .9-2 2v14c0 1.1.9 2 2 2h14c1.1 0 2-.9 2-2zM8.5 13.5l2.5 3.01L14.5 12l4.5 6H5l3.5-4.5z");
        }
        return image;
    }

    /** A circular arrow. */
    public static IconVector refresh() {
        if (refresh == null) {
            refresh = new IconVector("Filled.Refresh", 24.0F,
                    "M17.65 6.35C16.2 4.9 14.21 4 12 4c-4.42 0-7.99 3.58-7.99 8s3.57 8 7.99 8c3.73 0 6.84-2.55 7.73-6h-2.08c-.82 "
                            + "2.33-3.04 4-5.65 4-3.31 0-6-2.69-6-6s2.69-6 6-6c1.66 0 3.14.69 4.22 1.78L13 11h7V4l-2.35 2.35z");
        }
        return refresh;
    }

    /** An arrow down onto a line. */
    public static IconVector download() {
        if (download == null) {
            download = new IconVector("Filled.Download", 24.0F, "M5 20h14v-2H5v2zM19 9h-4V3H9v6H5l7 7 7-7z");
        }
        return download;
    }

    /** A bin. */
    public static IconVector delete() {
        if (delete == null) {
            delete = new IconVector("Filled.Delete", 24.0F,
                    "M6 19c0 1.1.9 2 2 2h8c1.1 0 2-.9 2-2V7H6v12zM19 4h-3.5l-1-1h-5l-1 1H5v2h14V4z");
        }
        return delete;
    }

    /** A plus sign. */
    public static IconVector add() {
        if (add == null) {
            add = new IconVector("Filled.Add", 24.0F, "M19 13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z");
        }
        return add;
    }

    /** A magnifying glass. */
    public static IconVector search() {
        if (search == null) {
            search = new IconVector("Filled.Search", 24.0F,
                    "M15.5 14h-.79l-.28-.27C15.41 12.59 16 11.11 16 9.5 16 5.91 13.09 3 9.5 3S3 5.91 3 9.5 5.91 16 9.5 16c1.61 0 "
                            + "3.09-.59 4.23-1.57l.27.28v.79l5 4.99L20.49 19l-4.99-5zm-6 0C7.01 14 5 11.99 5 9.5S7.01 5 9.5 5 14 7.01 "
                            + "14 9.5 11.99 14 9.5 14z");
        }
        return search;
    }

    private static IconVector arrowBack;
    private static IconVector close;
    private static IconVector arrowUpward;

    /** An arrow pointing back (to the start). */
    public static IconVector arrowBack() {
        if (arrowBack == null) {
            arrowBack = new IconVector("Filled.ArrowBack", 24.0F, "M20 11H7.83l5.59-5.59L12 4l-8 8 8 8 1.41-1.41L7.83 13H20v-2z");
        }
        return arrowBack;
    }

    /** A cross. */
    public static IconVector close() {
        if (close == null) {
            close = new IconVector("Filled.Close", 24.0F,
                    "M19 6.41L17.59 5 12 10.59 6.41 5 5 6.41 10.59 12 5 17.59 6.41 19 12 13.41 17.59 19 19 17.59 13.41 12z");
        }
        return close;
    }

    /** An arrow pointing up. */
    public static IconVector arrowUpward() {
        if (arrowUpward == null) {
            arrowUpward = new IconVector("Filled.ArrowUpward", 24.0F, "M4 12l1.41 1.41L11 7.83V20h2V7.83l5.58 5.59L20 12l-8-8-8 8z");
        }
        return arrowUpward;
    }
    private static IconVector keyboard;
    private static IconVector touchApp;

    /** A keyboard. */
    public static IconVector keyboard() {
        if (keyboard == null) {
            keyboard = new IconVector("Filled.Keyboard", 24.0F,
                    "M20 5H4c-1.1 0-1.99.9-1.99 2L2 17c0 1.1.9 2 2 2h16c1.1 0 2-.9 2-2V7c0-1.1-.9-2-2-2zm-9 3h2v2h-2V8zm0 3h2v2h-2v-2zM8 8h2v2H8V8zm0 3h2v2H8v-2zm-1 2H5v-2h2v2zm0-3H5V8h2v2zm9 7H8v-2h8v2zm0-4h-2v-2h2v2zm0-3h-2V8h2v2zm3 3h-2v-2h2v2zm0-3h-2V8h2v2z");
        }
        return keyboard;
    }

    /** A finger touching a point. */
    public static IconVector touchApp() {
        if (touchApp == null) {
            touchApp = new IconVector("Filled.TouchApp", 24.0F,
                    "M9 11.24V7.5C9 6.12 10.12 5 11.5 5S14 6.12 14 7.5v3.74c1.21-.81 2-2.18 2-3.74C16 5.01 13.99 3 11.5 3S7 5.01 7 7.5c0 1.56.79 2.93 2 3.74zm9.84 4.63l-4.54-2.26c-.17-.07-.35-.11-.54-.11H13v-6c0-.83-.67-1.5-1.5-1.5S10 6.67 10 7.5v10.74l-3.43-.72c-.08-.01-.15-.03-.24-.03-.31 0-.59.13-.79.33l-.79.8 4.94 4.94c.27.27.65.44 1.06.44h6.79c.75 0 1.33-.55 1.44-1.28l.75-5.27c.01-.07.02-.14.02-.2 0-.62-.38-1.16-.91-1.38z");
        }
        return touchApp;
    }

    private static IconVector menu;

    /** Three horizontal lines. */
    public static IconVector menu() {
        if (menu == null) {
            menu = new IconVector("Filled.Menu", 24.0F, "M3 18h18v-2H3v2zm0-5h18v-2H3v2zm0-7v2h18V6H3z");
        }
        return menu;
    }

    private static IconVector gridView;

    /** Four squares in a grid. */
    public static IconVector gridView() {
        if (gridView == null) {
            gridView = new IconVector("Filled.GridView", 24.0F,
                    "M3 3v8h8V3H3zm6 6H5V5h4v4zm-6 4v8h8v-8H3zm6 6H5v-4h4v4zm4-16v8h8V3h-8zm6 6h-4V5h4v4zm-6 4v8h8v-8h-8zm6 6h-4v-4h4v4z");
        }
        return gridView;
    }

    private static IconVector viewList;

    /** Three rows, each a bullet and a line. */
    public static IconVector viewList() {
        if (viewList == null) {
            // This returns the icon named Filled.List, drawn as bullets beside lines. The
            // library's Icons.Filled.ViewList is a different icon, named Filled.ViewList and drawn
            // as small squares beside bars.
            viewList = new IconVector("Filled.List", 24.0F,
                    "M3 13h2v-2H3v2zm0 4h2v-2H3v2zm0-8h2V7H3v2zm4 4h14v-2H7v2zm0 4h14v-2H7v2zM7 7v2h14V7H7z");
        }
        return viewList;
    }
}
