package unnamed;

/**
 * One row of an information list on the onboarding screens: a label and its value, both shown as
 * given.
 */
public final class LabeledValue {
    public final String label;
    public final String value;

    public LabeledValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabeledValue && ((LabeledValue) other).label.equals(label) && ((LabeledValue) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "LabeledValue(label=" + label + ", value=" + value + ")";
    }
}
