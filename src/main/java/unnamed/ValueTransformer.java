/*
 * A single Function1 whose kind chooses one of many unrelated one-argument conversions inside
 * invoke. Some cases create further instances with other kinds: 8 uses 9 and 10, 11 uses 12, and
 * 22 uses 25 as its file filter. Checked exceptions, such as IOException from canonical paths or
 * opening connections, leave invoke unchanged and undeclared through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.SequencesKt;

public final class ValueTransformer implements Function1 {
    /**
     * Kinds 0 through 28 have their own cases; any other value reaches the default, which requires
     * an Integer input and returns -1.
     */
    public final int kind;

    public ValueTransformer(int kind) {
        this.kind = kind;
    }

    /**
     * The input must have the type the chosen case casts to, otherwise a ClassCastException is
     * thrown and rethrown unchanged.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
                case 0:
                    return Boolean.TRUE;
                // Returns half the Float input, for example 3.0 gives 1.5; a null input fails on
                // unboxing.
                case 1: {
                    SpringSpec spec = AnimSpecs.spring();
                    float f = (Float) input;
                    return f * 0.5f;
                }
                case 2:
                    return Unit.INSTANCE;
                // Enter fades and slides in over defaultSpacer(220, 2, DEFAULT); exit fades and
                // slides out over defaultSpacer(140, 2, LINEAR_OUT_SLOW_IN). The size transform is
                // built with false.
                case 3: {
                    ((AnimatedContentTransitionScope) input).getClass();
                    EasingFn enterCurve = Easings.DEFAULT;
                    EnterTransition enter =
                            Transitions.fadeIn(OnboardingScreens.defaultSpacer(220, 2, enterCurve), 2)
                                    .plus(Transitions.slideIn(OnboardingScreens.defaultSpacer(220, 2, enterCurve), 0.96f, 4));
                    EasingFn exitCurve = Easings.LINEAR_OUT_SLOW_IN;
                    ExitTransition layoutKey =
                            Transitions.fadeOut(OnboardingScreens.defaultSpacer(140, 2, exitCurve), 2)
                                    .plus(Transitions.slideOut(OnboardingScreens.defaultSpacer(140, 2, exitCurve), 4));
                    ContentTransform style = new ContentTransform(enter, layoutKey);
                    style.sizeTransform = new SizeTransform(false);
                    return style;
                }
                // The String only has to be non-null; each call returns a new LibraryStore.
                case 4:
                    ((String) input).getClass();
                    return new LibraryStore();
                // The canonical form drops "." and ".." segments, so different spellings of one
                // file give equal paths. It may throw IOException.
                case 5: {
                    File it = (File) input;
                    it.getClass();
                    String path = it.getCanonicalFile().getAbsolutePath();
                    path.getClass();
                    return new FilePath(path);
                }
                case 6: {
                    return Unit.INSTANCE;
                }
                case 7: {
                    return Unit.INSTANCE;
                }
                // Enters from an offset of size/5 (kind 9) and exits to -size/5 (kind 10). For
                // example, size 500 gives 100 and -100.
                case 8: {
                    ((AnimatedContentTransitionScope) input).getClass();
                    EnterTransition enter = Transitions.fadeIn(Easings.DEFAULT, 2).plus(Transitions.slideInFrom(new ValueTransformer(9), OnboardingScreens.defaultSpacer(220, 2, Easings.DEFAULT)));
                    ExitTransition layoutKey =
                            Transitions.fadeOut(Easings.DEFAULT, 2).plus(Transitions.slideOutTo(new ValueTransformer(10), Easings.DEFAULT));
                    return new ContentTransform(enter, layoutKey);
                }
                // Integer division truncates toward zero: 7 gives 1 and 4 gives 0.
                case 9: {
                    int value = (Integer) input;
                    return value / 5;
                }
                // Negates before dividing: 7 gives -7/5 = -1.
                case 10: {
                    int value = (Integer) input;
                    return -value / 5;
                }
                // Joins each item's id, taken by kind 12, using ListUtils.joinToString with the
                // remaining arguments null and the trailing 31 passed through.
                case 11: {
                    List items = (List) input;
                    items.getClass();
                    return ListUtils.joinToString(items, null, null, null, new ValueTransformer(12), 31);
                }
                case 12: {
                    IdEntry it = (IdEntry) input;
                    it.getClass();
                    String id = it.id;
                    return id;
                }
                // Returns the Integer itself; intValue makes a null input throw.
                case 13: {
                    Integer num = (Integer) input;
                    num.intValue();
                    return num;
                }
                // Every global write observer receives the input while StateRecordOps.lock is
                // held. The count is read once, before the loop.
                case 14:
                    synchronized (StateRecordOps.lock) {
                        List listeners = StateRecordOps.globalWriteObservers;
                        int n = listeners.size();
                        for (int i = 0; i < n; i++) {
                            ((Function1) listeners.get(i)).invoke(input);
                        }
                    }
                    return Unit.INSTANCE;
                // Masking with 0xFF turns negative bytes into 0..255, so -1 gives "ff" and 10
                // gives "0a": always two lowercase hex digits.
                case 15: {
                    byte b = (Byte) input;
                    int n = (b & 0xFF);
                    return String.format("%02x", Arrays.copyOf(new Object[]{n}, 1));
                }
                // openConnection creates the connection object without connecting. A non-HTTP URL
                // fails the cast with ClassCastException.
                case 16: {
                    URL url = (URL) input;
                    url.getClass();
                    URLConnection openConnection = url.openConnection();
                    openConnection.getClass();
                    return (HttpURLConnection) openConnection;
                }
                case 17: {
                    HomeEntry home = (HomeEntry) input;
                    home.getClass();
                    String homeId = home.homeId;
                    return homeId;
                }
                case 18: {
                    KeyEntry entry = (KeyEntry) input;
                    entry.getClass();
                    String key = entry.key;
                    return key;
                }
                case 19: {
                    String raw = (String) input;
                    raw.getClass();
                    return raw;
                }
                // A null limit means unlimited and becomes Integer.MAX_VALUE.
                case 20: {
                    ListFilter filter = (ListFilter) input;
                    filter.getClass();
                    Integer limit = filter.limit;
                    if (limit == null) {
                        limit = Integer.MAX_VALUE;
                    }
                    return limit;
                }
                case 21:
                    return Unit.INSTANCE;
                // Builds a lazy top-down walk from root in which each directory entered goes
                // through DispatchFunction3(20, root). Entries are filtered by kind 25 with flag
                // true and capped at 2000 results. Nothing touches the disk until the sequence is
                // iterated.
                case 22: {
                    File root = (File) input;
                    root.getClass();
                    FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
                    DispatchFunction3 onAccessError = new DispatchFunction3(20, root);
                    FileTreeWalk base = new FileTreeWalk(root, direction).onEnter(onAccessError);
                    ValueTransformer predicate = new ValueTransformer(25);
                    FilterSpec spec = new FilterSpec(base, true, predicate);
                    return SequencesKt.take(spec, 2000);
                }
                // Locale.ROOT keeps the lowercasing independent of the device locale, so keys
                // compare the same everywhere. It may throw IOException.
                case 23: {
                    File it = (File) input;
                    it.getClass();
                    String path = it.getCanonicalPath();
                    path.getClass();
                    String lower = path.toLowerCase(Locale.ROOT);
                    lower.getClass();
                    return lower;
                }
                // True only when the pair's second number is above 35: 35 gives false and 36 gives
                // true.
                case 24: {
                    Pair pair = (Pair) input;
                    pair.getClass();
                    Number count = (Number) pair.getSecond();
                    boolean result = count.intValue() > 35;
                    return result;
                }
                // Accepts only regular files whose extension matches "exe" in any case and whose
                // length is from 1024 up to 2147483648 bytes inclusive. For example, a 1023-byte
                // .EXE is rejected, while one of exactly 2147483648 bytes is accepted.
                case 25: {
                    File file = (File) input;
                    file.getClass();
                    boolean isExe;
                    if (file.isFile()) {
                        String extension = FileUtils.extension(file);
                        if (extension.equalsIgnoreCase("exe")) {
                            long length = file.length();
                            isExe = 1024L <= length && length < 2147483649L;
                        } else {
                            isExe = false;
                        }
                    } else {
                        isExe = false;
                    }

                    return isExe;
                }
                case 26: {
                    return Unit.INSTANCE;
                }
                // Needs a list of at least two numbers; the first becomes x and the second y. A
                // shorter list throws IndexOutOfBoundsException.
                case 27: {
                    int first;
                    List values = (List) input;
                    first = ((Number) values.get(0)).intValue();
                    int x = first;
                    final int y = ((Number) values.get(1)).intValue();
                    return new LazyListState(x, y);
                }
                // The index is only checked for null; the result is always the shared empty list.
                case 28: {
                    Integer idx = (Integer) input;
                    idx.getClass();
                    return EmptyList.INSTANCE;
                }
                default:
                    ((Integer) input).getClass();
                    return -1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never checks anything and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
