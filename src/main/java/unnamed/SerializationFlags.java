package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注意此时是序列化或反序列化的标志位
 * 如果字段不需要序列化或反序列化则该字段不会进行此操作
 * true 会进行，false 不会进行
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializationFlags {
    /**
     * 是否需要序列化
     */
    boolean serialize() default true;
    /**
     * 是否需要反序列化
     */
    boolean deserialize() default true;
}
