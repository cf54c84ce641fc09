// Stand-in for the UI toolkit's arrangement constants.
package unnamed;

/** Stand-in for the standard arrangements of rows and columns. */
public final class Arrangements {
    public static final StandardArrangement start = new StandardArrangement(StandardArrangement.START);
    /**
     * Here top and bottom are the very objects start and end. In the library, Top and Bottom are
     * vertical arrangements, kept apart from its horizontal Start and End.
     */
    public static final StandardArrangement top = start;
    public static final StandardArrangement end = new StandardArrangement(StandardArrangement.END);
    public static final StandardArrangement bottom = end;
    public static final StandardArrangement center = new StandardArrangement(StandardArrangement.CENTER);
    public static final StandardArrangement spaceBetween = new StandardArrangement(StandardArrangement.SPACE_BETWEEN);
    public static final StandardArrangement spaceAround = new StandardArrangement(StandardArrangement.SPACE_AROUND);
    public static final StandardArrangement spaceEvenly = new StandardArrangement(StandardArrangement.SPACE_EVENLY);

    private Arrangements() {
    }
}
