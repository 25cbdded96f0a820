/*
 * Serializes BigDecimal values for fastjson as whole numbers, writing 0 when the value is null.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Writes a BigDecimal without fraction digits, and 0 for null.
 */
public class BigDecimalIntegerSerializer implements ObjectSerializer {

    /**
     * The "#" pattern keeps no fraction digits and uses DecimalFormat's default half-even
     * rounding, so 2.5 becomes 2 and 3.5 becomes 4.
     */
    private final DecimalFormat integerFormat = new DecimalFormat("#");

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.getWriter();
        if (object == null) {
            out.write("0");
        } else {
            // Any value that is not a BigDecimal fails this cast with a ClassCastException.
            BigDecimal value = (BigDecimal) object;
            out.write(integerFormat.format(value));
        }
    }
}
