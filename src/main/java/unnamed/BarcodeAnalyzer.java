/*
 * Decodes barcodes from a cropped region of a camera frame's Y plane with ZXing's
 * MultiFormatReader. analyze builds a luminance source and tries decodeInternal. If that fails and
 * a DecodeConfig exists, it retries on a rotated copy for vertical codes and then on inverted
 * luminance, each step gated by a config flag. decodeInternal tries a HybridBinarizer first and,
 * when asked, a GlobalHistogramBinarizer. The reader is reset after every frame, and any exception
 * yields a null result.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.king.zxing.DecodeConfig;
import com.king.zxing.util.LogUtils;

import java.util.Map;

public class BarcodeAnalyzer extends BaseAnalyzer {

	MultiFormatReader reader;

	public BarcodeAnalyzer() {
		// A null config switches off the rotation and inversion retries in analyze.
		this((DecodeConfig) null);
	}

	public BarcodeAnalyzer(Map<DecodeHintType, Object> hint) {
		this(new DecodeConfig().setHints(hint));
	}

	public BarcodeAnalyzer(DecodeConfig cameraScan) {
		super(cameraScan);
		initReader();
	}

	private Result decodeInternal(LuminanceSource source, boolean hybridBinarizer) {
		Result result = null;
		try {
			result = reader.decodeWithState(new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)));
		} catch (Exception ignored) {

		}
		// When the flag is set, a miss with the hybrid binarizer gets a second pass with the
		// global histogram binarizer on the same source.
		if (hybridBinarizer && result == null) {
			try {
				result = reader.decodeWithState(new BinaryBitmap(new com.google.zxing.common.GlobalHistogramBinarizer(source)));
			} catch (Exception ignored) {

			}
		}
		return result;
	}

	private void initReader() {
		reader = new MultiFormatReader();
	}

	@Override
	public Result analyze(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
		Result rawResult = null;
		try {
			long start = System.currentTimeMillis();
			// decodeWithState uses hints set beforehand, so they are applied at the start of every
			// frame.
			reader.setHints(hints);
			LuminanceSource source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false);
			rawResult = decodeInternal(source, isMultiDecode);
			if (rawResult == null && decodeConfig != null) {
				if (rawResult == null && decodeConfig.isSupportVerticalCode()) {
					// Only the first dataWidth*dataHeight bytes (the Y plane) are filled; the rest
					// of the copy stays zero.
					byte[] data_rotated = new byte[data.length];
					for (int y = 0; y < dataHeight; y++) {
						for (int x = 0; x < dataWidth; x++) {
							// Rotates 90 degrees clockwise, so pixel (x, y) lands at row x, column
							// dataHeight-1-y. With dataWidth 4 and dataHeight 3, pixel (0, 0) goes
							// to index 2.
							data_rotated[x * dataHeight + dataHeight - y - 1] = data[x + y * dataWidth];
						}
					}
					// The rotated image is dataHeight wide, so the crop's left/top and
					// width/height are swapped.
					rawResult = decodeInternal(new PlanarYUVLuminanceSource(data_rotated, dataHeight, dataWidth, top, left, height, width, false), decodeConfig.isSupportVerticalCodeMultiDecode());
				}
				if (rawResult == null && decodeConfig.isSupportLuminanceInvert()) {
					rawResult = decodeInternal(source.invert(), decodeConfig.isSupportLuminanceInvertMultiDecode());
				}
			}
			if (rawResult != null) {
				LogUtils.d("Found barcode in " + (System.currentTimeMillis() - start) + " ms");
			}
		} catch (Exception ignored) {

		} finally {
			// Clears reader state after each frame, whether decoding succeeded, failed or threw.
			reader.reset();
		}
		return rawResult;
	}


}
