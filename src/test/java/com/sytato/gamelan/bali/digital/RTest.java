/*
 * Robolectric tests check that each public field of the drawable and raw resource classes resolves
 * to a same-named resource in the app package, that each drawable loads, that the app icon is
 * R.drawable.icon, and that each raw resource is non-empty.
 */
package com.sytato.gamelan.bali.digital;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	private int[] ids(Class<?> type) throws Exception {
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < fields.length; i++) {
			ids[i] = fields[i].getInt(null);
			// Fails if a field's id maps to a differently named entry.
			assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + fields[i].getName(), res.getResourceName(ids[i]));
		}
		return ids;
	}

	@Test
	public void drawablesResolve() throws Exception {
		for (int id : ids(R.drawable.class)) {
			assertNotNull(res.getDrawable(id, null));
		}
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
	}

	@Test
	public void rawResourcesOpen() throws Exception {
		for (int id : ids(R.raw.class)) {
			try (InputStream in = res.openRawResource(id)) {
				// read returns -1 at end of stream, so an empty raw file fails.
				assertNotEquals(-1, in.read());
			}
		}
	}
}
