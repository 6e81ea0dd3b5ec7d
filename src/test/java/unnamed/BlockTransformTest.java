/*
 * Checks both BlockTransform implementations over a CipherState filled by reflection. A transform
 * must leave its byte arrays alone and change the state in place. It must also treat each of the
 * 64 bit positions as an independent lane.
 */
package unnamed;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BlockTransformTest {
    private static final List<Field> WORDS = new ArrayList<>();

    static {
        // The language does not fix getDeclaredFields order. read and state both use this one
        // list, so their word indexes always agree.
        for (Field field : CipherState.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // Only instance fields count as words, and getLong and setLong require each of
                // them to be a long.
                WORDS.add(field);
            }
        }
    }

    private static long[] read(CipherState state) throws IllegalAccessException {
        long[] words = new long[WORDS.size()];
        for (int w = 0; w < words.length; w++) {
            words[w] = WORDS.get(w).getLong(state);
        }
        return words;
    }

    private static CipherState state(long[] words) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int w = 0; w < words.length; w++) {
            WORDS.get(w).setLong(state, words[w]);
        }
        return state;
    }

    private static void check(Function<CipherState, BlockTransform> build) throws IllegalAccessException {
        long[] before = new long[WORDS.size()];
        // A fixed seed makes the starting words, and so any failure, reproducible.
        Random random = new Random(14);
        for (int w = 0; w < before.length; w++) {
            before[w] = random.nextLong();
        }
        CipherState state = state(before);
        // A second reference to the same object. Reading through it shows a change only if the
        // transform writes the fields in place.
        CipherState otherHolder = state;
        byte[] input = {1, 2, 3, 4};
        byte[] output = {5, 6, 7, 8};

        build.apply(state).transformBlock(input, output);

        assertArrayEquals(new byte[]{1, 2, 3, 4}, input);
        assertArrayEquals(new byte[]{5, 6, 7, 8}, output);
        long[] after = read(otherHolder);
        assertFalse(Arrays.equals(before, after));

        // Each of the 64 bit positions is a lane of its own: run it alone, spread over whole words.
        for (int lane = 0; lane < 64; lane++) {
            long[] alone = new long[before.length];
            for (int w = 0; w < alone.length; w++) {
                // Each word becomes all ones or all zeros, taken from bit lane of its start value.
                // For lane 5 and a start word whose bit 5 is 1, that word is -1.
                alone[w] = (before[w] >>> lane & 1) == 0 ? 0 : -1;
            }
            CipherState single = state(alone);
            build.apply(single).transformBlock(input, output);
            long[] result = read(single);
            for (int w = 0; w < result.length; w++) {
                // Every bit of each result word is the same, so bit 0 stands for the lane. It must
                // equal bit lane of the full run, as it would if no step mixed bit positions.
                assertEquals(WORDS.get(w).getName() + " lane " + lane, after[w] >>> lane & 1, result[w] & 1);
            }
        }
    }

    @Test
    public void eachTransformWorksInPlaceLaneByLane() throws IllegalAccessException {
        check(BitslicedBlockTransform::new);
        check(StateUpdater::new);
    }
}
