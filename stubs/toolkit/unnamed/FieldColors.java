// Stand-in for the UI toolkit's text field colours.
package unnamed;

/**
 * Stand-in for the colours of a text field, by role and state (focused, unfocused, disabled,
 * error); copy puts the specified colours of a call over these.
 */
public final class FieldColors {
    /** Colours in copy's parameter order, the text selection colours (index 10) left out. */
    private final long[] colors;

    FieldColors(long[] colors) {
        this.colors = colors;
    }

    /** The theme's colours of an outlined text field. */
    static FieldColors outlined(AppColors theme) {
        long disabled = ColorValue.withAlpha(0.38F, theme.onSurface);
        long transparent = ColorValue.TRANSPARENT;
        return new FieldColors(new long[]{
                theme.onSurface, theme.onSurface, disabled, theme.onSurface,
                transparent, transparent, transparent, transparent, theme.primary, theme.error,
                theme.primary, theme.outline, ColorValue.withAlpha(0.12F, theme.onSurface), theme.error,
                theme.onSurfaceVariant, theme.onSurfaceVariant, disabled, theme.onSurfaceVariant,
                theme.onSurfaceVariant, theme.onSurfaceVariant, disabled, theme.error,
                theme.primary, theme.onSurfaceVariant, disabled, theme.error,
                theme.onSurfaceVariant, theme.onSurfaceVariant, disabled, theme.onSurfaceVariant,
                theme.onSurfaceVariant, theme.onSurfaceVariant, disabled, theme.error,
                theme.onSurfaceVariant, theme.onSurfaceVariant, disabled, theme.onSurfaceVariant,
                theme.onSurfaceVariant, theme.onSurfaceVariant, disabled, theme.onSurfaceVariant});
    }

    /**
     * textSelectionColors is ignored in this stub. The toolkit's copy puts a non-null
     * selection-colours argument in place of the current ones.
     */
    public FieldColors copy(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor,
            long cursorColor, long errorCursorColor, Object textSelectionColors, long focusedIndicatorColor,
            long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor,
            long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor,
            long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor,
            long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor,
            long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor,
            long unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor,
            long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor,
            long disabledSuffixColor, long errorSuffixColor) {
        long[] given = {focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
                unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor,
                focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor,
                disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor};
        long[] merged = colors.clone();
        for (int i = 0; i < given.length; i++) {
            if (ColorValue.isSpecified(given[i])) {
                merged[i] = given[i];
            }
        }
        return new FieldColors(merged);
    }

    /**
     * This stub only ever gives the unfocused colour of each role. The toolkit's field colours
     * choose among the focused, unfocused, disabled and error colours from the field's enabled,
     * error and focus state.
     */
    long unfocusedText() {
        return colors[1];
    }

    long unfocusedContainer() {
        return colors[5];
    }

    long unfocusedIndicator() {
        return colors[11];
    }

    long unfocusedLeadingIcon() {
        return colors[15];
    }

    long unfocusedTrailingIcon() {
        return colors[19];
    }

    long unfocusedPlaceholder() {
        return colors[27];
    }
}
