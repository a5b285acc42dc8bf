package exp;

import java.io.IOException;

/**
 * Decodes names and values from a bit source. Each method picks its next step from the hash of a
 * string, so the order of steps lives in the string assignments, not in the order of the cases.
 */
public class StreamDecoder {

    /**
     * Read by readName and copied into currentState there; compared against 2 and 3.
     */
    private int state;
    /**
     * readName uses this to turn a buffer index into a name; close sets it to null.
     */
    private StringTable listener;
    private BitReader source;
    public int count;
    private boolean finished = false;
    private int bufferIndex;
    /**
     * The array lookup reads from, indexed by an offset taken from table.
     */
    private int[] buffer;
    /**
     * Read at entrySlot + 1, so the slot from lookupIndex must leave room for one more entry after
     * it.
     */
    private int[] table;
    /**
     * Reset on close but never replaced, so one BitState lasts for the whole life of the decoder.
     */
    private BitState helper = new BitState();

    // Control flow in the methods below is driven by the hash of a state string.
    public String readName() {
        String base = "\u06db\u06d8\u06d9\u06e8\u06dc\u06d7\u06df\u06e8\u06d8\u06d8\u06e7\u06e6\u06e8\u06d8\u06d7\u06d8\u06e1\u06d8\u06e5\u06e8\u06e1\u06e0\u06e5\u06e4\u06d6\u06db\u06d9\u06dc\u06e2\u06dc";
        int currentState = 0;
        int idx = 0;
        outer: while (true) {
            pending: {
                // The hash of base is XORed with two constants to pick the case. Changing any
                // string literal or constant reroutes the whole method.
                select: switch (base.hashCode() ^ 0x244 ^ 0x770619dc) {
                    case -1321212355:
                        // bufferIndex is copied once here, and the later -1 test and listener.get
                        // both use this copy.
                        idx = bufferIndex;
                        base = "\u06e6\u06e8\u06d7\u06df\u06d7\u06e6\u06ec\u06d8\u06ec\u06e0\u06d7\u06dc\u06db\u06e0\u06e4\u06d9\u06e5\u06d8\u06d8\u06e2\u06d8\u06e2";
                        continue;
                    case -1290203550:
                        base = "\u06da\u06e0\u06e1\u06dc\u06e5\u06d8\u06d8\u06e0\u06eb\u06e7\u06dc\u06d7\u06ec\u06d7\u06e8\u06e6\u06e5\u06e1\u06ec\u06e8\u06da\u06eb";
                        continue;
                    case -1264470243:
                        {
                            String branch = "\u06dc\u06d8\u06e1\u06d6\u06da\u06e5\u06d8\u06e8\u06e1\u06dc\u06d6\u06d8\u06d8\u06da\u06e1\u06d8\u06d8\u06df\u06df\u06e4\u06e5\u06e2\u06e1\u06d8\u06e6\u06d8\u06e5\u06d8";
                            while (true) {
                                switch (branch.hashCode() ^ 0xc2d58cb2) {
                                    case -1861077144:
                                        // Leaves the labelled block, so control goes to the
                                        // assignment after it, not to the one after the switch.
                                        break pending;
                                    case -1253851427:
                                        branch = "\u06e4\u06da\u06df\u06db\u06d9\u06d7\u06da\u06ec\u06d6\u06d8\u06df\u06d7\u06e8\u06d8\u06da\u06e7\u06e1\u06df\u06d7\u06e1\u06e6\u06e5\u06d8\u06d8";
                                        continue;
                                    case -390339054:
                                        base = "\u06dc\u06da\u06d8\u06d9\u06d9\u06e4\u06e2\u06e4\u06d8\u06ec\u06da\u06dc\u06d9\u06ec\u06ec\u06e2\u06dc\u06d8\u06d8\u06db\u06e1\u06e1\u06e4\u06e0\u06d6\u06d8";
                                        continue outer;
                                    case 705490677:
                                        // This is one of only two tests on currentState that can
                                        // change the path; the other compares against 3.
                                        branch = currentState != 2
                                                ? "\u06da\u06d8\u06e8\u06da\u06e4\u06e1\u06d8\u06da\u06dc\u06e8\u06e6\u06dc\u06dc\u06d8\u06d9\u06dc\u06d6\u06e5\u06e1\u06e1\u06eb\u06e1\u06dc\u06d9\u06eb\u06dc\u06d8\u06eb\u06e0\u06d9"
                                                : "\u06d6\u06d8\u06d7\u06dc\u06d7\u06d9\u06d6\u06e1\u06d6\u06eb\u06df\u06e1\u06d8\u06e5\u06e5\u06d8\u06ec\u06db";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1102486003:
                        // The state field is taken into a local before it is tested, so both state
                        // comparisons see the same value.
                        currentState = state;
                        base = "\u06d7\u06d7\u06dc\u06d6\u06eb\u06ec\u06e7\u06d7\u06e5\u06e1\u06dc\u06e6\u06d8\u06db\u06e2\u06e2\u06e4\u06e1\u06d8\u06d6\u06dc\u06db\u06df\u06d8\u06ec";
                        continue;
                    case -866934064:
                        {
                            String branch = "\u06e2\u06e6\u06d8\u06e5\u06db\u06d8\u06d8\u06e8\u06e5\u06e4\u06eb\u06e4\u06e4\u06e6\u06df\u06d6\u06d8\u06d9\u06e8\u06e1\u06d8\u06e4\u06e4\u06dc\u06d8\u06e8\u06e8\u06e4";
                            while (true) {
                                switch (branch.hashCode() ^ 0xc8a0486b) {
                                    case -4510030:
                                        branch = currentState != 3
                                                ? "\u06d7\u06e8\u06e0\u06dc\u06e6\u06e5\u06d8\u06e7\u06d7\u06d9\u06e4\u06e6\u06e1\u06d8\u06da\u06d9\u06e6\u06d8\u06eb\u06e6\u06e6\u06d8\u06e2\u06d9\u06e1\u06d8\u06eb\u06d6\u06e6"
                                                : "\u06eb\u06eb\u06db\u06e2\u06e2\u06eb\u06db\u06d8\u06e6\u06d8\u06e2\u06d7\u06d8\u06d8\u06e6\u06e8\u06dc\u06d8";
                                        continue;
                                    case 398727225:
                                        break pending;
                                    case 1686107218:
                                        branch = "\u06e8\u06e6\u06d6\u06d8\u06e5\u06d9\u06df\u06d9\u06dc\u06eb\u06e6\u06e1\u06e6\u06ec\u06db\u06dc\u06e5\u06e5\u06df\u06e4\u06e7\u06e6\u06e5\u06e6\u06d7\u06e0\u06da\u06e6\u06d8";
                                        continue;
                                    case 1816985396:
                                        base = "\u06e5\u06e7\u06e5\u06e4\u06e4\u06dc\u06df\u06d6\u06e7\u06e2\u06dc\u06eb\u06d9\u06d8\u06dc\u06eb\u06dc\u06e0\u06dc\u06e5\u06e8\u06d8";
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1095997286:
                        // idx is the copy of bufferIndex taken earlier, not a fresh read of the
                        // field.
                        return listener.get(idx);
                    case 1107372739:
                        return null;
                    case 1621981309:
                        // A plain break leaves only the switch, so the string assignment after it
                        // runs next.
                        break;
                    case 1826134087:
                        {
                            String branch = "\u06d8\u06d8\u06d6\u06e7\u06e2\u06d6\u06d8\u06dc\u06d6\u06e7\u06e7\u06e6\u06e1\u06d8\u06e1\u06ec\u06df\u06df\u06eb\u06e5\u06d8\u06db\u06dc\u06e1\u06ec\u06dc\u06e2";
                            while (true) {
                                switch (branch.hashCode() ^ 0x1bb48673) {
                                    case -1539340093:
                                        branch = "\u06df\u06d6\u06e5\u06d8\u06e6\u06eb\u06d6\u06d8\u06eb\u06e6\u06e1\u06d8\u06dc\u06e8\u06db\u06e0\u06eb\u06d7\u06d7\u06e6\u06e6\u06e7\u06e8\u06d7";
                                        continue;
                                    case -359951955:
                                        // Breaks out of the outer switch and skips the rest of
                                        // this case block.
                                        break select;
                                    case -220286004:
                                        base = "\u06dc\u06db\u06d7\u06db\u06dc\u06d6\u06e0\u06d9\u06d7\u06e2\u06e0\u06e0\u06d7\u06db\u06da";
                                        continue outer;
                                    case 1442364582:
                                        // An index of -1 marks "no entry" and is the only value
                                        // tested before it reaches listener.get.
                                        branch = idx != -1
                                                ? "\u06e8\u06d8\u06d8\u06d8\u06e2\u06df\u06e0\u06d8\u06d8\u06e7\u06e8\u06e2\u06e6\u06d8\u06df\u06e7\u06e1\u06d8\u06eb\u06d6\u06e1\u06d8\u06e2\u06e8\u06d7"
                                                : "\u06df\u06df\u06d7\u06e1\u06df\u06e2\u06d7\u06e4\u06e6\u06d8\u06e8\u06e7\u06df\u06d9\u06e0\u06d9";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only by breaking out of the switch; sets the next step and loops again.
                base = "\u06e4\u06e2\u06df\u06e1\u06e5\u06dc\u06e2\u06e0\u06eb\u06e0\u06ec\u06d6\u06df\u06e8\u06e5\u06d8\u06da\u06d8\u06d7\u06d8\u06d8\u06e6\u06d8";
                continue;
            }
            // Reached only by "break pending"; a different next step from the one set after the
            // switch.
            base = "\u06e1\u06d7\u06e5\u06e1\u06e5\u06d7\u06e7\u06eb\u06e1\u06e7\u06dc\u06da\u06e0\u06db\u06e8\u06e1\u06ec\u06ec\u06d8\u06da\u06dc\u06d8";
        }
    }

    /**
     * Maps input to a value through two arrays: lookupIndex gives a slot in table, table[slot + 1]
     * gives an offset in buffer, and the value at that offset is returned. If the read never runs,
     * the result stays 0.
     */
    public int lookup(int input) {
        int result = 0;
        // Stays null until it is pointed at buffer. The null test below decides whether the read
        // can go ahead.
        int[] block = null;
        String base = "\u06df\u06e8\u06d7\u06e6\u06da\u06dc\u06d8\u06ec\u06da\u06e7\u06e8\u06ec\u06db\u06e4\u06d9\u06e5\u06d8\u06e1\u06d8\u06d8\u06d8";
        int blockOffset = 0;
        int entrySlot = 0;
        outer: while (true) {
            select: switch (base.hashCode() ^ 0x28b ^ 0xf07df3a8) {
                case -2041147784:
                    base = "\u06d7\u06d7\u06d7\u06e8\u06e1\u06e6\u06e6\u06d7\u06dc\u06da\u06df\u06ec\u06eb\u06d7\u06e1\u06d8\u06d6\u06eb\u06d6\u06d8";
                    continue;
                case -1313450242:
                    break;
                case -908650913:
                    // lookupIndex picks the slot; the method never tests or clamps it before it is
                    // used at entrySlot + 1.
                    entrySlot = lookupIndex(input);
                    base = "\u06eb\u06d9\u06dc\u06d8\u06e6\u06d7\u06e2\u06df\u06dc\u06d8\u06d8\u06e5\u06e7\u06d8\u06db\u06dc\u06e8\u06d8\u06eb\u06e1\u06dc\u06d8";
                    continue;
                case 1387114580:
                    // Falls through into the return with no break, so the value just read is
                    // returned at once.
                    result = block[blockOffset];
                case -652122047:
                    return result;
                case -217778769:
                    base = "\u06ec\u06d7\u06e6\u06d7\u06d8\u06eb\u06e6\u06e5\u06d8\u06e1\u06d6\u06d6\u06e2\u06e7";
                    continue;
                case 630386902:
                    // The offset comes from the entry after the slot, so each table entry takes at
                    // least two ints.
                    blockOffset = table[entrySlot + 1];
                    base = "\u06da\u06e2\u06d6\u06ec\u06e1\u06e0\u06d9\u06ec\u06ec\u06dc\u06e6\u06dc\u06d6\u06d9\u06e2\u06d9\u06db\u06dc\u06e7\u06e1\u06e2\u06e4\u06eb\u06df";
                    continue;
                case 1087016066:
                    // block is a local alias of buffer, so a later close that sets buffer to null
                    // does not affect a lookup already in progress.
                    block = buffer;
                    base = "\u06d6\u06e7\u06d9\u06da\u06ec\u06d9\u06eb\u06db\u06eb\u06db\u06d8\u06ec\u06db\u06da\u06e6\u06d8";
                    continue;
                case 1204196884:
                    {
                        String branch = "\u06e7\u06db\u06d9\u06d9\u06e6\u06db\u06dc\u06df\u06e6\u06d8\u06e8\u06e4\u06eb\u06e5\u06e0\u06e2\u06e0\u06da\u06dc";
                        while (true) {
                            switch (branch.hashCode() ^ 0x3df85e5f) {
                                case -493708614:
                                    branch = "\u06d7\u06df\u06d6\u06d8\u06e5\u06e5\u06d8\u06d8\u06df\u06dc\u06d8\u06df\u06d6\u06eb\u06d9\u06d7\u06e7\u06e2\u06e6\u06e7\u06d8\u06e2\u06d8\u06d8\u06d8\u06ec\u06ec\u06e1\u06d8\u06eb\u06dc\u06d8";
                                    continue;
                                case 321480499:
                                    // Upper-bound check on the offset. Together with the >= 0 test
                                    // below it, this keeps the read inside block.
                                    branch = blockOffset >= block.length
                                            ? "\u06e5\u06df\u06e8\u06e5\u06e8\u06da\u06df\u06df\u06d8\u06d8\u06d6\u06d7\u06e5\u06d8\u06e4\u06d8\u06d8\u06d8\u06e1\u06d6\u06e6\u06e4\u06e5\u06e4\u06d9\u06e4\u06e1\u06d8"
                                            : "\u06db\u06e8\u06d9\u06e7\u06e5\u06db\u06e1\u06ec\u06db\u06da\u06dc\u06e4\u06e6\u06d9\u06e4\u06e7\u06da\u06e8\u06e6\u06e4\u06df\u06d8\u06db\u06d6\u06d8\u06db\u06e6\u06e5\u06d8";
                                    continue;
                                case 492561826:
                                    base = "\u06d7\u06dc\u06e8\u06d8\u06ec\u06e7\u06e6\u06e6\u06eb\u06db\u06e2\u06e8\u06e0\u06e1\u06dc\u06d6\u06d8\u06d9\u06dc\u06e4\u06df\u06ec\u06e7\u06e0\u06e0\u06d9\u06e8\u06e7\u06df";
                                    continue outer;
                                case 581748096:
                                    base = "\u06d6\u06d9\u06d8\u06d8\u06eb\u06d6\u06df\u06db\u06e6\u06e1\u06d8\u06e6\u06e6\u06e6\u06dc\u06e6\u06e8\u06d8\u06e2\u06e0\u06db\u06e8\u06e2\u06e5\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1375882951:
                    {
                        String branch = "\u06e8\u06ec\u06db\u06e4\u06ec\u06e0\u06db\u06d7\u06d8\u06ec\u06e8\u06df\u06e5\u06e8\u06df\u06eb\u06da\u06e1\u06d6\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0xb525f9e3) {
                                case -1916563646:
                                    break select;
                                case -631284733:
                                    // buffer is null after close, so this check is what lets a
                                    // lookup on a closed decoder take a path other than the read.
                                    branch = block != null
                                            ? "\u06e7\u06e5\u06e7\u06ec\u06db\u06e5\u06dc\u06e7\u06d6\u06d9\u06ec\u06e1\u06e7\u06e8\u06e8\u06d7\u06da\u06e7\u06e0\u06d8\u06d7\u06d7\u06e5\u06d8"
                                            : "\u06db\u06e7\u06e8\u06dc\u06e7\u06e1\u06e2\u06e2\u06e8\u06d8\u06e4\u06db\u06ec\u06ec\u06df\u06db\u06e4\u06e6\u06e7\u06eb\u06e2\u06d6\u06d8";
                                    continue;
                                case 148942555:
                                    branch = "\u06da\u06e6\u06d8\u06e2\u06dc\u06e7\u06d6\u06e2\u06e7\u06eb\u06d6\u06d7\u06e0\u06e7\u06db\u06e6\u06d8\u06da\u06d7\u06dc\u06d8\u06ec\u06df\u06d9\u06d6\u06ec\u06d8\u06d8";
                                    continue;
                                case 356330892:
                                    base = "\u06d9\u06eb\u06dc\u06d8\u06e2\u06dc\u06db\u06e0\u06d7\u06dc\u06ec\u06e8\u06da\u06d6\u06d7\u06e8\u06d8\u06d6\u06e8\u06e7\u06d8\u06e8\u06ec\u06db\u06e5\u06e2\u06da\u06e6\u06dc";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1863338047:
                    {
                        String branch = "\u06e7\u06dc\u06e4\u06e6\u06e1\u06e4\u06dc\u06d8\u06e4\u06e8\u06d7\u06df\u06e8\u06e2\u06e4\u06e5\u06ec\u06e1\u06e0\u06d9\u06dc\u06eb\u06e2\u06e1";
                        while (true) {
                            switch (branch.hashCode() ^ 0x82bdb74e) {
                                case -2140020573:
                                    base = "\u06e8\u06e2\u06eb\u06d7\u06e8\u06d8\u06e2\u06d7\u06e5\u06d8\u06e6\u06d6\u06d7\u06e2\u06e2\u06d8\u06ec\u06e4\u06e2\u06d6\u06dc\u06d8";
                                    continue outer;
                                case -2068441818:
                                    break select;
                                case -962253225:
                                    // Lower-bound check. An offset from table can be negative, so
                                    // the upper check alone does not bound it.
                                    branch = blockOffset >= 0
                                            ? "\u06e6\u06ec\u06df\u06e5\u06e0\u06e1\u06d8\u06d8\u06e6\u06e4\u06e6\u06db\u06eb\u06dc\u06e6\u06e6\u06ec\u06d6\u06e7\u06d8"
                                            : "\u06df\u06e5\u06e2\u06e5\u06e0\u06e6\u06e0\u06db\u06db\u06e6\u06e0\u06eb\u06d7\u06dc\u06d7\u06ec\u06e0\u06d6\u06d8";
                                    continue;
                                case 479076130:
                                    branch = "\u06e5\u06d8\u06e7\u06d6\u06dc\u06e1\u06e0\u06e4\u06db\u06e5\u06e5\u06e5\u06d8\u06d7\u06db\u06e5\u06df\u06dc\u06d6\u06d9\u06e7\u06e6\u06d8\u06e8\u06dc\u06dc";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            base = "\u06ec\u06eb\u06dc\u06d8\u06d8\u06e5\u06e6\u06d8\u06d9\u06d8\u06e6\u06d8\u06da\u06e8\u06e1\u06d8\u06d9\u06e2\u06e0\u06e6\u06e8\u06e1\u06d8\u06e0\u06e8\u06d6\u06d8\u06ec";
        }
    }

    /**
     * Releases the source and clears the decoder's references. Whether cleanup runs is chosen from
     * the finished flag.
     */
    public void close() {
        String base = "\u06e7\u06dc\u06e0\u06df\u06eb\u06eb\u06ec\u06e6\u06e1\u06d7\u06e5\u06e6\u06d8\u06eb\u06db\u06d8\u06d8";
        while (true) {
            switch (base.hashCode() ^ 0xd6cfadf0) {
                case -1066128711:
                    break;
                case -800394143:
                    // Cleared first, so the flag is already false when the rest of the cleanup
                    // runs.
                    finished = false;
                    try {
                        // An IOException from closing is ignored, so the fields below are still
                        // released even if the close fails.
                        source.close();
                    } catch (IOException e) {
                    }
                    // Dropping these references means a later readName or lookup sees null fields
                    // instead of stale data.
                    source = null;
                    listener = null;
                    buffer = null;
                    // helper is reset, not replaced, so the same BitState object is kept after
                    // close.
                    helper.reset();
                    clearBuffers();
                    break;
                case -164101037:
                    base = !finished
                            ? "\u06e5\u06df\u06e5\u06d8\u06df\u06e6\u06db\u06d8\u06e1\u06e7\u06e0\u06e7\u06e6\u06e7\u06da\u06eb\u06e5\u06d6\u06df"
                            : "\u06e4\u06e4\u06e6\u06d8\u06ec\u06da\u06e2\u06dc\u06eb\u06e8\u06d8\u06df\u06e7\u06d6\u06d8\u06ec\u06e1\u06e6\u06dc\u06da\u06d6\u06d8\u06d7\u06d7\u06e8\u06d8\u06e7";
                    continue;
                case 1234024526:
                    base = "\u06e2\u06e4\u06db\u06e1\u06db\u06d9\u06df\u06d8\u06d8\u06e0\u06dc\u06db\u06e5\u06ec\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
            // Reached from either break in the switch, so close returns after one pass through
            // cleanup or none.
            return;
        }
    }

}
