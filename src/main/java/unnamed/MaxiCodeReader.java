/*
 * Decodes MaxiCode only from images holding nothing but the symbol: without the PURE_BARCODE hint
 * decode throws NotFoundException. extractPureBits samples the bounding box of black pixels onto a
 * 30 by 33 module grid, and the ZXing MaxiCode Decoder turns that grid into text and raw bytes.
 * The result carries no result points and, when the decoder reports one, the error-correction
 * level as metadata.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements Reader {
    /**
     * Shared empty array, as pure extraction locates no points to report.
     */
    private static final ResultPoint[] noPoints = new ResultPoint[0];
    private final Decoder decoder = new Decoder();

    /**
     * No state survives a decode, so there is nothing to reset.
     */
    @Override
    public void reset() {
    }

    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // Only the presence of the hint key counts; its value is ignored.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = extractPureBits(image.getBlackMatrix());
        DecoderResult decoderResult = this.decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), noPoints, BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // getEnclosingRectangle returns null when the matrix has no black pixel.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        // 30 columns by 33 rows.
        BitMatrix bits = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            // Samples the vertical centre of row y: for height 66 and top 10, row 1 reads (66 +
            // 33) / 33 + 10 = 13.
            int iy = (((y * height) + (height / 2)) / 33) + top;
            for (int x = 0; x < 30; x++) {
                // odd rows are shifted by half a module
                if (image.get(Math.min((((x * width) + (width / 2)) + (((y & 1) * width) / 2)) / 30, width - 1) + left, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }
}
