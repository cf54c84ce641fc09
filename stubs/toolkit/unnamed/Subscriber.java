// Stand-in for a library holder of listeners (StateActionTask case 26 adds to it).
package unnamed;

import java.util.ArrayList;

/** Stand-in for a holder of the listeners (functions of one argument) that are told its values. */
public final class Subscriber {
    public final ArrayList listeners = new ArrayList();
}
