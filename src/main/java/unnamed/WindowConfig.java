/*
 * Builds an immutable set of window parameters from focus, secure-policy and clipping choices, and
 * compares them by value. Only the flag word and the inherit-secure flag vary; the three enabled
 * flags and the window type are always the same constants.
 */
package unnamed;

public final class WindowConfig {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final boolean tertiaryEnabled;
    public final int windowType;

    public WindowConfig(boolean focusable, SecureMode securePolicy, boolean clippingEnabled, int extra) {
        LocalProvider defaultSpec = ComposeUtils.lightInset;
        // The non-focusable base adds bit 0x8 to the focusable one. SecureOn adds 0x2000 and
        // disabled clipping adds 0x200, so a focusable, secure, unclipped window gets 262144 +
        // 8192 + 512 = 270848.
        int windowFlags = focusable ? 262144 : 262152;
        if (securePolicy == SecureMode.SecureOn) {
            windowFlags |= 0x2000;
        }
        // Inherit is recorded as its own boolean; only SecureOn changes the flag word.
        this.inheritSecurePolicy = securePolicy == SecureMode.Inherit;
        if (!clippingEnabled) {
            windowFlags |= 0x200;
        }
        this.flags = windowFlags;
        this.primaryEnabled = true;
        this.secondaryEnabled = true;
        this.tertiaryEnabled = true;
        this.windowType = 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WindowConfig)) {
                return false;
            }
            WindowConfig windowProperties = (WindowConfig) obj;
            return this.flags == windowProperties.flags
                    && this.inheritSecurePolicy == windowProperties.inheritSecurePolicy
                    && this.primaryEnabled == windowProperties.primaryEnabled
                    && this.secondaryEnabled == windowProperties.secondaryEnabled
                    && this.tertiaryEnabled == windowProperties.tertiaryEnabled
                    && this.windowType == windowProperties.windowType;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, then a constant false and the
        // window type, so equal configs hash alike.
        return (HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(this.flags * 31, 31, this.inheritSecurePolicy), 31, this.primaryEnabled), 31, this.secondaryEnabled), 31, this.tertiaryEnabled), 31, false) + this.windowType) * 31;
    }
}
