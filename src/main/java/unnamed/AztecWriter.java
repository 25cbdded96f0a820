/*
 * Encodes a string as an Aztec barcode with ZXing's Encoder and scales the module matrix into a
 * BitMatrix at least as large as requested. The public encode reads charset, error-correction
 * percentage and layer count from optional hints. The private encode checks the format and builds
 * the AztecCode, and renderResult enlarges it by a whole-number factor and centres it.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * This object renders an Aztec Code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {
    /**
     * The output is never smaller than the code, and the scale factor is the largest whole number
     * that fits both axes, with leftover space split as padding. For example, a 15x15 code drawn
     * into 100x80 gives multiple min(6,5)=5, left padding (100-75)/2=12 and top padding
     * (80-75)/2=2.
     */
    private static BitMatrix renderResult(AztecCode code, int width, int height) {
        BitMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    // Each dark module becomes a multiple-by-multiple block, and light modules
                    // stay unset.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) {
        // ISO-8859-1 is used unless a CHARACTER_SET hint names another charset, and an unknown
        // name makes Charset.forName throw.
        Charset charset = StandardCharsets.ISO_8859_1;
        // default error correction percentage
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Hint values are read through toString, so Integer and String values both work,
                // and non-numeric text throws NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encode(contents, format, width, height, charset, eccPercent, layers);
    }

    private static BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width, int height,
                                    Charset charset, int eccPercent, int layers) {

        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);

        return renderResult(aztec, width, height);
    }
}
