/*
 * Immutable pair of ints that compares equal only when both parts match. hashCode XORs them, so
 * value 5 with checksum 3 hashes to 6 and prints as "5(3)", and equal pairs always share a hash.
 */
package unnamed;

/**
 * Pairs a value with its checksum portion.
 */
public class ValueChecksum {

    private final int value;
    private final int checksum;

    public ValueChecksum(int value, int checksum) {
        this.value = value;
        this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValueChecksum)) return false;
        ValueChecksum vc = (ValueChecksum)o;

        return (value == vc.value && checksum == vc.checksum);
    }

    public final int getChecksumPortion() {
        return checksum;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        return value ^ checksum;
    }

    @Override
    public final String toString() {
        return value + "(" + checksum + ")";
    }

}
