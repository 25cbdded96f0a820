package unnamed;

import com.google.zxing.DecodeHintType;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.AreaRectAnalyzer;

import java.util.Map;

/**
 * Base of the frame analyzers: the library's AreaRectAnalyzer crops each camera frame to the
 * scan area and hands it to analyze(data, dataWidth, dataHeight, left, top, width, height). The
 * decode settings are kept here where subclasses in this package can read them.
 */
public abstract class BaseAnalyzer extends AreaRectAnalyzer {
    protected DecodeConfig decodeConfig;
    protected Map<DecodeHintType, ?> hints;
    protected boolean isMultiDecode = true;

    public BaseAnalyzer(DecodeConfig config) {
        super(config);
        this.decodeConfig = config;
        if (config != null) {
            hints = config.getHints();
            isMultiDecode = config.isMultiDecode();
        } else {
            hints = DecodeFormatManager.DEFAULT_HINTS;
        }
    }
}
