/*
 * Provides byte helpers for a segmented socket buffer: a lowercase hex digit table, a line reader
 * that removes the line break, and a trie-driven matcher that tests buffered bytes against a set
 * of options. Both methods start at the buffer's head segment. selectPrefix only reads bytes and
 * leaves the buffer unchanged, while readUtf8Line consumes the line and its terminator.
 */
package app.bytes;

import app.parse.ParseConstants;

import net.valroza.ProfileSource;
import net.valroza.SelectCallback;
import net.valroza.SocketSource;

public abstract class ByteUtils {

    /**
     * Indexing by a value from 0 to 15 gives its ASCII digit byte; for example, index 10 gives
     * 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {

        // Lowercase base-16 digits as bytes

        String hexDigits = "0123456789abcdef";

        byte[] bytes = hexDigits.getBytes(ParseConstants.CHARSET);

        HEX_DIGITS = bytes;
    }

    // Reads the line ending at newlineIndex and consumes the line break, including a preceding '\r'
    public static final String readUtf8Line(SocketSource socketSource, long newlineIndex) {
        // Byte 13 is '\r'. The newlineIndex > 0 guard keeps the getByte index non-negative.
        // Example: for "ab\r\n" with newlineIndex 3, two bytes "ab" are read and two bytes are
        // skipped.
        if (newlineIndex > 0 && socketSource.getByte(newlineIndex - 1) == 13) {
            String line = socketSource.readString(newlineIndex - 1, ParseConstants.CHARSET);
            socketSource.skip(2L);
            return line;
        }
        String line = socketSource.readString(newlineIndex, ParseConstants.CHARSET);
        // Only the '\n' is dropped here, because no '\r' precedes it.
        socketSource.skip(1L);
        return line;
    }

    // Walks the trie of options over the buffered segments and returns the matched option index,
    // -1 when nothing matches, or -2 when selectTruncated is set and the buffer ends first
    public static final int selectPrefix(SocketSource socketSource, SelectCallback options, boolean selectTruncated) {
        ProfileSource head = socketSource.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        ProfileSource segment = head;
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each trie node starts with a pair: scanOrSelect, then an option index that is -1 when no
        // option ends at that node. prefixIndex keeps the most recent option index passed, so a
        // shorter full match is returned if a longer path fails.
        int[] trie = options.trie;
        int prefixIndex = -1;
        int triePos = 0;
        navigate: while (true) {
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the last buffered byte was already consumed, so the loop ends
            // with the truncation result below.
            if (segment == null) {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrSelect < 0) {
                // Scan: every byte of the run must match in order
                int trieLimit = triePos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 255;
                    int nextTriePos = triePos + 1;
                    if (value != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    // The segments form a ring, so stepping back to head means the data is
                    // exhausted. If the run is not finished, the buffer ended mid-match and the
                    // method falls through to the truncated return.
                    if (nextPos == limit) {
                        segment = segment.next;
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: follow the branch whose byte matches
                nextPos = pos + 1;
                int value = data[pos] & 255;
                // A select node lists scanOrSelect candidate bytes followed by the same number of
                // next-step entries. With a count of 2 at position t, bytes sit at t and t+1, and
                // a match at t+1 takes trie[t+3].
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a finished option index and is returned directly. A negative
            // step is the negated trie position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // This point is reached only when the data ran out. -2 signals that more bytes could still
        // change the result; otherwise the longest option matched so far is returned.
        return selectTruncated ? -2 : prefixIndex;
    }
}
