package zenbenia.futures.wp.quote.util;

import org.bridj.Pointer;
import org.bridj.StructObject;

public class StructPointers {
    /**
     * Dereference helper method - similar to {@link Pointer#get() }, but
     * doesn't throw a NullPointerException if the pointer is null.
     */
    public static <T extends StructObject> T dereference(Pointer<T> field) {
        // Callers get null back and must check it before using the struct.
        return field == null ? null : field.get();
    }
}
