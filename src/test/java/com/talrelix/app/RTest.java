/*
 * Walks each nested class of R by reflection and checks that every ID has 0x7f as its top byte,
 * shares one type byte within its class, and never repeats across classes.
 */
package com.talrelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdHasTheAppPackageItsClassTypeAndIsUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field, so an instance field here makes the test
                // throw.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Takes bits 16 to 23; for example, 0x7f020001 gives 0x02.
                int idType = (id >>> 16) & 0xff;
                // The first field sets the type byte that the rest of its class must match.
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name + " repeats an ID", seen.add(id));
            }
        }
    }
}
