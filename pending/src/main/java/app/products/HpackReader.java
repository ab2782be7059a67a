/*
 * Serves two unrelated roles over the same fields, and the constructor picks which one. Built from
 * a W5.q_2 input, it decodes a compressed header block. readVarInt reads prefix integers and
 * readHeaderString reads literal strings that may be Huffman-coded. insertEntry stores entries in
 * a size-limited table, evictEntries frees room oldest-first, and getHeader resolves an index
 * against the fixed W5.d_2.a table and then the dynamic one. Built with no arguments, it holds
 * paging state instead: startLoad launches LoadPage, and maybeLaunchLoad launches PageLoadAction
 * as the user nears the end of the loaded list.
 */
package app.products;

import F5.d0_2;
import app.presentation.flow.TracedViewModel;
import app.view.ViewUtils;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public final class HpackReader {

    /**
     * Decoder mode: the entry array, filled from the high end downward so newer entries sit at
     * lower slots. Paging mode: the last job launched by maybeLaunchLoad, or null.
     */
    public Object dynamicTable;
    /**
     * Live entries occupy slots tableHead + 1 through tableHead + entryCount, and tableHead +
     * entryCount always equals the array's last index.
     */
    public int entryCount;
    /**
     * Decoder mode: every entry given to insertEntry is appended here, even one too large to keep
     * in the table. Paging mode: read as an I5.M_2 whose value is a Pair with the loaded list
     * first.
     */
    public final Object headerEntries;
    /**
     * Decoder mode: the byte limit for the table. Paging mode: maybeLaunchLoad does nothing while
     * this is 0.
     */
    public int maxTableSize;
    public final Object source;
    /**
     * Decoder mode: the next free slot, one below the newest entry, so -1 means the array is full.
     * Paging mode: maybeLaunchLoad does nothing while this is 0, and startLoad sets it to 1.
     */
    public int tableHead;
    /**
     * Decoder mode: the sum of the c sizes of the live entries. Paging mode: the total item count,
     * and loading stops once the loaded list reaches it.
     */
    public int tableSize;

    /**
     * Paging-mode constructor. maxTableSize is left at 0 here.
     */
    public HpackReader() {
        Integer integer = 0;
        EmptyList empty = EmptyList.INSTANCE;
        // Seeds the state with an empty list and a count of 0.
        this.headerEntries = I5.I_2.b(new Pair(empty, integer));
        this.source = new I5.E_2((I5.M_2) this.headerEntries);
        this.tableHead = 1;
    }

    /**
     * Decoder-mode constructor: an 8-slot array with tableHead at 7 starts the invariant tableHead
     * + entryCount == length - 1.
     */
    public HpackReader(W5.q_2 input) {
        this.maxTableSize = 4096;
        this.headerEntries = new ArrayList();
        this.source = X0.f_2.h(input);
        this.dynamicTable = new W5.b_2[8];
        this.tableHead = 7;
    }

    // Launches the next page load once index is within five items of the end and fewer than tableSize items are loaded.
    public static void maybeLaunchLoad(HpackReader owner, TracedViewModel scope, int index, u5.q_2 loader, u5.l_2 onLoaded) {
        owner.getClass();
        if (owner.maxTableSize != 0 && owner.tableHead != 0) {
            // The loaded count is the size of the list in the first half of the Pair.
            int size = ((Collection) ((Pair) ((I5.M_2) owner.headerEntries).getValue()).getFirst()).size();
            // Example: with 20 items loaded, a total of 50 and index 16, 16 > 15 and 20 < 50, so a
            // load starts; at index 15 it does not.
            if (index > size - 5 && size < owner.tableSize) {
                d0_2 job = (d0_2) owner.dynamicTable;
                // Launches only when there is no previous job or its H() reports true; otherwise
                // the earlier job is kept.
                if (ViewUtils.isTrue(job != null ? Boolean.valueOf(job.H()) : Boolean.TRUE)) {
                    owner.dynamicTable = F5.D_2.p(scope, null, new PageLoadAction(loader, owner, onLoaded, null), 3);
                }
            }
        }
    }

    // Drops the oldest dynamic table entries until enough bytes are freed; returns how many were dropped.
    public int evictEntries(int bytesToFree) {
        int evicted = 0;
        if (bytesToFree > 0) {
            // Scans from the last slot, which holds the oldest entry, toward the head.
            int index = ((W5.b_2[]) this.dynamicTable).length - 1;
            int head;
            while (true) {
                head = this.tableHead;
                // Stops once enough bytes are freed or every live entry has been dropped.
                if (index < head || bytesToFree <= 0) {
                    break;
                }
                W5.b_2 entry = ((W5.b_2[]) this.dynamicTable)[index];
                Intrinsics.checkNotNull(entry);
                int entrySize = entry.c;
                bytesToFree -= entrySize;
                this.tableSize -= entrySize;
                this.entryCount--;
                evicted++;
                index--;
            }
            W5.b_2[] table = (W5.b_2[]) this.dynamicTable;
            int from = head + 1;
            head++;
            // Moves the surviving entries up by the number dropped so they end at the last slot
            // again. Example: length 8, entries of size 40 in slots 5 to 7, tableHead 4; freeing
            // 50 drops slots 7 and 6, copies slot 5 to slot 7, and tableHead becomes 6.
            System.arraycopy(table, from, table, head + evicted, this.entryCount);
            this.tableHead += evicted;
            return evicted;
        }
        // A zero or negative request drops nothing, which is what insertEntry relies on when the
        // new entry already fits.
        return evicted;
    }

    public void startLoad(TracedViewModel scope, u5.l_2 onLoading, u5.l_2 onMessage, u5.l_2 loader) {
        // Resets tableHead to 1 before LoadPage is launched on the given scope through F5.D_2.p.
        this.tableHead = 1;
        F5.D_2.p(scope, null, new LoadPage(onMessage, onLoading, loader, this, null), 3);
    }

    public d6.k getHeader(int index) throws IOException {
        // Indices 0 to W5.d_2.a.length - 1 address the fixed table, and larger indices continue
        // into the dynamic table.
        if (index >= 0 && index <= W5.d_2.a.length - 1) {
            return W5.d_2.a[index].a;
        }
        int dynamicOffset = index - W5.d_2.a.length;
        // The newest entry sits at tableHead + 1, so the first index past the fixed table maps to
        // the most recent insert.
        int slot = this.tableHead + 1 + dynamicOffset;
        if (slot >= 0 && slot < ((W5.b_2[]) this.dynamicTable).length) {
            W5.b_2 entry = ((W5.b_2[]) this.dynamicTable)[slot];
            Intrinsics.checkNotNull(entry);
            return entry.a;
        }
        // The message reports the index one-based.
        throw new IOException("Header index too large " + (index + 1));
    }

    public void insertEntry(W5.b_2 entry) {
        ((ArrayList) this.headerEntries).add(entry);
        int entrySize = entry.c;
        int limit = this.maxTableSize;
        // An oversized entry empties the table and is not stored, although it was already appended
        // to headerEntries.
        if (entrySize > limit) {
            i5.h_2.x0((W5.b_2[]) this.dynamicTable, null);
            // Puts tableHead back at the last slot, which is where it sits for an empty table.
            this.tableHead = ((W5.b_2[]) this.dynamicTable).length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        // Evicts just enough for the new entry to fit. Example: limit 4096, tableSize 4000 and
        // entry size 200 ask for 104 bytes.
        evictEntries(this.tableSize + entrySize - limit);
        int needed = this.entryCount + 1;
        W5.b_2[] table = (W5.b_2[]) this.dynamicTable;
        if (needed > table.length) {
            // The table fills from its end, so the old entries move into the upper half of the grown array.
            W5.b_2[] grown = new W5.b_2[table.length * 2];
            // The table grows only when it is full, so old slots 0 to n-1 land at n to 2n-1 and
            // slot n-1 becomes the free head. Example: 8 slots grow to 16 and tableHead becomes 7.
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.tableHead = ((W5.b_2[]) this.dynamicTable).length - 1;
            this.dynamicTable = grown;
        }
        // Stores the entry at the free slot and moves tableHead down one.
        int slot = this.tableHead--;
        ((W5.b_2[]) this.dynamicTable)[slot] = entry;
        this.entryCount++;
        this.tableSize += entrySize;
    }

    public d6.k readHeaderString() throws EOFException {
        d6.t_2 source = (d6.t_2) this.source;
        byte firstByte = source.readByte();
        byte[] bytes = Q5.b_2.a;
        int accumulator = 0;
        // The first byte's high bit selects Huffman coding.
        int isHuffman = (firstByte & 0x80) == 128 ? 1 : 0;
        // The low seven bits start the length as a prefix integer, so a length of 127 or more
        // continues into the following bytes.
        long length = readVarInt(firstByte & 0xff, 127);
        if (isHuffman != 0) {
            // Huffman-coded string: walk the code tree a byte at a time.
            d6.h_2 out = new d6.h_2();
            int[] codes = W5.x_2.a;
            Intrinsics.checkNotNullParameter(source, "source");
            C1.b_2 root = W5.x_2.c;
            C1.b_2 node = root;
            int accumulatorBits = 0;
            for (long read = 0L; read < length; read += 1L) {
                byte next = source.readByte();
                byte[] nextBytes = Q5.b_2.a;
                // Each byte enters at the low end. Lookups read only the top 8 unconsumed bits,
                // and fewer than 16 are ever pending, so bits shifted past the int are never
                // needed.
                accumulator = accumulator << 8 | next & 0xff;
                accumulatorBits += 8;
                while (accumulatorBits >= 8) {
                    C1.b_2[] children = (C1.b_2[]) node.c;
                    Intrinsics.checkNotNull(children);
                    // Indexes the child table by the next 8 unconsumed bits.
                    node = children[accumulator >>> accumulatorBits - 8 & 0xff];
                    Intrinsics.checkNotNull(node);
                    // A node with no c array is a leaf. Its a goes to out.J, only its b bits are
                    // consumed, and the walk restarts at the root.
                    if ((C1.b_2[]) node.c == null) {
                        out.J(node.a);
                        accumulatorBits -= node.b;
                        node = root;
                        continue;
                    }
                    // An internal node consumes a full byte, and the walk continues from that
                    // node.
                    accumulatorBits -= 8;
                }
            }
            // Fewer than 8 bits remain; they are left-aligned into a byte to look up any last
            // whole symbols.
            while (accumulatorBits > 0) {
                C1.b_2[] children = (C1.b_2[]) node.c;
                Intrinsics.checkNotNull(children);
                C1.b_2 child = children[accumulator << 8 - accumulatorBits & 0xff];
                Intrinsics.checkNotNull(child);
                int childBits = child.b;
                // An internal node, or a code longer than the bits left, means the rest is
                // padding, and it is dropped.
                if ((C1.b_2[]) child.c != null || childBits > accumulatorBits) {
                    break;
                }
                out.J(child.a);
                accumulatorBits -= childBits;
                node = root;
            }
            return out.b(out.b);
        }
        // Plain strings pass the decoded length straight to source.b.
        return source.b(length);
    }

    public int readVarInt(int prefix, int value) throws EOFException {
        // value is the all-ones mask for the prefix width; a prefix below the mask is the whole
        // number.
        int bits = prefix & value;
        if (bits < value) {
            return bits;
        }
        int shift = 0;
        while (true) {
            byte readByte = ((d6.t_2) this.source).readByte();
            byte[] bytes = Q5.b_2.a;
            int unsigned = readByte & 0xff;
            if ((readByte & 0x80) == 0) {
                // A byte with a clear high bit ends the number. Example with mask 127: prefix 127,
                // then 0x81 adds 1 and 0x02 adds 2 << 7, which gives 384.
                return value + (unsigned << shift);
            }
            // A continuation byte adds its low seven bits at the current shift, least significant
            // group first.
            value += (readByte & 0x7f) << shift;
            shift += 7;
        }
    }
}
