/*
 * Reflectively checks every field of R's nested classes: each id carries top byte 0x7f, no id
 * repeats, and each nested class owns one distinct type byte.
 */
package com.belsara.app.book003;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> ids = new HashSet<Integer>(), types = new HashSet<Integer>();
        for (Class<?> c : R.class.getClasses()) {
            int type = -1;
            for (Field f : c.getFields()) {
                // Shift binds tighter than the mask, so 0x7f030001 yields type 0x03.
                int id = f.getInt(null), t = id >>> 16 & 0xff;
                String name = c.getSimpleName() + "." + f.getName();
                assertTrue(name + " lacks 0x7f", id >>> 24 == 0x7f);
                assertTrue(name + " repeats an id", ids.add(id));
                assertTrue(name + " has another type", type < 0 || t == type);
                // Only the first field of each class, while type is still -1, claims its type in
                // the shared set.
                assertTrue(name + " shares a type", type >= 0 || types.add(t));
                type = t;
            }
        }
    }
}
