/*
 * Checks that GeneratorSequence yields its seed and then each successor until the function returns
 * null, after which hasNext stays false and next throws NoSuchElementException. Also checks that
 * CombinedContext finds an element by its key, drops it with minusKey, and compares equal to
 * another built from the same elements.
 */
package app.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import coroutine.context.CombinedContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class GeneratorSequenceTest {
    @Test
    public void generatesUntilNullAndThenStops() {
        // Trace: seed 1, then 2, 4 and 8; at 8 the check 8 < 8 fails, so null ends the sequence.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, v -> v < 8 ? v * 2 : null, 0);
        Iterator<Integer> iterator = sequence.iterator();
        List<Integer> values = new ArrayList<>();
        // hasNext is asked twice per round, so a repeated call must not consume a value.
        while (iterator.hasNext() && iterator.hasNext()) {
            values.add(iterator.next());
        }
        assertEquals(List.of(1, 2, 4, 8), values);
        assertFalse(iterator.hasNext());
        try {
            iterator.next();
        } catch (NoSuchElementException expected) {
            return;
        }
        throw new AssertionError("next() past the end must throw");
    }

    @Test
    public void combinedContextFindsAndRemovesElements() {
        CoroutineName name = new CoroutineName("load");
        CoroutineContext dispatcher = Dispatchers.getIO();
        CombinedContext context = new CombinedContext(name, dispatcher);
        assertSame(name, context.get(CoroutineName.Key));
        assertSame(dispatcher, context.minusKey(CoroutineName.Key));
        assertEquals(new CombinedContext(name, dispatcher), context);
    }
}
