/*
 * Checks SerializationHelper's JSON form under Robolectric, which supplies a working
 * android.os.Bundle: bridge results are wrapped in an object under value0, whole numbers come back
 * as the element type the TypeToken names, and a Bundle survives a serialize and deserialize round
 * trip.
 */
package galnofen.bridgehelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import galnofen.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializationHelperTest {

	@Test
	public void anArrayOfPrimitivesIsSerializedAsAJsonArray() throws Exception {
		// The int array goes out as a plain JSON array, not as an object, inside the value0
		// wrapper.
		assertEquals("{\"value0\":[1,2]}", SerializationHelper.serializeAsBridgeResult(new int[] {1, 2}));
	}

	@Test
	public void wholeNumbersAreReadAsTheNumberTypeAskedFor() throws Exception {
		List<Long> longs = SerializationHelper.deserialize("{\"value0\":[1,2]}", new TypeToken<List<Long>>() {});
		assertEquals(Arrays.asList(1L, 2L), longs);
	}

	@Test
	public void aSerializedBundleIsReadBack() throws Exception {
		Bundle bundle = new Bundle();
		bundle.putString("name", "Ann");
		bundle.putInt("level", 3);
		bundle.putByteArray("data", new byte[] {7, 8});

		Bundle read = SerializationHelper.deserialize(SerializationHelper.serialize(bundle, String.class),
				TypeToken.get(Bundle.class));
		assertEquals("Ann", read.getString("name"));
		assertEquals(3, read.getInt("level"));
		assertArrayEquals(new byte[] {7, 8}, read.getByteArray("data"));
	}
}
