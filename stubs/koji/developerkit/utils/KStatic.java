// Stands in for the developer kit's KStatic: static helpers.
package koji.developerkit.utils;

import java.lang.reflect.Array;

public class KStatic {
    public static Object[] recursiveArray(int length, Object value) {
        Object[] array = (Object[]) Array.newInstance(value.getClass(), length);
        try {
            for (int i = 0; i < length; i++) {
                array[i] = value.getClass().getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return array;
    }
}
