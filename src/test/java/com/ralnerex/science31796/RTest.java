/*
 * Reads every static int field of R's nested classes by reflection and checks that the ids are
 * unique and that each class's ids share one type byte.
 */
package com.ralnerex.science31796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsFollowAaptNumbering() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Set<Integer> type = new HashSet<>();
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // The shift binds before the mask, so an id of 0x7f020001 yields type byte 0x02.
        type.add(id >>> 16 & 0xff);
        assertTrue("repeated " + f.getName(), ids.add(id));
      }
      assertEquals(c.getSimpleName(), 1, type.size());
      // addAll returns false only when this class's single type byte was already claimed by an
      // earlier class.
      assertTrue("shared type " + c.getSimpleName(), types.addAll(type));
    }
    assertEquals(8, types.size());
  }
}
