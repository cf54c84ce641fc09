/*
 * Value wrapper around an Android LocaleList whose equality, hash and text form all delegate to
 * the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

public  final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
            this.localeList = localeList;
        }

    @Override
    public boolean equals(Object other) {
            if (!(other instanceof LocaleListWrapper)) {
                return false;
            }
            // Only the wrapped lists are compared, so two wrappers around equal lists are equal.
            LocaleList var2 = ((LocaleListWrapper)other).localeList;
            return this.localeList.equals(var2);
        }

    @Override
    public int hashCode() {
            return this.localeList.hashCode();
        }

    @Override
    public String toString() {
            return this.localeList.toString();
        }
}
