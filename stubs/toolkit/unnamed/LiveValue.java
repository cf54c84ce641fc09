// Stand-in for androidx lifecycle's saved state live data (SavedStateHandle's SavingStateLiveData).
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for the live data a saved state handle hands out for a key; the handle stores what is set. */
public class LiveValue extends MutableLiveData {
}
