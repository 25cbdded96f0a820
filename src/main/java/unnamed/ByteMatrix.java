/*
 * Two-dimensional byte grid stored row-major as bytes[y][x], so every accessor takes x then y but
 * indexes the row first. Setters accept a byte, an int narrowed to a byte, or a boolean stored as
 * 1 or 0. toString renders each cell as " 0", " 1", or two spaces for any other value, one text
 * line per row.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteMatrix {
    private final byte[][] bytes;
    private final int height;
    private final int width;

    public ByteMatrix(int width, int height) {
        // Array.newInstance with height then width gives height rows of width bytes, all starting
        // at zero.
        this.bytes = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public byte get(int x, int y) {
        return this.bytes[y][x];
    }

    /**
     * Hands out the backing array itself, so writes through it change the matrix.
     */
    public byte[][] getArray() {
        return this.bytes;
    }

    public void set(int x, int y, byte value) {
        this.bytes[y][x] = value;
    }

    public void set(int x, int y, int value) {
        this.bytes[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        this.bytes[y][x] = (byte) (value ? 1 : 0);
    }

    public void clear(byte value) {
        for (byte[] bArr : this.bytes) {
            Arrays.fill(bArr, value);
        }
    }

    public String toString() {
        // Reserves two characters per cell plus two; the row newlines can make the builder grow
        // past that.
        StringBuilder result = new StringBuilder(((this.width * 2) * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] bArr = this.bytes[y];
            for (int x = 0; x < this.width; x++) {
                byte b = bArr[x];
                if (b != 0) {
                    if (b != 1) {
                        result.append("  ");
                    } else {
                        result.append(" 1");
                    }
                } else {
                    result.append(" 0");
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
